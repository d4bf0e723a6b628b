package com.welnotix.android.cloudapi.data

/**
 * 余额不足 保持在线的返回值
 */
data class PPBalanceNotEnoughKeep(
    val pick_id: String?,
    val surplus_time: Int,
    var type: Int,
)
