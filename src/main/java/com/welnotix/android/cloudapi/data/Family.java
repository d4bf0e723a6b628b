package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

/**
 * The family (guild) a user belongs to, as carried beside a user: its id, name, the user's rank
 * in it and the badge shown next to the nickname. week_support is 1 when the family is in this
 * week's support list, which lights the badge.
 */
public class Family implements Serializable {

    @SerializedName("family_id")
    private int familyId;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("family_priv")
    private int familyPriv;
    @SerializedName("badge_name")
    private String badgeName;
    @SerializedName("week_support")
    private int weekSupport;
    @SerializedName("timestamp")
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return StringUtils.safeString(familyName);
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getFamilyPriv() {
        return familyPriv;
    }

    public void setFamilyPriv(int familyPriv) {
        this.familyPriv = familyPriv;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public int getWeekSupport() {
        return weekSupport;
    }

    public void setWeekSupport(int weekSupport) {
        this.weekSupport = weekSupport;
    }
}
