/*
 * Holds one member's weekly family spending as mapped from JSON: "_id", "nick_name" and
 * "family_cost" are renamed, and pic and finance match by name. familyCost is a double with a
 * getter only, so only parsing fills it, while the profile fields have setters.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member's spending for the family in a week.
 */
public class FamilyMemberCostData implements Serializable {

    @SerializedName("_id") private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    @SerializedName("nick_name") private String nickName;
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    private String pic;
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    private Finance finance;
    public Finance getFinance() { return finance; }
    public void setFinance(Finance finance) { this.finance = finance; }
    @SerializedName("family_cost") private double familyCost;
    public double getFamilyCost() { return familyCost; }
}
