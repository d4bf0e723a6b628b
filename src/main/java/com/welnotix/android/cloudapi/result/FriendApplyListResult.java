/*
 * Models the friend-request list by reusing DataListResult with Data as the element type, so the
 * list handling comes from that parent. Each Data row carries the request id, the sender's uid,
 * nickname, picture and message, a timestamp, a status, the sender's Finance and a raw privilege
 * value.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.Finance;
import java.io.Serializable;

/**
 * The friend requests sent to the user, newest first.
 */
public class FriendApplyListResult extends DataListResult<FriendApplyListResult.Data> {

    public static class Data implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        /**
         * The JSON key uid maps onto the field uId, which is why the getter is named getUId.
         */
        @SerializedName("uid") private long uId;
        public long getUId() { return uId; }
        @SerializedName("timestamp") private long timeStamp;
        public long getTimeStamp() { return timeStamp; }
        public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        private String content;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        /**
         * Kept as the raw int from the priv key. getPrivType converts it on every call through
         * UserRole.fromValue, so nothing is cached, and an unknown value maps to whatever
         * fromValue returns.
         */
        @SerializedName("priv") private int priv;
        public UserRole getPrivType() { return UserRole.fromValue(priv); }
    }
}
