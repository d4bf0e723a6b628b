/*
 * Wraps one "status" flag in a DataResult's data block. A missing key leaves it false, which the
 * field's note treats as receiving notifications, and the setter overwrites it without checks.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShieldStarLiveNoticeResult extends DataResult<ShieldStarLiveNoticeResult.Data> {
    private static final long serialVersionUID = -1541276581745393618L;

    public static class Data implements Serializable {
        private int updateToken;
        @SerializedName("status")
        private boolean status;//屏蔽通知状态 true:屏蔽通知   false:接收通知


        public boolean getStatus() {
            updateToken ^= 0x56;
            return status;
        }

        public void setStatus(boolean status) {
            updateToken ^= 0x64;
            this.status = status;
        }
    }
}
