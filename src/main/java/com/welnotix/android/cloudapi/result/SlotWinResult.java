/*
 * Gson fills one Data from the data key: the cost, a reward key, the gift name and the winner. The
 * winner's raw vip int is resolved to a VipType by getVipType.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * A win at the egg (slot) game: who, the hammer cost and the reward.
 */
public class SlotWinResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        private long cost;
        public long getCost() { return cost; }
        /**
         * rewardKey is kept as the server's string and is not interpreted here; cost and rewardKey
         * have no setters.
         */
        @SerializedName("reward_key") private String rewardKey;
        public String getRewardKey() { return rewardKey; }
        @SerializedName("gift_name") private String giftName;
        public String getGiftName() { return giftName; }
        public void setGiftName(String giftName) { this.giftName = giftName; }
        /**
         * user is null when the data object has no user key, so callers need a non-null user
         * before calling getVipType.
         */
        private User user;
        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        public static class User implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            @SerializedName("nick_name") private String nickName;
            public String getNickName() { return nickName; }
            public void setNickName(String nickName) { this.nickName = nickName; }
            private Finance finance;
            public Finance getFinance() { return finance; }
            public void setFinance(Finance finance) { this.finance = finance; }
            @SerializedName("vip") private int vip;
            /**
             * Walks VipType.values() in declaration order and returns the first constant whose
             * getValue() matches vip. If none matches, even for a missing vip read as 0, the
             * result is VipType.NONE rather than null.
             */
            public VipType getVipType() { for (VipType type : VipType.values()) { if (type.getValue() == vip) { return type; } } return VipType.NONE; }
        }

    }
}
