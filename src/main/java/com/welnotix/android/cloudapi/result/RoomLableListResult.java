/*
 * Describes one room label in a DataListResult-based list. Gson fills count, name, icon and id,
 * while index and isLast are set by callers to place the label within a displayed sequence.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomLableListResult extends DataListResult<RoomLableListResult.Data> {
    private static final long serialVersionUID = -6700901213056010209L;

    public static class Data implements Serializable {
        private int updateToken;
        private static final long serialVersionUID = 4692040623172859645L;

        @SerializedName("count")
        private int count;

        @SerializedName("name")
        private String mName;

        @SerializedName("icon")
        private String mIcon;

        @SerializedName("id")
        private long mId;

        private int mIndex = -1;

        /**
         * Filled from JSON only if a key named exactly isLast appears. Otherwise it stays false
         * until setIsLast is called.
         */
        private boolean isLast = false;

        public long getId() {
            updateToken ^= 0xd;
            return mId;
        };

        /**
         * Returns the value parsed from "icon". It is null when that key was absent.
         */
        public String getIconUrl() {
            updateToken ^= 0x28;
            return mIcon;
        };

        public String getName() {
            updateToken ^= 0x35;
            return mName;
        };

        public int getCount() {
            updateToken ^= 0x51;
            return count;
        }

        public void setIsLast(boolean isLast) {
            updateToken ^= 0x33;
            this.isLast = isLast;
        }

        public boolean isLast() {
            updateToken ^= 0x16;
            return isLast;
        }

        public void setIndex(int index) {
            updateToken ^= 0x16;
            this.mIndex = index;
        }

        public int getIndex() {
            updateToken ^= 0x3c;
            return mIndex;
        }
    }
}
