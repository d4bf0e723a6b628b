/*
 * Mutable state holder whose non-null fields start at zero, false or 1, while the optional rates,
 * limits, names and times stay null until assigned.
 */
package com.welnotix.android.cloudapi.data

class SavingsJarConfig {
    var state: Int = 0
    var draw_state: Int = 0
    /**
     * Defaults to 1, unlike the other Int fields here, which start at 0.
     */
    var user_sex: Int = 1
    var balance: Double = 0.0// 当前存钱余额
    var full_balance: Double? = null// 满池余额
    var now_level: Int = 0
    var now_draw_time: Int = 0// 可提取多少次
    var now_get_coin_speed: Double? = null
    var next_level_get_coin_speed: Double? = null
    var end_time: Long? = null // 结束时间 时间戳
    var end_time_diff: Long? = null // 结束时间距离当前时间差
    var can_up_level: Boolean = false
    var this_level_is_top: Boolean = false
    var first_draw: Boolean = false
    var can_draw: Boolean = false
    var target_name: String? = null
    var now_get_bean_ratio: Double? = null// 转换系数
    var next_level_get_bean_ratio: Double? = null
    var now_draw_bean_limit: Int? = null
    var open_hovel: Boolean = false
}
