package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The rooms open for a mic link (lianmai), with the stars' link states.
 */
public class LianmaiRoomListResult extends HudongRoomListResult {

    @SerializedName("list_rooms") private List<LianMaiStatusResult> mListRooms;
    public List<LianMaiStatusResult> getmListRooms() { return mListRooms; }
}
