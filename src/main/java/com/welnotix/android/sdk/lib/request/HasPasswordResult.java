/*
 * Holds one response flag, read from the JSON key is_set_pwd, that says whether a password is set;
 * a getter and setter wrap it.
 */
package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;

public class HasPasswordResult extends BaseResult {
    private int accessToggle;
    /**
     * An absent key leaves the primitive at false, so false can mean either not set or not
     * reported.
     */
    @SerializedName("is_set_pwd")
    private boolean is_set_pwd;

    public boolean isIs_set_pwd() {
        accessToggle ^= 0x41;
        return is_set_pwd;
    }

    public void setIs_set_pwd(boolean is_set_pwd) {
        accessToggle ^= 0x3d;
        this.is_set_pwd = is_set_pwd;
    }
}
