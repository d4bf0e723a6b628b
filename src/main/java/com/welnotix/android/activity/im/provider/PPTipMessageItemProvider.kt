/*
 * Renders a centered tip message with no portrait in a Rong IM conversation, and supports a
 * burn-after-reading mode. newView inflates the row and stores a ViewHolder in the view's tag.
 * bindView and onItemClick read that tag back, so newView must have run on the view first. A
 * received burn message stays hidden behind an unread placeholder until its readTime is positive
 * or the user clicks it; then DestructManager starts the countdown, and a DestructListener writes
 * each tick into the row. receiverFireLayout's tag carries the bound message uId, so a recycled
 * row never shows another message's countdown.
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
import com.welnotix.android.framework.support.im.message.PPTipMessage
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
import java.lang.ref.WeakReference

@ProviderTag(messageContent = PPTipMessage::class, showPortrait = false, centerInHorizontal = true)
class PPTipMessageItemProvider : IContainerItemProvider.MessageProvider<PPTipMessage>() {

    /**
     * Views are looked up once in newView and reused on every later bind. Each field is nullable,
     * so every access goes through a safe call.
     */
    class ViewHolder {
        var textView: AutoLinkTextView? = null
        var unreadView: TextView? = null
        //发送方烧读布局
        var sendFireLayout: FrameLayout? = null
        //接收方烧读布局
        var receiverFireLayout: FrameLayout? = null
        //接收方烧读图标
        var receiverFireImage: ImageView? = null
        //接收方烧读文字
        var receiverFireText: TextView? = null
    }

    /**
     * Holds the ViewHolder weakly, so a running countdown does not keep a scrolled-away row in
     * memory. A tick is applied only when the reported messageId equals both this listener's
     * message uId and the uId currently tagged on the holder's receiverFireLayout.
     */
    class DestructListener(pHolder: ViewHolder?, pUIMessage: UIMessage) : RongIMClient.DestructCountDownTimerListener {
        private var holderRef: WeakReference<Any?> = WeakReference(null)
        private var message: UIMessage

        init {
            holderRef = WeakReference(pHolder)
            message = pUIMessage
        }

        /**
         * Replaces the weak holder reference, and the next onTick or onStop uses the new holder.
         */
        fun setHolder(holder: ViewHolder?) {
            holderRef = WeakReference(holder)
        }

        fun setMessage(pUIMessage: UIMessage) {
            message = pUIMessage
        }

        /**
         * Shows the remaining count in place of the fire icon. It also caches the count on the
         * UIMessage, so a later bindDestructState can show it without asking DestructManager.
         */
        override fun onTick(millisUntilFinished: Long, messageId: String) {
            if (message.uId == messageId) {
                val holder = holderRef.get() as ViewHolder?
                if (holder != null) {
                    if (messageId == holder.receiverFireLayout?.tag) {
                        holder.receiverFireText?.visibility = View.VISIBLE
                        holder.receiverFireImage?.visibility = View.GONE
                        // Clamps the count to at least 1: a final tick of 0 shows "1" instead of
                        // "0". The number is shown exactly as passed in, with no unit conversion.
                        val millis = Math.max(millisUntilFinished, 1L)
                        val unDestructTime = millis.toString()
                        holder.receiverFireText?.text = unDestructTime
                        message.unDestructTime = unDestructTime
                    }
                }
            }
        }

        /**
         * Restores the fire icon when the countdown stops. It clears the cached count, so the next
         * bind falls back to DestructManager.getUnFinishTime.
         */
        override fun onStop(messageId: String) {
            if (message.uId == messageId) {
                val holder = holderRef.get() as ViewHolder?
                if (holder != null) {
                    if (messageId == holder.receiverFireLayout?.tag) {
                        holder.receiverFireText?.visibility = View.GONE
                        holder.receiverFireImage?.visibility = View.VISIBLE
                        message.unDestructTime = null
                    }
                }
            }
        }
    }

    /**
     * This overload has no Context, so it returns null from the one-argument buildSummary.
     */
    override fun getContentSummary(message: PPTipMessage?): Spannable? {
        return buildSummary(message)
    }

    fun buildSummary(message: PPTipMessage?): Spannable? {
        return null
    }

    override fun bindView(messageHolder: View, date: Int, message: PPTipMessage, pUIMessage: UIMessage) {
        bindMessageView(messageHolder, date, message, pUIMessage)
    }

    override fun getContentSummary(context: Context, content: PPTipMessage?): Spannable? {
        return buildSummary(context, content)
    }

    /**
     * A burn message summarizes as the fixed rc_message_content_burn string, so its text never
     * reaches the conversation list. For other messages, content of 150 characters keeps
     * characters 0 to 99, which then pass through AndroidEmoji.ensure. A null message or null
     * content gives null.
     */
    fun buildSummary(context: Context, message: PPTipMessage?): Spannable? {
        var spannable: Spannable? = null
        if (message != null) {
            if (message.isDestruct) {
                spannable = SpannableString(context.getString(R.string.rc_message_content_burn))
            } else {
                //消息过长时只取前100个字符
                val content = message.content
                content?.let {
                    val c = if (it.length > 100) it.substring(0, 100) else it
                    spannable = SpannableString(AndroidEmoji.ensure(c))
                }
            }
        }
        return spannable
    }

    fun reset() {
    }

    override fun onItemClick(holder: View, date: Int, message: PPTipMessage?, pUIMessage: UIMessage) {
        processDestructClick(holder, date, message, pUIMessage)
    }

    /**
     * Acts only on a burn message that is still unread (readTime <= 0). It reveals the text and
     * countdown and starts the destruct. Clicks on read or ordinary messages change nothing,
     * because a read message already restarted its countdown during bind.
     */
    fun processDestructClick(messageHolder: View, date: Int, content: PPTipMessage?, data: UIMessage) {
        val viewHolder = messageHolder.tag as ViewHolder
        if (content?.isDestruct == true) {
            val message = data.message
            if (message.readTime <= 0L) {
                viewHolder.unreadView?.visibility = View.GONE
                viewHolder.textView?.visibility = View.VISIBLE
                viewHolder.receiverFireText?.visibility = View.VISIBLE
                viewHolder.receiverFireImage?.visibility = View.GONE
                processTextView(messageHolder, date, content, data, viewHolder.textView)
                DestructManager.getInstance().startDestruct(data.message)
            }
        }
    }

    /**
     * The uId tag is set before any other step because DestructListener compares against it. Style
     * and visibility are set again on every bind because rows are recycled and may keep the state
     * of the previous message.
     */
    fun bindMessageView(v: View, position: Int, content: PPTipMessage, data: UIMessage) {
        val viewHolder = v.tag as ViewHolder
        viewHolder.receiverFireLayout?.tag = data.uId
        viewHolder.textView?.setBackgroundResource(R.drawable.bg_tips_message)
        viewHolder.textView?.setTextColor(Color.parseColor("#949499"))
        viewHolder.textView?.setTextSize(12f)
        if (content.isDestruct) {
            bindDestructState(v, position, content, data)
        } else {
            viewHolder.sendFireLayout?.visibility = View.GONE
            viewHolder.receiverFireLayout?.visibility = View.GONE
            viewHolder.unreadView?.visibility = View.GONE
            viewHolder.textView?.visibility = View.VISIBLE
            processTextView(v, position, content, data, viewHolder.textView)
        }
    }

    /**
     * The sender sees the send badge and the text right away. For the receiver, a DestructListener
     * is registered under the message uId with listenerTag on every bind. A read message then
     * shows its remaining time and calls startDestruct again. An unread one shows only the
     * placeholder and the fire icon.
     */
    fun bindDestructState(pV: View, position: Int, pContent: PPTipMessage, pData: UIMessage) {

        val holder = pV.tag as ViewHolder
        if (pData.messageDirection == Message.MessageDirection.SEND) {
            holder.sendFireLayout?.visibility = View.VISIBLE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.textView?.visibility = View.VISIBLE
            processTextView(pV, position, pContent, pData, holder.textView)
        } else {
            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.VISIBLE
            DestructManager.getInstance().addListener(
                pData.uId,
                DestructListener(holder, pData), listenerTag
            )
            val message = pData.message
            if (message.readTime > 0L) {
                holder.unreadView?.visibility = View.GONE
                holder.textView?.visibility = View.VISIBLE
                holder.receiverFireText?.visibility = View.VISIBLE
                // Prefers the count cached by onTick. DestructManager is asked only when that
                // cache is null or empty, for example after onStop cleared it.
                val unDestructTime: String = if (TextUtils.isEmpty(pData.unDestructTime)) {
                    DestructManager.getInstance().getUnFinishTime(pData.uId)
                } else {
                    pData.unDestructTime
                }
                holder.receiverFireText?.text = unDestructTime
                holder.receiverFireImage?.visibility = View.GONE
                processTextView(pV, position, pContent, pData, holder.textView)
                DestructManager.getInstance().startDestruct(pData.message)
            } else {
                holder.unreadView?.visibility = View.VISIBLE
                holder.textView?.visibility = View.GONE
                holder.receiverFireText?.visibility = View.GONE
                holder.receiverFireImage?.visibility = View.VISIBLE
            }
        }
    }

    fun processTextView(
        v: View,
        date: Int,
        content: PPTipMessage,
        pUIMessage: UIMessage,
        pTextView: AutoLinkTextView?
    ) {
        pTextView?.text = content.content
        pTextView?.setMovementMethod(LinkTextViewMovementMethod(object : ILinkClickListener {
            override fun onLinkClick(link: String?): Boolean {
                var intercepted = false
                val listener = RongContext.getInstance().getConversationBehaviorListener()
                val clickListener = RongContext.getInstance().conversationClickListener
                if (listener != null) {
                    intercepted = listener.onMessageLinkClick(v.getContext(), link)
                } else if (clickListener != null) {
                    intercepted = clickListener.onMessageLinkClick(v.getContext(), link, pUIMessage.message)
                }
                if (listener == null && clickListener == null || !intercepted) {
                    val str = (link as String).toLowerCase()
                    if (str.startsWith("http") || str.startsWith("https")) {
                        val intent = Intent("io.rong.imkit.intent.action.webview")
                        intent.setPackage(v.getContext().getPackageName())
                        intent.putExtra("url", link)
                        v.getContext().startActivity(intent)
                        return true
                    }
                }
                return intercepted
            }
        }))
        // 点击和长按事件交给消息条目处理
        pTextView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                v.performClick()
            }
        })

        pTextView?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                return v.performLongClick()
            }
        })

        pTextView?.stripUnderlines()
    }

    /**
     * The tag passed with every addListener call in bindDestructState. As a property it is
     * initialized at construction, before any bind runs.
     */
    val listenerTag: String = "TextMessageItemProvider"

    override fun newView(context: Context?, group: ViewGroup?): View {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // applied here. The container that adds the row supplies them.
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_destruct_tip_message, null as ViewGroup?)
        val holder = ViewHolder()
        holder.textView = view.findViewById<View>(android.R.id.text1) as AutoLinkTextView
        holder.unreadView = view.findViewById<View>(R.id.tv_unread) as TextView
        holder.sendFireLayout = view.findViewById<View>(R.id.fl_send_fire) as FrameLayout
        holder.receiverFireLayout = view.findViewById<View>(R.id.fl_receiver_fire) as FrameLayout
        holder.receiverFireImage = view.findViewById<View>(R.id.iv_receiver_fire) as ImageView
        holder.receiverFireText = view.findViewById<View>(R.id.tv_receiver_fire) as TextView
        view.tag = holder
        return view
    }
}
