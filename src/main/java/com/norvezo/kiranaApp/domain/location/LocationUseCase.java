/*
 * Wraps the LocationRepository it is given at construction and exposes no other state or
 * behaviour.
 */
package com.norvezo.kiranaApp.domain.location;

public class LocationUseCase {
    final LocationRepository locationRepository;

    public LocationUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }
}
