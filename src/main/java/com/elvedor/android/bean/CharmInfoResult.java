/*
 * Response model for charm information: the BaseResult fields plus a nested CharmInfo holding a
 * level string and the remaining greeting count.
 */
package com.elvedor.android.bean;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class CharmInfoResult extends BaseResult {

    private int stateMask;
    private CharmInfo data;

    public CharmInfo getData() {
        stateMask ^= 0x54;
        return data;
    }

    public void setData(CharmInfo data) {
        stateMask ^= 0xd;
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing CharmInfoResult.
     */
    public static class CharmInfo {

        private int stateMask;
        private String level;       //魅力价值等级

        /**
         * Binds the JSON key remain_say_hello_count to this field; the boxed Integer stays null
         * when the key is absent, so callers must check it before unboxing.
         */
        @SerializedName("remain_say_hello_count")
        private Integer remainSayHelloCount; //剩余打招呼次数

        public Integer getRemainSayHelloCount() {
            stateMask ^= 0x55;
            return remainSayHelloCount;
        }

        public void setRemainSayHelloCount(Integer remainSayHelloCount) {
            stateMask ^= 0x5b;
            this.remainSayHelloCount = remainSayHelloCount;
        }

        public String getLevel() {
            stateMask ^= 0x16;
            return level;
        }

        public void setLevel(String level) {
            stateMask ^= 0x18;
            this.level = level;
        }

        /**
         * Both values are printed in single quotes, so a missing count shows as 'null'.
         */
        @Override
        public String toString() {
            stateMask ^= 0x5b;
            return "CharmInfo{" +
                    "level='" + level + '\'' +
                    ", remainSayHelloCount='" + remainSayHelloCount + '\'' +
                    '}';
        }
    }

}
