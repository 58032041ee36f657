package com.norvezo.kiranaApp.data.local.db;

import com.norvezo.kiranaApp.common.model.quiz.Option;
import com.norvezo.kiranaApp.common.model.quiz.Question;
import com.google.firebase.firestore.l;

import f.c.b_2;

import java.util.List;

public class QuizLocalDataSource implements QuizDataSource {
  
  final AppDatabase database;
  
  private l firestore;
  
  public QuizLocalDataSource(AppDatabase database) {
    this.database = database;
    /*
    Firestore
     */
    this.firestore = l.e();
  }
  
  @Override
  public b_2<Boolean> insertQuestions(List<Question> questions) {
    return b_2.a(new InsertQuestionsCallable(this, questions));
  }
  
  @Override
  public b_2<Boolean> insertOptions(List<Option> options) {
    return b_2.a(new InsertOptionsCallable(this, options));
  }
  
  @Override
  public b_2<Boolean> isOptionsEmpty() {
    return b_2.a(new OptionsEmptyCallable(this));
  }
  
  @Override
  public b_2<Boolean> isQuestionsEmpty() {
    return b_2.a(new QuestionsEmptyCallable(this));
  }
  
}
