/*
 * A serializable record of a room id list and a last-shown time, whose getter never returns a null
 * list.
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FollowGuideInfo implements Serializable {
    private List<Long> roomList;
    private long lastShowTime;

    public List<Long> getRoomList() {
        // A missing list, even one set to null by setRoomList, is replaced here by a new empty
        // list that is stored. Additions made through the returned list therefore persist.
        if (roomList == null) {
            roomList = new ArrayList<>();
        }
        return roomList;
    }

    public void setRoomList(List<Long> roomList) {
        this.roomList = roomList;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}
