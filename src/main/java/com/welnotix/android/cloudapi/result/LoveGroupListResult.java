/*
 * Models the user's love-group list by reusing DataListResult with Data as the element type. Each
 * Data extends FavStarInfo and adds the group's id and name, a nickname and picture, a level, and
 * intimacy values for all time and for the day, each with a matching top value.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import java.io.Serializable;

/**
 * The love groups (fan clubs) the user belongs to, with the user's intimacy in each.
 */
public class LoveGroupListResult extends DataListResult<LoveGroupListResult.Data> {

    public static class Data extends FavStarInfo implements Serializable {
        @SerializedName("group_id") private long groupId;
        public long getGroupId() { return groupId; }
        public void setGroupId(long groupId) { this.groupId = groupId; }
        @SerializedName("group_name") private String groupName;
        public String getGroupName() { return groupName; }
        public void setGroupName(String groupName) { this.groupName = groupName; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        /**
         * An int taken as sent; nothing here computes it from the intimacy values.
         */
        private int level;
        public int getLevel() { return level; }
        public void setLevel(int level) { this.level = level; }
        /**
         * Doubles, so fractional values are kept. Each value has a matching _top field beside it:
         * intimate goes with intimate_top, and day_intimate goes with day_intimate_top.
         */
        private double intimate;
        public double getIntimate() { return intimate; }
        public void setIntimate(double intimate) { this.intimate = intimate; }
        @SerializedName("intimate_top") private double intimateTop;
        public double getIntimateTop() { return intimateTop; }
        @SerializedName("day_intimate") private double dayIntimate;
        public double getDayIntimate() { return dayIntimate; }
        @SerializedName("day_intimate_top") private double dayIntimateTop;
        public double getDayIntimateTop() { return dayIntimateTop; }
    }
}
