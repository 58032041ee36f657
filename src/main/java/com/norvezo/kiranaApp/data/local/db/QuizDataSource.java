package com.norvezo.kiranaApp.data.local.db;

import com.norvezo.kiranaApp.common.model.quiz.Option;
import com.norvezo.kiranaApp.common.model.quiz.Question;

import io.reactivex.Single;

import java.util.List;

/**
 * Every call returns a Single that wraps the database work instead of doing it right away.
 */
public interface QuizDataSource {
  
  /**
   * Options refer to questions by question_id, so callers should insert questions first.
   */
  Single<Boolean> insertQuestions(List<Question> questions);
  
  Single<Boolean> insertOptions(List<Option> options);
  
  Single<Boolean> isOptionsEmpty();
  
  Single<Boolean> isQuestionsEmpty();
}
