/*
 * A Dagger factory that builds a new LocationUseCase on every get() call. It takes the
 * LocationRepository from its provider at that moment, not when the factory is made, so each call
 * can receive whatever instance the provider hands out then.
 */
package com.norvezo.kiranaApp.domain.location;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
    private final Provider<LocationRepository> locationRepositoryProvider;

    public LocationUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static LocationUseCase_Factory create(Provider<LocationRepository> locationRepositoryProvider) {
        return new LocationUseCase_Factory(locationRepositoryProvider);
    }

    @Override
    public LocationUseCase get() {
        return new LocationUseCase(locationRepositoryProvider.get());
    }
}
