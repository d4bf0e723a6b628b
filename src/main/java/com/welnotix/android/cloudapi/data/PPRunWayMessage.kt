/*
 * Carries one decoded message: a type string, three PPRunWayUser records, a gift and its count.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so keys missing from the JSON stay null.
 */
data class PPRunWayMessage (
    @SerializedName("type") var type: String?,
    @SerializedName("from") var from: PPRunWayUser?,
    @SerializedName("to") var to: PPRunWayUser?,
    @SerializedName("gift") var gift: PPRunWayGift?,
    @SerializedName("gift_count") var giftCount: Int?,
    @SerializedName("show_nickname") var show_nickname: List<Int>?,
    @SerializedName("user") var user: PPRunWayUser?,
    @SerializedName("egg_type") var egg_type: String?


)
