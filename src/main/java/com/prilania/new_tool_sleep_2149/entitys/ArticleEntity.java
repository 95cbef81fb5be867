package com.prilania.new_tool_sleep_2149.entitys;

import app.core.AnswerConverter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

@Entity
public class ArticleEntity implements Serializable {
    @TypeConverters(AnswerConverter.class)
    private List<ArticleContent> content;
    /**
     * An id left at 0 lets Room assign the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;
    private String title;

    public List<ArticleContent> getContent() {
        return this.content;
    }

    public long getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(List<ArticleContent> content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 文章段落：type "0" 为文字，"1" 为图片地址，ct 为内容
     */
    public static class ArticleContent implements Serializable {
        /**
         * ArticleContent has no setters or constructor arguments, so ct and type can only be read
         * through this class.
         */
        private String ct;
        private String type;

        public String getCt() {
            return this.ct;
        }

        public String getType() {
            return this.type;
        }
    }
}
