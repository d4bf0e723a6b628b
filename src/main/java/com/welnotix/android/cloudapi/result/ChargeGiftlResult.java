/*
 * Parses a charge gift response whose list key holds gift groups. Each GiftInfo group has a key,
 * two headline titles, a level-up title and a list of GiftDetail entries, each with an image URL
 * and a description. getGiftInfo replaces a missing list with an empty one and stores it, so later
 * calls and any additions share that same list.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeGiftlResult extends BaseResult implements Serializable {
    private static final long serialVersionUID = -8524900739379531369L;

    /**
     * When list is absent from the response, creates and keeps an empty ArrayList, so this getter
     * never returns null and callers may iterate without a check.
     */
    public List<GiftInfo> getGiftInfo() {
        if(giftInfo == null) {
            giftInfo = new ArrayList<>();
        }
        return giftInfo;
    }

    public void setGiftInfo(List<GiftInfo> giftInfo) {
        this.giftInfo = giftInfo;
    }

    @SerializedName("list")
    private List<GiftInfo> giftInfo;

    public class GiftInfo implements Serializable {

        public String getLevelUpTitle() {
            return levelUpTitle;
        }

        public void setLevelUpTitle(String levelUpTitle) {
            this.levelUpTitle = levelUpTitle;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @SerializedName("key")
        private String key;

        @SerializedName("h1Title")
        private String h1Title;
        public String getH1Title() {
            return h1Title;
        }

        @SerializedName("h2Title")
        private String h2Title;
        @SerializedName("gifts")
        private List<GiftDetail> gifts;

        @SerializedName("levelUpTitle")
        private String levelUpTitle;
        public void setH1Title(String h1Title) {
            this.h1Title = h1Title;
        }
        public String getH2Title() {
            return h2Title;
        }

        public void setH2Title(String h2Title) {
            this.h2Title = h2Title;
        }

        /**
         * Unlike getGiftInfo, returns null when gifts is absent, so callers must check before
         * iterating.
         */
        public List<GiftDetail> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftDetail> gifts) {
            this.gifts = gifts;
        }
        public String getKey() {
            return key;
        }
    }

    /**
     * giftUrl has no setter, so it is only filled by parsing.
     */
    public class GiftDetail implements Serializable {
        @SerializedName("giftUrl")
        private  String giftUrl;

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        @SerializedName("desc")
        private String desc;


    }

}
