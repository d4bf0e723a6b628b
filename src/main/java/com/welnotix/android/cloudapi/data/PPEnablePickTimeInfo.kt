/*
 * Mutable pair of pick_id and surplus_time, both null until assigned.
 */
package com.welnotix.android.cloudapi.data

class PPEnablePickTimeInfo{
    var pick_id: String? = null
    var surplus_time: Long? = null
}
