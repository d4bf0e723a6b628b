/*
 * Describes a broker's star list response for Gson: the outer class binds DataListResult's type
 * parameter to Data. Each Data record carries a Finance block, a nested Star holding its
 * timestamp, three running totals, a picture, a nickname, an id and a grey flag. Every member is
 * read through getters only, except the Star timestamp, which can be overwritten after parsing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;

import java.io.Serializable;

public class BrokerStarsListResult extends DataListResult<BrokerStarsListResult.Data> {
    /**
     * Pins the Java serialization form, so changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = -155319837150187017L;

    public static class Data implements Serializable {
        private static final long serialVersionUID = -3234619495966497444L;

        /**
         * "finance" : {
         * "coin" : 0,
         * "flint" : 0,
         * "weapon" : 6,
         * "level" : 1,
         * "score" : 0
         * },
         * "star" : {
         * "timestamp" : 1488028800,
         * "second_total" : 0,
         * "day_total" : 0,
         * "bean_total" : 0
         * },
         * "day_total" : 0,
         * "second_total" : 0,
         * "bean_total" : 0,
         * "nick_name" : "aaa",
         * "grey_mark" : false
         */

        @SerializedName("finance")
        private Finance mFinance;
        /**
         * Only the timestamp of the star object is mapped; Gson drops the totals nested inside it,
         * and the top-level totals below are the ones exposed.
         */
        @SerializedName("star")
        private Star mStar;
        /**
         * A missing key leaves these longs at 0 rather than null, so callers cannot tell an absent
         * total from a zero one.
         */
        @SerializedName("day_total")
        private long mDayTotal;
        @SerializedName("second_total")
        private long mSecondTotal;
        @SerializedName("bean_total")
        private long mBeanTotal;
        @SerializedName("pic")
        private String mPic;
        @SerializedName("nick_name")
        private String mNickName;
        @SerializedName("_id")
        private String mId;
        @SerializedName("grey_mark")
        private boolean mGreyMark;

        public String getId() {
            return mId;
        }

        public String getPic() {
            return mPic;
        }

        public String getNickName() {
            return mNickName;
        }

        public Finance getFinance() {
            return mFinance;
        }

        public Star getStar() {
            return mStar;
        }

        public long getSecondTotal() {
            return mSecondTotal;
        }

        public long getDayTotal() {
            return mDayTotal;
        }

        public long getBeanTotal() {
            return mBeanTotal;
        }

        public boolean getGreyMark() {
            return mGreyMark;
        }
    }

    public static class Star implements Serializable {
        private static final long serialVersionUID = -4289528979209157645L;
        @SerializedName("timestamp")
        private long mTimestamp;

        public long getTimestamp() {
            return mTimestamp;
        }

        /**
         * The only setter in this file, it lets callers replace the parsed timestamp.
         */
        public void setTimestamp(long timestamp) {
            mTimestamp = timestamp;
        }
    }
}
