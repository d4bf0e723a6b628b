/*
 * Describes one video wall message as nullable fields mapped by Gson: sender and receiver details,
 * gift details, timestamps and user fields. It also carries a local instantMessage flag that is
 * not among those mapped fields.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

data class PPVideoWallMessage(
    @SerializedName("business_type")
    var business_type: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("from_id")
    var from_id: Int?,
    @SerializedName("from_name")
    var from_name: String?,
    @SerializedName("from_img")
    var from_img: String?,
    @SerializedName("from_no_bility")
    var from_no_bility: String?,
    @SerializedName("to_id")
    var to_id: Int?,
    @SerializedName("to_name")
    var to_name: String?,
    @SerializedName("to_img")
    var to_img: String?,
    @SerializedName("to_no_bility")
    var to_no_bility: String?,
    @SerializedName("gift_id")
    var gift_id: Int?,
    @SerializedName("gift_count")
    var gift_count: Int?,
    @SerializedName("gift_name")
    var gift_name: String?,
    @SerializedName("timestamp")
    var timestamp: Long?,
    @SerializedName("show_info_ids")
    var show_info_ids: List<Int>?,
    @SerializedName("avatar_frame")
    var avatar_frame: String?,
    @SerializedName("time")
    var time: Long?,
    @SerializedName("user_id")
    var user_id: Int?,
    @SerializedName("pic")
    var pic: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("prop_name")
    var prop_name: String?,
    @SerializedName("no_bility")
    var no_bility: String?
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copy() starts again at false.
     */
    var instantMessage:Boolean =false
}
