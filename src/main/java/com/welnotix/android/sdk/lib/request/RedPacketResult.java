/*
 * Answer to grabbing a room red packet: on success data.bonus is the prize in lemons (the old red
 * packet view reads the same number as getAmount()).
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;

public class RedPacketResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;

        private long bonus;

        public long getBonus() {
            return bonus;
        }

        public void setBonus(long bonus) {
            this.bonus = bonus;
        }

        public long getAmount() {
            return bonus;
        }
    }
}
