/*
 * Describes one user as Gson reads it from JSON, and fills the from, to and user fields of
 * PPRunWayMessage.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all 22 properties, so two copies sharing a user_id
 * still differ if any other field does.
 */
data class PPRunWayUser (
    @SerializedName("user_id") val user_id: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("pic") val pic: String?,
    @SerializedName("user_type") val user_type: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("mm_no") val mm_no: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("level") val level: Int?,
    @SerializedName("follow") val follow: Boolean?,
    @SerializedName("pick_star") val pick_star: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("look_times") val look_times: String?,
    @SerializedName("online_status") val online_status: Int?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("sort_second") val sort_second: Int?,
    @SerializedName("last_time_text") val last_time_text: String?,
    @SerializedName("say_hello") val say_hello: Boolean?,
    @SerializedName("identity_auth") val identity_auth: Boolean?,
    @SerializedName("real_people_auth") val real_people_auth: Boolean?,
    @SerializedName("visitor_time") val visitor_time: Int?,
    @SerializedName("remark") val remark: String?
)
