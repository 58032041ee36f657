package com.norvezo.kiranaApp.data.local.db;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Wraps an options insert so QuizLocalDataSource can hand it to Single.fromCallable instead of writing on the
 * calling thread.
 */
class InsertOptionsCallable implements Callable<Boolean> {
  final QuizLocalDataSource dataSource;

  final List options;

  InsertOptionsCallable(final QuizLocalDataSource dataSource, final List options) {
    this.dataSource = dataSource;
    this.options = options;
  }

  @Override
  public Boolean call() {
    dataSource.database.optionDao()
        .insert(options);
    // Always returns true; a failing insert surfaces as an exception, never as false.
    return true;
  }
}
