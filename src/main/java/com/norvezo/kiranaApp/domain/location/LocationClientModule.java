/*
 * Adapts a LocationModule into a Provider<String>. Each get() asks the wrapped module again, so it
 * returns whatever LocationModule currently names, the GPS provider.
 */
package com.norvezo.kiranaApp.domain.location;

import com.norvezo.kiranaApp.di.module.LocationModule;

import javax.inject.Provider;

/**
 * Gives the location provider name the repository reads from.
 */
public final class LocationClientModule implements Provider<String> {
    private final LocationModule module;

    public LocationClientModule(LocationModule module) {
        this.module = module;
    }

    public static LocationClientModule create(LocationModule module) {
        return new LocationClientModule(module);
    }

    @Override
    public String get() {
        return module.get();
    }
}
