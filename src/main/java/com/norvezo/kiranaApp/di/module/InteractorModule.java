/*
 * Builds a new LocationInteractor on each get(), wrapping the LocationUseCase that its provider
 * returns at that moment.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.domain.location.LocationInteractor;
import com.norvezo.kiranaApp.domain.location.LocationUseCase;

import javax.inject.Provider;

public final class InteractorModule {

    public static Provider<LocationInteractor> provideLocationInteractor(ServiceModule module, Provider<LocationUseCase> useCaseProvider) {
        return () -> new LocationInteractor(useCaseProvider.get());
    }
}
