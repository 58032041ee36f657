/*
 * Room database declaring two DAO accessors, one for questions and one for options, which
 * AppDatabase_Impl implements by creating each DAO once.
 */
package com.norvezo.kiranaApp.data.local.db;

import androidx.room.RoomDatabase;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDao;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDao;

public abstract class AppDatabase extends RoomDatabase {
  
  public abstract QuestionDao questionDao();
  
  public abstract OptionDao optionDao();
}
