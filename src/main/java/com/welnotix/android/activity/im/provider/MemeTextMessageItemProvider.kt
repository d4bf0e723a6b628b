/*
 * Renders text chat messages in the conversation list, including burn-after-reading messages, and
 * builds the short summaries shown for them elsewhere. newView inflates the layout once and stores
 * a ViewHolder in the view's tag. bindView then styles the bubble by direction and either shows
 * the text directly or hands off to configureDestructView. Received burn messages stay hidden
 * until tapped; onItemClick then reveals them and starts the countdown in DestructManager. A
 * DestructListener pushes the ticks back into the holder and caches the remaining time on the
 * UIMessage, so a rebind can restore it.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.utils.EmoticonUtils
import com.elvedor.android.R

import io.rong.imkit.destruct.DestructManager
import io.rong.imkit.emoticon.AndroidEmoji
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.RongContext
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.ILinkClickListener
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max

/**
 * Message provider for [TextMessage], including burn-after-reading messages.
 */
@ProviderTag(messageContent = TextMessage::class)
class MemeTextMessageItemProvider : IContainerItemProvider.MessageProvider<TextMessage>() {

    /**
     * Same text as the tag string passed to DestructManager.addListener in configureDestructView.
     */
    val providerTag: String = "TextMessageItemProvider"

    /**
     * 来自阅后即焚的消息会在过期后进行销毁, 使用 DestructListener 监听销毁的倒计时过程, 并更新 ViewHolder 中的倒计时视图.
     */
    class DestructListener(holder: ViewHolder?, uiMessage: UIMessage) : RongIMClient.DestructCountDownTimerListener {

        /**
         * Only updates when the tick belongs to this listener's message and the layout still
         * carries that uId as its tag. Recycled views now showing another message are left alone.
         */
        override fun onTick(millisUntilFinished: Long, messageId: String) {
            if (message.uId == messageId) {
                holderRef.get()?.let { holder ->
                    if (messageId == holder.receiverFireLayout?.tag) {
                        holder.receiverFireText?.visibility = View.VISIBLE
                        holder.receiverFireIcon?.visibility = View.GONE
                        // The value is clamped to at least 1, so a final tick of 0 or a negative
                        // value shows "1". It is also cached in unDestructTime, which
                        // configureDestructView prefers when rebinding.
                        val showTime = max(millisUntilFinished, 1L).toString()
                        holder.receiverFireText?.text = showTime
                        message.unDestructTime = showTime
                    }
                }
            }
        }

        /**
         * Clearing unDestructTime makes a later rebind fall back to
         * DestructManager.getUnFinishTime.
         */
        override fun onStop(messageId: String) {
            if (message.uId == messageId) {
                holderRef.get()?.let { holder ->
                    if (messageId == holder.receiverFireLayout?.tag) {
                        holder.receiverFireText?.visibility = View.GONE
                        holder.receiverFireIcon?.visibility = View.VISIBLE
                        message.unDestructTime = null
                    }
                }
            }
        }

        fun setHolder(holder: ViewHolder?) {
            holderRef = WeakReference(holder)
        }

        fun setUIMessage(pUIMessage: UIMessage) {
            message = pUIMessage
        }

        /**
         * A weak reference, so a listener kept by DestructManager does not hold on to a holder
         * whose view has been discarded; get() then returns null and ticks are ignored.
         */
        private var holderRef: WeakReference<ViewHolder?> = WeakReference(holder)
        private var message: UIMessage = uiMessage
    }

    override fun getContentSummary(content: TextMessage?): Spannable? {
        return null
    }

    /**
     * Burn messages always summarize as the fixed burn string and never expose their content.
     * Other text is cut to its first 100 characters, so a 250-character message yields 100. A null
     * content yields null.
     */
    override fun getContentSummary(context: Context, msg: TextMessage?): Spannable? {
        if (msg == null) {
            return null
        }
        if (msg.isDestruct) {
            return SpannableString(context.getString(R.string.rc_message_content_burn))
        }
        var ret: String? = msg.content
        if (ret != null) {
            if (ret.length > 100) {
                ret = ret.substring(0, 100)
            }
            return SpannableString(AndroidEmoji.ensure(ret))
        }
        return null
    }

    override fun onItemClick(view: View, position: Int, content: TextMessage?, message: UIMessage) {
        // The tag is the ViewHolder set in newView; any other tag makes this cast throw.
        val holder = view.tag as ViewHolder
        // Acts only on unread burn messages (readTime <= 0). The tap reveals the text, swaps the
        // fire icon for the countdown text and starts destruction; taps on other messages do
        // nothing here.
        if (content != null && content.isDestruct && message.message.readTime <= 0) {
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE
            holder.receiverFireText?.visibility = View.VISIBLE
            holder.receiverFireIcon?.visibility = View.GONE
            processTextView(view, position, content, message, holder.contentView)
            DestructManager.getInstance().startDestruct(message.message)
        }
    }

    override fun bindView(v: View, position: Int, content: TextMessage, data: UIMessage) {
        val holder = v.tag as ViewHolder
        // Tagging the receiver layout with the message uId before branching is what lets
        // DestructListener tell whether this view still shows its message.
        holder.receiverFireLayout?.tag = data.uId

        if (data.messageDirection == Message.MessageDirection.SEND) {
            // Own bubble (right side)
            holder.contentView?.setBackgroundResource(R.drawable.meme_ic_bubble_right)
            holder.contentView?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            // Other's bubble (left side)
            holder.contentView?.setBackgroundResource(R.drawable.mm_ic_bubble_left)
            holder.contentView?.setTextColor(Color.parseColor("#ff292929"))
        }

        if (content.isDestruct) {
            // Burn messages manage their own visibility of the unread, content and fire views.
            configureDestructView(v, position, content, data)
        } else {
            // Resets every burn-related view, since a recycled view may have last shown a burn
            // message.
            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE
            processTextView(v, position, content, data, holder.contentView)
        }
    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        // Inflated without a parent; the container attaches it later.
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_destruct_text_message, null as ViewGroup?)
        val holder = ViewHolder()
        holder.contentView = view.findViewById<View>(android.R.id.text1) as AutoLinkTextView
        holder.unreadView = view.findViewById<View>(R.id.tv_unread) as TextView
        holder.sendFireLayout = view.findViewById<View>(R.id.fl_send_fire) as FrameLayout
        holder.receiverFireLayout = view.findViewById<View>(R.id.fl_receiver_fire) as FrameLayout
        holder.receiverFireIcon = view.findViewById<View>(R.id.iv_receiver_fire) as ImageView
        holder.receiverFireText = view.findViewById<View>(R.id.tv_receiver_fire) as TextView
        view.tag = holder
        return view
    }

    fun release() {
    }

    /**
     * Renders the message's content spannable with emoticons and wires up link, click and
     * long-click handling. If the spannable is null, the text is not set, but the listeners below
     * are still installed.
     */
    fun processTextView(v: View, position: Int, content: TextMessage, data: UIMessage, view: AutoLinkTextView?) {
        if (data.getContentSpannable() != null) {
            val length: Int = data.getContentSpannable().length
            EmoticonUtils.loadEmoticons(v.context, view, data.getContentSpannable(), 0,
                data.getContentSpannable().length, R.color.color_mobile_system, com.elvedor.android.R.array.all_expression, false)

            // Text over 500 characters is set 50 ms later through the view's handler. For example,
            // 501 characters are deferred and 500 are set at once. Without a handler (view not
            // attached) it is always set immediately.
            if (v.getHandler() != null && length > 500) {
                // Long texts are set a little later so that binding is not blocked
                v.getHandler().postDelayed({
                    view?.text = data.getContentSpannable()
                }, 50L)
            } else {
                view?.text = data.getContentSpannable()
            }
        }

        view?.setMovementMethod(LinkTextViewMovementMethod(object : ILinkClickListener {
            override fun onLinkClick(link: String): Boolean {
                val behaviorListener = RongContext.getInstance().getConversationBehaviorListener()
                val clickListener = RongContext.getInstance().getConversationClickListener()
                var listener = false
                // The behavior listener takes precedence; the click listener is consulted only
                // when no behavior listener is registered.
                if (behaviorListener != null) {
                    listener = behaviorListener.onMessageLinkClick(v.context, link)
                } else if (clickListener != null) {
                    listener = clickListener.onMessageLinkClick(v.context, link, data.getMessage())
                }

                // A listener that returns true consumes the click. Otherwise links starting with
                // "http" open through the webview intent action, restricted to this app's package,
                // and other links return false.
                if ((behaviorListener != null || clickListener != null) && listener) {
                    return true
                } else {
                    val lowerLink = link.lowercase(Locale.getDefault())
                    if (lowerLink.startsWith("http") || lowerLink.startsWith("https")) {
                        val intent = Intent("io.rong.imkit.intent.action.webview")
                        intent.setPackage(v.context.packageName)
                        intent.putExtra("url", link)
                        v.context.startActivity(intent)
                        return true
                    }
                }
                return false
            }
        }))

        // Clicks on the text are forwarded to the item root, so item-level click and long-click
        // handling (e.g. onItemClick) still fires when the text view intercepts touches.
        view?.setOnClickListener { onClick ->
            v.performClick()
        }
        view?.setOnLongClickListener { onLongClick ->
            v.performLongClick()
        }
        view?.stripUnderlines()
    }

    fun configureDestructView(v: View, position: Int, content: TextMessage, data: UIMessage) {
        val holder = v.tag as ViewHolder

        // The sender always sees their own burn message, marked by the send fire layout; no
        // countdown listener is registered for it.
        if (data.messageDirection == Message.MessageDirection.SEND) {
            holder.sendFireLayout?.visibility = View.VISIBLE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE
            processTextView(v, position, content, data, holder.contentView)
        } else {
            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.VISIBLE
            // A new listener is registered on every bind of a received burn message, tied to this
            // holder and message.
            DestructManager.getInstance()
                .addListener(data.uId, DestructListener(holder, data), "TextMessageItemProvider")
            // readTime > 0 means the message was already opened. It shows the text and the
            // remaining time, preferring the cached unDestructTime over DestructManager's value,
            // and calls startDestruct for it.
            if (data.message.readTime > 0) {
                holder.unreadView?.visibility = View.GONE
                holder.contentView?.visibility = View.VISIBLE
                holder.receiverFireText?.visibility = View.VISIBLE
                val time =
                    if (TextUtils.isEmpty(data.unDestructTime)) DestructManager.getInstance()
                        .getUnFinishTime(data.uId) else data.unDestructTime
                holder.receiverFireText?.text = time
                holder.receiverFireIcon?.visibility = View.GONE
                processTextView(v, position, content, data, holder.contentView)
                DestructManager.getInstance().startDestruct(data.message)
            } else {
                // Unopened: the text stays hidden behind the unread view and fire icon until
                // onItemClick reveals it.
                holder.unreadView?.visibility = View.VISIBLE
                holder.contentView?.visibility = View.GONE
                holder.receiverFireText?.visibility = View.GONE
                holder.receiverFireIcon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Caches the views found in newView; it is kept in the root view's tag and reused on every
     * bind.
     */
    class ViewHolder {
        var contentView: AutoLinkTextView? = null
        var unreadView: TextView? = null
        var sendFireLayout: FrameLayout? = null
        var receiverFireLayout: FrameLayout? = null
        var receiverFireIcon: ImageView? = null
        var receiverFireText: TextView? = null
    }
}
