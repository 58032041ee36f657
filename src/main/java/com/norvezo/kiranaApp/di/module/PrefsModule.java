/*
 * Names the SharedPreferences file as a constant; renaming it leaves values stored under the old
 * name unread.
 */
package com.norvezo.kiranaApp.di.module;

import javax.inject.Provider;

/**
 * The SharedPreferences file name.
 */
public final class PrefsModule implements Provider<String> {

    public static PrefsModule create(ServiceModule module) {
        return new PrefsModule();
    }

    @Override
    public String get() {
        return "kirana_prefs";
    }
}
