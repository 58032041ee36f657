/*
 * Local quiz store that answers each QuizDataSource call with a Single wrapping a small Callable.
 * The Callable keeps a reference to this object and reaches the DAOs through its database field.
 * The Room work therefore runs only when the Single is subscribed, on whatever thread or scheduler
 * the subscriber uses.
 */
package com.norvezo.kiranaApp.data.local.db;

import com.norvezo.kiranaApp.common.model.quiz.Option;
import com.norvezo.kiranaApp.common.model.quiz.Question;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Single;

import java.util.List;

public class QuizLocalDataSource implements QuizDataSource {
  
  /**
   * Package-private so the Callable classes in this package can reach the DAOs.
   */
  final AppDatabase database;
  
  private FirebaseFirestore firestore;
  
  public QuizLocalDataSource(AppDatabase database) {
    this.database = database;
    /*
    Firestore
     */
    this.firestore = FirebaseFirestore.getInstance();
  }
  
  @Override
  public Single<Boolean> insertQuestions(List<Question> questions) {
    return Single.fromCallable(new InsertQuestionsCallable(this, questions));
  }
  
  @Override
  public Single<Boolean> insertOptions(List<Option> options) {
    return Single.fromCallable(new InsertOptionsCallable(this, options));
  }
  
  @Override
  public Single<Boolean> isOptionsEmpty() {
    return Single.fromCallable(new OptionsEmptyCallable(this));
  }
  
  @Override
  public Single<Boolean> isQuestionsEmpty() {
    return Single.fromCallable(new QuestionsEmptyCallable(this));
  }
  
}
