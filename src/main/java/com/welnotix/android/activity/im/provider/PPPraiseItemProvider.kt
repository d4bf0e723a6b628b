/*
 * Renders praise messages in the RongCloud chat screen and builds their colored summary text. The
 * IM kit calls newView to inflate a bubble and store a ViewHolder in its tag, then bindView.
 * bindView reads the sender's cached profile extra for bubble and font styling, parses the message
 * extra as CallHelperInfo, and sets text that ends in a clickable span. That span either opens a
 * private chat with the helper user or sends a say-hello request, then queues a toast with the
 * result.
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
import com.welnotix.android.framework.support.im.message.PPPraiseMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.helper.PPCallHelperToast

import io.rong.imkit.RongIM
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

@ProviderTag(messageContent = PPPraiseMessage::class)
class PPPraiseItemProvider : IContainerItemProvider.MessageProvider<MessageContent>() {

    /**
     * Shared background cache; getMessageBackground takes a style key plus a flag that is true for
     * sent and false for received bubbles.
     */
    private val messageBgCache = MessageBgCache.instance

    override fun bindView(v: View, position: Int, content: MessageContent, message: UIMessage) {
        // Smart cast: any content that is not a PPPraiseMessage throws ClassCastException here.
        content as PPPraiseMessage
        bindPraiseView(v, position, content, message)
    }

    override fun getContentSummary(context: Context, data: MessageContent): Spannable? {
        data as PPPraiseMessage
        return buildContentSummary(context, data)
    }

    override fun getContentSummary(data: MessageContent?): Spannable? {
        data as PPPraiseMessage?
        return getPlainContentSummary(data)

    }

    override fun onItemClick(view: View, position: Int, content: MessageContent, message: UIMessage) {
        handleItemClick(view, position, content as PPPraiseMessage, message)
    }


    fun handleItemClick(view: View?, position: Int, message: PPPraiseMessage?, uiMessage: UIMessage?) {
    }

    fun getPlainContentSummary(message: PPPraiseMessage?): Spannable? {
        return null
    }


    override fun newView(context: Context?, parent: ViewGroup?): View {
        // Inflated with a null parent, so the root layout params are not resolved against the
        // list.
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_call_text_message, null)
        val holder = ViewHolder()

        holder.textView = view.findViewById(android.R.id.text1) as AutoLinkTextView
        holder.errorImage = view.findViewById(R.id.img_error) as ImageView

        // bindPraiseView reads this tag back as a ViewHolder, so every view it binds must have
        // been created here.
        view.tag = holder
        return view
    }


    fun buildContentSummary(context: Context, message: PPPraiseMessage?): Spannable? {
        if (message != null) {
            // Burn-after-reading messages never expose their text in the summary, only the fixed
            // burn notice.
            if (message.isDestruct) {
                return SpannableString(context.getString(R.string.rc_message_content_burn))
            }

            val content = message.content
            if (content != null) {
                // The extra JSON supplies the tint. For example, color "FF0000" becomes "#FF0000",
                // and a missing helperInfo or color falls back to "#333333".
                val helperInfo = JSONUtils.fromJsonString(message.extra, CallHelperInfo::class.java)

                val sayHelloTipSb = SpannableStringBuilder("")
                val tipDescLen = sayHelloTipSb.length
                sayHelloTipSb.setSpan(UnderlineSpan(), 0, tipDescLen, 0)

                val sb = SpannableStringBuilder(content)
                sb.append(sayHelloTipSb)
                // Unlike setPraiseText, this tint spans the whole builder, including any appended
                // tip.
                sb.setSpan(ForegroundColorSpan(Color.parseColor("#" + (helperInfo?.color ?: "333333"))), 0, sb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                return sb
            }
        }
        return null
    }

    private fun setPraiseText(view: AutoLinkTextView?, message: PPPraiseMessage, helperInfo: CallHelperInfo?) {
        val content = message.content
        // 可点击的提示文字，追加在消息文本之后
        val sayHelloTipSb = SpannableStringBuilder("")
        val tipDescLen = sayHelloTipSb.length
        // The click span is added first, then underline and color, all covering the same range [0,
        // tipDescLen).
        sayHelloTipSb.setSpan(CustomClickableSpan(helperInfo, true), 0, tipDescLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sayHelloTipSb.setSpan(UnderlineSpan(), 0, tipDescLen, 0)
        sayHelloTipSb.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, tipDescLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val sb = SpannableStringBuilder(content)
        sb.append(sayHelloTipSb)
        // Ends at sb.length - tipDescLen so only the message text gets the helper color. With 12
        // characters of content and a tip of length t, sb has 12 + t characters and the span
        // covers [0, 12). The tip keeps its own color.
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#" + (helperInfo?.color
                ?: "333333"))), 0, sb.length - tipDescLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        view?.text = sb
        // A link movement method is needed for the ClickableSpan to receive taps.
        view?.movementMethod = LinkMovementClickMethod.getInstance()
        view?.stripUnderlines()

    }

    fun bindPraiseView(view: View, position: Int, content: PPPraiseMessage, data: UIMessage) {

        // 用户背景
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(data.senderUserId)
        // The sender's profile extra is JSON. When it is empty, all three style values stay null
        // and the defaults below apply.
        val extra = userInfo?.extra ?: ""
        var groundImage: String? = null
        var mirror: String? = null
        var fontColor: String? = null

        if (!extra.isNullOrEmpty()) {
            val userInfoResult = JSONUtils.fromJsonString<ZoneUserInfoResult>(extra, ZoneUserInfoResult::class.java)
            groundImage = userInfoResult.data.chat_bubble
            mirror = userInfoResult.data.mirror
            fontColor = userInfoResult.data.font_color
        }

        val holder = view.tag as ViewHolder
        val helperInfo = JSONUtils.fromJsonString<CallHelperInfo>(content.extra, CallHelperInfo::class.java)

        if (data.messageDirection == Message.MessageDirection.SEND) {
            // An "ERROR" marker in either the message content extra or the UI message extra shows
            // the failure icon on sent messages.
            if (content.extra == "ERROR" || data.extra == "ERROR") {
                holder.errorImage?.visibility = View.VISIBLE
            } else {
                holder.errorImage?.visibility = View.GONE
            }
            // Sent bubbles are styled by the mirror key and received ones by chat_bubble. The font
            // color comes from the same sender profile in both cases.
            holder.textView?.background = messageBgCache.getMessageBackground(mirror, true)

            // 文字颜色
            if (TextUtils.isEmpty(fontColor)) {
                holder.textView?.setTextColor(Color.WHITE)
            } else {
                holder.textView?.setTextColor(Color.parseColor(fontColor))
            }
        } else {
            // Received messages never show the error icon, so a recycled view's earlier state is
            // cleared.
            holder.errorImage?.visibility = View.GONE
            holder.textView?.background = messageBgCache.getMessageBackground(groundImage, false)

            // 文字颜色
            if (TextUtils.isEmpty(fontColor)) {
                holder.textView?.setTextColor(Color.parseColor(""))
            } else {
                holder.textView?.setTextColor(Color.parseColor(fontColor))
            }
        }

        setPraiseText(holder.textView, content, helperInfo)
    }

    class ViewHolder {
        var textView: AutoLinkTextView? = null
        var errorImage: ImageView? = null
    }

    class CustomClickableSpan(var helperInfo: CallHelperInfo?, var chat: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {
            val userId = helperInfo?.user_id
            // No target user id means there is nothing to chat with or greet, so the click ends
            // after a toast.
            if (userId == null) {
                PromptUtils.showToast("")
                return
            }

            // The click acts only when the conversation list fragment's request code equals
            // requestCodeIm; otherwise it does nothing.
            if (MemeConversationListFragment.requestCode == requestCodeIm) {
                if (chat) {
                    val act = ActivityManager.instance().topActivity
                    // A live top activity is finished before the private conversation is started.
                    // Both paths then open the same conversation, using the user id as a string
                    // and the nickname as title.
                    if (act != null && !act.isFinishing) {
                        act.finish()
                        RongIM.getInstance().startConversation(widget.context, Conversation.ConversationType.PRIVATE, helperInfo?.user_id?.toString(), helperInfo?.nickname)
                        return
                    }

                    RongIM.getInstance().startConversation(widget.context, Conversation.ConversationType.PRIVATE, helperInfo?.user_id?.toString(), helperInfo?.nickname)
                    return
                }

                // Otherwise a say-hello request goes to the PP API host for this user. It is
                // tagged "ConversationFragment" so it can be identified by that tag.
                val sayHelloUrl = APIConfig.getPPAPIHost()
                val api = RetrofitManager.getApiService(sayHelloUrl, PPAPIService::class.java)
                        .sayHello(userId.toString())
                        .setClass(PPSayHelloResult::class.java)
                        .setTag("ConversationFragment")
                api.enqueue(object : RequestCallback<PPSayHelloResult> {
                    override fun onRequestFailure(result: PPSayHelloResult?) {
                        showFailureToast(result)
                    }

                    override fun onRequestSuccess(result: PPSayHelloResult?) {
                        showSuccessToast(result)
                    }

                    fun showSuccessToast(result: PPSayHelloResult?) {
                        val content = ""
                        // Each toast is shown and also added to the shared PPCallHelperToast
                        // queue.
                        val toast = PPCallHelperToast.showToast(content)

                        PPCallHelperToast.getToastQueue().add(toast)
                    }

                    fun showFailureToast(result: PPSayHelloResult?) {
                        // The failure toast shows the server's message when the result carries
                        // one.
                        val content = result?.serverMsg ?: ""
                        val toast = PPCallHelperToast.showToast(content)

                        PPCallHelperToast.getToastQueue().add(toast)
                    }
                })
            }
        }
    }
}
