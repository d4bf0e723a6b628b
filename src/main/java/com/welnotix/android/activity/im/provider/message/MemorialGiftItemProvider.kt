/*
 * Renders a MemorialGiftMessage as a centered gift card. Its picture and price depend on whether
 * the current user is female, and its send button reflects a per-user sent flag kept in the
 * message's expansion map. bindMessageContentViewHolder fills the card on each bind and calls hasSentGift to
 * choose between the enabled state and the sent state. Taps go through notifyClick to the chat
 * list's listener.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

@NBSInstrumented
class MemorialGiftItemProvider : BasePPMessageItemProvider<MemorialGiftMessage?>() {

    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun isMessageViewType(message: MessageContent?): Boolean {
        return message is MemorialGiftMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.layout_memorial_gift_im_item)
    }

    override fun getSummarySpannable(context: Context?, messageContent: MemorialGiftMessage?): Spannable {
        // The preview joins desc and fixed with no separator, while the card puts a full-width
        // comma between them. For example, desc A and fixed B give AB here and A，B in the cell.
        return if (messageContent == null) {
            SpannableString("")
        } else {
            SpannableString(messageContent.desc + messageContent.fixed)
        }
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, second: ViewHolder?, content: MemorialGiftMessage?, message: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?) {
        // Binding stops if the content, holder or UiMessage is missing, because the UiMessage is
        // needed to read the sent flag.
        content ?: return
        holder ?: return
        message ?: return

        holder.getView<ImageView>(R.id.image_gift)?.let {
            ImageUtils.loadImage(it, if (UserUtils.isFemale()) content.femaleGiftImgUrl else content.maleGiftImgUrl)
        }
        holder.getView<TextView>(R.id.text_gift_price)?.let {
            val price = if (UserUtils.isFemale()) content.femaleGiftPrice else content.maleGiftPrice
            // %d needs an integer price, so a price of 99 shows as 99柠檬.
            it.text = String.format("%d柠檬", price)
        }
        holder.setText(R.id.text_content, content.desc + "，" + content.fixed)
        holder.getView<TextView>(R.id.text_gift_send)?.let {
            // Both branches set the text, enabled state and color, so a recycled cell never keeps
            // the previous message's state. The sent color is the unsent one at 0x80 alpha.
            if (hasSentGift(message)) {
                it.text = "已赠送"
                it.isEnabled = false
                it.setTextColor(Color.parseColor("#80783400"))
            } else {
                it.text = "赠送"
                it.isEnabled = true
                it.setTextColor(Color.parseColor("#783400"))
            }
            // The listener is attached in both states, but taps on a disabled view are not
            // delivered as clicks.
            it.setOnClickListener { v ->
                notifyClick(listener, message, v)
            }
        }

    }

    override fun onItemClick(holder: ViewHolder?, messageContent: MemorialGiftMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?): Boolean {
        return true
    }

    // 当前用户是否已赠送过该纪念日礼物，记录在消息的扩展字段中
    private fun hasSentGift(uiMessage: UiMessage): Boolean {
        uiMessage.expansion?.let {
            if (it.isNotEmpty()) {
                // The key includes the current user's id, so each user sees only their own flag. A
                // missing key counts as false, and toBoolean treats only "true", in any letter
                // case, as sent.
                return (it["memorialDayGiftSent_" + UserUtils.getUserId()] ?: "false").toBoolean()
            }
        }
        return false
    }

    private fun notifyClick(listener: IViewProviderListener<UiMessage?>?, uiMessage: UiMessage?, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Reports the tap with the fixed code 7, with enter and exit hooks around the listener
        // call and analytics tracking after them.
        listener?.onViewClick(7, uiMessage)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
