/*
 * Holds one beauty option's name, icon and thumbnail bitmaps plus an adjustable level, all through
 * plain getters and setters.
 */
package com.sensetime.model;

import android.graphics.Bitmap;

public class BeautyItem {
    private String name;
    private Bitmap icon;
    private Bitmap thumbnail;
    /**
     * Not set by the constructor, so it stays 0 until setLevel is called.
     */
    private int level;

    public BeautyItem(String name, Bitmap icon, Bitmap thumbnail) {
        this.name = name;
        this.icon = icon;
        this.thumbnail = thumbnail;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
