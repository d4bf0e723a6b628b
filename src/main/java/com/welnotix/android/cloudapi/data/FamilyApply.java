/*
 * Holds one join request mapped from JSON, where "apply_id", "xy_user_id", "nick_name" and
 * "applyer_pic" are renamed onto camel-case fields and finance and status match by name. The
 * request id is a String while the user id is a long, and only nickName, finance and status can be
 * changed after parsing.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A request to join the user's family, as shown to its leaders.
 */
public class FamilyApply implements Serializable {

    @SerializedName("apply_id") private String applyId;
    public String getApplyId() { return applyId; }
    @SerializedName("xy_user_id") private long xyUserId;
    public long getXyUserId() { return xyUserId; }
    @SerializedName("nick_name") private String nickName;
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    @SerializedName("applyer_pic") private String applyerPic;
    public String getApplyerPic() { return applyerPic; }
    private Finance finance;
    public Finance getFinance() { return finance; }
    public void setFinance(Finance finance) { this.finance = finance; }
    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
