/*
 * Parses a list of awards, each holding an id, a type string and a count num. The list is null
 * when the response omits items, and num is 0 when its key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The awards a finished task gave (gifts, mounts, ...).
 */
public class TaskAwardResult extends BaseResult {

    private List<Items> items;
    public List<Items> getItems() { return items; }
    public void setItems(List<Items> items) { this.items = items; }
    public static class Items implements Serializable {
        private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private int num;
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }
}
