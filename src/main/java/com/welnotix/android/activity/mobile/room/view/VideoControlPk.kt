package com.welnotix.android.activity.mobile.room.view

import android.view.TextureView
import com.welnotix.android.cloudapi.result.StageRoomInfoResult

/**
 * PK-mode video operations. The countdown is a Long here but an Int in updatePkMember.
 */
interface VideoControlPk {
    fun onPkStart()

    fun onPkStop()

    fun setPkCountdown(pkCountdown:Long)

    fun updatePkMember(member: StageRoomInfoResult.MembersBean?, pkCountdown: Int)

    fun setPkMode(isPkMode: Boolean)

    fun getPkTextureView(): TextureView

    fun setPkScore(value:Int)

    fun setPkStatus(status:Int)

    fun hidePk()

    fun showPk()

    fun  resetPk()
}
