/*
 * One sticker entry whose state starts as done when a path is given and as normal otherwise.
 */
package com.sensetime.model;

import android.text.TextUtils;

import com.sensetime.constants.StickerState;

public class StickerItem {

    public String name;
    public int index;
    public String path;
    public StickerState state = StickerState.NORMAL_STATE;

    public StickerItem(String name, int index, String path) {
        this.name = name;
        this.index = index;
        this.path = path;
        // TextUtils.isEmpty treats null and empty paths alike, so either leaves the state at
        // NORMAL_STATE.
        if (TextUtils.isEmpty(this.path)) {
            this.state = StickerState.NORMAL_STATE;
        } else {
            this.state = StickerState.DONE_STATE;
        }
    }
}
