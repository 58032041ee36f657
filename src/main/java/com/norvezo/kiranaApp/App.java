/*
 * Application subclass that, on startup, builds the Dagger component, injects its own fields and
 * then uses them. It initializes the networking library with the application context and sets the
 * default font configuration from the injected CalligraphyConfig. activityInjector() hands out the
 * injected DispatchingAndroidInjector.
 */
package com.norvezo.kiranaApp;

import android.app.Activity;

import com.norvezo.kiranaApp.di.AppComponent;
import com.norvezo.kiranaApp.di.AppComponent2;

import com.norvezo.kiranaApp.utils.EmptyHelper;

import dagger.android.HasActivityInjector;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends androidx.multidex.MultiDexApplication implements HasActivityInjector {

    /**
     * Package-private with no initializer; AppMembersInjector writes both fields during injection
     * in onCreate.
     */
    dagger.android.DispatchingAndroidInjector<Activity> activityInjector;
    CalligraphyConfig calligraphyConfig;

    @Override
    public dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
        // Returns null if called before onCreate has run the injection.
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent.Builder builder = AppComponent2.builder();
        builder.application(this);
        // Must come before CalligraphyConfig.initDefault below, because that call reads
        // calligraphyConfig, which stays null until this injection has set it.
        builder.build().inject(this);

        EmptyHelper.doNothing();

        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());

        /** default customize font change*/
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

}
