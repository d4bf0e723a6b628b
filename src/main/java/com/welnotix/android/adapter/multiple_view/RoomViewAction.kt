/*
 * Contract the card views implement: fill from a room record, expose the preview surface and root
 * view, plus reset, location-hint, ratio and margin hooks.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.view.TextureView
import android.view.View

import com.welnotix.android.cloudapi.result.RoomListResult

interface RoomViewAction {
    fun setRoomData(roomData: RoomListResult.Data)
    val playerView: TextureView
    fun getContext(): Context
    fun reset()
    fun setLBSHint(city: String?)
    val rootLayout: View
    fun setAspectRatio(ratio: Float)
    fun setMargin(isAdd: Boolean)
}
