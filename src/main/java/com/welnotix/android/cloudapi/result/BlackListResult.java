/*
 * Pages through the blocked users. The response's Data holds the user list, while the caller sets
 * page and size instead of parsing them, so isAllDataLoaded can compare the returned count with
 * the requested page size.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the users the user has blocked.
 */
public class BlackListResult extends DataResult<BlackListResult.Data> {

    /**
     * transient keeps Java serialization and, by default, Gson from touching these, so they must
     * be set after parsing. If size is left at 0, isAllDataLoaded returns false whenever a list is
     * present. Example: with size 20, a page of 12 users gives true and a page of 20 gives false.
     */
    private transient int page;
    private transient int size;
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    /** True when the last page came back shorter than the page size. */
    public boolean isAllDataLoaded() { return mData == null || mData.getUserList() == null || mData.getUserList().size() < size; }
    public static class Data implements Serializable {
        @SerializedName("users") private List<User> userList;
        public List<User> getUserList() { return userList; }
        public void setUserList(List<User> userList) { this.userList = userList; }
    }

    public static class User implements Serializable {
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
