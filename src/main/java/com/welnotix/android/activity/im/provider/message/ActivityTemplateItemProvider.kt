/*
 * Renders an ActivityTemplateMessage as a gift card in the chat list and passes taps on its send
 * button to the list's listener. The framework calls isMessageViewType to pick this provider,
 * onCreateViewHolder to inflate the card and bindMessageContentViewHolder on each bind, while
 * getSummarySpannable supplies the preview line. The message direction picks the card's background
 * side and decides whether the send button shows. Title, picture, price and name are filled the
 * same way for both directions.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.ActivityTemplateMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.widget.roundview.RoundTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

@NBSInstrumented
class ActivityTemplateItemProvider : BasePPMessageItemProvider<ActivityTemplateMessage?>() {
    override fun isMessageViewType(message: MessageContent?): Boolean {
        return message is ActivityTemplateMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.layout_activity_template_item)
    }

    override fun getSummarySpannable(context: Context?, message: ActivityTemplateMessage?): Spannable {
        // A null message gets a fixed placeholder label instead of a title.
        return if (message == null) SpannableString("活动消息") else SpannableString(message.title)
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, second: ViewHolder?, message: ActivityTemplateMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?) {
        // Nothing is bound unless the holder, content and UiMessage are all present.
        if (holder != null && message != null && uiMessage != null) {
            val image: RelativeLayout? = holder.getView(R.id.image_bg)
            val sndGift: TextView? = holder.getView(R.id.sndGift)
            // Direction handling runs only when the background container exists, so without it the
            // send button keeps its previous visibility.
            if (null != image) {
                // Sent messages hide the button with INVISIBLE, which keeps its space in the
                // layout. Received ones make it visible again and attach the click handler, so a
                // recycled cell is reset either way.
                if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
                    image.setBackgroundResource(R.drawable.activity_template_item_bg_right)
                    if (null != sndGift) {
                        sndGift.visibility = View.INVISIBLE
                    }
                } else {
                    sndGift?.visibility = View.VISIBLE
                    image.setBackgroundResource(R.drawable.activity_template_item_bg_left)
                    sndGift?.setOnClickListener { v -> notifyClick(listener, uiMessage, v) }
                }
            }
            holder.getView<TextView>(com.elvedor.android.R.id.title)?.let { it -> it.text = message.title }
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.giftPic), message.thingPic)
            // The price is followed by a fixed suffix, so a thingPrice of 520 reads 520柠檬.
            holder.getView<RoundTextView>(R.id.value)?.let { it -> it.text = "${message.thingPrice}柠檬" }
            holder.getView<TextView>(R.id.thingName)?.let { it -> it.text = message.thingName }
        }
    }

    override fun onItemClick(holder: ViewHolder?, message: ActivityTemplateMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?): Boolean {
        // Always accepts, so binding never depends on the holder, message or position.
        return true
    }

    private fun notifyClick(listener: IViewProviderListener<UiMessage?>?, uiMessage: UiMessage?, view: View) {
        // The listener call sits between the enter and exit hooks, with the fixed code 13 passed
        // alongside the UiMessage. The view's analytics tracking runs last.
        NBSActionInstrumentation.onClickEventEnter(view)
        listener?.onViewClick(13, uiMessage)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
