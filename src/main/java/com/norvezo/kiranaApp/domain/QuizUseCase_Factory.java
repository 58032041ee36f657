/*
 * Dagger-style factory for QuizUseCase. It keeps five providers and, on each get(), asks every one
 * for a value and passes the results to a new QuizUseCase. Nothing is cached here, so any sharing
 * of instances depends on the providers themselves.
 */
package com.norvezo.kiranaApp.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.norvezo.kiranaApp.data.local.db.QuizDataSource;
import com.norvezo.kiranaApp.domain.location.LocationInteractor;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizUseCase_Factory implements Factory<QuizUseCase> {
    private final Provider<Context> contextProvider;
    private final Provider<QuizDataSource> quizDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LocationInteractor> locationInteractorProvider;
    private final Provider<Gson> gsonProvider;

    public QuizUseCase_Factory(Provider<Context> contextProvider, Provider<QuizDataSource> quizDataSourceProvider,
                               Provider<UserRepository> userRepositoryProvider,
                               Provider<LocationInteractor> locationInteractorProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.quizDataSourceProvider = quizDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.locationInteractorProvider = locationInteractorProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point equal to calling the constructor, taking the providers in the order of
     * the QuizUseCase constructor's parameters.
     */
    public static QuizUseCase_Factory create(Provider<Context> contextProvider, Provider<QuizDataSource> quizDataSourceProvider,
                                             Provider<UserRepository> userRepositoryProvider,
                                             Provider<LocationInteractor> locationInteractorProvider, Provider<Gson> gsonProvider) {
        return new QuizUseCase_Factory(contextProvider, quizDataSourceProvider, userRepositoryProvider,
                locationInteractorProvider, gsonProvider);
    }

    @Override
    public QuizUseCase get() {
        // Providers are queried left to right, Context first and Gson last, so if one provider
        // throws, the later ones are never asked.
        return new QuizUseCase(contextProvider.get(), quizDataSourceProvider.get(), userRepositoryProvider.get(),
                locationInteractorProvider.get(), gsonProvider.get());
    }
}
