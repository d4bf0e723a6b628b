package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A star beat the monster: at which level, and the box it dropped.
 */
public class BeatMonsterResult implements Serializable {

    private boolean success;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    private int level;
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    @SerializedName("box_name") private String boxName;
    public String getBoxName() { return boxName; }
}
