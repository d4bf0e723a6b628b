/*
 * Pairs a makeup option's name and icon with a path.
 */
package com.sensetime.model;

import android.graphics.Bitmap;

public class MakeupItem {

    public String name;
    public Bitmap icon;
    public String path;

    public MakeupItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
    }

}
