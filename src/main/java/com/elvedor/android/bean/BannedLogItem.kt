/*
 * One log entry made of string fields, a list of strings and two Long timestamps, all nullable and
 * null until set.
 */
package com.elvedor.android.bean

class BannedLogItem {

    var id: String? = null

    var type: String? = null

    var reason: String? = null

    /**
     * 封禁说明
     */
    var explain: String? = null
    /**
     * 封禁功能
     */
    var limit_funcs: List<String>? = null
    /**
     * 封禁截止时间戳
     */
    var banned_end_time: Long? = null
    /**
     * 封禁时间戳
     */
    var timestamp: Long? = null
}
