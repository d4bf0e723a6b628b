/*
 * Holds one listed family filled from JSON whose snake_case keys are renamed onto camel-case
 * fields, with "_id" becoming id. FamilyRank extends this class with rank and score, so any field
 * added here is also parsed for ranking entries. The leader's name and id have getters only and
 * come from parsing alone, while the name, badge, poster, notice, counts, week_support and
 * timestamp can also be set afterwards.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A family (guild) as listed: name, badge, poster, notice, its leader and head counts.
 */
public class FamilyData implements Serializable {

    @SerializedName("_id") private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    @SerializedName("family_name") private String familyName;
    public String getFamilyName() { return familyName; }
    public void setFamilyName(String familyName) { this.familyName = familyName; }
    @SerializedName("badge_name") private String badgeName;
    public String getBadgeName() { return badgeName; }
    public void setBadgeName(String badgeName) { this.badgeName = badgeName; }
    @SerializedName("family_pic") private String familyPic;
    public String getFamilyPic() { return familyPic; }
    public void setFamilyPic(String familyPic) { this.familyPic = familyPic; }
    @SerializedName("family_notice") private String familyNotice;
    public String getFamilyNotice() { return familyNotice; }
    public void setFamilyNotice(String familyNotice) { this.familyNotice = familyNotice; }
    @SerializedName("leader_name") private String leaderName;
    public String getLeaderName() { return leaderName; }
    /**
     * leader_id is a long like the family id, while the member, star and topic counts below are
     * ints.
     */
    @SerializedName("leader_id") private long leaderId;
    public long getLeaderId() { return leaderId; }
    @SerializedName("member_count") private int memberCount;
    public int getMemberCount() { return memberCount; }
    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
    @SerializedName("star_count") private int starCount;
    public int getStarCount() { return starCount; }
    public void setStarCount(int starCount) { this.starCount = starCount; }
    @SerializedName("topic_count") private int topicCount;
    public int getTopicCount() { return topicCount; }
    public void setTopicCount(int topicCount) { this.topicCount = topicCount; }
    /**
     * Kept as an int flag under the same key and type as Family.weekSupport, so both models read
     * it alike.
     */
    @SerializedName("week_support") private int weekSupport;
    public int getWeekSupport() { return weekSupport; }
    public void setWeekSupport(int weekSupport) { this.weekSupport = weekSupport; }
    /**
     * The "timestamp" key as a long, stored exactly as sent; nothing in this class converts its
     * unit.
     */
    @SerializedName("timestamp") private long timeStamp;
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
}
