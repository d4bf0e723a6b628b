/*
 * Parses trend topics from the list key into Item entries with a numeric id, a name and an icon.
 * The list is null when the key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The trend topics on the search page.
 */
public class TrendResult extends BaseResult {

    private List<Item> list;
    public List<Item> getList() { return list; }
    public void setList(List<Item> list) { this.list = list; }
    public static class Item implements Serializable {
        /**
         * Here _id is read as a long, so a non-numeric id in the response makes Gson parsing fail.
         */
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String icon;
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
