/*
 * Names the location source as the platform's GPS provider constant; LocationClientModule forwards
 * this string to code that needs a provider name.
 */
package com.norvezo.kiranaApp.di.module;

import android.location.LocationManager;

import javax.inject.Provider;

/**
 * The location provider the app reads fixes from.
 */
public final class LocationModule implements Provider<String> {

    public static LocationModule create(ServiceModule module) {
        return new LocationModule();
    }

    @Override
    public String get() {
        return LocationManager.GPS_PROVIDER;
    }
}
