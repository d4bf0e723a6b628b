package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The room recommended to a new user.
 */
public class NewComersRoomResult extends BaseResult {

    private long room_id;
    public long getRoom_id() { return room_id; }
    public void setRoom_id(long room_id) { this.room_id = room_id; }
}
