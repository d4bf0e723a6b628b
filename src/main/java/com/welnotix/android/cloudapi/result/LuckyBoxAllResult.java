package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The lucky boxes of a room: the current box's level and how many are left.
 */
public class LuckyBoxAllResult extends BaseResult {

    private String box_id;
    public String getBox_id() { return box_id; }
    public void setBox_id(String box_id) { this.box_id = box_id; }
    private int box_level;
    public int getBox_level() { return box_level; }
    private int remaining;
    public int getRemaining() { return remaining; }
    public void setRemaining(int remaining) { this.remaining = remaining; }
}
