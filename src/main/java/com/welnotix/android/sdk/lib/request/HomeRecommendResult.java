/*
 * Rooms recommended in the home marquee: each item has the room id, a picture, the star's nickname
 * and the marquee's title and subtitle. An empty list when the server sends none.
 */
package com.welnotix.android.sdk.lib.request;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendResult extends BaseResult {

    private List<Items> items = new ArrayList<>();

    public List<Items> getItems() {
        return items == null ? new ArrayList<Items>() : items;
    }

    public static class Items {
        private long roomId;
        private String picUrl;
        private String nickName;
        private String title;
        private String subTitle;

        public long getRoomId() {
            return roomId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
