/*
 * Callable that returns true when the question DAO's getAll yields an empty list, meaning no
 * questions are stored.
 */
package com.norvezo.kiranaApp.data.local.db;

import java.util.concurrent.Callable;

class QuestionsEmptyCallable implements Callable<Boolean> {
  final QuizLocalDataSource dataSource;

  QuestionsEmptyCallable(final QuizLocalDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public Boolean call() {
    return dataSource.database.questionDao()
        .getAll().isEmpty();
  }
}
