/*
 * Room table row for one sleep-diary entry. It holds bed, fall-asleep, wake and get-up times plus
 * an entry time, all as strings. It also records a morning mood and a yesterday mood, each as a
 * name paired with an int, nap and night-waking flags with a minute count, free text, and two
 * string lists. The lists are stored through AnswerConverter, and the primary key is generated on
 * insert.
 */
package com.prilania.new_tool_sleep_2149.entitys;

import app.core.AnswerConverter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

@Entity
public class SleepDiaryEntity implements Serializable {
    private String bedTime;
    private String content;
    /**
     * Room cannot store List<String> directly, so the converter is required. The same
     * AnswerConverter class is also named for the String[] column in QuestionEntity.
     */
    @TypeConverters(AnswerConverter.class)
    private List<String> disturbTagList;
    @TypeConverters(AnswerConverter.class)
    private List<String> drinkList;
    private String fallAsleepTime;
    /**
     * The field name getUpTime produces the accessors getGetUpTime and setGetUpTime. Room pairs
     * accessors with fields by name, so renaming one without the other breaks the mapping.
     */
    private String getUpTime;
    /**
     * hasNightWake and nightWakeMinute are set separately and nothing here keeps them consistent,
     * so a reader should check the flag before using the minute count.
     */
    private boolean hasNightWake;
    private boolean hasNoonNap;
    /**
     * An id of 0 marks a new row, and Room replaces it with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String morningMoodName;
    private int morningMoodRes;
    private int nightWakeMinute;
    private String time;
    private String wakeTime;
    private String yesterdayMoodName;
    private int yesterdayMoodRes;

    public String getBedTime() {
        return this.bedTime;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Returns the stored list itself; a caller who edits it changes this entity's data.
     */
    public List<String> getDisturbTagList() {
        return this.disturbTagList;
    }

    public List<String> getDrinkList() {
        return this.drinkList;
    }

    public String getFallAsleepTime() {
        return this.fallAsleepTime;
    }

    public String getGetUpTime() {
        return this.getUpTime;
    }

    public long getId() {
        return this.id;
    }

    public String getMorningMoodName() {
        return this.morningMoodName;
    }

    public int getMorningMoodRes() {
        return this.morningMoodRes;
    }

    public int getNightWakeMinute() {
        return this.nightWakeMinute;
    }

    public String getTime() {
        return this.time;
    }

    public String getWakeTime() {
        return this.wakeTime;
    }

    public String getYesterdayMoodName() {
        return this.yesterdayMoodName;
    }

    public int getYesterdayMoodRes() {
        return this.yesterdayMoodRes;
    }

    /**
     * For a boolean field, Room accepts an "is" prefix, so isHasNightWake serves as the getter for
     * hasNightWake.
     */
    public boolean isHasNightWake() {
        return this.hasNightWake;
    }

    public boolean isHasNoonNap() {
        return this.hasNoonNap;
    }

    public void setBedTime(String bedTime) {
        this.bedTime = bedTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisturbTagList(List<String> disturbTagList) {
        this.disturbTagList = disturbTagList;
    }

    public void setDrinkList(List<String> drinkList) {
        this.drinkList = drinkList;
    }

    public void setFallAsleepTime(String fallAsleepTime) {
        this.fallAsleepTime = fallAsleepTime;
    }

    public void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public void setHasNightWake(boolean hasNightWake) {
        this.hasNightWake = hasNightWake;
    }

    public void setHasNoonNap(boolean hasNoonNap) {
        this.hasNoonNap = hasNoonNap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMorningMoodName(String morningMoodName) {
        this.morningMoodName = morningMoodName;
    }

    public void setMorningMoodRes(int morningMoodRes) {
        this.morningMoodRes = morningMoodRes;
    }

    public void setNightWakeMinute(int nightWakeMinute) {
        this.nightWakeMinute = nightWakeMinute;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }

    public void setYesterdayMoodName(String yesterdayMoodName) {
        this.yesterdayMoodName = yesterdayMoodName;
    }

    public void setYesterdayMoodRes(int yesterdayMoodRes) {
        this.yesterdayMoodRes = yesterdayMoodRes;
    }
}
