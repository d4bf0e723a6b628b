/*
 * Shows the dialog for a lost recommendation slot, storing the data and choosing the main button's
 * behaviour from isInRoom at construction. Each dismiss records a click event before closing.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.utils.ShowUtils
import com.elvedor.android.R

/**
 * 弹窗 ：神豪财侠倒计时抢位失败
 */
class ShenhaoKickOutDialog @JvmOverloads constructor(context: Context?, layoutResID: Int? = R.layout.shenhao_kick_out_dialog,
                           data: ShenHaoMessageResult? = null, isInRoom: Boolean, roomId: Long) :
        BaseShenhaoDialog(context, layoutResID!!) {
    init {
        this.data = data

        // Inside the room the button only calls startRecommend. Outside it, bottom_line is hidden,
        // the button is relabelled and a click enters roomId instead.
        if (isInRoom) {
            findViewById<TextView>(R.id.one_key_recommendation_view)?.setOnClickListener {
                startRecommend()
            }
        } else {
            findViewById<LinearLayout>(R.id.bottom_line)?.visibility = View.GONE
            findViewById<TextView>(R.id.one_key_recommendation_view)?.text = "去直播间夺回推荐位"
            findViewById<TextView>(R.id.one_key_recommendation_view)?.setOnClickListener {
                // dismiss is overridden to track Atc087b001, so this click records that event
                // before Atc087b002.
                ShowUtils.enterRoomById(roomId, context)
                dismiss()
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc087b002")
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.BACK_TO_FIGHT.value
            }
        }
        SensorsUtils.getInstance().trackScreenStart("Atc087")
    }

    override fun dismiss() {
        // Tracking runs before the base dismiss and for every caller, including the room button
        // above.
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc087b001")
        super.dismiss()
    }
}
