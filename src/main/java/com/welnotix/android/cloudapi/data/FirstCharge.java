/*
 * Serializable Gson model carrying a flag read from the JSON key flag and a list of info strings.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首充赠送
 */

public class FirstCharge implements Serializable {

    private static final long serialVersionUID = 642232142737358679L;
    //是否赠送
    @SerializedName("flag")
    private boolean mFlag;

    private List<String> info;

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    /**
     * No setter exists for the flag, so only deserialization fills it, and it is false when the
     * key is absent.
     */
    public boolean isFlag() {
        return mFlag;
    }
}
