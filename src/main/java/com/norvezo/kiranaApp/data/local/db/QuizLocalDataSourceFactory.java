package com.norvezo.kiranaApp.data.local.db;

import e.b.b_2;
import g.a.a_2;

/**
 * Each get builds a new QuizLocalDataSource, so instances are not shared through this factory.
 */
public final class QuizLocalDataSourceFactory implements b_2<QuizLocalDataSource> {
  private final a_2<AppDatabase> databaseProvider;

  public QuizLocalDataSourceFactory(a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuizLocalDataSource get() {
    return newInstance(databaseProvider);
  }

  public static QuizLocalDataSourceFactory create(a_2<AppDatabase> databaseProvider) {
    return new QuizLocalDataSourceFactory(databaseProvider);
  }

  public static QuizLocalDataSource newInstance(a_2<AppDatabase> database) {
    // The database is taken from the provider when the data source is built, not on each query.
    return new QuizLocalDataSource(database.get());
  }
}
