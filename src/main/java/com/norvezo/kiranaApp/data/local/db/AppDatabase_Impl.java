/*
 * Concrete Room database that builds the SQLite open helper around a DatabaseCallback, tracks
 * changes to the users, questions and options tables, lazily creates one DAO of each kind per
 * instance, and wipes all three tables on request. DatabaseCallback reads this object's callback
 * list and sets its connection through the package-private hooks at the end, so the two classes
 * must stay in step.
 */
package com.norvezo.kiranaApp.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.List;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDao;
import com.norvezo.kiranaApp.data.local.db.dao.OptionDaoImpl;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDao;
import com.norvezo.kiranaApp.data.local.db.dao.QuestionDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written once under the lock in questionDao and read without it; volatile makes the fully built
   * DAO visible to other threads.
   */
  private volatile QuestionDao _questionDao;

  private volatile OptionDao _optionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 2, which RoomOpenHelper compares with the file's version
    // to choose between creating, migrating or simply opening it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseCallback(this, 2), "d5f2bc40c036a58b7fefae24970f22ac", "c65234900ad318e761ddd0a351ec21f0");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "users","questions","options");
  }

  @Override
  public QuestionDao questionDao() {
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
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks wait until commit, so options and questions can be deleted in either
      // order without a mid-transaction violation.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `options`");
      _db.execSQL("DELETE FROM `questions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // DatabaseCallback reaches RoomDatabase's protected members through these.
  List<Callback> callbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }
}
