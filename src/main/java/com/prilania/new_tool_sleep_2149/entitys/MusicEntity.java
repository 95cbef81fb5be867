/*
 * Room table row for one music item, with cover and picture references, two URLs, a duration, a
 * play count and two titles. Apart from the generated id, every column is stored as a String, so
 * any numeric meaning must be parsed by the reader. Serializable lets instances be written with
 * Java object serialization.
 */
package com.prilania.new_tool_sleep_2149.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MusicEntity implements Serializable {
    private String cover;
    private String duration;
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key, so
     * new rows should leave id at its default 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String mp3_url;
    private String picture;
    /**
     * Play count is kept as text, so SQL ordering on this column compares text: "10" sorts before
     * "9".
     */
    private String play_times;
    private String title;
    private String title1;
    private String url;


    public String getCover() {
        return this.cover;
    }

    public String getDuration() {
        return this.duration;
    }

    public long getId() {
        return this.id;
    }

    public String getMp3_url() {
        return this.mp3_url;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getPlay_times() {
        return this.play_times;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitle1() {
        return this.title1;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPlay_times(String play_times) {
        this.play_times = play_times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
