/*
 * Carries a room's free-gift boxes as the items list. Each Box holds an id string, a numeric
 * status, a countdown, and the gift id and count that belong to the box.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The free gift boxes (bao xiang) of a room and their state: 1 got, 2 ready to open, 3 waiting.
 */
public class FreeGiftQueryResult extends BaseResult {

    private List<Box> items;
    public List<Box> getItems() { return items; }
    public void setItems(List<Box> items) { this.items = items; }
    public static class Box implements Serializable {
        private String bao_xiang_id;
        public String getBao_xiang_id() { return bao_xiang_id; }
        /**
         * Compared as a plain int, and nothing here checks that it is one of the three values
         * listed in the class comment.
         */
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        /**
         * A long read as sent; this class never changes it over time.
         */
        private long countdown;
        public long getCountdown() { return countdown; }
        public void setCountdown(long countdown) { this.countdown = countdown; }
        private long gift_id;
        public long getGift_id() { return gift_id; }
        public void setGift_id(long gift_id) { this.gift_id = gift_id; }
        private int count;
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
    }
}
