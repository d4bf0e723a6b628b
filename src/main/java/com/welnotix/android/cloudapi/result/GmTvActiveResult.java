/*
 * Lists the official TV rounds as items. Each ItemsBean names the official room by gm_room_id,
 * bounds the round with start_time and end_time, and describes the award by a type string,
 * award_num and a separate num.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The official TV rounds: when each runs, in which room, and the award.
 */
public class GmTvActiveResult extends BaseResult {

    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public static class ItemsBean implements Serializable {
        private long gm_room_id;
        public long getGm_room_id() { return gm_room_id; }
        public void setGm_room_id(long gm_room_id) { this.gm_room_id = gm_room_id; }
        private long start_time;
        public long getStart_time() { return start_time; }
        private long end_time;
        public long getEnd_time() { return end_time; }
        public void setEnd_time(long end_time) { this.end_time = end_time; }
        /**
         * A string code read as it comes, and this class maps none of its values.
         */
        private String award_type;
        public String getAward_type() { return award_type; }
        public void setAward_type(String award_type) { this.award_type = award_type; }
        private long award_num;
        public long getAward_num() { return award_num; }
        public void setAward_num(long award_num) { this.award_num = award_num; }
        /**
         * num is kept apart from award_num, and nothing here relates the two.
         */
        private int num;
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }
}
