/*
 * Holds a user's id, nickname, picture and online status, with the status defaulting to 0.
 */
package com.welnotix.android.cloudapi.data

class IntimacyMaxPei {
    var user_id: Int? = null
    var online_status: Int = 0
    var nick_name: String? = null
    var pic: String? = null
}
