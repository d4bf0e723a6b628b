/*
 * Renders call-helper text messages and the tap action attached to them. The extra JSON of each
 * CallHelperMessage is parsed into CallHelperInfo, once for the summary and again on every bind.
 * Its color field, a hex value without the leading '#', tints the text, and its type field decides
 * what a tap does. The bubble background and font color come from the sender's zone profile and
 * the shared MessageBgCache, chosen by message direction. CustomClickableSpan either opens a
 * private conversation directly or sends a say-hello request, and on error code 500102 it offers a
 * dialog that opens the conversation instead.
 */
package com.welnotix.android.activity.im.provider.message

import com.welnotix.android.framework.utils.UserUtils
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
import android.widget.TextView
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.CallHelperMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.MessageBgCache
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.handleSayHelloResult
import com.elvedor.android.helper.PPCallHelperToast
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

private typealias MessageHolder = ViewHolder

class PPCallHelperItemProvider : BasePPMessageItemProvider<MessageContent>() {
    /**
     * Shared cache instance that hands out bubble drawables for a given bubble value and a
     * sent-or-received flag.
     */
    private val bgCache = MessageBgCache.getInstance()

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is CallHelperMessage
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as CallHelperMessage)
    }

    /**
     * A null message, or one whose content is null, yields a spannable with no text. Otherwise the
     * whole content is colored with the info color.
     */
    fun buildSummary(context: Context, data: CallHelperMessage?): Spannable {
        if (data == null) {
            return SpannableString("")
        }
        val message = data.content

        if (message == null) {
            return SpannableString("")
        }
        // fromJson may give null here, and the ?. accesses below then fall back to the default
        // color.
        val callHelperInfo = JSONUtils.fromJson(data.extra, CallHelperInfo::class.java)

        var callText = ""
        val text = SpannableStringBuilder(message)
        val span = SpannableStringBuilder(callText)
        val length = span.length

        //设置下划线
        span.setSpan(UnderlineSpan(), 0, length, 0)

        text.append(span)
        // Worked example: an info color of "FF6600" becomes "#FF6600", while missing info or a
        // null color gives "#333333". A value parseColor cannot read throws
        // IllegalArgumentException.
        val color = Color.parseColor("#" + (callHelperInfo?.color ?: "333333"))
        // SPAN_EXCLUSIVE_INCLUSIVE lets the color span grow over text inserted later at its end.
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return text
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.rc_item_call_text_message, group, false)
        return ViewHolder(view.context, view)
    }


    /**
     * Looks up the sender's zone profile by senderUserId. Every profile field is read through ?.,
     * so a missing profile yields null bubble, mirror and font color values.
     */
    protected fun bindCallHelper(
        holder: MessageHolder, iconView: MessageHolder,
        content: CallHelperMessage,
        message: UiMessage, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val userInfo = UserUtils.getZoneUserInfo(message.senderUserId)
        val chatBubble = userInfo?.data?.chat_bubble
        val mirror = userInfo?.data?.mirror
        var color: String? = userInfo?.data?.font_color

        // Sent messages take the mirror bubble with the send flag true, and received ones take
        // chat_bubble with it false. In both directions a non-empty font_color is parsed and
        // applied to rc_text.
        if (message.messageDirection == Message.MessageDirection.SEND) {
            holder.setBackgroundDrawable(R.id.rc_text, bgCache.getBubbleDrawable(mirror, true))
            if (TextUtils.isEmpty(color)) {
                holder.setTextColor(R.id.rc_text, -0x1)
            } else {
                holder.setTextColor(R.id.rc_text, Color.parseColor(color))
            }
        } else {
            holder.setBackgroundDrawable(R.id.rc_text, bgCache.getBubbleDrawable(chatBubble, false))
            if (TextUtils.isEmpty(color)) {
                holder.setTextColor(R.id.rc_text, Color.parseColor(""))
            } else {
                holder.setTextColor(R.id.rc_text, Color.parseColor(color))
            }
        }

        val callHelperInfo = JSONUtils.fromJson(content.extra, CallHelperInfo::class.java)
        bindText(holder, content, callHelperInfo)
    }

    private fun bindText(holder: MessageHolder, content: CallHelperMessage, callHelperInfo: CallHelperInfo?) {
        val textView = holder.getView<TextView>(R.id.rc_text)
        val message = content.content
        // Type 1 sets the span's chatMode, so taps open a conversation. Any other type, or null
        // info, makes taps send a say-hello request.
        val isMale = callHelperInfo?.type == 1

        val callText = ""
        val text = SpannableStringBuilder(callText)
        val length = text.length

        //设置下划线
        text.setSpan(CustomClickableSpan(callHelperInfo, isMale), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(UnderlineSpan(), 0,length, 0)

        // The message content comes first and the clickable, underlined segment is appended after
        // it. One color span then covers the whole result.
        val span = SpannableStringBuilder(message)
        span.append(text)
        val color = Color.parseColor("#" + (callHelperInfo?.color ?: "333333"))
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = span
        textView.movementMethod = LinkMovementClickMethod.getInstance()
    }

    /**
     * Returns true on every call, so onItemClick returns true for every tap on these items.
     */
    protected fun acceptBind(
        holder: MessageHolder?, content: CallHelperMessage?,
        message: UiMessage?, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return true
    }

    override fun bindMessageContentViewHolder(
        holder: MessageHolder, iconView: MessageHolder,
        content: MessageContent, message: UiMessage, position: Int,
        list: List<UiMessage>?, listener: IViewProviderListener<UiMessage>?
    ) {
        bindCallHelper(holder, iconView, content as CallHelperMessage, message, position, list, listener)
    }

    override fun onItemClick(
        holder: MessageHolder, content: MessageContent,
        message: UiMessage, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return acceptBind(holder, content as CallHelperMessage, message, position, list, listener)
    }

    /**
     * Tap handler that holds the parsed info and the chat-mode flag. Every return path in onClick
     * calls onClickEventExit and trackViewOnClick first, so each NBS enter is paired with exactly
     * one exit.
     */
    @NBSInstrumented
    class CustomClickableSpan(private var info: CallHelperInfo?, private var chatMode: Boolean) : ClickableSpan(){
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            val user_id = info?.user_id
            // Without a user id, the handler shows a prompt and stops.
            if (user_id == null) {
                PromptUtils.showPrompt("")
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val activity = ActivityManager.getInstance().currentActivity
            // If the current activity is no longer alive, the handler stops. A null current
            // activity does not stop it, and the tap proceeds.
            if (activity != null && !CheckUtils.isActivityAlive(activity)) {
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            if (chatMode) {
                // In chat mode the current activity is finished unless it is already finishing. A
                // private conversation is then started with the user id as text and the info's
                // nickname.
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
                RongIM.getInstance().startConversation(
                    v.context,
                    Conversation.ConversationType.PRIVATE,
                    user_id.toString(),
                    info?.nickname)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // The request is only enqueued and onClick returns right after, so the exit and
            // tracking calls below run before either callback does.
            RetrofitRepo.PPApiService.sayHello(user_id.toString())
                .enqueue(object : RequestCallback<PPSayHelloResult> {
                    override fun onRequestSuccess(result: PPSayHelloResult?) {
                        onSayHelloSuccess(result as PPSayHelloResult?)
                    }

                    override fun onRequestFailure(result: PPSayHelloResult?) {
                        onSayHelloFailure(result as PPSayHelloResult?)
                    }

                    fun onSayHelloSuccess(result: PPSayHelloResult?) {
                        // On success, a toast is queued when showToast returns one. The result is
                        // then handed to handleSayHelloResult with the same user id.
                        PPCallHelperToast.showToast("")?.let { PPCallHelperToast.getToastQueue().add(it) }
                        handleSayHelloResult(result, user_id.toString())
                    }

                    fun onSayHelloFailure(result: PPSayHelloResult?) {
                        // A failure with code ERROR_CODE_500102 offers the go-to-chat dialog. Any
                        // other failure shows the server message as a toast, with a fallback when
                        // the result or its message is null.
                        if (result?.code == ResultCode.ERROR_CODE_500102.code) {
                            showGoChatDialog()
                        } else {
                            PPCallHelperToast.showToast(result?.getServerMsg() ?: "")?.let { PPCallHelperToast.getToastQueue().add(it) }
                        }
                    }
                })
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun showGoChatDialog() {
            // Called from the request callback, so it reads the current activity again and does
            // nothing when there is none or it is finishing.
            val activityIns = ActivityManager.getInstance().currentActivity ?: return
            if (activityIns.isFinishing) {
                return
            }

            val dialog = PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(activityIns)
                .createStepsFromText("已向用户发起过招呼，是否直接去私聊")
                .setConfirmListener {
                    // The confirm action uses the activity captured above as its context, and
                    // reads the user id and nickname from info when pressed.
                    RongIM.getInstance().startConversation(
                        activityIns,
                        Conversation.ConversationType.PRIVATE,
                        info?.user_id?.toString(),
                        info?.nickname)
                }
                .setCancelText("")
                .build()
            dialog.show()
        }
    }
}
