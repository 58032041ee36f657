/*
 * Callable that inserts the given question list through the question DAO and returns true; if
 * insert throws, the exception propagates, and Single.fromCallable turns it into an error.
 */
package com.norvezo.kiranaApp.data.local.db;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Wraps a questions insert so QuizLocalDataSource can hand it to Single.fromCallable.
 */
class InsertQuestionsCallable implements Callable<Boolean> {
  final QuizLocalDataSource dataSource;

  final List questions;

  InsertQuestionsCallable(final QuizLocalDataSource dataSource, final List questions) {
    this.dataSource = dataSource;
    this.questions = questions;
  }

  @Override
  public Boolean call() {
    dataSource.database.questionDao()
        .insert(questions);
    return true;
  }
}
