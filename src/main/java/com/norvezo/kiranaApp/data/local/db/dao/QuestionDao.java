/*
 * Room DAO contract for the questions table: insert overwrites rows that clash on a key, and
 * getAll returns every stored question unfiltered.
 */
package com.norvezo.kiranaApp.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvezo.kiranaApp.common.model.quiz.Question;

import java.util.List;

@Dao
public interface QuestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Question> questions);

    @Query("SELECT * FROM questions")
    List<Question> getAll();
}
