/*
 * Room DAO contract for the options table: insert replaces rows that clash on a key, and getAll
 * returns every row unfiltered.
 */
package com.norvezo.kiranaApp.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvezo.kiranaApp.common.model.quiz.Option;

import java.util.List;

@Dao
public interface OptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Option> options);

    @Query("SELECT * FROM options")
    List<Option> getAll();
}
