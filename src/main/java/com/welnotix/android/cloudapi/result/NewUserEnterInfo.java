package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The new-user watch task shown on entering a room: the tasks still to do (items), whether an
 * award waits to be picked up, and which task step the user is at.
 */
public class NewUserEnterInfo extends BaseResult {

    private boolean has_award;
    public boolean isHas_award() { return has_award; }
    private int index;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    private List<Item> items;
    public List<Item> getItems() { return items; }
    public void setItems(List<Item> items) { this.items = items; }
    public static class Item implements Serializable {
        private int watch_time;
        public int getWatch_time() { return watch_time; }
        private int total;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        private long award_id;
        public long getAward_id() { return award_id; }
        private int award_count;
        public int getAward_count() { return award_count; }
        public void setAward_count(int award_count) { this.award_count = award_count; }
    }
}
