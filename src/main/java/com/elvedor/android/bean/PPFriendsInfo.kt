package com.elvedor.android.bean

class PPFriendsInfo {

    /**
     * Nullable yet starts at 0, so callers must handle both null and 0.
     */
    var age: Int? = 0
    var avatar_frame: String? = null
    var autograph: String? = null

    /**
     * 头像
     */
    var pic: String? = null

    /**
     * 昵称
     */
    var nickname: String? = null

    /**
     * 性别
     */
    var sex: Int? = null

    /**生日
     * 例如：2022-07-01
     */
    var birthday: String? = null

    var constellation: Int? = null

    /**
     * 城市
     */
    var location: String? = null

    /**
     * 用户等级
     */
    var no_bility: String? = null

    /**
     * 用户id
     */
    var id: Long = 0

    var mm_no: String? = null
    /**
     * Not nullable, so it reads 0 whenever it was never set.
     */
    var intimacy_level = 0

    var online_status = 0
    var label:List<String>?=null

    var vip: Boolean = false
    var privacy: com.welnotix.android.cloudapi.data.Privacy? = null
    var online_desc: String? = null
    /** Intimacy level with this friend; 0 hides the level tag. */
    var intimateFriend: Int = 0
    /** Wealth level, shown as "lvN". */
    var coin_level: Int = 0
    var unreadCount: Int = 0
    /** When the two last chatted, epoch ms. */
    var lastLogin: Long = 0
}
