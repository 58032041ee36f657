/*
 * Dagger factory for QuizLocalDataSource; get and newInstance each build a new instance from the
 * AppDatabase the provider returns at that moment, so nothing is cached here.
 */
package com.norvezo.kiranaApp.data.local.db;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizLocalDataSourceFactory implements Factory<QuizLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public QuizLocalDataSourceFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuizLocalDataSource get() {
    return newInstance(databaseProvider);
  }

  public static QuizLocalDataSourceFactory create(Provider<AppDatabase> databaseProvider) {
    return new QuizLocalDataSourceFactory(databaseProvider);
  }

  public static QuizLocalDataSource newInstance(Provider<AppDatabase> database) {
    // Provider.get is called once per construction, and the new instance keeps only the returned
    // database.
    return new QuizLocalDataSource(database.get());
  }
}
