/*
 * Maps the single broker totals object that DataResult reads from data into three longs:
 * second_total, day_total and bean_total, read through getters only.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrokerStarsTotalResult extends DataResult<BrokerStarsTotalResult.Data> {

    private static final long serialVersionUID = 7077891422343490332L;

    public static class Data implements Serializable {
        private static final long serialVersionUID = 7382206546206818312L;
        /**
         * Keys absent from the response stay 0, the default for long fields.
         */
        @SerializedName("second_total")
        private long mSecondTotal;
        @SerializedName("day_total")
        private long mDayTotal;
        @SerializedName("bean_total")
        private long mBeanTotal;

        public long getSecondTotal() {
            return mSecondTotal;
        }

        public long getDayTotal() {
            return mDayTotal;
        }

        public long getBeanTotal() {
            return mBeanTotal;
        }
    }
}
