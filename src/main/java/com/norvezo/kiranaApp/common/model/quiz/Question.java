/*
 * Room entity for one quiz question in the questions table, whose id the options rows reference.
 * The image URL and both timestamps are stored as plain, unparsed strings.
 */
package com.norvezo.kiranaApp.common.model.quiz;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "questions")
public class Question {
    @ColumnInfo(name = "created_at")
    public String createdAt;

    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "question_img_url")
    public String imgUrl;

    @ColumnInfo(name = "question_text")
    public String questionText;

    @ColumnInfo(name = "updated_at")
    public String updatedAt;
}
