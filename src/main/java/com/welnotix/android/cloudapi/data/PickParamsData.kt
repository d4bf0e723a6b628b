package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * free_times is non-null with default 0, while im_free_times may be null.
 */
@Parcelize
class PickParamsData : BaseResult(), Parcelable {

    var current_charm: String? = null

    var be_on_tv: Boolean? = null

    var new_user_gift_bag: NewUserGiftBag? = null

    var have_new_user_activity: Boolean? = null

    var current_charm_level: String? = null
    /**
     * 匹配价格
     */
    var pick_unit_price: Int? = null

    /**
     * IM匹配价格
     */
    var im_unit_price: Int? = null
    /**
     * IM可免费匹配次数
     */
    var im_free_times: Int? = null

    /** Free-chat state of the user: 2 frees video, 3 frees voice and video. */
    var chat_free_status: Int? = null

    /** Voice call price per minute. */
    var audio_price: Int? = null

    /**
     * 	可免费匹配次数
     */
    var free_times: Int = 0
    /**
     * 	充值方式列表
     */
    var pay_list: ArrayList<PPPayListInfo>? = null

    /**
     * 	邂逅取消匹配提示语
     */
    var pick_remind_text: ArrayList<String>? = null

    /**
     * 展示提示语
     */
    var pick_system_text: ArrayList<String>? = null

    /**
     * 匹配提示语
     */
    var pick_pending_text: ArrayList<String>? = null

    /**
     * 用户剩余金额
     */
    var balance: Long? = 0

    /**
     * Has a 0 default but stays nullable, like balance, pay_sign and fate_speed_match_times, so
     * check for null before use.
     */
    var pay_num: Int? = 0

    /**
     * 付费标识
     */
    var pay_sign: Int? = 2

    /**
     * 概率速配的剩余次数
     */
    var fate_speed_match_times: Int? = 0

    /**
     * Non-null, and true unless it is set otherwise.
     */
    var take_in_egg_game: Boolean = true

    /** Whether fate match (the speed-dating entry) is on for the user. */
    var open_fate_match: Boolean = false
    /** Check a female user must pass before income: 1 real-name, 2 real-person (face), else none. */
    var female_real_people_verify_mode: Int? = 0
    /** Hide the family entry of the mine screen. */
    var hide_family: Boolean = false
    /** Hide the love-house entry (the love record shows instead). */
    var hide_true_love_hovel: Boolean = false


}
