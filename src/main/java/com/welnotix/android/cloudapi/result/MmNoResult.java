/*
 * Holds the uid, key and hidden_mobile strings from a response, with plain getters and setters.
 * With no SerializedName annotations, mapping by field name needs the JSON keys to match these
 * names exactly.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class MmNoResult extends BaseResult {

    private String uid;

    private String key;

    private String hidden_mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHidden_mobile() {
        return hidden_mobile;
    }

    public void setHidden_mobile(String hidden_mobile) {
        this.hidden_mobile = hidden_mobile;
    }
}
