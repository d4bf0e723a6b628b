/*
 * Holds a sticker option's name with separate bitmaps for its normal and selected icons.
 */
package com.sensetime.model;

import android.graphics.Bitmap;

public class StickerOptionsItem {

    public String name;
    public Bitmap normalIcon;
    public Bitmap selectedIcon;

    public StickerOptionsItem(String name, Bitmap normalIcon, Bitmap selectedIcon) {
        this.name = name;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }
}
