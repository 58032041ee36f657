/*
 * Exposes the Application as the injected Context; the application provider is read at each get(),
 * not at setup.
 */
package com.norvezo.kiranaApp.di.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ContextModule {

    public static Provider<Context> provideContext(ServiceModule module, Provider<Application> applicationProvider) {
        return () -> applicationProvider.get();
    }
}
