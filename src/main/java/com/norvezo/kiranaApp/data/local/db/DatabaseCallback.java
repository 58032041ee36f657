/*
 * Room open-helper delegate backing AppDatabase_Impl that builds the three entity tables plus
 * room_master_table, runs registered callbacks on create and open, and checks the live table
 * shapes after a migration. On open it first hands the connection to AppDatabase_Impl, then
 * enables foreign keys, then starts the invalidation tracker. Only after these steps does it
 * notify the callbacks, so they see a database that is fully set up.
 */
package com.norvezo.kiranaApp.data.local.db;

import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the users, questions and options tables; the statements here and
 * the expected column maps in validateMigration must describe the same schema.
 */
class DatabaseCallback extends RoomOpenHelper.Delegate {
  final AppDatabase_Impl database;

  /**
   * The version goes up to RoomOpenHelper.Delegate; database is kept to reach the callback list
   * and the package-private setup hooks.
   */
  DatabaseCallback(final AppDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  /**
   * Each statement uses IF NOT EXISTS, so a table that already exists in the file is left
   * untouched instead of making the statement fail.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`created_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `authStatus` TEXT, `phone` TEXT, `name` TEXT, `user_status` TEXT, `registered_at` TEXT, `device_id` TEXT, `device_name` TEXT, `first_installed_time` TEXT, `updated_at` TEXT)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`created_at` TEXT, `id` INTEGER, `question_img_url` TEXT, `question_text` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `options` (`created_at` TEXT, `id` INTEGER, `is_correct` INTEGER NOT NULL, `option_text` TEXT, `question_id` INTEGER, `updated_at` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `questions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps this table at a single row; the hash must equal
    // the first string given to RoomOpenHelper in AppDatabase_Impl.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d5f2bc40c036a58b7fefae24970f22ac\")");
  }

  /**
   * Only the three entity tables are dropped; room_master_table is left in place.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `users`");
    _db.execSQL("DROP TABLE IF EXISTS `questions`");
    _db.execSQL("DROP TABLE IF EXISTS `options`");
  }

  /**
   * Runs when the file is first created; registered callbacks get the new connection in list
   * order.
   */
  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    // callbacks() may be null when no callbacks were registered; then nothing runs.
    if (database.callbacks() != null) {
      int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // Set before anything else so the database object already holds this connection when the
    // tracker and the callbacks below use it.
    database.setDatabase(_db);
    // SQLite keeps foreign-key enforcement off per connection, so it is turned on at every open
    // for the options-to-questions reference to be checked.
    _db.execSQL("PRAGMA foreign_keys = ON");
    // Started with the same connection, after foreign keys are enabled and before any callback
    // runs.
    database.initInvalidationTracker(_db);
    if (database.callbacks() != null) {
      int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(_db);
      }
    }
  }

  @Override
  protected void validateMigration(SupportSQLiteDatabase _db) {
    // Capacity 11 matches the users column count. Each Column gives name, declared type, not-null
    // flag and primary-key position, where 0 means not part of the key.
    final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(11);
    _columnsUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
    // Position 1 marks id as the only primary-key column; notNull is false because the CREATE
    // statement declares no NOT NULL on it.
    _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
    _columnsUsers.put("authStatus", new TableInfo.Column("authStatus", "TEXT", false, 0));
    _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
    _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0));
    _columnsUsers.put("user_status", new TableInfo.Column("user_status", "TEXT", false, 0));
    _columnsUsers.put("registered_at", new TableInfo.Column("registered_at", "TEXT", false, 0));
    _columnsUsers.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
    _columnsUsers.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0));
    _columnsUsers.put("first_installed_time", new TableInfo.Column("first_installed_time", "TEXT", false, 0));
    _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
    // TableInfo.read builds the same kind of description from the live file, and equals compares
    // the two; the first table that differs throws, so later tables are not checked.
    final TableInfo _existingUsers = TableInfo.read(_db, "users");
    if (! _infoUsers.equals(_existingUsers)) {
      throw new IllegalStateException("Migration didn't properly handle users(com.norvezo.kiranaApp.data.model.db.User).\n"
              + " Expected:\n" + _infoUsers + "\n"
              + " Found:\n" + _existingUsers);
    }
    final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(5);
    _columnsQuestions.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
    _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
    _columnsQuestions.put("question_img_url", new TableInfo.Column("question_img_url", "TEXT", false, 0));
    _columnsQuestions.put("question_text", new TableInfo.Column("question_text", "TEXT", false, 0));
    _columnsQuestions.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
    final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
    if (! _infoQuestions.equals(_existingQuestions)) {
      throw new IllegalStateException("Migration didn't properly handle questions(com.norvezo.kiranaApp.data.model.db.Question).\n"
              + " Expected:\n" + _infoQuestions + "\n"
              + " Found:\n" + _existingQuestions);
    }
    final HashMap<String, TableInfo.Column> _columnsOptions = new HashMap<String, TableInfo.Column>(6);
    _columnsOptions.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
    _columnsOptions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
    // is_correct is the one column expected with notNull true, matching INTEGER NOT NULL; a
    // migration that leaves it nullable makes the found column differ and throws.
    _columnsOptions.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0));
    _columnsOptions.put("option_text", new TableInfo.Column("option_text", "TEXT", false, 0));
    _columnsOptions.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0));
    _columnsOptions.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysOptions = new HashSet<TableInfo.ForeignKey>(1);
    // Arguments are referenced table, on-delete action, on-update action, local columns and
    // referenced columns; both actions are NO ACTION, as in the CREATE statement for options.
    _foreignKeysOptions.add(new TableInfo.ForeignKey("questions", "NO ACTION", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesOptions = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptions = new TableInfo("options", _columnsOptions, _foreignKeysOptions, _indicesOptions);
    final TableInfo _existingOptions = TableInfo.read(_db, "options");
    if (! _infoOptions.equals(_existingOptions)) {
      throw new IllegalStateException("Migration didn't properly handle options(com.norvezo.kiranaApp.data.model.db.Option).\n"
              + " Expected:\n" + _infoOptions + "\n"
              + " Found:\n" + _existingOptions);
    }
  }
}
