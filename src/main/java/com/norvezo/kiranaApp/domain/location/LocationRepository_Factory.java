/*
 * Builds LocationRepository instances by combining a provider name with a
 * LocationRepository.Factory, both pulled from providers on every get().
 */
package com.norvezo.kiranaApp.domain.location;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
    private final Provider<String> providerNameProvider;
    private final Provider<LocationRepository.Factory> factoryProvider;

    public LocationRepository_Factory(Provider<String> providerNameProvider, Provider<LocationRepository.Factory> factoryProvider) {
        this.providerNameProvider = providerNameProvider;
        this.factoryProvider = factoryProvider;
    }

    public static LocationRepository_Factory create(Provider<String> providerNameProvider, Provider<LocationRepository.Factory> factoryProvider) {
        return new LocationRepository_Factory(providerNameProvider, factoryProvider);
    }

    @Override
    public LocationRepository get() {
        // The factory provider is asked first and the name provider second, because Java evaluates
        // the receiver before the arguments. Each call returns a new repository holding the name
        // it was given.
        return factoryProvider.get().create(providerNameProvider.get());
    }
}
