/*
 * Parses a room's star red packet list. Each item maps the server's snake_case keys packet_id,
 * nick_name, user_pic, count and expire_time onto its fields.
 */
package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** <strong>星球直播间红包列表</strong><br> the star packets of a room, first one shown first **/
public class RedPacketStarLiveListResult extends BaseResult {

    @SerializedName("items")
    private List<Items> items = new ArrayList<>();

    /**
     * Returns the field as parsed, with no empty-list fallback, so an explicit null "items" from
     * the server reaches the caller as null.
     */
    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        @SerializedName("packet_id")
        private String packetId;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("user_pic")
        private String userPic;
        /**
         * count arrives as a string and is kept as text, not parsed as a number.
         */
        @SerializedName("count")
        private String count;
        @SerializedName("expire_time")
        private long expireTime;

        public String getPacketId() {
            return packetId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getCount() {
            return count;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
