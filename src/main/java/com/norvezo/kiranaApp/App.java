package com.norvezo.kiranaApp;

import android.app.Activity;

import com.norvezo.kiranaApp.di.AppComponent;
import com.norvezo.kiranaApp.di.AppComponent2;

import com.norvezo.kiranaApp.utils.EmptyHelper;

import e.a.e_2;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends b.p.b_2 implements e_2 {

    e.a.c_2<Activity> activityInjector;
    CalligraphyConfig calligraphyConfig;

    @Override
    public e.a.c_2<Activity> a() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs first so that fields it fills, such as calligraphyConfig, are set before
        // initDefault reads them below.
        AppComponent.Builder builder = AppComponent2.builder();
        builder.application(this);
        builder.build().inject(this);

        EmptyHelper.doNothing();

        d.a.a_2.a(getApplicationContext());

        /** default customize font change*/
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

}
