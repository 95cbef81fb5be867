/*
 * Room table row for a multiple-choice question: the prompt, an array of option strings and the
 * correct answer as a string, keyed by a generated id.
 */
package com.prilania.new_tool_sleep_2149.entitys;

import app.core.AnswerConverter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;

@Entity
public class QuestionEntity implements Serializable {
    /**
     * Room has no column type for String[], so AnswerConverter supplies the conversion to and from
     * a storable value.
     */
    @TypeConverters(AnswerConverter.class)
    private String[] answer;
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String question;
    private String trueAnswer;

    /**
     * Returns the stored array itself, so changes made by a caller also change this entity.
     */
    public String[] getAnswer() {
        return this.answer;
    }

    public long getId() {
        return this.id;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getTrueAnswer() {
        return this.trueAnswer;
    }

    public void setAnswer(String[] answer) {
        this.answer = answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }
}
