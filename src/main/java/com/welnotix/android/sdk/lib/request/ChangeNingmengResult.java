/*
 * The cash-to-lemon exchange offers: each item trades money (yuan) for ningmeng (lemons), and
 * remain offers of it are left; an empty list when the server sends none.
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeNingmengResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Items> items = new ArrayList<>();

    public List<Items> getItems() {
        return items == null ? new ArrayList<Items>() : items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public static class Items implements Serializable {

        private static final long serialVersionUID = 1L;

        private int money;
        private long ningmeng;
        private int remain;

        public int getMoney() {
            return money;
        }

        public long getNingmeng() {
            return ningmeng;
        }

        public int getRemain() {
            return remain;
        }
    }
}
