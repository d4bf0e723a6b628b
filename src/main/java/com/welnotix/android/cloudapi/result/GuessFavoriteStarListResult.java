package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The stars the plaza guesses the user likes, and the rooms shown beside them.
 */
public class GuessFavoriteStarListResult extends DataListResult<RoomListResult.Data> {

    @SerializedName("room_list") private List<RoomListResult.Data> roomList;
    public List<RoomListResult.Data> getRoomList() { return roomList; }
    public void setRoomList(List<RoomListResult.Data> roomList) { this.roomList = roomList; }
}
