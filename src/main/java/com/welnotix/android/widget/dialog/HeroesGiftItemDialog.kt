/*
 * Fills and shows a reward dialog from a pushed message. showDialog asks for the bag gifts to be
 * refreshed and picks the header text by message kind. It then calls showGiftInfo once for each
 * prop with a positive count, and each call reveals the next free slot in gift_layout. Only gift
 * messages can mark a prop as critical; duel awards never do.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

/**
 * 英雄榜收礼Dialog
 */
class HeroesGiftItemDialog @JvmOverloads constructor(context: Context, layoutResID: Int? = R.layout.layout_heroes_gift)
    : BaseDialog(context, layoutResID!!) {

    init {
        findViewById<RoundRelativeLayout>(R.id.i_know).setOnClickListener {
            dismiss()
        }
    }

    /**
     * If the data is neither of the two message types, the refresh command is still sent and the
     * dialog is still shown, with the header and slots left as the layout defines them.
     */
    fun showDialog(dataInfo: Message.BaseMessage<Any>) {
        val data = dataInfo.data
        CommandCenter.getInstance().send(Command(CommandID.REQUEST_BAG_GIFTS))
        when (data) {
            is Message.MessageQunXiongGift -> {
                findViewById<TextView>(R.id.charge_hint).text = "恭喜您获得以下道具"
                val gift = data as Message.MessageQunXiongGift
                // A null critical block counts as 0, so no crit marker is shown. Props are checked
                // in the order blood bottle, arrows, coin, and that is also the order in which the
                // slots fill.
                if (gift.props.bloodBottle > 0) showGiftInfo((gift.critical?.bloodBottle
                        ?: 0) > 0, gift.props.bloodBottle, "血瓶", R.drawable.icon_gift_blood_bottle)
                if (gift.props.bowAndArrow > 0) showGiftInfo((gift.critical?.bowAndArrow
                        ?: 0) > 0, gift.props.bowAndArrow, "箭矢", R.drawable.icon_gift_bowandarrow)
                if (gift.props.coin > 0) showGiftInfo((gift.critical?.coin ?: 0) > 0, gift.props.coin, "柠檬", R.drawable.icon_gift_coin)
            }
            is Message.MessageQunXiongPkAward -> {
                val gift = data as Message.MessageQunXiongPkAward
                // A type of 0 selects the 守擂成功 header, and any other value selects 攻擂成功.
                if (gift.type == 0)
                    findViewById<TextView>(R.id.charge_hint).text = "守擂成功"
                else
                    findViewById<TextView>(R.id.charge_hint).text = "攻擂成功"
                if (gift.props.bloodBottle > 0) showGiftInfo(false, gift.props.bloodBottle, "血瓶", R.drawable.icon_gift_blood_bottle)
                if (gift.props.bowAndArrow > 0) showGiftInfo(false, gift.props.bowAndArrow, "箭矢", R.drawable.icon_gift_bowandarrow)
                if (gift.props.coin > 0) showGiftInfo(false, gift.props.coin, "柠檬", R.drawable.icon_gift_coin)

            }
        }
        super.show()
    }

    /**
     * Fills the first hidden child of the three, one per prop, so with all three props positive
     * each gets its own slot. gift_layout needs at least three children, or the !! throws.
     */
    fun showGiftInfo(imgCritShow: Boolean, num: Int, name: String, resId: Int) {
        val gift_layout = findViewById<LinearLayout>(R.id.gift_layout)
        var itemView: View = gift_layout.getChildAt(0)!!

        // Example: with bloodBottle 3, bowAndArrow 0 and coin 5, the first call fills child 0 with
        // "血瓶 3". The second call skips the now visible child 0 and fills child 1 with "柠檬 5", and
        // child 2 stays hidden.
        if (itemView.visibility == View.VISIBLE) {
            itemView = gift_layout.getChildAt(1)!!
        }
        if (itemView.visibility == View.VISIBLE) {
            itemView = gift_layout.getChildAt(2)!!
        }

        itemView.visibility = View.VISIBLE
        val des = itemView.findViewById<TextView>(R.id.mGiftDesc)
        des.text = "${name} ${num}"
        val imgView = itemView.findViewById<ImageView>(R.id.mGiftImg)
        imgView.setBackgroundResource(resId)

        if (imgCritShow) {
            itemView.findViewById<ImageView>(R.id.imgCrit).visibility = View.VISIBLE
        }
    }
}
