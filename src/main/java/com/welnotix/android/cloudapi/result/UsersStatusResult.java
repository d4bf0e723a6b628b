/*
 * Each Status keeps room_type as an int and converts it through RoomType.fromValue on every
 * getRoomType call, so no enum value is stored.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.RoomType;
import java.io.Serializable;

/**
 * Whether the given rooms are live.
 */
public class UsersStatusResult extends DataListResult<UsersStatusResult.Status> {

    public static class Status implements Serializable {
        @SerializedName("live") private boolean mIsLive;
        public boolean ismIsLive() { return mIsLive; }
        @SerializedName("room_type") private int roomType;
        public RoomType getRoomType() { return RoomType.fromValue(roomType); }
    }
}
