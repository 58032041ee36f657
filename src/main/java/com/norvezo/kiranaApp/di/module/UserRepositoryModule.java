/*
 * Builds a new UserRepository on each get(), wrapping the value prefsRepository.get() returns at
 * that moment rather than one captured at setup.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.domain.user.prefs.PrefsRepository;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

import javax.inject.Provider;

public final class UserRepositoryModule {

    public static Provider<UserRepository> provideUserRepository(ServiceModule module, PrefsRepository prefsRepository) {
        return () -> new UserRepository(prefsRepository.get());
    }
}
