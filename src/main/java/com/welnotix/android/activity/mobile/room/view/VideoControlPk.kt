package com.welnotix.android.activity.mobile.room.view

import android.view.TextureView
import android.view.View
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

    /** Seats a member (null empties the seat); same as updatePkMember. */
    fun setMember(member: StageRoomInfoResult.MembersBean?, pkCountdown: Int) {
        updatePkMember(member, pkCountdown)
    }

    /** The seat owner's camera went off: the video surface is hidden. */
    fun closeCamera() {
        getPkTextureView().visibility = View.INVISIBLE
    }

    /** The seat owner's camera is back on: the video surface is shown again. */
    fun openCamera() {
        getPkTextureView().visibility = View.VISIBLE
    }

    /**
     * Microphone state of the seat. The PK seat views carry no microphone indicator, and the
     * audio itself is switched by the stream manager, so by default nothing changes on screen.
     */
    fun setMicOpen(open: Boolean) {
    }
}
