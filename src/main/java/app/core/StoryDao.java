/*
 * Declares bulk insert, full read, random sample and row count for story rows.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;

import java.util.List;

public interface StoryDao {
    void insert(List<StoryEntity> list);

    List<StoryEntity> getAll();

    List<StoryEntity> getRandom(int count);

    int count();
}
