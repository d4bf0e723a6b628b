package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether the user follows the voice room's star.
 */
public class AudioRoomFollowStarResult extends BaseResult {

    private boolean follow;
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
}
