/*
 * Names the Room database file; DatabaseModule passes this constant to Room.databaseBuilder, so
 * changing it opens a different file.
 */
package com.norvezo.kiranaApp.di.module;

import javax.inject.Provider;

/**
 * The database file name.
 */
public final class DatabasePathModule implements Provider<String> {

    public static DatabasePathModule create(ServiceModule module) {
        return new DatabasePathModule();
    }

    @Override
    public String get() {
        return "kirana.db";
    }
}
