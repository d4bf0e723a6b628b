/*
 * Holds a user's coin and bean figures: current counts as strings, totals as longs.
 */
package com.welnotix.android.cloudapi.result

data class UserInfoRankCoin(
    /**
     * 当前币值总数
     */
    var coin_count: String,
    /**
     * 历史上总消费金额
     */
    var coin_spend_total: Long,
    var bean_count: String,
    var bean_count_total: Long
) {
}
