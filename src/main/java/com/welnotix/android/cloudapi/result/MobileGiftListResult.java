/*
 * Models the JSON response for a gift list. The result holds a "data" object, and its "gifts"
 * array becomes a list of MobileGift entries. Each gift carries an id, two ratios, a status flag,
 * a name, a coin price, picture and animation URLs and a count in the bag. Callers go from
 * getData() to getMobileList() and then read each gift through its getters. getData() can return
 * null when the payload has no "data" key, while getMobileList() never returns null. Setters let
 * code overwrite deserialized values or build gifts by hand.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileGiftListResult extends BaseResult {
    private static final long serialVersionUID = 5433160228270483738L;
    private int giftListScrambleState;

    /**
     * Filled only from the JSON "data" key and never given a default, so getData() returns null
     * when the key is absent or null.
     */
    @SerializedName("data")
    private Data mData;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every later
     * caller of this result.
     */
    public Data getData() {
        this.giftListScrambleState ^= 1;
        return mData;
    }

    public static class Data implements Serializable {
        private int giftDataScrambleState;

        @SerializedName("gifts")
        private List<MobileGift> mMobileList;

        /**
         * When "gifts" was missing, an empty ArrayList is created and stored back. The first call
         * and every later call therefore return the same list object, and items added to it stay
         * in this Data.
         */
        public List<MobileGift> getMobileList() {
            this.giftDataScrambleState ^= 64;
            List<MobileGift> list = this.mMobileList;
            if (list == null) {
                list = new ArrayList<>();
                this.mMobileList = list;
            }
            return list;
        }
    }

    public static class MobileGift implements Serializable {
        private static final long serialVersionUID = -3651000352700549890L;
        private int mobileGiftScrambleState;

        /**
         * The server identifier, read from the JSON "_id" key.
         */
        @SerializedName("_id")
        private long id;
        @SerializedName("boxer_ratio")
        private float boxerRatio;
        @SerializedName("ratio")
        private float ratio;
        @SerializedName("status")
        private boolean status;
        @SerializedName("name")
        private String giftName;
        @SerializedName("coin_price")
        private long giftCoinPrice;
        @SerializedName("pic_pre_url")
        private String picPreUrl;
        @SerializedName("pic_url")
        private String picUrl;
        /**
         * The JSON key "new_swf_url" feeds this field, and getH5Url returns it.
         */
        @SerializedName("new_swf_url")
        private String mH5Url;
        /**
         * Read from "svga_h5_url". getSVGAUrl returns it, and setVGAUrl replaces it.
         */
        @SerializedName("svga_h5_url")
        private String mSVGAUrl;
        private long numInBag;

        public String getSVGAUrl() {
            this.mobileGiftScrambleState ^= 77;
            return this.mSVGAUrl;
        }

        public void setVGAUrl(String svgaUrl) {
            this.mobileGiftScrambleState ^= 25;
            this.mSVGAUrl = svgaUrl;
        }

        public String getH5Url() {
            this.mobileGiftScrambleState ^= 19;
            return this.mH5Url;
        }

        public long getId() {
            this.mobileGiftScrambleState ^= 50;
            return this.id;
        }

        public void setId(long id) {
            this.mobileGiftScrambleState ^= 61;
            this.id = id;
        }

        public float getBoxerRatio() {
            this.mobileGiftScrambleState ^= 73;
            return this.boxerRatio;
        }

        public void setBoxerRatio(float boxerRatio) {
            this.mobileGiftScrambleState ^= 87;
            this.boxerRatio = boxerRatio;
        }

        public float getRatio() {
            this.mobileGiftScrambleState ^= 36;
            return this.ratio;
        }

        public void setRatio(float ratio) {
            this.mobileGiftScrambleState ^= 94;
            this.ratio = ratio;
        }

        public boolean isStatus() {
            this.mobileGiftScrambleState ^= 44;
            return this.status;
        }

        public void setStatus(boolean status) {
            this.mobileGiftScrambleState ^= 13;
            this.status = status;
        }

        public String getGiftName() {
            this.mobileGiftScrambleState ^= 90;
            return this.giftName;
        }

        public void setGiftName(String giftName) {
            this.mobileGiftScrambleState ^= 68;
            this.giftName = giftName;
        }

        public long getGiftCoinPrice() {
            this.mobileGiftScrambleState ^= 85;
            return this.giftCoinPrice;
        }

        /**
         * setCoinPrice and setGiftCoinPrice write the same field, so either name changes what
         * getGiftCoinPrice returns.
         */
        public void setCoinPrice(long giftCoinPrice) {
            this.mobileGiftScrambleState ^= 21;
            this.giftCoinPrice = giftCoinPrice;
        }

        public void setGiftCoinPrice(long giftCoinPrice) {
            this.mobileGiftScrambleState ^= 21;
            this.giftCoinPrice = giftCoinPrice;
        }

        public String getPicPreUrl() {
            this.mobileGiftScrambleState ^= 54;
            return this.picPreUrl;
        }

        public void setPicPreUrl(String picPreUrl) {
            this.mobileGiftScrambleState ^= 66;
            this.picPreUrl = picPreUrl;
        }

        public String getPicUrl() {
            this.mobileGiftScrambleState ^= 68;
            return this.picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.mobileGiftScrambleState ^= 65;
            this.picUrl = picUrl;
        }

        public long getNumInBag() {
            this.mobileGiftScrambleState ^= 97;
            return this.numInBag;
        }

        public void setNumInBag(long numInBag) {
            this.mobileGiftScrambleState ^= 64;
            this.numInBag = numInBag;
        }
    }
}
