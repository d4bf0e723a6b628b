/*
 * Renders video-call tip messages in a Rong IM conversation list. When the current user placed the
 * call, the row is a full-width "call return" bar; otherwise it is a styled text bubble. newView
 * inflates the row and stores a ViewHolder in the view's tag, and bindView, onItemClick and
 * DestructListener all read that holder back, so newView must run first for each row.
 * Burn-after-reading messages stay hidden from the receiver until read. DestructManager then
 * counts them down and pushes ticks to a DestructListener that updates the holder's countdown
 * text.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.im.MessageBgCache
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.support.im.message.VideoTipMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R

import io.rong.imkit.RongContext
import io.rong.imkit.destruct.DestructManager
import io.rong.imkit.emoticon.AndroidEmoji
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.ILinkClickListener
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max

/**
 * Registers this provider for VideoTipMessage content, so the conversation list routes those
 * messages here.
 */
@ProviderTag(messageContent = VideoTipMessage::class)
class PPVideoTipProvider : IContainerItemProvider.MessageProvider<MessageContent>() {

    /**
     * Tag passed to DestructManager.addListener together with the message uId when a listener is
     * registered.
     */
    private val listenerTag = "TextMessageItemProvider"

    /**
     * Shared bubble cache; getMessageBackground takes a style key and a flag for whether the
     * bubble is on the sending side.
     */
    private val bgCache: MessageBgCache = MessageBgCache.instance

    /**
     * Views are looked up once in newView and reused as rows are recycled, so each bind must set
     * every visibility it relies on.
     */
    class ViewHolder {
        var textContent: AutoLinkTextView? = null

        var unreadView: TextView? = null

        var sendFireLayout: FrameLayout? = null

        var receiverFireLayout: FrameLayout? = null

        var receiverFireIcon: ImageView? = null

        var receiverFireText: TextView? = null

        var destructRoot: FrameLayout? = null

        var callReturnLayout: ConstraintLayout? = null

        var otherReturnButton: ImageView? = null

        var selfReturnButton: ImageView? = null
    }

    /**
     * The cast is unconditional, so content of any other type throws ClassCastException.
     */
    override fun bindView(v: View, position: Int, content: MessageContent, data: UIMessage) {
        bindTipView(v, position, content as VideoTipMessage, data)
    }

    /**
     * This overload always returns null, because buildPlainSummary returns null.
     */
    override fun getContentSummary(content: MessageContent): Spannable? {
        val videoMsg = content as VideoTipMessage
        return buildPlainSummary(videoMsg)
    }

    fun buildPlainSummary(content: VideoTipMessage?): Spannable? {
        return null
    }

    override fun getContentSummary(context: Context, content: MessageContent): Spannable? {
        return buildSummary(context, content as VideoTipMessage?)
    }

    /**
     * A burn message yields only the generic burn string, so its text never reaches the summary.
     * Otherwise the text for this viewer is cut to 100 chars (a 150-char text keeps chars 0 to
     * 99), passed through AndroidEmoji.ensure, and wrapped. A null message or null text gives
     * null.
     */
    fun buildSummary(context: Context, content: VideoTipMessage?): Spannable? {
        if (content != null) {
            if (content.isDestruct) {
                return SpannableString(context.getString(R.string.rc_message_content_burn))
            } else {
                var msg: String? = content.content
                // userID is compared with the string form of the current user id; isSelfCall
                // compares callUid with the id directly.
                if (!TextUtils.equals(content.userID, UserUtils.getUserId().toString())) {
                    msg = content.otherContent
                }
                if (msg == null) return null
                if (msg.length > 100) {
                    msg = msg.substring(0, 100)
                }
                return SpannableString(AndroidEmoji.ensure(msg))
            }
        }
        return null
    }

    override fun onItemClick(view: View, position: Int, content: MessageContent, message: UIMessage) {
        handleClick(view, position, content as VideoTipMessage?, message)

    }

    /**
     * Acts only for destruct messages that are not the user's own call, and only while unread
     * (readTime <= 0). It reveals the text and starts destruction. Later clicks on a read message
     * do nothing here. view.tag must be the ViewHolder set in newView.
     */
    fun handleClick(view: View, position: Int, content: VideoTipMessage?, message: UIMessage) {
        val holder = view.tag as ViewHolder
        if (!isSelfCall(content) && content != null && content.isDestruct) {
            // 阅后即焚消息处理，如果用户没读过，就开始销毁.
            if (message.message.readTime <= 0) {
                holder.unreadView?.visibility = View.GONE
                holder.textContent?.visibility = View.VISIBLE
                holder.receiverFireText?.visibility = View.VISIBLE
                holder.receiverFireIcon?.visibility = View.GONE
                setupTextView(view, position, content, message, holder.textContent)
                DestructManager.getInstance().startDestruct(message.message)
            }
        }


    }

    /**
     * True only when callUid is non-null and equals the current user id. A null content gives a
     * null callUid and so false.
     */
    private fun isSelfCall(content: VideoTipMessage?): Boolean {
        val callUid = content?.callUid
        val uid = UserUtils.getUserId()
        val isSelfCall = callUid != null && callUid == uid;
        return isSelfCall;
    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        // The row is inflated with no parent, and the holder is stored in the view's tag for later
        // binds and clicks.
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_pp_destruct_text_message_root, null)
        val holder = ViewHolder()
        holder.textContent = view.findViewById(android.R.id.text1)
        holder.unreadView = view.findViewById(R.id.tv_unread)
        holder.sendFireLayout = view.findViewById(R.id.fl_send_fire)
        holder.receiverFireLayout = view.findViewById(R.id.fl_receiver_fire)
        holder.receiverFireIcon = view.findViewById(R.id.iv_receiver_fire)
        holder.receiverFireText = view.findViewById(R.id.tv_receiver_fire)
        holder.destructRoot = view.findViewById(R.id.mDestructRoot)
        holder.callReturnLayout = view.findViewById(R.id.mIncludeCallReturn)
        holder.otherReturnButton = view.findViewById(R.id.mLLOther)
        holder.selfReturnButton = view.findViewById(R.id.mLLSelf)

        view.tag = holder
        return view
    }

    /**
     * Picks the call-return bar or the text bubble, styles the bubble from the sender's profile
     * extras, then binds either destruct or plain text state.
     */
    fun bindTipView(v: View, position: Int, content: VideoTipMessage, data: UIMessage) {
        // The sender may be absent from the local cache. Then bubble, mirror and font colour stay
        // null and defaults are used below.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(data.senderUserId)
        var chatBubble:String? = null
        var fontColorStr:String? = null
        var mirror:String? = null
        if (userInfo != null) {
            if(!userInfo.extra.isNullOrEmpty()){
                // mirror styles the sent bubble, chat_bubble styles the received one, and
                // font_color applies to both directions.
                val extraInfo = JSONUtils.fromJsonString(userInfo.extra, ZoneUserInfoResult::class.java) as ZoneUserInfoResult
                chatBubble = extraInfo.data.chat_bubble
                mirror = extraInfo.data.mirror
                fontColorStr = extraInfo.data.font_color
            }
        }

        val holder = v.tag as ViewHolder
        // Marks the row with this message's uId so DestructListener can ignore ticks after the row
        // is recycled for another message.
        holder.receiverFireLayout?.tag = data.uId

        if (isSelfCall(content)) {
            holder.destructRoot?.visibility = View.GONE
            holder.callReturnLayout?.visibility = View.VISIBLE

            val layoutParams = holder.callReturnLayout?.layoutParams
            // The bar is forced to full screen width with wrapped height, regardless of the
            // inflated layout params.
            layoutParams?.width = DisplayUtils.getScreenWidth()
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.callReturnLayout?.layoutParams = layoutParams

            // Both buttons post the same PP_EVENT_CALL_RETURN event with a null payload. Direction
            // only decides which side's button shows.
            if (data.messageDirection == Message.MessageDirection.SEND) {
                holder.selfReturnButton?.visibility = View.VISIBLE
                holder.otherReturnButton?.visibility = View.GONE
                holder.selfReturnButton?.setOnClickListener {
                    LiveEventBus.get<Any>("PP_EVENT_CALL_RETURN").post(null)
                }
            } else {
                holder.selfReturnButton?.visibility = View.GONE
                holder.otherReturnButton?.visibility = View.VISIBLE
                holder.otherReturnButton?.setOnClickListener {
                    LiveEventBus.get<Any>("PP_EVENT_CALL_RETURN").post(null)
                }
            }

        } else {
            holder.destructRoot?.visibility = View.VISIBLE
            holder.callReturnLayout?.visibility = View.GONE

            val drawable =
                ContextCompat.getDrawable(v.context, R.drawable.icon_message_video_new)
            // setCompoundDrawables does not size the drawable, so bounds are set from its
            // intrinsic minimum size first.
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            );
            if (data.messageDirection == Message.MessageDirection.SEND) {
                holder.textContent?.setBackground(bgCache.getMessageBackground(mirror, true))
                if (fontColorStr.isNullOrEmpty()) {
                    holder.textContent?.setTextColor(Color.WHITE)
                    drawable?.setTint(Color.WHITE)
                } else {
                    // font_color must be a string Color.parseColor accepts, such as #RRGGBB or
                    // #AARRGGBB.
                    val textColor = Color.parseColor(fontColorStr)
                    holder.textContent?.setTextColor(textColor)
                    drawable?.setTint(textColor)
                }
            } else {
                holder.textContent?.setBackground(bgCache.getMessageBackground(chatBubble, false))
                if (fontColorStr.isNullOrEmpty()) {
                    // Received bubbles with no custom font colour get dark grey text and a grey
                    // icon tint.
                    holder.textContent?.setTextColor(Color.parseColor("#ff333333"))
                    drawable?.setTint(Color.parseColor("#5F5F64"))
                } else {
                    val textColor = Color.parseColor(fontColorStr)
                    holder.textContent?.setTextColor(textColor)
                    drawable?.setTint(textColor)
                }
            }

            holder.textContent?.setCompoundDrawables(
                drawable, // Left
                null, // Top
                null, // Right
                null
            ); // Bottom

            // Destruct messages go through bindDestructView. Plain ones hide all burn views and
            // always show the text.
            if (content.isDestruct)
                bindDestructView(v, position, content, data)
            else {
                holder.sendFireLayout?.visibility = View.GONE
                holder.receiverFireLayout?.visibility = View.GONE
                holder.unreadView?.visibility = View.GONE
                holder.textContent?.visibility = View.VISIBLE
                setupTextView(v, position, content, data, holder.textContent)
            }
        }

    }

    /**
     * The viewer whose id equals content.userID sees content; everyone else sees otherContent.
     */
    private fun setupTextView(view: View, position: Int, content: VideoTipMessage, message: UIMessage, contentView: AutoLinkTextView?) {
        if (content.userID.equals(UserUtils.getUserId().toString())) {
            contentView?.text = content.content
        } else {
            contentView?.text = content.otherContent
        }
        contentView?.setMovementMethod(LinkTextViewMovementMethod(object : ILinkClickListener {
            override fun onLinkClick(link: String?): Boolean {
                var result: Boolean = false
                // A behavior listener takes precedence; the conversation click listener is asked
                // only when no behavior listener is set.
                var listener = RongContext.getInstance().conversationBehaviorListener
                val convListener = RongContext.getInstance().conversationClickListener
                if (listener != null) {
                    result = listener.onMessageLinkClick(view.context, link)
                } else if (convListener != null) {
                    result = convListener.onMessageLinkClick(view.context, link, message.message)
                }
                // If a listener handled the link (returned true), stop. Otherwise fall through to
                // the built-in handling.
                if (!(listener == null && convListener == null) && result) return result

                val lowerCase = link!!.lowercase(Locale.getDefault())
                // The "http" prefix already matches https links. Such links open the webview
                // action, restricted to this app's package by setPackage.
                val isHttpUrl = lowerCase.startsWith("http") || lowerCase.startsWith("https")
                if (isHttpUrl) {
                    val intent = Intent("io.rong.imkit.intent.action.webview")
                    intent.setPackage(view.context.packageName)
                    intent.putExtra("url", link)
                    view.context.startActivity(intent)
                    return true
                }
                // Returns the listener's result, or false, for links that are not web links.
                return result
            }
        }))
        // The link movement method makes the text view take touches, so clicks and long presses
        // are forwarded to the row so the list's item click handling still fires.
        contentView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.performClick()
            }
        })
        contentView?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                return view.performLongClick()
            }
        })
        // Removes the underline that link spans would otherwise draw.
        contentView?.stripUnderlines()
    }

    /**
     * The sender always sees the text with the send-side burn marker. The receiver registers a
     * countdown listener on every bind and sees the text only once the message is read.
     */
    fun bindDestructView(pV: View, position: Int, pContent: VideoTipMessage, pData: UIMessage) {
        val holder = pV.tag as ViewHolder
        if (pData.messageDirection == Message.MessageDirection.SEND) {

            holder.sendFireLayout?.visibility = View.VISIBLE
            holder.receiverFireLayout?.visibility = View.GONE
            holder.unreadView?.visibility = View.GONE
            holder.textContent?.visibility = View.VISIBLE

            setupTextView(pV, position, pContent, pData, holder.textContent)
        } else {

            holder.sendFireLayout?.visibility = View.GONE
            holder.receiverFireLayout?.visibility = View.VISIBLE
            // A new listener with the current holder is added for this uId on each bind.
            DestructManager.getInstance().addListener(pData.uId, DestructListener(holder, pData), listenerTag)

            //判断状体设置view

            if (pData.message.readTime > 0) {
                holder.unreadView?.visibility = View.GONE
                holder.textContent?.visibility = View.VISIBLE
                holder.receiverFireText?.visibility = View.VISIBLE

                var time : String
                // unDestructTime holds the last value written by DestructListener.onTick. When it
                // is empty, the manager's remaining time for this uId is used.
                if(pData.unDestructTime.isNullOrEmpty()){
                    time = DestructManager.getInstance().getUnFinishTime(pData.uId)
                }else{
                    time = pData.unDestructTime
                }
                holder.receiverFireText?.setText(time)
                holder.receiverFireIcon?.visibility = View.GONE

                setupTextView(pV, position, pContent, pData, holder.textContent)
                // Destruction is started again on every bind of a read burn message.
                DestructManager.getInstance().startDestruct(pData.message)
            } else {//消息未读，隐藏消息、显示未读
                holder.unreadView?.visibility = View.VISIBLE
                holder.textContent?.visibility = View.GONE
                holder.receiverFireText?.visibility = View.GONE
                holder.receiverFireIcon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the holder weakly, so a pending countdown does not keep a discarded row alive.
     */
    class DestructListener(pHolder: ViewHolder?, pUIMessage: UIMessage) :
        RongIMClient.DestructCountDownTimerListener {
        private var holderRef: WeakReference<*>? = null

        private var message: UIMessage

        override fun onTick(millisUntilFinished: Long, messageId: String) {
            // Updates the UI only when the tick is for this listener's message and the holder is
            // still tagged with that message id.
            if (message.uId == messageId) {

                val holder: ViewHolder? = holderRef?.get() as ViewHolder?
                if (holder != null && messageId == holder.receiverFireLayout?.tag) {
                    holder.receiverFireText?.visibility = View.VISIBLE
                    holder.receiverFireIcon?.visibility = View.GONE
                    // The value is clamped to at least 1, so a tick of 0 shows "1". It is also
                    // saved on the message so a rebind can restore it.
                    val time = max(millisUntilFinished, 1).toString()
                    holder.receiverFireText?.text = time
                    message.unDestructTime = time
                }
            }
        }

        /**
         * On stop the countdown text is hidden, the fire icon returns, and the saved countdown is
         * cleared so the next bind asks the manager.
         */
        override fun onStop(messageId: String) {
            if (message.uId == messageId) {
                val holder: ViewHolder? = holderRef?.get() as ViewHolder?
                if (holder != null && messageId == holder.receiverFireLayout?.tag) {
                    holder.receiverFireText?.visibility = View.GONE
                    holder.receiverFireIcon?.visibility = View.VISIBLE
                    message.unDestructTime = null
                }
            }
        }

        /**
         * Retargets the listener to another holder; the holder is still held weakly.
         */
        fun setHolder(holder: ViewHolder?) {
            holderRef = WeakReference(holder)
        }

        fun setUIMessage(pUIMessage: UIMessage) {
            message = pUIMessage
        }

        init {
            this.holderRef = WeakReference(pHolder)
            message = pUIMessage

        }
    }

}
