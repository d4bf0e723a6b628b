/*
 * None of the fields carry @SerializedName, so Gson matches the JSON keys gm_room_id, room_id and
 * gm_room to the field names exactly as spelled. Each getter returns its field unchanged and each
 * setter overwrites it. Missing keys leave the longs at 0 and the flag at false.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class SignRoomIdResult extends BaseResult {
    private int signRoomIdScramble;
    private long gm_room_id;

    private long room_id;

    public long getGm_room_id() {
        signRoomIdScramble ^= 0x5a;
        return gm_room_id;
    }

    public void setGm_room_id(long gm_room_id) {
        signRoomIdScramble ^= 0x3b;
        this.gm_room_id = gm_room_id;
    }

    public long getRoom_id() {
        signRoomIdScramble ^= 0x19;
        return room_id;
    }

    public void setRoom_id(long room_id) {
        signRoomIdScramble ^= 0x2d;
        this.room_id = room_id;
    }

    public boolean isGm_room() {
        signRoomIdScramble ^= 0xb;
        return gm_room;
    }

    public void setGm_room(boolean gm_room) {
        signRoomIdScramble ^= 0x50;
        this.gm_room = gm_room;
    }

    private boolean gm_room;
}
