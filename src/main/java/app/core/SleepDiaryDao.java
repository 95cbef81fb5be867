/*
 * Declares single-row insert and update of sleep diary entries, and lookup of an entry by its time
 * text.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;

public interface SleepDiaryDao {
    void insert(SleepDiaryEntity bean);

    void update(SleepDiaryEntity bean);

    SleepDiaryEntity getByTime(String time);
}
