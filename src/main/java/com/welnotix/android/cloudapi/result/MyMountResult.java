/*
 * Maps a response whose "data" object holds an _id read as a user id, a "car" map of String to
 * Long and a "custom_car" map of String to String. getData and the map getters return fields as
 * stored, so any of them may be null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.HashMap;

public class MyMountResult extends BaseResult {

    private static final long serialVersionUID = -8044004089055174884L;

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data implements Serializable {
        @SerializedName("_id")
        private long mUserId;

        @SerializedName("car")
        private HashMap<String, Long> mCars;

        @SerializedName("custom_car")
        private HashMap<String, String> mCustomCar;

        public long getUserId() {
            return mUserId;
        }

        public HashMap<String, Long> getCars() {
            return mCars;
        }

        public HashMap<String, String> getCustomCar() {
            return mCustomCar;
        }
    }
}
