/*
 * A BaseResult response that pairs an integer state with a list of RoomStar entries.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class LeaveRoomStarWrap(
    var state: Int,
    var stars: List<RoomStar>
):BaseResult()
