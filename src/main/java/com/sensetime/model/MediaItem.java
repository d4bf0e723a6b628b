/*
 * Describes one media entry by name, thumbnail and path.
 */
package com.sensetime.model;

import android.graphics.Bitmap;

public class MediaItem {

    public Bitmap thumbnail;
    public String name;
    public String path;

    public MediaItem(String name, Bitmap thumbnail, String path) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.path = path;
    }

    /**
     * Leaves all three fields null; path has no setter or getter and is set and read as a public
     * field.
     */
    public MediaItem() {
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
