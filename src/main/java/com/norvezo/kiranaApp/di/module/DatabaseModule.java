/*
 * Supplies the AppDatabase. Each get() calls Room.databaseBuilder with the injected Context and
 * the file name from DatabasePathModule, so every call builds a new database instance.
 */
package com.norvezo.kiranaApp.di.module;

import android.content.Context;

import androidx.room.Room;

import com.norvezo.kiranaApp.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class DatabaseModule {

    public static Provider<AppDatabase> provideDatabase(ServiceModule module, DatabasePathModule pathProvider,
                                                        Provider<Context> contextProvider) {
        return () -> Room.databaseBuilder(contextProvider.get(), AppDatabase.class, pathProvider.get()).build();
    }
}
