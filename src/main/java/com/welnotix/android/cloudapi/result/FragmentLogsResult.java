/*
 * Holds one page of the fragment log as a BaseResult subclass. The page arrives as the items list
 * of LogsEntity rows. Each row carries a description, a number, a timestamp, a type with its
 * display title, and a gift name, gift quantity and fragment count.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's game-fragment (debris) log.
 */
public class FragmentLogsResult extends BaseResult {

    /**
     * Stays null until it is filled or set, so readers should check it before iterating.
     */
    private List<LogsEntity> items;
    public List<LogsEntity> getItems() { return items; }
    public void setItems(List<LogsEntity> items) { this.items = items; }
    /**
     * Serializable, so an entry can go through Java serialization on its own or inside the list.
     */
    public static class LogsEntity implements Serializable {
        private String desc;
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        private long num;
        public long getNum() { return num; }
        public void setNum(long num) { this.num = num; }
        private long timestamp;
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        private String type;
        public String getType() { return type; }
        private String type_title;
        public String getType_title() { return type_title; }
        private String gift_name;
        public String getGift_name() { return gift_name; }
        private long gift_qty;
        public long getGift_qty() { return gift_qty; }
        private long fragment;
        public long getFragment() { return fragment; }
    }
}
