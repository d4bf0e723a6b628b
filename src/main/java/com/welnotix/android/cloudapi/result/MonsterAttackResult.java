/*
 * Carries the list of attack outcomes in items, each with a damage value and miss and crit flags.
 * getItems swaps a missing list for a stored empty one so that iteration is safe.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class MonsterAttackResult extends BaseResult {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * All three values start as 0 or false, so an entry with no data reads as zero damage with
     * neither flag set.
     */
    public static class ItemsBean {

        private int damage;
        private boolean miss;
        private boolean crit;

        public int getDamage() {
            return damage;
        }

        public void setDamage(int damage) {
            this.damage = damage;
        }

        public boolean isMiss() {
            return miss;
        }

        public void setMiss(boolean miss) {
            this.miss = miss;
        }

        public boolean isCrit() {
            return crit;
        }

        public void setCrit(boolean crit) {
            this.crit = crit;
        }
    }
}
