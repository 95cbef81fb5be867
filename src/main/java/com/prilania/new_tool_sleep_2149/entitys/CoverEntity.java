/*
 * Room stores each CoverEntity as one table row holding a url string, and reads and writes the
 * private fields through these getters and setters.
 */
package com.prilania.new_tool_sleep_2149.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CoverEntity {
    /**
     * While id is 0, Room assigns the next free id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String url;

    public long getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
