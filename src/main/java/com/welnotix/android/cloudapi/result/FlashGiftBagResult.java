package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The flash gift bag offer: how many bags are left.
 */
public class FlashGiftBagResult extends BaseResult {

    private int hjmc_remaining;
    public int getHjmc_remaining() { return hjmc_remaining; }
}
