/*
 * Immutable display model for one personal-center settings entry: a tag string that identifies it,
 * a drawable resource id for the top icon, the label text, and optional tips text with a red-dot
 * flag, which default to empty and false. As a data class, equality and copy use all five fields,
 * so two entries with the same tag but different tips are not equal.
 */
package com.elvedor.android.bean

import androidx.annotation.DrawableRes

/**
 * 个人中心设置页面的展示数据结构
 */
data class PPMineSettingItemShowBean(
    val tag: String,
    @DrawableRes val topIcon: Int,
    val bottomText: String,
    val tipsContent: String = "",
    val showTipsPoint: Boolean = false,

) {
    /**
     * Tag values to compare with tag, and each string is distinct.
     */
    companion object{
        // 每日任务
        const val TAG_DAILY_TASK = "tag_daily_task"
        // 福利中心
        const val TAG_WELFARE_CENTER = "tag_welfare_center"
        // 邀请礼物
        const val TAG_INVITE_GIFT = "tag_invite_gift"
        // 赚币攻略
        const val TAG_MONEY_STRATEGY = "tag_money_strategy"
        // 认证中心
        const val TAG_AUTH_CENTER = "tag_auth_center"
        // 我的动态
        const val TAG_MY_DYNAMIC = "tag_my_dynamic"
        // 我的相册
        const val TAG_MY_ALBUM = "tag_my_album"
        // 我的家园
        const val TAG_MY_HOME = "tag_my_home"
        // 打招呼
        const val TAG_SAY_HELLO = "tag_say_hello"
        // 我的公会
        const val TAG_MY_GUILD = "tag_my_guild"
        // 我的美颜
        const val TAG_MY_BEAUTY = "tag_my_beauty"
        // 我的贵族
        const val TAG_MY_NOBLE = "tag_my_noble"
        // 我的微信
        const val TAG_MY_WECHAT = "tag_my_wechat"
        // 铃声设置
        const val TAG_RING_TONE = "tag_ring_tone"
        // 我的装扮
        const val TAG_MY_DRESS_UP = "tag_my_dress_up"
        // 我的设置
        const val TAG_MY_SETTING = "tag_my_setting"
        // 今日数据
        const val TAG_TODAY_DATA = "tag_today_data"
        // 客服
        const val TAG_CUSTOM_SERVICE = "tag_custom_service"
    }
}
