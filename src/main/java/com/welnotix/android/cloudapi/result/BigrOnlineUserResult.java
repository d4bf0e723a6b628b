/*
 * Lists a big-spender room's viewers with a total count, plus on_pos, the viewers on mic
 * positions; both lists use ViewersBean. ViewersBean carries two name fields and two picture
 * fields read from different JSON keys, so a caller uses whichever one its source filled. finance
 * and a live flag complete each entry.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The viewers of a big-spender (shenhao) room, and those seated on its mic positions.
 */
public class BigrOnlineUserResult extends BaseResult {

    private int total;
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    private List<ViewersBean> viewers;
    public List<ViewersBean> getViewers() { return viewers; }
    public void setViewers(List<ViewersBean> viewers) { this.viewers = viewers; }
    /**
     * Has no setter, so it is reached only through parsing, and it shares the ViewersBean type
     * with viewers.
     */
    private List<ViewersBean> on_pos;
    public List<ViewersBean> getOn_pos() { return on_pos; }
    public static class ViewersBean implements Serializable {
        private long uid;
        public long getUid() { return uid; }
        public void setUid(long uid) { this.uid = uid; }
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        /**
         * Read from the key nickname, while nickName below comes from nick_name; the two are
         * independent, and either may be null.
         */
        private String nickname;
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        /**
         * In the same way, pic and userPicUrl come from the separate keys pic and user_pic_url.
         */
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        @SerializedName("user_pic_url") private String userPicUrl;
        public String getUserPicUrl() { return userPicUrl; }
        public void setUserPicUrl(String userPicUrl) { this.userPicUrl = userPicUrl; }
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        /**
         * Gson fills this from the key live; the field name only shapes the getter.
         */
        @SerializedName("live") private boolean isLive;
        public boolean isLive() { return isLive; }
    }
}
