/*
 * Renders text chat messages, including burn-after-reading (destruct) ones, and builds their
 * preview summary. newView inflates the row and stores a ViewHolder as the view's tag. bindView
 * reads that holder back, styles the bubble from the sender's zone settings, then either shows the
 * text through processTextView or hands off to bindDestructContent. A received destruct message
 * stays hidden until its read time is set. Tapping it (onItemClick) reveals the text and starts
 * the countdown, and DestructListener updates the row on each tick. The receiver fire layout's tag
 * holds the message uId, so delayed text posts and timer callbacks can tell whether a recycled row
 * still shows the same message.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.activity.im.MessageBgCache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.EmoticonUtils
import com.elvedor.android.R

import io.rong.imkit.RongContext
import io.rong.imkit.destruct.DestructManager
import io.rong.imkit.emoticon.AndroidEmoji
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.ILinkClickListener
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.lang.ref.WeakReference

/**
 * Registered for TextMessage content; per-row state lives in each ViewHolder and UIMessage, not in
 * this provider's fields.
 */
@ProviderTag(messageContent = TextMessage::class)
class PPTextMessageItemProvider : IContainerItemProvider.MessageProvider<TextMessage>() {

    /**
     * Passed as the tag with every DestructListener registered in bindDestructContent.
     */
    val tagName: String = "TextMessageItemProvider"
    /**
     * Bubble backgrounds are looked up here by the sender's style value plus a sent/received flag.
     */
    private val bgCache = MessageBgCache.getInstance()

    /**
     * Views are found once in newView so binds skip findViewById; receiverFireLayout's tag also
     * records which message uId the row currently shows.
     */
    class ViewHolder {
        var contentView: AutoLinkTextView? = null
        var unreadView: TextView? = null
        var sendFireLayout: FrameLayout? = null
        var receiverFireLayout: FrameLayout? = null
        var errorView: ImageView? = null
        var receiverFireImage: ImageView? = null
        var receiverFireText: TextView? = null
    }

    /**
     * Every findViewById result is cast to a non-null type, so the layout must contain all seven
     * ids or newView throws.
     */
    override fun newView(context: Context?, group: ViewGroup?): View {
        val inflater = LayoutInflater.from(context).inflate(R.layout.rc_item_destruct_text_message, null)

        val holder = ViewHolder()
        holder.contentView = inflater.findViewById<View>(android.R.id.text1) as AutoLinkTextView
        holder.unreadView = inflater.findViewById<View>(R.id.tv_unread) as TextView
        holder.errorView = inflater.findViewById<View>(R.id.img_error) as ImageView
        holder.sendFireLayout = inflater.findViewById<View>(R.id.fl_send_fire) as FrameLayout
        holder.receiverFireLayout = inflater.findViewById<View>(R.id.fl_receiver_fire) as FrameLayout
        holder.receiverFireImage = inflater.findViewById<View>(R.id.iv_receiver_fire) as ImageView
        holder.receiverFireText = inflater.findViewById<View>(R.id.tv_receiver_fire) as TextView
        inflater.tag = holder
        return inflater
    }

    override fun bindView(v: View, position: Int, content: TextMessage, data: UIMessage) {
        bindViewWithFireText(v, position, content, data)
    }

    /**
     * Always null; the Context overload builds the real summary.
     */
    override fun getContentSummary(data: TextMessage?): Spannable? = buildNullSummary(data)

    override fun getContentSummary(context: Context, data: TextMessage?): Spannable? = buildSummary(context, data)

    /**
     * Only destruct messages react to a tap; see showFireText.
     */
    override fun onItemClick(view: View, position: Int, content: TextMessage?, message: UIMessage) {
        showFireText(view, position, content, message)
    }

    fun buildNullSummary(message: TextMessage?): Spannable? {
        return null
    }

    /**
     * Destruct messages show a fixed burn string instead of their text; others are cut to 100
     * chars, get a trailing space and pass through AndroidEmoji.ensure. For example, 250 chars of
     * text give chars 0 to 99 plus a space, 101 in all, and null content gives null.
     */
    fun buildSummary(context: Context, message: TextMessage?): Spannable? {
        if (message == null) return null
        return if (message.isDestruct) {
            SpannableString(context.getString(R.string.rc_message_content_burn))
        } else {
            var content: String? = message.content
            if (content != null) {
                if (content.length > 100) {
                    content = content.substring(0, 100)
                }

                SpannableString(AndroidEmoji.ensure("$content "))
            } else {
                null
            }
        }
    }

    /**
     * Reveals an unread received destruct message on tap: acts only when readTime is zero or less,
     * then sets the text and starts the countdown; read or non-destruct messages keep their bound
     * state.
     */
    fun showFireText(view: View, position: Int, message: TextMessage?, uiMessage: UIMessage) {
        val holder = view.tag as ViewHolder
        if (message == null || !message.isDestruct) {
            return
        }
        if (uiMessage.message.readTime <= 0L) {
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE
            holder.receiverFireText?.visibility = View.VISIBLE
            holder.receiverFireImage?.visibility = View.GONE

            processTextView(view, position, message, uiMessage, holder.contentView)
            DestructManager.getInstance().startDestruct(uiMessage.message)
        }
    }

    /**
     * Without zone info for the sender, all three style values stay null, so the default
     * background and text colors apply. Sent rows use mirror for the background and received rows
     * use chat_bubble.
     */
    fun bindViewWithFireText(v: View, position: Int, content: TextMessage, data: UIMessage) {
        var chatBubble: String? = null
        var mirror: String? = null
        var fontColor: String? = null
        val zoneUser = UserUtils.getZoneUserInfo(data.senderUserId)
        if (zoneUser != null) {
            chatBubble = zoneUser.data.chat_bubble
            mirror = zoneUser.data.mirror
            fontColor = zoneUser.data.font_color
        }

        val holder = v.tag as ViewHolder
        // Tagged before any async work so the delayed text post and the timer callbacks can
        // compare against this uId.
        holder.receiverFireLayout?.tag = data.uId
        if (data.messageDirection == Message.MessageDirection.SEND) {
            // The error icon shows when either the content's extra or the UI message's extra
            // equals "ERROR".
            if ("ERROR" == content.extra || "ERROR" == data.extra) {
                holder.errorView?.visibility = View.VISIBLE
            } else {
                holder.errorView?.visibility = View.GONE
            }
            holder.contentView?.background = bgCache.getMessageBackground(
                mirror,
                true
            )

            // With no font color, sent text is white and received text is dark gray.
            // A font color that does not parse gets the same default.
            if (TextUtils.isEmpty(fontColor)) {
                holder.contentView?.setTextColor(Color.WHITE)
            } else {
                // Color.parseColor throws IllegalArgumentException on an unknown color string;
                // runCatching turns that into the default.
                holder.contentView?.setTextColor(runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.WHITE))
            }
        } else {
            holder.errorView?.visibility = View.GONE
            holder.contentView?.background = bgCache.getMessageBackground(
                chatBubble,
                false
            )

            if (TextUtils.isEmpty(fontColor)) {
                holder.contentView?.setTextColor(Color.parseColor("#ff333333"))
            } else {
                holder.contentView?.setTextColor(runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.parseColor("#ff333333")))
            }
        }
        // The non-destruct path hides the fire views and the unread marker, because a recycled row
        // may last have shown a destruct message.
        if (content.isDestruct) {
            bindDestructContent(v, position, content, data)
        } else {
            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE

            processTextView(v, position, content, data, holder.contentView)
        }
    }

    /**
     * Builds or reuses the cached spannable, loads emoticons into it, sets it on the text view,
     * then wires link, click and long-click handling.
     */
    private fun processTextView(view: View, position: Int, content: TextMessage?, data: UIMessage, textView: AutoLinkTextView?) {
        val contentSpannable = buildContentSpannable(data)

        if (contentSpannable != null) {
            EmoticonUtils.loadEmoticons(
                view.context,
                textView,
                contentSpannable,
                0,
                contentSpannable.length,
                R.color.color_mobile_system,
                com.elvedor.android.R.array.all_expression,
                false
            )
            // Long texts are set slightly later so the bind pass isn't blocked
            if (view.handler != null && contentSpannable.length > 500) {
                view.handler.postDelayed({
                    // If the row was rebound to another message within the 50 ms, the tag no
                    // longer matches data.uId and the stale text is dropped.
                    if ((view.tag as? ViewHolder)?.receiverFireLayout?.tag == data.uId) {
                        textView?.text = contentSpannable
                    }
                }, 50L)
            } else {
                textView?.text = contentSpannable
            }
        }
        // The behavior listener wins over the click listener. Only when neither exists, or the one
        // called returns false, do links starting with "http" open through the webview intent
        // action in this app's package. Other links then return false.
        textView?.movementMethod = LinkTextViewMovementMethod(ILinkClickListener { link ->
            var result = false
            val listener1 = RongContext.getInstance().conversationBehaviorListener
            val listener2 = RongContext.getInstance().conversationClickListener

            if (listener1 != null) {
                result = listener1.onMessageLinkClick(view.context, link)
            } else if (listener2 != null) {
                result = listener2.onMessageLinkClick(view.context, link, data.message)
            }

            if (listener1 == null && listener2 == null || !result) {
                val str = link.toLowerCase()
                if (str.startsWith("http") || str.startsWith("https")) {
                    val intent = Intent("io.rong.imkit.intent.action.webview")
                    intent.setPackage(view.context.packageName)
                    intent.putExtra("url", link)
                    view.context.startActivity(intent)
                    result = true
                }
            }
            result
        })
        // Taps and long presses on the text are forwarded to the row so the row's own handlers
        // still run.
        textView?.setOnClickListener {
            view.performClick()
        }
        textView?.setOnLongClickListener {
            view.performLongClick()
        }
        textView?.stripUnderlines()
    }

    /**
     * The result is cached on UIMessage.contentSpannable and computed once: emoji are replaced
     * with text, then ensure runs. If the message is null, its content is not a TextMessage or its
     * text is null, the result is null, nothing is cached, and the next call tries again.
     */
    fun buildContentSpannable(data: UIMessage): SpannableStringBuilder? {
        if (data.contentSpannable == null) {
            val message = data.message ?: return null
            val messageContent = message.content
            if (messageContent is TextMessage) {
                val text = messageContent.content

                if (text != null) {
                    val builder = AndroidEmoji.replaceEmojiWithText(SpannableStringBuilder(text))
                    AndroidEmoji.ensure(builder)
                    data.contentSpannable = builder
                }
            }
        }
        return data.contentSpannable
    }

    /**
     * The sender always sees their own text with the send fire icon. The receiver sees the
     * countdown and text once the message is read, and before that only the unread marker and fire
     * image.
     */
    fun bindDestructContent(v: View, position: Int, content: TextMessage, data: UIMessage) {
        val holder = v.tag as PPTextMessageItemProvider.ViewHolder
        if (data.messageDirection === Message.MessageDirection.SEND) {
            holder.sendFireLayout?.visibility = View.VISIBLE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE

            processTextView(v, position, content, data, holder.contentView)
        } else {
            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.VISIBLE

            // A new listener is registered on each bind under data.uId and tagName; it holds the
            // holder weakly.
            DestructManager.getInstance().addListener(data.uId,
                DestructListener(holder, data), tagName)
            if (data.message.readTime > 0L) {
                holder.unreadView?.visibility = View.GONE
                holder.contentView?.visibility = View.VISIBLE
                holder.receiverFireText?.visibility = View.VISIBLE
                // Prefers the last tick value stored on the UIMessage and falls back to
                // DestructManager's remaining time when that is empty, as after onStop cleared it.
                val destructTime = if (TextUtils.isEmpty(data.unDestructTime)) {
                    DestructManager.getInstance().getUnFinishTime(data.uId)
                } else {
                    data.unDestructTime
                }

                holder.receiverFireText?.text = destructTime

                holder.receiverFireImage?.visibility = View.GONE

                processTextView(v, position, content, data, holder.contentView)
                DestructManager.getInstance().startDestruct(data.message)
            } else {
                holder.unreadView?.visibility = View.VISIBLE
                holder.contentView?.visibility = View.GONE
                holder.receiverFireText?.visibility = View.GONE
                holder.receiverFireImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The weak reference keeps the timer from holding the row's views. Both callbacks ignore ticks
     * for other message ids and rows since rebound to another message.
     */
    class DestructListener(holder: PPTextMessageItemProvider.ViewHolder?, message: UIMessage) : RongIMClient.DestructCountDownTimerListener {
        private var holderRef: WeakReference<PPTextMessageItemProvider.ViewHolder?> = WeakReference(holder)
        private var message: UIMessage = message

        override fun onTick(millisUntilFinished: Long, messageId: String) {
            if (message.uId != messageId) {
                return
            }
            val holder = holderRef.get() ?: return

            // Only update when the holder still shows this message
            if (messageId == holder.receiverFireLayout?.tag) {
                holder.receiverFireText?.visibility = View.VISIBLE
                holder.receiverFireImage?.visibility = View.GONE

                // Clamped to at least 1, so the text never shows 0 or a negative value before
                // onStop: a tick with 0 ms left shows "1". The value is also stored on the
                // UIMessage so a rebind shows it at once.
                val destructTime = Math.max(millisUntilFinished, 1L).toString()
                holder.receiverFireText?.text = destructTime

                message.unDestructTime = destructTime
            }
        }

        /**
         * Points later callbacks at a different holder, still held weakly.
         */
        fun setHolderRef(holder: ViewHolder?) {
            this.holderRef = WeakReference(holder)
        }

        fun setMessage(message: UIMessage) {
            this.message = message
        }

        /**
         * Swaps the countdown for the fire image and clears unDestructTime, so a later bind asks
         * DestructManager for the time.
         */
        override fun onStop(messageId: String) {
            if (message.uId != messageId) {
                return
            }

            val holder = holderRef.get() ?: return
            if (messageId == holder.receiverFireLayout?.tag) {
                holder.receiverFireText?.visibility = View.GONE
                holder.receiverFireImage?.visibility = View.VISIBLE

                message.unDestructTime = null
            }
        }
    }
}
