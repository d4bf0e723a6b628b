/*
 * A panel of three quick-send gift buttons, numbered 66, 88 and 666, that share one listener to
 * keep at most one button in send mode. Selecting a button resets all of them to normal; the
 * tapped one then switches itself to send. Tapping the button in send mode broadcasts its number
 * and a send event, then resets all buttons. Showing the panel records a screen start.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.elvedor.android.R

import kotlinx.android.synthetic.main.room_longclick_sendgift.view.*

import kotlin.jvm.JvmOverloads

class RoomLongClickSendGiftView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The body uses list, which is declared later, but only when a click happens, after init has
     * filled it.
     */
    private val itemClick = object : RoomLongClickGiftItemView.OnItemChooseListener {
        override fun onItemSelected(itemView: RoomLongClickGiftItemView) {
            for (giftItemView in list) {
                giftItemView.applyMode(RoomLongClickGiftItemView.normalMode)
            }
            var trackViewClickId = ""
            // Chooses the tracking id by gift number; a number with no case here keeps the initial
            // value.
            when (itemView.num) {
                66 -> trackViewClickId = "Atc070b001"
                88 -> trackViewClickId = "Atc070b002"
                666 -> trackViewClickId = "Atc070b003"
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick(trackViewClickId)
        }

        override fun onItemUnselected(itemView: RoomLongClickGiftItemView) {
            // Publishes the chosen number before the long-click send event.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, itemView.num)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_GIFT_SEND_LONG_CLICK)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc070b004")
            // Resets all buttons; the tapped item's own later switch to normal then hits the
            // applyMode guard and does nothing.
            for (giftItemView in list) {
                giftItemView.applyMode(RoomLongClickGiftItemView.normalMode)
            }
        }
    }
    /**
     * Fixed at three buttons in init; every reset loops over this list.
     */
    var list = mutableListOf<RoomLongClickGiftItemView>()

    init {
        LayoutInflater.from(context).inflate(R.layout.room_longclick_sendgift, this, true)
        SensorsUtils.getInstance().trackScreenStart("Atc070")
        // Numbers are set before the buttons are added and given the listener, so each shows its
        // value from the start.
        giftBut_66.num = 66
        giftBut_88.num = 88
        giftBut_666.num = 666
        list.add(giftBut_66)
        list.add(giftBut_88)
        list.add(giftBut_666)
        for (giftItemView in list) {
            giftItemView.onItemChooseListener = itemClick
        }
    }

    /**
     * Lets the owner clear any pending send state, for example when the panel is shown again.
     */
    fun resetGiftSelection() {
        for (giftItemView in list) {
            giftItemView.applyMode(RoomLongClickGiftItemView.normalMode)
        }
    }
}
