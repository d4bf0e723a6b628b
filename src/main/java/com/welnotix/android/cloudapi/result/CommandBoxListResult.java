/*
 * Parses a list of items, each with an id string, an int cd and a boolean got, all with getters
 * and setters; the list getter never returns null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CommandBoxListResult extends BaseResult {

    private static final long serialVersionUID = 1587736501323862727L;

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Creates and stores an empty ArrayList when items is absent, so items added to the returned
     * list stay in this result.
     */
    public List<Items> getItems() {
        if(items == null){
            items = new ArrayList<Items>();
        }
        return items;
    }

    @SerializedName("items")
    private List<Items> items;

    public class Items {
        @SerializedName("id")
        private String id;
        
        /**
         * Defaults to 0 when cd is absent, and got below defaults to false.
         */
        @SerializedName("cd")
        private int cd;
        
        @SerializedName("got")
        private boolean got;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
        
        public void setCd(int cd) {
            this.cd = cd;
        }

        public int getCd() {
            return cd;
        }

        public void setGot(boolean got) {
            this.got = got;
        }

        public boolean getGot() {
            return got;
        }
    }
}
