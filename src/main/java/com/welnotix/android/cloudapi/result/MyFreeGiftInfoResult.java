/*
 * Reads a free-gift status response: three top-level booleans and a "my_free_gift" object holding
 * an amount and a status_map of eight integer states. Both nested getters pass their field through
 * ReflectUtils.instantiateOrDefault with its class rather than returning it raw. There are no
 * setters, so values arrive only through Gson's reflective field filling, and booleans left out of
 * the JSON read as false.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;

public class MyFreeGiftInfoResult extends BaseResult {

    private static final long serialVersionUID = -228714521708769457L;

    @SerializedName("my_free_gift")
    private FreeGiftStatus freeGiftStatus;

    @SerializedName("new_user")
    private boolean isNewUser;

    @SerializedName("can_receive_follow")
    private boolean isFollowReward;

    /**
     * can_receive_speak lands in isSpeak and can_receive_follow in isFollowReward, so the getter
     * names differ from the keys.
     */
    @SerializedName("can_receive_speak")
    private boolean isSpeak;

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isFollowReward() {
        return isFollowReward;
    }

    public boolean isSpeak() {
        return isSpeak;
    }

    public FreeGiftStatus getFreeGiftStatus() {
        return ReflectUtils.instantiateOrDefault(freeGiftStatus, FreeGiftStatus.class);
    }

    public static class FreeGiftStatus implements Serializable {
        private static final long serialVersionUID = 7249257537768164599L;

        @SerializedName("amount")
        private int amount;

        @SerializedName("status_map")
        private StatusMap statusMap;

        public int getAmount() {
            return amount;
        }

        public StatusMap getStatusMap() {
            return ReflectUtils.instantiateOrDefault(statusMap, StatusMap.class);
        }
    }

    /**
     * Each getter renames one key. The new-user login, login, speak and follow statuses come
     * first, then the 5, 10, 20 and 30 minute viewing keys map to getTime5State through
     * getTime30State; unset states read as 0.
     */
    public static class StatusMap implements Serializable {
        private static final long serialVersionUID = -8928045792242122759L;

        @SerializedName("new_user_login_status")
        private int new_user_login_status;

        @SerializedName("login_status")
        private int login_status;

        @SerializedName("speak_status")
        private int speak_status;

        @SerializedName("follow_status")
        private int follow_status;

        @SerializedName("view_5mins_status")
        private int view_5mins_status;

        @SerializedName("view_10mins_status")
        private int view_10mins_status;

        @SerializedName("view_20mins_status")
        private int view_20mins_status;

        @SerializedName("view_30mins_status")
        private int view_30mins_status;

        public int getNewUserState() {
            return new_user_login_status;
        }

        public int getLoginState() {
            return login_status;
        }

        public int getSpeakState() {
            return speak_status;
        }

        public int getFollowState() {
            return follow_status;
        }

        public int getTime5State() {
            return view_5mins_status;
        }

        public int getTime10State() {
            return view_10mins_status;
        }

        public int getTime20State() {
            return view_20mins_status;
        }

        public int getTime30State() {
            return view_30mins_status;
        }
    }
}
