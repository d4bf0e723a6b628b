/*
 * Sticker load states: normal, loading and done; StickerItem stores the enum and StickerBaseModel
 * its ordinal.
 */
package com.sensetime.constants;

public enum StickerState {
    NORMAL_STATE, LOADING_STATE, DONE_STATE
}
