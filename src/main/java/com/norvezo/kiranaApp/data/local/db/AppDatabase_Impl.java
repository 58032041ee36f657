package com.norvezo.kiranaApp.data.local.db;

import b.r.a_2;
import b.r.d_2;
import b.r.h_2;
import b.s.a.c_2;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDao;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDaoImpl;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDao;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a DAO published inside the synchronized block is seen fully built by threads that
   * skip the lock.
   */
  private volatile QuestionDao _questionDao;

  private volatile OptionDao _optionDao;

  @Override
  protected c_2 a(a_2 config) {
    // The first string must match the identity hash that DatabaseCallback writes into
    // room_master_table, and the version 2 goes to the callback.
    final h_2 _openCallback = new h_2(config, new DatabaseCallback(this, 2), "d5f2bc40c036a58b7fefae24970f22ac", "c65234900ad318e761ddd0a351ec21f0");
    final c_2.b_2.a_2 _sqliteConfigBuilder = c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected d_2 c() {
    // These table names must match the tables created and dropped in DatabaseCallback.
    return new d_2(this, "users","questions","options");
  }

  @Override
  public QuestionDao questionDao() {
    // Double-checked: the fast path avoids locking once the DAO exists, and the second check under
    // the lock keeps concurrent callers from building two instances.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDaoImpl(this);
        }
        return _optionDao;
      }
    }
  }
}
