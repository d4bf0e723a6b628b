/*
 * Mutable value object built from an id, an enabled flag, an icon id and a background color; it
 * has no serialization and no defaults, so every field comes from the constructor or the setters.
 */
package com.welnotix.android.cloudapi.data;

public class EnterRoomInfo {

    private int id;
    private boolean enable;
    /**
     * Stored as plain ints, and nothing here checks their values.
     */
    private int iconId;
    private int bgColor;

    public EnterRoomInfo(int id, boolean enable, int iconId, int bgColor) {
        this.id = id;
        this.enable = enable;
        this.iconId = iconId;
        this.bgColor = bgColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
