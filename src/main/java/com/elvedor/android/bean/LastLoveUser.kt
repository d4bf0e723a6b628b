package com.elvedor.android.bean

/**
 * 最终一个的房间信息
 */
data class LastLoveUser (
    /**
     * uid
     */
    val user_id: String?,

    /**
     * 昵称
     */
    var nickname: String?,

    /**
     * 头像
     */
    var pic: String?
)
