/*
 * Holds one user's record, with equals, hashCode and copy generated from all seventeen properties.
 */
package com.welnotix.android.cloudapi.data

/**
 * Every property is a nullable var, so readers must handle null.
 */
data class SpeedUser(
    var _id: Int?,
    var city: String?,
    var evaluate_total: Int?,
    var im_price: Int?,
    var labels: List<String>?,
    var nickname: String?,
    var online_status: Int?,
    var pick_cost: Int?,
    var pick_price: Int?,
    var pick_times: Int?,
    var province: String?,
    var rank: Int?,
    var timestamp: Int?,
    var update_price_time: Int?,
    var yesterday_score: String?,
    var pic: String?,
    var user_id: Long?
)
