/*
 * Binds DataManager to QuizUseCase: every get() returns whatever the QuizUseCase provider yields,
 * so scoping follows that provider.
 */
package com.norvezo.kiranaApp.di.module;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.domain.QuizUseCase;

import javax.inject.Provider;

public final class DataManagerModule {

    public static Provider<DataManager> provideDataManager(ServiceModule module, Provider<QuizUseCase> quizUseCaseProvider) {
        return () -> quizUseCaseProvider.get();
    }
}
