/*
 * Describes how a call is started, either launched locally or received through one of several
 * routes. Every variant wraps the same PickInviteData. Being sealed, the subclasses are fixed
 * here, so a when over them can be exhaustive. The shared getters read category and user directly
 * from that data.
 */
package com.elvedor.android.call.bean

import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PickInviteData

/**
 * 发起通话
 */
sealed class PPInitCall(val pickInviteData: PickInviteData) {
    /**
     * The comparison is exact and case-sensitive; any other category value yields false.
     */
    val isAudioCategory: Boolean
        get() = "AUDIO" == pickInviteData.category
    /**
     * Reads through on every access rather than caching the user.
     */
    val user: PPLiveUser?
        get() = pickInviteData.user

    /**
     * 正常业务逻辑发起通话
     */
    class LaunchCall(pickInviteData: PickInviteData, val openCamera: Boolean = true) : PPInitCall(pickInviteData)

    /**
     * 接收通话，正常业务逻辑推送接听
     */
    class ReceiveCallNormal(pickInviteData: PickInviteData, val pushType: Int) : PPInitCall(pickInviteData)

    /**
     * 接收通话，系统推送接听
     */
    class ReceiveCallSystemLaunch(pickInviteData: PickInviteData) : PPInitCall(pickInviteData)

    /**
     * 接收通话，相亲匹配成功自动接听
     */
    class ReceiveCallPrettyMatch(pickInviteData: PickInviteData) : PPInitCall(pickInviteData)

    /**
     * 接收通话，缘分匹配成功自动接听
     */
    class ReceiveFateMatch(pickInviteData: PickInviteData) : PPInitCall(pickInviteData)

    /**
     * 相亲匹配界面发起通话
     */
    class MatchLaunchCall(pickInviteData: PickInviteData, val source: String?) : PPInitCall(pickInviteData)

}
