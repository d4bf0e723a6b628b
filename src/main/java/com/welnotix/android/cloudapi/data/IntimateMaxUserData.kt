/*
 * Carries an optional list of Long user ids under user_ids.
 */
package com.welnotix.android.cloudapi.data

/**
 * 亲密度最大的人
 */
class IntimateMaxUserData {
    var user_ids: List<Long>? = null
}
