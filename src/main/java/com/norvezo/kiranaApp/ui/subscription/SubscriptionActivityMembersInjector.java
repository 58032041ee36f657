package com.norvezo.kiranaApp.ui.subscription;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class SubscriptionActivityMembersInjector implements e.b_2<SubscriptionActivity> {

    /**
     * Sets viewModelFactory, which getViewModel passes to ViewModelProviders.
     */
    public static void injectAndroidInjector(SubscriptionActivity instance,
                                             ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the value that SubscriptionActivity.r() returns.
     */
    public static void injectAndroidInjectorProvider(SubscriptionActivity instance,
                                                     e.a.c_2<b.k.a.h_2> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
