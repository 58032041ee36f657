/*
 * Static setters that write App's two injectable fields directly; the fields have no access
 * modifier, so this class must stay in the same package as App.
 */
package com.norvezo.kiranaApp;

import android.app.Activity;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppMembersInjector {
   public static void injectActivityInjector(App instance, dagger.android.DispatchingAndroidInjector<Activity> activityInjectorProvider) {
      instance.activityInjector = activityInjectorProvider;
   }

   public static void injectCalligraphyConfig(App instance, CalligraphyConfig calligraphyConfigProvider) {
      instance.calligraphyConfig = calligraphyConfigProvider;
   }
}
