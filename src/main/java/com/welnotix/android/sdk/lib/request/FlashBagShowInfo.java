/*
 * A serializable pair that holds a room id and the time recorded on entering that room.
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;

public class FlashBagShowInfo implements Serializable {
    private long roomId;
    private long enterRoomTime;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getEnterRoomTime() {
        return enterRoomTime;
    }

    public void setEnterRoomTime(long enterRoomTime) {
        this.enterRoomTime = enterRoomTime;
    }
}
