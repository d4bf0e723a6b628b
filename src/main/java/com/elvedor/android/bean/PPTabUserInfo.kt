/*
 * Plain mutable holder for one user entry's fields, with no logic of its own; every property is
 * nullable, and all start as null except user_id and online_status, which start at 0.
 */
package com.elvedor.android.bean

class PPTabUserInfo{
    var city: String? = null
    /**
     * 上一次登录时间
     */
    var last_time_text: String? = null
    /**
     * 被偷看总次数
     */
    var look_times: String? = null
    var match_text: String? = null
    var mm_no: String? = null
    var nickname: String? = null
    /**
     * 头像
     */
    var pic: String? = null
    /**
     * Like sex and sort, this is a nullable Int whose allowed values are not defined here, so
     * readers must handle null.
     */
    var pick_star: Int? = null
    var sex: Int? = null
    /**
     * 排列序号高排序
     */
    var sort: Int? = null
    /**
     * 次要排序条件
     */
    var sort_second: Double? = null
    var text: String? = null
    /**
     * 用户id
     */
    var user_id: Long? = 0
    /**
     * 在线状态
     */
    var online_status: Int? = 0
}
