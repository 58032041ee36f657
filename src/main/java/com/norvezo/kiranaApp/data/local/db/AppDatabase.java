package com.norvezo.kiranaApp.data.local.db;

import b.r.f_2;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDao;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDao;

/**
 * Declares one accessor per DAO; AppDatabase_Impl supplies the instances.
 */
public abstract class AppDatabase extends f_2 {
  
  public abstract QuestionDao questionDao();
  
  public abstract OptionDao optionDao();
}
