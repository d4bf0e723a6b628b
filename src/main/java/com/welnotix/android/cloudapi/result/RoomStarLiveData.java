package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The summary a star sees when the live ends: audience (vc), new followers and gift senders.
 */
public class RoomStarLiveData extends BaseResult {

    private long vc;
    public long getVc() { return vc; }
    public void setVc(long vc) { this.vc = vc; }
    private long new_follower_count;
    public long getNew_follower_count() { return new_follower_count; }
    private long send_gift_user_count;
    public long getSend_gift_user_count() { return send_gift_user_count; }
    public void setSend_gift_user_count(long send_gift_user_count) { this.send_gift_user_count = send_gift_user_count; }
}
