/*
 * Dagger members injector for SubscriptionConformActivity. injectMembers takes a ViewModelFactory
 * and a fragment DispatchingAndroidInjector from its two providers and writes them into the
 * activity's package-visible fields through the static helpers. It has to run before
 * createViewModel, which reads viewModelFactory.
 */
package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.fragment.app.Fragment;

import com.norvezo.kiranaApp.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class SubscriptionConformActivityInjector implements MembersInjector<SubscriptionConformActivity> {
    @Override
    public void injectMembers(SubscriptionConformActivity instance) {
        // Each call asks the providers again, so whether activities share these instances depends
        // on the providers' scoping.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAndroidInjector(instance, androidInjectorProvider.get());

    }


    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public SubscriptionConformActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                               Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * The helpers assign directly without a null check, so a null from a provider leaves the field
     * null.
     */
    public static void injectViewModelFactory(SubscriptionConformActivity instance, ViewModelFactory viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider;

    }

    public static void injectAndroidInjector(SubscriptionConformActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;

    }
}
