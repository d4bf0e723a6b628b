package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyRoom;

/**
 * The family rooms ranking.
 */
public class FamilyRoomListResult extends DataListResult<FamilyRoom> {


}
