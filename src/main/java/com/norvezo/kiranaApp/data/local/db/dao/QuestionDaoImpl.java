/*
 * Implements QuestionDao by hand on a RoomDatabase in the same shape as OptionDaoImpl. One INSERT
 * OR REPLACE adapter serves a transactional bulk insert, and a full-table read builds a new
 * Question for each row. Null strings go through OptionDaoImpl.bind, so both DAOs share its null
 * handling.
 */
package com.norvezo.kiranaApp.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvezo.kiranaApp.common.model.quiz.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Written in the form Room's compiler gives a DAO (no annotation processor runs in this build).
 */
public final class QuestionDaoImpl implements QuestionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

    public QuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
            @Override
            public String createQuery() {
                // Five columns, bound by index in this order: created_at 1, id 2, question_img_url
                // 3, question_text 4, updated_at 5.
                return "INSERT OR REPLACE INTO `questions`(`created_at`,`id`,`question_img_url`,`question_text`,`updated_at`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Question value) {
                OptionDaoImpl.bind(stmt, 1, value.createdAt);
                if (value.id == null) stmt.bindNull(2); else stmt.bindLong(2, value.id);
                // The field imgUrl maps to the question_img_url column; getAll reads it back from
                // the same column name.
                OptionDaoImpl.bind(stmt, 3, value.imgUrl);
                OptionDaoImpl.bind(stmt, 4, value.questionText);
                OptionDaoImpl.bind(stmt, 5, value.updatedAt);
            }
        };
    }

    @Override
    public void insert(List<Question> questions) {
        // One transaction per call: a failing row skips setTransactionSuccessful, so
        // endTransaction rolls back every row of the list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuestion.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Question> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Question _item = new Question();
                _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
                int _id = _cursor.getColumnIndexOrThrow("id");
                // Checked with isNull because getLong returns 0 for NULL, which would turn a
                // missing id into 0.
                _item.id = _cursor.isNull(_id) ? null : _cursor.getLong(_id);
                _item.imgUrl = _cursor.getString(_cursor.getColumnIndexOrThrow("question_img_url"));
                _item.questionText = _cursor.getString(_cursor.getColumnIndexOrThrow("question_text"));
                _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, closing the cursor and returning the query to its
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
