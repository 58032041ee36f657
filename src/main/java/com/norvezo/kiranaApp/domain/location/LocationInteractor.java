/*
 * Holds the LocationUseCase it is built with; InteractorModule creates a new one on each get().
 */
package com.norvezo.kiranaApp.domain.location;

public class LocationInteractor {
    final LocationUseCase locationUseCase;

    public LocationInteractor(LocationUseCase locationUseCase) {
        this.locationUseCase = locationUseCase;
    }
}
