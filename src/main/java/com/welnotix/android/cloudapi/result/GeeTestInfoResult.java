/*
 * Parses GeeTest captcha setup values found under data: is_open, success, challenge and gt. When
 * data is absent, getData creates an empty Data and keeps it. The outer getChallenge, getGt and
 * getSuccess read through getData, so callers can use them without a null check on data.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class GeeTestInfoResult extends BaseResult {
    private static final long serialVersionUID = 8209255967608028411L;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public String getChallenge() {
        return getData().getChallenge();
    }

    public String getGt() {
        return getData().getGt();
    }

    /**
     * With no data in the response this returns 0 and the string getters return null, since the
     * lazily created Data holds default values.
     */
    public int getSuccess() {
        return getData().getSuccess();
    }

    @SerializedName("data")

    private Data mData;

    public static class Data implements Serializable {

        private static final long serialVersionUID = 8385410929456238154L;
        @SerializedName("is_open")
        private boolean isOpen;

        /**
         * isOpen and getIs_open return the same field, and setIs_open writes it.
         */
        public boolean isOpen(){
            return isOpen;
        }
        public void setIs_open(boolean is_open) {
            this.isOpen = is_open;
        }

        public boolean getIs_open() {
            return isOpen;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public int getSuccess() {
            return success;
        }



        @SerializedName("success")
        private int success;

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getChallenge() {
            return challenge;
        }

        @SerializedName("challenge")
        private String challenge;

        public void setGt(String gt) {
            this.gt = gt;
        }

        public String getGt() {
            return gt;
        }

        @SerializedName("gt")
        private String gt;

    }
}
