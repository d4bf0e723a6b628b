/*
 * Serializable snapshot of the daily free-match quota, cooldown timers and any pending pick.
 * Nullable parameters without defaults, such as day_free_match_inr_unit, match_cooling_time,
 * pick_bill and pick_id, must be passed on every constructor call, even as null. Only the
 * counters, the flags and cooling_time default to zero or false.
 */
package com.elvedor.android.bean

import java.io.Serializable

class PPFateMatchStatusData(var use_free_match: Int = 0, //今日以使用免费匹配次数
                            var day_total_free_match: Int = 0, //每天最多匹配次数
                            var day_free_match_inr_unit: Int?, //充值每获得此金额增加1次
                            var day_free_match_inr_count: Int?, //每日前N次匹配来自充值的免费次数
                            var day_free_match_max_count: Int?, //每日最多N次匹配可以购买
                            var match_timeout: Int = 0,  //下次匹配间隔时间 单位（秒）
                            var match_cooling_time: Int?,
                            var can_get_free_match: Boolean = false,
                            var cooling_time: Long = 0L,
                            var pick_bill: Int?,
                            var has_pending: Boolean = false,
                            var pick_id: String?) : Serializable
