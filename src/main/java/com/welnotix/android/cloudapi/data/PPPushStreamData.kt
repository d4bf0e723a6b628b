package com.welnotix.android.cloudapi.data

/**
 * Equality, hashing and copy cover all five fields, including the nested user object.
 */
data class PPPushStreamData(
    var free:Boolean?,
    var pick_id: String?,
    var room_id:Long?,
    var stream_id:String?,
    var user:PPLiveUser?
)
