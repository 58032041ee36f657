/*
 * Supplies a Gson with default settings, a new instance on every get().
 */
package com.norvezo.kiranaApp.di.module;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonModule {

    public static Provider<Gson> provideGson(ServiceModule module) {
        return Gson::new;
    }
}
