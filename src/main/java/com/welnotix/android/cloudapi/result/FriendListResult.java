/*
 * Models a friend-list response whose data object holds users, each with id, nickname, pinyin
 * name, role, live flag, picture and finance data. getData and getUsersList create and keep empty
 * objects on first call when the response left them out, so callers get non-null values to read or
 * add to. Users are equal when their ids are equal, so sets and map keys hold at most one entry
 * per id.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendListResult extends BaseResult {


    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (this.mData == null) {
            this.mData = new Data();
        }
        return mData;
    }

    /**
     * Stores the given Data as is, so after setData(null) the next getData call creates a fresh
     * empty one.
     */
    public void setData(Data data) {
        this.mData = data;
    }

    private static final long serialVersionUID = 4205780995803328603L;

    public static class User implements Serializable {

        private static final long serialVersionUID = 4330148948268061342L;

        @SerializedName("_id")
        private long id;

        @SerializedName("nick_name")
        private String nickName;

        @SerializedName("pinyin_name")
        private String pinyin;

        /**
         * Kept as the raw int from the priv key; getRole and setRole convert through
         * UserRole.fromValue and UserRole.getValue.
         */
        @SerializedName("priv")
        private int role;

        @SerializedName("live")
        private boolean isLive;

        @SerializedName("pic")
        private String pic;

        @SerializedName("finance")
        private Finance finance;
        private int groupType;

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getNickName() {
            return StringUtils.nullToEmpty(nickName);
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPinyin() {
            return ReflectUtils.instantiateOrDefault(this.pinyin, String.class);
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public Finance getFinance() {
            return ReflectUtils.instantiateOrDefault(this.finance, Finance.class);
        }

        public void setFinance(Finance finance) {
            this.finance = finance;
        }

        public UserRole getRole() {
            return UserRole.fromValue(this.role);
        }

        public boolean isLive() {
            return isLive;
        }

        public void setRole(UserRole userRole) {
            this.role = userRole.getValue();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            User user = (User) o;
            return id == user.id;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by XORing the high half onto the low half: id
            // 0x100000002 gives 0x100000003, which casts to 3.
            return (int) (id ^ (id >>> 32));
        }
    }

    /**
     * An inner, non-static class, so each Data belongs to an enclosing FriendListResult instance,
     * which is how getData creates it.
     */
    public class Data implements Serializable {

        private static final long serialVersionUID = 3376417143060119082L;

        @SerializedName("users")
        private List<User> mUsersList;

        public List<User> getUsersList() {
            if (this.mUsersList == null) {
                this.mUsersList = new ArrayList<User>();
            }
            return this.mUsersList;
        }

        public void setUsersList(List<User> userList) {
            this.mUsersList = userList;
        }
    }


}
