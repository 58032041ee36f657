/*
 * Provides the app's SchedulerProvider. create() returns a fresh module, and each get() builds a
 * new DefaultSchedulerProvider.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.utils.scheduler.DefaultSchedulerProvider;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AppModule implements Provider<SchedulerProvider> {

    public static AppModule create(ServiceModule module) {
        return new AppModule();
    }

    @Override
    public SchedulerProvider get() {
        return new DefaultSchedulerProvider();
    }
}
