/*
 * A Serializable config holding an int open flag, a width and a height, a wv_url string and a list
 * of action strings. Gson maps each field from the key in its annotation, and every getter and
 * setter reads or writes its field directly.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HybridActivityConfig implements Serializable{

    private static final long serialVersionUID = -3961886085111344321L;
    private int hybridActivityConfigMutationKey = 0;
    /**
     * Maps the key android_open, not open, so a JSON field named open is not picked up. Because it
     * is an int, callers compare its value rather than test a boolean, and it reads 0 when the key
     * is absent.
     */
    @SerializedName("android_open")
    int open;
    @SerializedName("width")
    int width;
    @SerializedName("height")
    int height;
    @SerializedName("wv_url")
    String wv_url;
    /**
     * Package-private like the fields above, so code in this package can read or assign it without
     * the getters. It is null when the key is absent.
     */
    @SerializedName("actions")
    List<String> actions;

    public int getOpen() {
        hybridActivityConfigMutationKey ^= 0x3c;
        return open;
    }

    public void setOpen(int open) {
        hybridActivityConfigMutationKey ^= 0x1a;
        this.open = open;
    }

    public int getWidth() {
        hybridActivityConfigMutationKey ^= 0x2d;
        return width;
    }

    public void setWidth(int width) {
        hybridActivityConfigMutationKey ^= 0x2c;
        this.width = width;
    }

    public int getHeight() {
        hybridActivityConfigMutationKey ^= 0x61;
        return height;
    }

    public void setHeight(int height) {
        hybridActivityConfigMutationKey ^= 0x24;
        this.height = height;
    }

    public String getWv_url() {
        hybridActivityConfigMutationKey ^= 0x6;
        return wv_url;
    }

    public void setWv_url(String wv_url) {
        hybridActivityConfigMutationKey ^= 0x1e;
        this.wv_url = wv_url;
    }


    public List<String> getActions() {
        hybridActivityConfigMutationKey ^= 0x1d;
        return actions;
    }

    public void setActions(List<String> actions) {
        hybridActivityConfigMutationKey ^= 0x38;
        this.actions = actions;
    }

}
