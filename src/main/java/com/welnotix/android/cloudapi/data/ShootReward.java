/*
 * Gson-mapped reward with desc, id and price read from JSON under those keys; only the description
 * is exposed, and its getter passes the field through ReflectUtils.instantiateOrDefault rather
 * than returning it raw.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

public class ShootReward {
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private String mId;
    @SerializedName("price")
    private String price;

    public void setDesc(String desc){
        this.desc = desc;
    }

    public String getDesc(){
        return ReflectUtils.instantiateOrDefault(this.desc, String.class);
    }

}
