/*
 * Gson parses both the items list and the my entry into the same ItemsBean shape. The user's own
 * guild therefore carries the same id, name, score, rank and master fields as the list rows.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * A guild (society) ranking of a room: the ranked guilds and the user's own guild (my).
 */
public class SocietyRoomRankResult extends BaseResult {

    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    /**
     * my has no setter and is null when the answer has no my key; it is read on its own, not
     * looked up in items.
     */
    private ItemsBean my;
    public ItemsBean getMy() { return my; }
    public static class ItemsBean implements Serializable {
        private long gonghui_id;
        public long getGonghui_id() { return gonghui_id; }
        public void setGonghui_id(long gonghui_id) { this.gonghui_id = gonghui_id; }
        private String gonghui_name;
        public String getGonghui_name() { return gonghui_name; }
        public void setGonghui_name(String gonghui_name) { this.gonghui_name = gonghui_name; }
        /**
         * score is a long and rank is an int, both taken as sent; nothing here sorts items by
         * either one.
         */
        private long score;
        public long getScore() { return score; }
        public void setScore(long score) { this.score = score; }
        private int rank;
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        private MasterBean master;
        public MasterBean getMaster() { return master; }
        public void setMaster(MasterBean master) { this.master = master; }
    }
}
