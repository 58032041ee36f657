/*
 * Room entity for one answer choice in the options table. Each row points through question_id at a
 * questions row's id by foreign key, and is_correct marks the right choice. Timestamps are kept as
 * plain strings.
 */
package com.norvezo.kiranaApp.common.model.quiz;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(tableName = "options", foreignKeys = @ForeignKey(entity = Question.class, parentColumns = "id", childColumns = "question_id"))
public class Option {
    @ColumnInfo(name = "created_at")
    public String createdAt;

    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "is_correct")
    public boolean isCorrect;

    @ColumnInfo(name = "option_text")
    public String optionText;

    @ColumnInfo(name = "question_id")
    public Long questionId;

    @ColumnInfo(name = "updated_at")
    public String updatedAt;
}
