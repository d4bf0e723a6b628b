/*
 * Serializable sticker record holding a name, a path, a local path and a load state.
 */
package com.sensetime.model;

import com.sensetime.constants.StickerState;

import java.io.Serializable;

public class StickerBaseModel   implements Serializable {
    public String name;
    public String path;
    public String localPath;
    /**
     * Stored as the StickerState ordinal, so reordering the enum changes what saved values mean.
     */
    public int stickerState = StickerState.NORMAL_STATE.ordinal();
}
