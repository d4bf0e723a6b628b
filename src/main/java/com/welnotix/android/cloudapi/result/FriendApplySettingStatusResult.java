/*
 * Wraps a single int status under data. data stays null until it is set, so check it before
 * calling getStatus.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * Who may send the user friend requests (status).
 */
public class FriendApplySettingStatusResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        /**
         * Raw setting code, and this class maps none of its values.
         */
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }
}
