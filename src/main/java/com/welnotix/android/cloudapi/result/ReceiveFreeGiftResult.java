/*
 * Carries the gift id and count received from opening a free gift box, both read by field name
 * from the answer. Both stay 0 when the answer omits them.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to opening a free gift box.
 */
public class ReceiveFreeGiftResult extends BaseResult {

    private long gift_id;
    public long getGift_id() { return gift_id; }
    public void setGift_id(long gift_id) { this.gift_id = gift_id; }
    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
