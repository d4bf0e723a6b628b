/*
 * Data class holding one user's profile fields, all nullable with a null default, so any value
 * missing at construction just stays null.
 */
package com.elvedor.android.bean

data class AccostUserInfo(
    val user_id: Long? = null,
    val audio_time: Int? = null,
    val nickname: String? = null,
    val pic: String? = null,
    val age: String? = null,
    val identity_auth: Boolean? = null,
    val real_people_auth: Boolean? = null,
    var autograph: String? = null,
    val photos: List<String>? = null,
    val location: String? = null,
    val weight: String? = null,
    val height: String? = null,
    val audio_autograph: String? = null,
    val emotion_status: String? = null,
    var check: Boolean = false,
    var videoUrl: String? = null,
    var crbt: String? = null,
)
