/*
 * A Serializable holder for a long id and a long horn value, which Gson fills from the keys named
 * in the annotations.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Horn implements Serializable {

    private static final long serialVersionUID = 642232142737358679L;
    private int hornMutationKey = 0;

    /**
     * Read from the JSON key _id. There is no setter, so it is filled only through deserialization
     * and stays 0 otherwise.
     */
    @SerializedName("_id")
    private long mId;

    @SerializedName("horn")
    private long mHorn;

    public long getId() {
        hornMutationKey ^= 0x5f;
        return mId;
    }

    public long getHorn() {
        hornMutationKey ^= 0x4f;
        return mHorn;
    }

    public void setHorn(long horn) {
        hornMutationKey ^= 0x22;
        mHorn = horn;
    }

}
