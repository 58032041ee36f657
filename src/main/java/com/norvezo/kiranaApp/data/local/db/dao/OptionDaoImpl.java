/*
 * Implements OptionDao by hand against a RoomDatabase. The constructor prepares one INSERT OR
 * REPLACE adapter. insert runs that adapter over the whole list inside one transaction, and getAll
 * maps every options row into a new Option. The static bind helper writes nullable strings and
 * QuestionDaoImpl also uses it, so a change to it affects both tables.
 */
package com.norvezo.kiranaApp.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvezo.kiranaApp.common.model.quiz.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Written in the form Room's compiler gives a DAO (no annotation processor runs in this build).
 */
public final class OptionDaoImpl implements OptionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

    public OptionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indices below: created_at 1, id 2, is_correct
                // 3, option_text 4, question_id 5, updated_at 6. Reordering one side without the
                // other stores values in the wrong columns.
                return "INSERT OR REPLACE INTO `options`(`created_at`,`id`,`is_correct`,`option_text`,`question_id`,`updated_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Option value) {
                OptionDaoImpl.bind(stmt, 1, value.createdAt);
                // The boxed id may be null, and unboxing it would throw, so null is bound as SQL
                // NULL instead.
                if (value.id == null) stmt.bindNull(2); else stmt.bindLong(2, value.id);
                // SQLite has no boolean type, so isCorrect is stored as 1 or 0; getAll reads it
                // back with != 0.
                stmt.bindLong(3, value.isCorrect ? 1 : 0);
                OptionDaoImpl.bind(stmt, 4, value.optionText);
                if (value.questionId == null) stmt.bindNull(5); else stmt.bindLong(5, value.questionId);
                OptionDaoImpl.bind(stmt, 6, value.updatedAt);
            }
        };
    }

    /**
     * Binds SQL NULL for a null string instead of passing null to bindString; QuestionDaoImpl
     * calls this helper too.
     */
    static void bind(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
    }

    @Override
    public void insert(List<Option> options) {
        // All rows go in one transaction. If any row throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole list. An empty list just commits an empty
        // transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOption.insert(options);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Option> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM options", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Option _item = new Option();
                // getColumnIndexOrThrow throws if the column is missing, so a schema mismatch
                // fails here instead of yielding silent nulls.
                _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
                int _id = _cursor.getColumnIndexOrThrow("id");
                // getLong would read NULL as 0, so isNull is checked first to keep a missing id as
                // null.
                _item.id = _cursor.isNull(_id) ? null : _cursor.getLong(_id);
                _item.isCorrect = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_correct")) != 0;
                _item.optionText = _cursor.getString(_cursor.getColumnIndexOrThrow("option_text"));
                int _questionId = _cursor.getColumnIndexOrThrow("question_id");
                _item.questionId = _cursor.isNull(_questionId) ? null : _cursor.getLong(_questionId);
                _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws: the cursor is closed and the acquired query is released
            // back to its pool.
            _cursor.close();
            _statement.release();
        }
    }
}
