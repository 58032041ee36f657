/*
 * Binds the QuizDataSource interface to QuizLocalDataSource: each get() forwards to that provider,
 * so every QuizDataSource injected through it is the local one.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.data.local.db.QuizDataSource;
import com.norvezo.kiranaApp.data.local.db.QuizLocalDataSource;

import javax.inject.Provider;

public final class QuizDataSourceModule {

    public static Provider<QuizDataSource> provideQuizDataSource(ServiceModule module, Provider<QuizLocalDataSource> localProvider) {
        return () -> localProvider.get();
    }
}
