/*
 * Pairs a user id with a status code; both stay null until assigned.
 */
package com.welnotix.android.cloudapi.data

class PlayerStatuses {

    var uid: Long? = null

    var status: Int? = null
}
