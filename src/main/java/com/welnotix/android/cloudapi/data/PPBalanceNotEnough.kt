/*
 * Carries a nullable surplus_time and an optional msg defaulting to null.
 */
package com.welnotix.android.cloudapi.data

data class PPBalanceNotEnough(
        var surplus_time: Int?,
        var msg: String? = null
)
