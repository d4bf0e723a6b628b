/*
 * Renders tip messages in a Rong IM conversation as a row with text and an icon, and builds their
 * one-line summary. bindMessageContentViewHolder casts the content and hands it to bindContent, which styles the
 * row by conversation type, links web URLs and loads the icon. onItemClick reports every click
 * as handled without acting. The companion helpers send tapped links to an external click listener
 * first and otherwise to the web activity, and forward text taps and long presses to the row
 * itself.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

import java.util.Locale

/**
 * 提示消息
 */
@NBSInstrumented
class PPTipMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {
    companion object {
        private fun handleLinkClick(holder: ViewHolder, uiMessage: UiMessage, rawLink: String): Boolean {
            // 开发者外部拦截优先
            val listener = RongConfigCenter.conversationConfig().conversationClickListener
            if (listener != null && listener.onMessageLinkClick(holder.context, rawLink, uiMessage.message)) {
                return true
            }
            val link = rawLink.lowercase(Locale.getDefault())
            if (link.startsWith("http") || link.startsWith("https")) {
                RouteUtils.routeToWebActivity(holder.context, rawLink)
                return true
            }
            return false
        }

        /**
         * Wraps the forwarded click in the network agent's enter and exit hooks, then reports it
         * to the analytics auto-tracker against the tapped view, not the row.
         */
        private fun performItemClick(holder: ViewHolder, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            // 使用 ViewHolder 的 itemView 触发 item 的点击监听
            holder.itemView.performClick()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * The long press counts as consumed only if the row's own long-click listener consumes it.
         */
        private fun performItemLongClick(holder: ViewHolder, view: View): Boolean {
            // 使用 ViewHolder 的 itemView 触发 item 的长按监听
            return holder.itemView.performLongClick()
        }
    }

    /**
     * Sets the inherited ProviderConfig in the constructor, before any row is created:
     * showPortrait off, centerInHorizontal on.
     */
    init {
        config.showPortrait = false
        config.centerInHorizontal = true
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_tip_message, parent, false)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Throws ClassCastException for any other content type; isMessageViewType accepts only
        // PPTipMessage.
        bindContent(holder, parentHolder, content as PPTipMessage, message, position, list, listener)
    }

    protected fun bindContent(holder: ViewHolder, parentHolder: ViewHolder,
                              t: PPTipMessage, message: UiMessage,
                              position: Int, list: List<UiMessage>?,
                              listener: IViewProviderListener<UiMessage>?) {
        holder.convertView.tag = message.uId
        val textView = holder.getView<TextView>(R.id.rc_text)
        val root = holder.getView<LinearLayout>(R.id.llRoot)
        // Private conversations get one background and text color pair, and every other type gets
        // another. Both backgrounds have 8 dp corners and are rebuilt on every bind.
        if (message.conversationType === Conversation.ConversationType.PRIVATE) {
            val shape = PaintDrawable(Color.parseColor("#1AFFFFFF"))
            shape.setCornerRadius(DisplayUtils.dpToPxF(8f))
            root.background = shape
            textView.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            val shape = PaintDrawable(Color.parseColor("#F0F0F5"))
            shape.setCornerRadius(DisplayUtils.dpToPxF(8f))
            root.background = shape
            textView.setTextColor(Color.parseColor("#949499"))
        }
        // The mask must be set before the text, because TextView applies auto-linking when text is
        // assigned; in the other order the URLs would stay unlinked.
        textView.autoLinkMask = Linkify.WEB_URLS
        textView.text = t.content
        bindClickListeners(holder, t, message, position)
        val icon = t.icon
        val imageView = holder.getView<ImageView>(R.id.imageDefault)
        // A null or empty icon shows the default drawable directly; otherwise the same drawable is
        // passed to the loader as its fallback.
        if (!icon.isNullOrEmpty()) {
            ImageUtils.loadImage(imageView, icon, R.drawable.ic_tips_message_icon_default)
        } else {
            imageView.setImageResource(R.drawable.ic_tips_message_icon_default)
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPTipMessage
    }

    override fun onItemClick(
        holder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return interceptTipClick(holder, content as PPTipMessage?, message, position, list, listener)
    }

    /**
     * Always returns true, so every tap on a tip row counts as handled.
     */
    protected fun interceptTipClick(
        holder: ViewHolder,
        t: PPTipMessage?,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // 自定义点击行为，默认不做任何处理
        return true
    }

    /**
     * Sets the text again and installs a movement method that sends each tapped link to
     * handleLinkClick. Plain taps and long presses on the text are forwarded to itemView so that
     * listeners on the row still fire.
     */
    private fun bindClickListeners(holder: ViewHolder, t: PPTipMessage, message: UiMessage, position: Int) {
        // 通过 TextView 的内置链接处理抽象为统一链接拦截逻辑，并在外层补充 item 的点击/长按触发
        val textView = holder.getView<TextView>(R.id.rc_text)
        textView.text = t.content
        textView.movementMethod = LinkTextViewMovementMethod { link ->
            handleLinkClick(holder, message, link)
        }
        textView.setOnClickListener { v ->
            performItemClick(holder, v)
        }
        textView.setOnLongClickListener { v ->
            performItemLongClick(holder, v)
        }
    }


    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as PPTipMessage?)
    }

    /**
     * Builds a single-line summary by dropping every newline, so "Hi\nthere" becomes "Hithere". A
     * null message, or null or empty content, yields an empty SpannableString.
     */
    fun buildSummary(context: Context?, t: PPTipMessage?): Spannable {
        val text = if (t != null && !t.content.isNullOrEmpty()) t.content.replace("\n", "") else ""
        return SpannableString(text)
    }
}
