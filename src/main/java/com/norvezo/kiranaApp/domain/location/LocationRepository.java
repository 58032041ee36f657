/*
 * Pairs a location provider name with the UserRepository.
 */
package com.norvezo.kiranaApp.domain.location;

import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

public class LocationRepository {
    final String provider;
    final UserRepository userRepository;

    public LocationRepository(String provider, UserRepository userRepository) {
        this.provider = provider;
        this.userRepository = userRepository;
    }

    /**
     * Fixes the UserRepository once so callers choose only the provider name; each create()
     * returns a new repository that shares that UserRepository.
     */
    public static class Factory {
        private final UserRepository userRepository;

        public Factory(UserRepository userRepository) {
            this.userRepository = userRepository;
        }

        public LocationRepository create(String provider) {
            return new LocationRepository(provider, userRepository);
        }
    }
}
