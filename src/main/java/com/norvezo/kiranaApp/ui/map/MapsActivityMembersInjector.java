/*
 * Dagger members injector that fills MapsActivity's package-level viewModelFactory field from a
 * provider.
 */
package com.norvezo.kiranaApp.ui.map;

import com.norvezo.kiranaApp.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivityMembersInjector implements MembersInjector<MapsActivity> {

    @Override
    public void injectMembers(MapsActivity instance) {
        // Takes a fresh value from the provider on each call and stores it through the static
        // setter.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MapsActivityMembersInjector(Provider<ViewModelFactory> vmProvider) {
        this.viewModelFactoryProvider = vmProvider;

    }

    public static void injectViewModelFactory(
            MapsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
