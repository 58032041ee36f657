package com.norvezo.kiranaApp.data.local.db;

import b.r.b.a_2;
import b.r.h_2;
import b.s.a.b_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the users, questions and options tables; the statements here and
 * the expected column maps in e must describe the same schema.
 */
class DatabaseCallback extends h_2.a_2 {
  final AppDatabase_Impl database;

  DatabaseCallback(final AppDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void a(b_2 _db) {
    // options is created after questions because its question_id foreign key references
    // questions(id).
    _db.b("CREATE TABLE IF NOT EXISTS `users` (`created_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `authStatus` TEXT, `phone` TEXT, `name` TEXT, `user_status` TEXT, `registered_at` TEXT, `device_id` TEXT, `device_name` TEXT, `first_installed_time` TEXT, `updated_at` TEXT)");
    _db.b("CREATE TABLE IF NOT EXISTS `questions` (`created_at` TEXT, `id` INTEGER, `question_img_url` TEXT, `question_text` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
    _db.b("CREATE TABLE IF NOT EXISTS `options` (`created_at` TEXT, `id` INTEGER, `is_correct` INTEGER NOT NULL, `option_text` TEXT, `question_id` INTEGER, `updated_at` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `questions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps this table at a single row; the hash must equal
    // the first string given to h_2 in AppDatabase_Impl.
    _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d5f2bc40c036a58b7fefae24970f22ac\")");
  }

  @Override
  public void b(b_2 _db) {
    // Uses IF EXISTS so dropping works even when a table was never created.
    _db.b("DROP TABLE IF EXISTS `users`");
    _db.b("DROP TABLE IF EXISTS `questions`");
    _db.b("DROP TABLE IF EXISTS `options`");
  }

  @Override
  protected void c(b_2 _db) {
    // g may be null when no callbacks were registered; then nothing runs.
    if (database.g != null) {
      int _size = database.g.size();
      for (int _i = 0; _i < _size; _i++) {
        database.g.get(_i).a(_db);
      }
    }
  }

  @Override
  public void d(b_2 _db) {
    database.a = _db;
    _db.b("PRAGMA foreign_keys = ON");
    database.a(_db);
    if (database.g != null) {
      int _size = database.g.size();
      for (int _i = 0; _i < _size; _i++) {
        database.g.get(_i).b(_db);
      }
    }
  }

  @Override
  protected void e(b_2 _db) {
    // Each entry gives name, type, not-null flag and primary key position; only id has position 1,
    // matching PRIMARY KEY in the create statement.
    final HashMap<String, a_2.a_3> _columnsUsers = new HashMap<String, a_2.a_3>(11);
    _columnsUsers.put("created_at", new a_2.a_3("created_at", "TEXT", false, 0));
    _columnsUsers.put("id", new a_2.a_3("id", "INTEGER", false, 1));
    _columnsUsers.put("authStatus", new a_2.a_3("authStatus", "TEXT", false, 0));
    _columnsUsers.put("phone", new a_2.a_3("phone", "TEXT", false, 0));
    _columnsUsers.put("name", new a_2.a_3("name", "TEXT", false, 0));
    _columnsUsers.put("user_status", new a_2.a_3("user_status", "TEXT", false, 0));
    _columnsUsers.put("registered_at", new a_2.a_3("registered_at", "TEXT", false, 0));
    _columnsUsers.put("device_id", new a_2.a_3("device_id", "TEXT", false, 0));
    _columnsUsers.put("device_name", new a_2.a_3("device_name", "TEXT", false, 0));
    _columnsUsers.put("first_installed_time", new a_2.a_3("first_installed_time", "TEXT", false, 0));
    _columnsUsers.put("updated_at", new a_2.a_3("updated_at", "TEXT", false, 0));
    final HashSet<a_2.b_2> _foreignKeysUsers = new HashSet<a_2.b_2>(0);
    final HashSet<a_2.d_2> _indicesUsers = new HashSet<a_2.d_2>(0);
    final a_2 _infoUsers = new a_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
    final a_2 _existingUsers = a_2.a(_db, "users");
    // A mismatch between the expected and actual table stops startup with both descriptions,
    // instead of running against an unexpected schema.
    if (! _infoUsers.equals(_existingUsers)) {
      throw new IllegalStateException("Migration didn't properly handle users(com.norvezo.kiranaApp.data.model.db.User).\n"
              + " Expected:\n" + _infoUsers + "\n"
              + " Found:\n" + _existingUsers);
    }
    final HashMap<String, a_2.a_3> _columnsQuestions = new HashMap<String, a_2.a_3>(5);
    _columnsQuestions.put("created_at", new a_2.a_3("created_at", "TEXT", false, 0));
    _columnsQuestions.put("id", new a_2.a_3("id", "INTEGER", false, 1));
    _columnsQuestions.put("question_img_url", new a_2.a_3("question_img_url", "TEXT", false, 0));
    _columnsQuestions.put("question_text", new a_2.a_3("question_text", "TEXT", false, 0));
    _columnsQuestions.put("updated_at", new a_2.a_3("updated_at", "TEXT", false, 0));
    final HashSet<a_2.b_2> _foreignKeysQuestions = new HashSet<a_2.b_2>(0);
    final HashSet<a_2.d_2> _indicesQuestions = new HashSet<a_2.d_2>(0);
    final a_2 _infoQuestions = new a_2("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
    final a_2 _existingQuestions = a_2.a(_db, "questions");
    if (! _infoQuestions.equals(_existingQuestions)) {
      throw new IllegalStateException("Migration didn't properly handle questions(com.norvezo.kiranaApp.data.model.db.Question).\n"
              + " Expected:\n" + _infoQuestions + "\n"
              + " Found:\n" + _existingQuestions);
    }
    final HashMap<String, a_2.a_3> _columnsOptions = new HashMap<String, a_2.a_3>(6);
    _columnsOptions.put("created_at", new a_2.a_3("created_at", "TEXT", false, 0));
    _columnsOptions.put("id", new a_2.a_3("id", "INTEGER", false, 1));
    // The true flag mirrors is_correct INTEGER NOT NULL; every other column is nullable.
    _columnsOptions.put("is_correct", new a_2.a_3("is_correct", "INTEGER", true, 0));
    _columnsOptions.put("option_text", new a_2.a_3("option_text", "TEXT", false, 0));
    _columnsOptions.put("question_id", new a_2.a_3("question_id", "INTEGER", false, 0));
    _columnsOptions.put("updated_at", new a_2.a_3("updated_at", "TEXT", false, 0));
    final HashSet<a_2.b_2> _foreignKeysOptions = new HashSet<a_2.b_2>(1);
    // Mirrors the create statement: question_id refers to questions.id, with NO ACTION on update
    // and delete.
    _foreignKeysOptions.add(new a_2.b_2("questions", "NO ACTION", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
    final HashSet<a_2.d_2> _indicesOptions = new HashSet<a_2.d_2>(0);
    final a_2 _infoOptions = new a_2("options", _columnsOptions, _foreignKeysOptions, _indicesOptions);
    final a_2 _existingOptions = a_2.a(_db, "options");
    if (! _infoOptions.equals(_existingOptions)) {
      throw new IllegalStateException("Migration didn't properly handle options(com.norvezo.kiranaApp.data.model.db.Option).\n"
              + " Expected:\n" + _infoOptions + "\n"
              + " Found:\n" + _existingOptions);
    }
  }
}
