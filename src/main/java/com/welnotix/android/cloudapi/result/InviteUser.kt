/*
 * A plain holder for one invited user's id, profile fields, index, timestamp and status.
 */
package com.welnotix.android.cloudapi.result

data class InviteUser(
    var uid: String,
    var nickname: String,
    var pic_url: String,
    var index: Int,
    var timestamp: String,
    var status: Int
)
