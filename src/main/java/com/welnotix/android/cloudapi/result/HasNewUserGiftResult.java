package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether a new-user gift waits for the user.
 */
public class HasNewUserGiftResult extends BaseResult {

    @SerializedName("has_gift") private boolean hasGift;
    public boolean hasGift() { return hasGift; }
}
