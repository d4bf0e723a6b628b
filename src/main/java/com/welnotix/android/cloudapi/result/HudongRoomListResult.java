package com.welnotix.android.cloudapi.result;

import java.util.ArrayList;
import java.util.List;

/**
 * The interactive (hudong) voice rooms, shown in the lianmai room list.
 */
public class HudongRoomListResult extends AudioRoomListResult {

    /**
     * A copy of this list with the rooms that are live first, each group in the server's order;
     * this result keeps the order as received (it is what gets cached).
     */
    public AudioRoomListResult getReOrderedAudioRoomListResult() {
        AudioRoomListResult result = new AudioRoomListResult();
        List<AudioRoom> rooms = new ArrayList<>();
        List<AudioRoom> source = getmAudioRoomList();
        if (source != null) {
            for (AudioRoom room : source) {
                if (room.isLive_state()) {
                    rooms.add(room);
                }
            }
            for (AudioRoom room : source) {
                if (!room.isLive_state()) {
                    rooms.add(room);
                }
            }
        }
        result.setCode(getCode());
        result.setmAudioRoomList(rooms);
        return result;
    }
}
