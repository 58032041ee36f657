/*
 * Supplies LocationRepository.Factory instances that fix the UserRepository. The provider name is
 * given later through Factory.create, which LocationRepository_Factory calls.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.domain.location.LocationRepository;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

import javax.inject.Provider;

public final class LocationServiceModule {

    public static Provider<LocationRepository.Factory> provideLocationRepositoryFactory(ServiceModule module,
            LocationModule locationModule, Provider<UserRepository> userRepositoryProvider) {
        return () -> new LocationRepository.Factory(userRepositoryProvider.get());
    }
}
