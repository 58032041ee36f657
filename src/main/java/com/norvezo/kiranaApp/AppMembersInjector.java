package com.norvezo.kiranaApp;

import android.app.Activity;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppMembersInjector implements e.b_2<App> {
   /**
    * These setters write App's package-private fields directly, so this class must stay in App's
    * package.
    */
   public static void injectActivityInjector(App instance, e.a.c_2<Activity> activityInjectorProvider) {
      instance.activityInjector = activityInjectorProvider;
   }

   public static void injectCalligraphyConfig(App instance, CalligraphyConfig calligraphyConfigProvider) {
      instance.calligraphyConfig = calligraphyConfigProvider;
   }
}
