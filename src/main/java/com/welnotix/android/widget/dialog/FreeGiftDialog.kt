package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.result.FreeGiftQueryResult
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.GiftUtils
import com.elvedor.android.R

/**
 * The room's free gift boxes (FreeGiftViewModel.queryResult) with the countdown of the box that
 * is filling up (FreeGiftViewModel.countdown, in seconds). BroadCastRoomFragment opens it on
 * ISSUE_SHOW_FREE_GIFT_DLG and feeds both values while it is showing. The boxes are listed one a
 * row: gift name and count, then the state (1 got, 2 ready to open, 3 waiting).
 */
class FreeGiftDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_free_gift, -1, -2, Gravity.BOTTOM) {

    private var curCD: Int = 0

    /** The countdown to show before the first tick arrives (the view model's current value). */
    fun setCurCD(seconds: Int?) {
        curCD = seconds ?: 0
        showCountdown()
    }

    /** A countdown tick, in seconds left. */
    fun setTime(seconds: Int?) {
        curCD = seconds ?: 0
        showCountdown()
    }

    /** Lists the boxes of the result; a null result or item list leaves the rows as they were. */
    fun setResult(result: FreeGiftQueryResult?) {
        val items = result?.items ?: return
        val container = findViewById<LinearLayout>(R.id.layFreeGiftBoxes) ?: return
        container.removeAllViews()
        for (box in items) {
            val row = TextView(context)
            row.textSize = 14f
            row.setPadding(0, 8, 0, 8)
            val name = GiftUtils.getGiftById(box.gift_id)?.name ?: box.gift_id.toString()
            val state = when (box.status) {
                1 -> "已领取"
                2 -> "可开启"
                else -> "等待中"
            }
            row.text = "$name ×${box.count}    $state"
            container.addView(row)
        }
    }

    private fun showCountdown() {
        val view = findViewById<TextView>(R.id.tvFreeGiftCountdown) ?: return
        view.text = if (curCD > 0) {
            String.format("%02d:%02d 后可开启下一个宝箱", curCD / 60, curCD % 60)
        } else {
            ""
        }
    }
}
