/*
 * Sets SplashActivity's factory field directly; this must happen before the activity creates its
 * view model.
 */
package com.norvezo.kiranaApp.ui.splash;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class SplashActivity_MembersInjector {

    public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
