/*
 * Callable that reports whether the options table has no rows, by loading every row through the
 * option DAO and testing isEmpty.
 */
package com.norvezo.kiranaApp.data.local.db;

import java.util.concurrent.Callable;

class OptionsEmptyCallable implements Callable<Boolean> {
  final QuizLocalDataSource dataSource;

  OptionsEmptyCallable(final QuizLocalDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public Boolean call() {
    return dataSource.database.optionDao()
        .getAll()
        .isEmpty();
  }
}
