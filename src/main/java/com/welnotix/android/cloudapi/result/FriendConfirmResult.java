/*
 * Wraps one friendship flag under data. getData returns null when no data was set, and an unset
 * friend field reads as false, the Java default.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * Whether the viewed user is the user's friend.
 */
public class FriendConfirmResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        private boolean friend;
        public boolean isFriend() { return friend; }
        public void setFriend(boolean friend) { this.friend = friend; }
    }
}
