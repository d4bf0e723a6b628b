package com.welnotix.android.cloudapi.data

/**
 * Every field is nullable, so callers must handle any value being absent. Equality compares all
 * fourteen fields.
 */
data class PPPlayingStreamData(
    var stream_url: String?,
    var room_id: Int?,
    var user_id:String?,
    var nickname:String?,
    var pic:String?,
    var user_type:String?,
    var call_status:String?,
    var stream_id: String?,
    var flv_url: String?,
    var pick_star: Int?,
    var income: Int?,
    var free: Boolean?,
    var extra: String? = null,
    var minute_free: Boolean? = null
)
