/*
 * Plain serializable holder, not a Room entity, pairing a title with two int values named rawRes
 * and resIcon.
 */
package com.prilania.new_tool_sleep_2149.entitys;

import java.io.Serializable;

public class WhiteNoiseEntity implements Serializable {
    /**
     * Both ints default to 0 until their setters are called.
     */
    private int rawRes;
    private int resIcon;
    private String title;

    public int getRawRes() {
        return this.rawRes;
    }

    public int getResIcon() {
        return this.resIcon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRawRes(int rawRes) {
        this.rawRes = rawRes;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
