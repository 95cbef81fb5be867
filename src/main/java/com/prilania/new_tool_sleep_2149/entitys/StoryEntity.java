package com.prilania.new_tool_sleep_2149.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class StoryEntity implements Serializable {
    private String b;
    private String c;
    /**
     * An id left at 0 lets Room assign the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;
    private String playPath;
    private String title;
    private String titleUrl;

    public String getB() {
        return this.b;
    }

    public String getC() {
        return this.c;
    }

    public long getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getPlayPath() {
        return this.playPath;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleUrl() {
        return this.titleUrl;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }
}
