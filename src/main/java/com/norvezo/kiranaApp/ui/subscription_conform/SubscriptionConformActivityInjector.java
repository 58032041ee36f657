package com.norvezo.kiranaApp.ui.subscription_conform;

import androidx.fragment.app.Fragment;

import com.norvezo.kiranaApp.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the activity's package-private fields. Each call draws a fresh value from the providers.
 */
public final class SubscriptionConformActivityInjector implements MembersInjector<SubscriptionConformActivity> {
    @Override
    public void injectMembers(SubscriptionConformActivity instance) {
        // Must run before onCreate, since createViewModel reads viewModelFactory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRepositoryProvider(instance, repositoryProvider.get());

    }


    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> repositoryProvider;

    public SubscriptionConformActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                               Provider<DispatchingAndroidInjector<Fragment>> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static void injectViewModelFactory(SubscriptionConformActivity instance, ViewModelFactory viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider;

    }

    public static void injectRepositoryProvider(SubscriptionConformActivity instance, DispatchingAndroidInjector<Fragment> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;

    }
}
