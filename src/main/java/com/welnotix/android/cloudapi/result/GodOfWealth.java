package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A god-of-wealth (fortune god) drop in the room: who set it off (user), the users it hit with
 * their coins (award_user), and the others who share a smaller amount (other_user, other_coin).
 */
public class GodOfWealth extends BaseResult {

    @SerializedName(value = "data_d", alternate = {"data"})
    private Data data;
    public Data getData() { return data; }
    public static class Data implements Serializable {
        private UserInfo user;
        public UserInfo getUser() { return user; }
        public void setUser(UserInfo user) { this.user = user; }
        @SerializedName("award_user") private List<AwardUser> awardUser;
        public List<AwardUser> getAwardUser() { return awardUser; }
        @SerializedName("other_user") private int[] otherUserArray;
        public int[] getOtherUserArray() { return otherUserArray; }
        @SerializedName("other_coin") private long otherCoin;
        /** Names the one who set the drop off on every award line, before the lines are posted. */
        public void setCoinOrigin() {
            if (awardUser == null) {
                awardUser = new ArrayList<>();
            }
            String origin = user != null ? user.getNickName() : "";
            for (AwardUser award : awardUser) {
                award.setCurrentUser(origin);
            }
        }
        /** The award line of a viewer among the others, who gets other_coin. */
        public AwardUser getOtherAward(UserInfoResult userInfoResult) {
            AwardUser award = new AwardUser();
            award.setUser(userInfoResult != null ? userInfoResult.getData() : null);
            award.setCurrentUser(user != null ? user.getNickName() : "");
            award.setObtainCoin(otherCoin);
            return award;
        }
    }

    public static class AwardUser implements Serializable {
        private UserInfo user;
        public UserInfo getUser() { return user; }
        public void setUser(UserInfo user) { this.user = user; }
        @SerializedName("obtain_coin") private long obtainCoin;
        public long getObtainCoin() { return obtainCoin; }
        public void setObtainCoin(long obtainCoin) { this.obtainCoin = obtainCoin; }
        private transient String currentUser;
        public String getCurrentUser() { return currentUser; }
        public void setCurrentUser(String currentUser) { this.currentUser = currentUser; }
    }
}
