/*
 * Renders call-helper messages in the RongIM conversation: the message text plus an appended
 * underlined, clickable suffix, all tinted with a colour taken from the message's JSON extra
 * parsed as CallHelperInfo. When that info's type is 1, the suffix opens a private chat with the
 * info's user. Otherwise it sends a say-hello request and, on success, inserts the returned
 * greetings into the local conversation as outgoing messages. newView builds a ViewHolder and
 * stores it in the view's tag. bindView reads it back, picks the bubble background and text colour
 * from the sender's cached user info, and then setHelperText builds the text.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.welnotix.android.activity.im.MemeConversationListFragment
import com.welnotix.android.activity.im.MessageBgCache
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.CallHelperMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.bean.PPSayHelloGreetItem
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.helper.PPCallHelperToast

import io.rong.imkit.RongIM
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

@ProviderTag(messageContent = CallHelperMessage::class)
class PPCallHelperItemProvider : IContainerItemProvider.MessageProvider<CallHelperMessage>() {

    /**
     * Filled once in newView and read back from the view tag in bindView, so both fields are set
     * before any bind.
     */
    class ViewHolder {
        var textView: AutoLinkTextView? = null
        var errorView:  ImageView? = null
    }

    /**
     * info comes from the message extra and may be null; chat selects between opening a
     * conversation and sending a greeting.
     */
    class CustomClickableSpan(private var info: CallHelperInfo?, private val chat: Boolean) : ClickableSpan() {

        override fun onClick(widget: View) {
            // Without a user id the click ends after a toast, so neither branch runs with a
            // missing id.
            val userId = info?.user_id ?: return PromptUtils.showToast("")
            // Clicks do nothing unless the conversation list fragment's current request code
            // equals requestCodeIm.
            if (MemeConversationListFragment.getCurrentRequestCode() != requestCodeIm) {
                return
            }

            if (chat) {
                // The top activity is finished before the conversation starts, and the
                // conversation is started from the widget's own context rather than from that
                // activity.
                val manager = ActivityManager.getInstance()
                val activity = manager.topActivity
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
                RongIM.getInstance().startConversation(
                    widget.context,
                    Conversation.ConversationType.PRIVATE,
                    info?.user_id?.toString(),
                    info?.nickname
                )
            } else {
                // The response is parsed as PPSayHelloResult, which is why both callbacks cast the
                // BaseResult back to that type.
                RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                    .sayHello(userId.toString())
                    .setClass(PPSayHelloResult::class.java)
                    .setTag("ConversationFragment")
                    .enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult) {
                            onSayHelloSuccess(result as PPSayHelloResult)
                        }

                        override fun onRequestFailure(result: BaseResult) {
                            onSayHelloFailure(result as PPSayHelloResult)
                        }

                        fun onSayHelloSuccess(result: PPSayHelloResult?) {
                            // Each toast is also added to PPCallHelperToast.toastQueue, here and
                            // on the generic failure path.
                            val toast = PPCallHelperToast.showToast("")
                            PPCallHelperToast.toastQueue.add(toast)
                            val greets = result?.data?.greet
                            // Greetings are inserted only when the response carries a non-empty
                            // list; a null result or null data skips insertion but the toast is
                            // still shown.
                            if (!greets.isNullOrEmpty()) {
                                sendGreetItems(greets, userId.toString())
                            }
                        }

                        fun onSayHelloFailure(result: PPSayHelloResult?) {
                            // 500102: the user has already been greeted, offer to open the chat instead
                            if (result != null && result.code == 500102) {
                                showGoChatDialog()
                            } else {
                                // Any other failure shows the server message, falling back to an
                                // empty string when the result or its message is null.
                                val toast = PPCallHelperToast.showToast(result?.serverMsg ?: "")
                                PPCallHelperToast.toastQueue.add(toast)
                            }
                        }
                    })
            }
        }

        /**
         * Each item becomes an outgoing message stored through ImHelper for otherId, in list
         * order. Audio items also pass audio_time, and items whose greet_type is not AUDIO, IMG or
         * TEXT are skipped without notice.
         */
        private fun sendGreetItems(list: List<PPSayHelloGreetItem>, otherId: String) {
            for (message in list) {
                when (message.greet_type) {
                    "AUDIO" -> {
                        ImHelper.insertOutgoingAudioMessage(otherId, message.content, message.audio_time)
                    }
                    "IMG" -> {
                        ImHelper.insertOutgoingImgMessage(otherId, message.content)
                    }
                    "TEXT" -> {
                        val textMessage = TextMessage.obtain(message.content)
                        ImHelper.insertOutgoingMessage2(otherId, textMessage)
                    }
                }
            }
        }

        /**
         * Nothing is shown when there is no top activity or it is finishing. Confirming opens the
         * same private conversation as the chat branch, but without finishing any activity.
         */
        private fun showGoChatDialog() {
            val manager = ActivityManager.getInstance()
            val activity = manager.topActivity
            if (activity == null || activity.isFinishing) {
                return
            }
            PPTipDialog.DialogStepBuilder.newBuilder().setContext(activity)
                .setMessage("已向用户发起过招呼，是否直接去私聊")
                .setConfirmText("")
                .setOnConfirm {
                     RongIM.getInstance().startConversation(
                         activity,
                         Conversation.ConversationType.PRIVATE,
                         info?.user_id?.toString(),
                         info?.nickname
                     )
                }
                .setCancelText("")
                .build().show()
        }
    }

    /**
     * Shared cache that supplies bubble backgrounds by style name and direction.
     */
    private val bgCache = MessageBgCache.getInstance()

    /**
     * Null content or null message text gives a null summary, and burn-after-reading messages show
     * the burn string resource. Otherwise the text is followed by an underlined suffix, and the
     * whole result is tinted with the info colour.
     */
    override fun getContentSummary(context: Context, content: CallHelperMessage?): Spannable? {
        var spannable: Spannable? = null
        if (content != null) {
            if (content.isDestruct) {
                spannable = SpannableString(context.getString(R.string.rc_message_content_burn))
            } else {
                val message = content.content
                if (message != null) {
                    val info = JSONUtils.fromJson3(content.extra, CallHelperInfo::class.java)
                    val sb =  ""
                    val stringBuilder = SpannableStringBuilder(sb)
                    stringBuilder.setSpan(UnderlineSpan(), 0, stringBuilder.length, 0)

                    spannable = SpannableStringBuilder(message).apply {
                        append(stringBuilder)
                        // The colour string is "#" plus the info's color field, falling back to
                        // 333333 when info or color is null; for example "ff0000" becomes
                        // "#ff0000", so the field must hold hex digits without the leading hash.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#" + (info?.color ?: "333333"))),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
        }

        return spannable
    }


    /**
     * The context-free summary variant always returns null.
     */
    override fun getContentSummary(content: CallHelperMessage?): Spannable? {
        return null
    }

    /**
     * Taps on the row itself are ignored; interaction goes only through the clickable span.
     */
    override fun onItemClick(view: View?, position: Int, content: CallHelperMessage?, uiMessage: UIMessage?) {}

    /**
     * Inflated without a parent; the casts assume text1 is an AutoLinkTextView and img_error an
     * ImageView in this layout.
     */
    override fun newView(context: Context?, group: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_call_text_message, null)
        val holder = ViewHolder()
        holder.textView = view.findViewById<View>(android.R.id.text1) as AutoLinkTextView
        holder.errorView = view.findViewById<View>(R.id.img_error) as ImageView
        view.tag = holder
        return view
    }


    override fun bindView(v: View, position: Int, content: CallHelperMessage, data: UIMessage) {
        var bgStyle: String? = null
        var mirror: String? = null
        var fontColor: String? = null
        // Bubble style, mirror style and font colour come from the sender's cached user info
        // extra, parsed as ZoneUserInfoResult; with no cached user or an empty extra, all three
        // stay null.
        val extra = RongUserInfoManager.getInstance().getUserInfo(data.senderUserId)?.extra
        if (!extra.isNullOrEmpty()) {
            val info = JSONUtils.fromJson3(extra, ZoneUserInfoResult::class.java)
            bgStyle = info.data.chat_bubble
            mirror = info.data.mirror
            fontColor = info.data.font_color

        }

        val holder = v.tag as ViewHolder
        val info = JSONUtils.fromJson3(content.extra, CallHelperInfo::class.java)
        // Sent messages use the mirror style with the send flag and default to white text. The
        // error icon shows when either the message content extra or the UI message extra is
        // exactly ERROR.
        if (data.messageDirection == Message.MessageDirection.SEND) {
            holder.errorView?.visibility = if (content.extra == "ERROR" || data.extra == "ERROR") View.VISIBLE else View.GONE
            holder.textView?.background = bgCache.getMessageBackground(mirror, true)
            if (TextUtils.isEmpty(fontColor)) {
                holder.textView?.setTextColor(Color.WHITE)
            } else {
                // fontColor is passed to parseColor unchanged, so it must already be in a format
                // parseColor accepts, such as #RRGGBB.
                holder.textView?.setTextColor(Color.parseColor(fontColor))
            }
        } else {
            // Received messages never show the error icon and use the chat_bubble style with the
            // receive flag.
            holder.errorView?.visibility = View.GONE
            holder.textView?.background = bgCache.getMessageBackground(bgStyle, false)
            if (TextUtils.isEmpty(fontColor)) {
                holder.textView?.setTextColor(Color.parseColor(""))
            } else {
                holder.textView?.setTextColor(Color.parseColor(fontColor))
            }
        }

        setHelperText(holder.textView, content, info)
    }

    /**
     * Type 1 selects the go-chat span, while any other type or null info selects the greeting
     * span. The clickable span covers only the appended suffix, but the colour span covers message
     * and suffix.
     */
    private fun setHelperText(view: AutoLinkTextView?, message: CallHelperMessage, info: CallHelperInfo?) {
        val msg = message.content
        val isGoChat = info?.type == 1
        val hintHello = ""
        val helloStr = SpannableStringBuilder(if (isGoChat) "" else hintHello)
        val helloLength = helloStr.length
        // EXCLUSIVE_EXCLUSIVE keeps the clickable region from growing when text is inserted at its
        // edges.
        helloStr.setSpan(CustomClickableSpan(info, isGoChat), 0, helloLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        helloStr.setSpan(UnderlineSpan(), 0, helloLength, 0)
        val builder = SpannableStringBuilder(msg).apply {
            append(helloStr)
            setSpan(ForegroundColorSpan(Color.parseColor("#" + (info?.color ?: "333333"))),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        view?.text = builder
        // Clickable spans receive taps only once a link movement method is set on the view.
        view?.movementMethod = LinkMovementClickMethod.getInstance()
        view?.stripUnderlines()
    }
}
