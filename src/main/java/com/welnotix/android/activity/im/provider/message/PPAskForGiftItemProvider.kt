/*
 * Draws ask-for-gift chat messages as a horizontally centered card with no portrait, and opens a
 * wish web page when the card is tapped. The framework overrides only cast the generic
 * MessageContent to PPAskForGiftMessage and hand off to bindGiftCard, openWishPage and
 * buildSummary. Each of those casts therefore relies on isMessageViewType having matched the
 * message first. Binding fills in the avatar, gift picture, name, price and an optional colored
 * tag. It also shows either a realized mark or a send-gift button, depending on the message type.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PPAskForGiftMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

@NBSInstrumented
class PPAskForGiftItemProvider() : BasePPMessageItemProvider<MessageContent>() {
    private companion object {
        /**
         * Reports a send-gift tap to the chat listener with the fixed click type 3, between the
         * NBS enter and exit calls and before the Sensors click record. A null listener leaves
         * only the tracking calls.
         */
        private fun notifyViewClick(
            listener: IViewProviderListener<UiMessage>?,
            message: UiMessage?,
            view: View
        ) {
            NBSActionInstrumentation.onClickEventEnter(view)
            listener?.onViewClick(3, message)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        // The config belongs to the base provider, and these settings apply to every message this
        // provider draws.
        config.apply {
            showPortrait = false
            centerInHorizontal = true
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only PPAskForGiftMessage instances match, and the is check alone already rejects null.
        return content != null && content is PPAskForGiftMessage
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(group.context, group, R.layout.pp_item_message_ask_for_gift)
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as PPAskForGiftMessage)
    }

    override fun onItemClick(
        holder: ViewHolder, content: MessageContent,
        message: UiMessage, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return openWishPage(holder, content as PPAskForGiftMessage, message, position, list, listener)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder, iconView: ViewHolder,
        content: MessageContent, message: UiMessage, position: Int,
        list: List<UiMessage>?, listener: IViewProviderListener<UiMessage>?
    ) {
        bindGiftCard(holder, iconView, content as PPAskForGiftMessage, message, position, list, listener)
    }

    protected fun bindGiftCard(
        holder: ViewHolder?,
        iconView: ViewHolder?,
        content: PPAskForGiftMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder == null || content == null) return

        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        ImageUtils.loadImage(ivAvatar, content.pic, R.drawable.default_user_bg)

        val ivPic = holder.getView<ImageView>(R.id.iv_gift_pic)
        ImageUtils.loadImage(ivPic, content.gift_img_url)

        holder.setText(R.id.tv_gift_name, content.gift_name)
        holder.setText(R.id.tv_gift_coin, "${content.gift_price}")

        // Worked case: msg_type "FINISH_WISHING" shows the realized mark and hides the send
        // button, "WISHING" does the reverse, and any other value hides both.
        holder.setVisible(R.id.iv_has_realized, content.msg_type == "FINISH_WISHING")
        holder.setVisible(R.id.tv_send_gift, content.msg_type == "WISHING")
        // An empty gift_tag hides the tag view. Any other value sets the tag's text, font color
        // and background color.
        if (content.gift_tag == "") {
            holder.setVisible(R.id.tv_gift_tag, false)
        } else {
            holder.setVisible(R.id.tv_gift_tag, true)
            holder.setText(R.id.tv_gift_tag, content.gift_tag)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both tag colors must arrive in a form it accepts.
            holder.setTextColor(R.id.tv_gift_tag, Color.parseColor(content.gift_tag_font_color))
            val tagColor = content.gift_tag_background_color

            // mutate() gives this view its own drawable state, so the recolor does not spread to
            // other views that use the same background resource. The cast needs the layout's tag
            // background to be a GradientDrawable.
            val drawable = holder.getView<TextView>(R.id.tv_gift_tag).background.mutate() as GradientDrawable
            drawable.setColor(Color.parseColor(tagColor))
        }
        // The listener is replaced on every bind, so it always carries the message currently shown
        // in this holder.
        holder.setOnClickListener(R.id.tv_send_gift,
            View.OnClickListener { v -> notifyViewClick(listener, message, v) })
    }

    protected fun openWishPage(
        holder: ViewHolder?,
        content: PPAskForGiftMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The page address is the constant base URL with the conversation target id appended as
        // text. Returns true on each call.
        CommonWebActivity.start(holder?.context, PPConstant.WISH_PAGE_URL + message?.targetId)
        return true
    }

    /**
     * Returns the same fixed summary text whatever context and message are passed.
     */
    fun buildSummary(context: Context?, data: PPAskForGiftMessage?): Spannable {
        val summary = "亲爱的，我有个想要的礼物"
        return SpannableString(summary)
    }
}
