/*
 * Supplies the app's SharedPreferences on demand. The Context and the file name are both looked up
 * only when get() is called. PrefsModule serves as the name provider, and the file is always
 * opened in MODE_PRIVATE.
 */
package com.norvezo.kiranaApp.domain.user.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvezo.kiranaApp.di.module.PrefsModule;

import javax.inject.Provider;

/**
 * Opens the app's SharedPreferences file, named by PrefsModule.
 */
public final class PrefsRepository implements Provider<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final PrefsModule nameProvider;

    public PrefsRepository(Provider<Context> contextProvider, PrefsModule nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static PrefsRepository create(Provider<Context> contextProvider, PrefsModule nameProvider) {
        return new PrefsRepository(contextProvider, nameProvider);
    }

    @Override
    public SharedPreferences get() {
        // Android caches SharedPreferences by name within a process, so repeated get() calls with
        // the same name return the same object.
        return contextProvider.get().getSharedPreferences(nameProvider.get(), Context.MODE_PRIVATE);
    }
}
