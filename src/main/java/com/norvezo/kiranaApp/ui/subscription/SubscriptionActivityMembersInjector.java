/*
 * Static setters that write the activity's package-private injected fields, one setter per field.
 */
package com.norvezo.kiranaApp.ui.subscription;

import com.norvezo.kiranaApp.ViewModelFactory;

public final class SubscriptionActivityMembersInjector {

    /**
     * getViewModel passes this factory to ViewModelProviders, so it has to be set before the view
     * model is first requested.
     */
    public static void injectViewModelFactory(SubscriptionActivity instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the value that SubscriptionActivity.supportFragmentInjector() returns.
     */
    public static void injectAndroidInjector(SubscriptionActivity instance,
                                             dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
