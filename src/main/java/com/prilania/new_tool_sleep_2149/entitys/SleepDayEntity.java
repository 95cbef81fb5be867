/*
 * In-memory, non-Room item for one day: a day label, a moodRes int, a timestamp and a selection
 * flag. The constructor leaves isSelected false, so selection is only changed through setSelected.
 */
package com.prilania.new_tool_sleep_2149.entitys;

public class SleepDayEntity {
    private String day;
    /**
     * Defaults to false, because the constructor does not set it.
     */
    private boolean isSelected;
    private int moodRes;
    private long timeStamp;

    public SleepDayEntity(String day, int moodRes, long timeStamp) {
        this.day = day;
        this.moodRes = moodRes;
        this.timeStamp = timeStamp;
    }

    public String getDay() {
        return this.day;
    }

    public int getMoodRes() {
        return this.moodRes;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMoodRes(int moodRes) {
        this.moodRes = moodRes;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
