package com.welnotix.android.cloudapi.data

/**
 * Equality, hashing and copy cover all seven fields, including the nested user object. The two
 * addresses are those of the pushed stream, as PPPlayingStreamData carries them for the played one.
 */
data class PPPushStreamData(
    var free:Boolean?,
    var pick_id: String?,
    var room_id:Long?,
    var stream_id:String?,
    var user:PPLiveUser?,
    var stream_url: String? = null,
    var flv_url: String? = null
)
