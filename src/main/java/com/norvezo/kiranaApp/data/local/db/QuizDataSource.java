package com.norvezo.kiranaApp.data.local.db;

import com.norvezo.kiranaApp.common.model.quiz.Option;
import com.norvezo.kiranaApp.common.model.quiz.Question;

import f.c.b_2;

import java.util.List;

/**
 * Every call returns a b_2 that wraps the database work instead of doing it right away.
 */
public interface QuizDataSource {
  
  /**
   * Options refer to questions by question_id, so callers should insert questions first.
   */
  b_2<Boolean> insertQuestions(List<Question> questions);
  
  b_2<Boolean> insertOptions(List<Option> options);
  
  b_2<Boolean> isOptionsEmpty();
  
  b_2<Boolean> isQuestionsEmpty();
}
