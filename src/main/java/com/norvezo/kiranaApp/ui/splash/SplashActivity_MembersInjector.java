package com.norvezo.kiranaApp.ui.splash;

import com.norvezo.kiranaApp.ViewModelFactory;

import e.b_2;

public final class SplashActivity_MembersInjector implements b_2<SplashActivity> {

    /**
     * Supplies the ViewModelFactory that createViewModel uses to build SplashViewModel.
     */
    public static void injectAppComponent(SplashActivity instance, ViewModelFactory appComponent) {
        instance.appComponent = appComponent;
    }
}
