/*
 * Holds the recent link partners in list. Each User has an id mapped from _id, a nickname and a
 * picture, and User is Serializable so entries can go through Java serialization.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The stars the star linked with lately (kept on the device for the lianmai friend dialog).
 */
public class LianmaiRecordsListResult extends BaseResult {

    private List<User> list;
    public List<User> getList() { return list; }
    public void setList(List<User> list) { this.list = list; }
    public static class User implements Serializable {
        /**
         * Mapped from the JSON key _id, the same key FriendApplyListResult.Data uses for its id.
         */
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
