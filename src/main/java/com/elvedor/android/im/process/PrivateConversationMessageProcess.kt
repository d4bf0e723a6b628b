/*
 * Sends the private chat's outgoing text and image messages for the owning conversation fragment,
 * reading its target id, conversation type, input box, adapter and view model. A text send first
 * takes the sending flag, then passes through checkPaymentThen, which asks the server for the
 * chat-pay state unless payStatus is already known. It then goes through checkSensitiveAndSend,
 * which clears the input and asks the server to filter the text. Unfiltered text goes out through
 * sendMessageNow with extra tags and a push config, while filtered text is only inserted locally
 * as a failed message followed by a tip. Images skip both checks and go straight to the image send
 * manager.
 */
package com.elvedor.android.im.process

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.cloudapi.result.PPImgSize
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.CheckChatResult
import com.elvedor.android.bean.PushMessageInfo
import com.elvedor.android.bean.SensitiveWordChangerInfo
import com.elvedor.android.bean.isAudience
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPCloseFriendLevelInitTipsDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.helper.PhraseHelper
import com.elvedor.android.im.PPPrivateConversationFragment
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imkit.RongIM
import io.rong.imkit.manager.PPSendImageManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * One instance serves one conversation fragment, and every server request it makes is tagged with
 * that fragment's TAG_HASH.
 */
@NBSInstrumented
class PrivateConversationMessageProcess(private val fragment: PPPrivateConversationFragment) {

    /**
     * Digits plus upper- and lower-case ASCII letters; containsAlphabetChar tests each character
     * of a text against this set.
     */
    private val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray()

    // -1 表示尚未向服务端查询付费状态
    private var payStatus = -1

    public fun getPayStatus() = payStatus

    /**
     * Any value other than -1 makes checkPaymentThen skip the server check and run its action at
     * once; the INSERT_LOCAL reply stores 1 here.
     */
    public fun setPayStatus(payStatus: Int) {
        this.payStatus = payStatus
    }

    /**
     * One shared callback for every text send and resend; only failures are acted on.
     */
    private val sendCallback = object : IRongCallback.ISendMessageCallback {
        override fun onSuccess(message: Message?) {}

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            LogUtils.d("PrivateMessageProcess", "send error: ${message?.content}, err:$errorCode")

            // A failure with no error code is only logged; when a code is present, an
            // im_send_error event carrying the message content and the code is reported.
            if (errorCode == null) {
                return
            }
            val event = EventParam()
            event.event = "im_rongyun"
            event.event_type = "im_send_error"
            event.content = "msg:${message?.content}, error:$errorCode"
            MemeReporter.instance.reportEvent(event)

        }

        override fun onAttached(message: Message?) {
        }

    }

    /**
     * Entry point for typed text. Empty text is rejected with a toast before the sending flag is
     * touched.
     */
    public fun sendTextMessage(text: String) {
        if (TextUtils.isEmpty(text)) {
            PromptUtils.showToast("不能发送空白消息")
            return
        }

        // The flag must flip from false to true, so a second tap while a send is in flight is
        // dropped silently; checkSensitiveAndSend's callbacks and a refused chat check set it
        // back to false.
        if (!sending.compareAndSet(false, true)) {
            return
        }

        checkPaymentThen {
            checkSensitiveAndSend(text)
        }

    }

    /**
     * Builds and sends an image message without the payment or sensitive-word checks. The width
     * and height from getImageSize go into the extra as JSON; if it returns null, both are 0.
     */
    public fun sendImageMessage(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        val size = getImageSize(path)
        val extra = PPImgExtra()
        extra.imageSize = PPImgSize(size?.x ?: 0.toFloat(), size?.y ?: 0.toFloat())

        var uri: Uri
        if (path.startsWith("content:")) {
            uri = Uri.parse(path)
        } else {
            uri = Uri.parse("file://$path")
        }
        val imageMessage = ImageMessage.obtain(uri, true)
        imageMessage.extra = JSONUtils.toJson2(extra)
        PPSendImageManager.getInstance().sendImage(fragment.conversationType, fragment.targetId, imageMessage)
    }

    /**
     * Runs action only once the pay state allows it. When payStatus is no longer -1, the action
     * runs synchronously; otherwise a checkChat request for the target decides asynchronously from
     * its reply.
     */
    fun checkPaymentThen(action: () -> Unit) {
        LogUtils.info("checkPaymentProcess", "checkPaymentProcess 11")
        if (payStatus != -1) {
            LogUtils.info("checkPaymentProcess", "checkPaymentProcess 22")
            action()
            return
        } else {
            LogUtils.info("checkPaymentProcess", "checkPaymentProcess 333")
            RetrofitRepo.PPApiService.checkChat(fragment.targetId).setClass(CheckChatResult::class.java).setTag(fragment.TAG_HASH).enqueue(object : RequestCallback<CheckChatResult> {
                override fun onRequestSuccess(result: CheckChatResult?) {
                    LogUtils.info("checkPaymentProcess", "checkPaymentProcess 444${result?.data?.check_chat_pay_type}")
                    // DEFAULT, INSERT_LOCAL and any missing or unrecognised type run the action
                    // directly; PENDING_REPLAY and NEED_PAY first show a tip dialog, and from
                    // there the action runs only through its confirm handler.
                    when (result?.data?.check_chat_pay_type) {
                        "DEFAULT" -> {
                            action()
                        }
                        "PENDING_REPLAY" -> {
                            // The title and confirm text depend on whether the loaded person info
                            // says a say-hello was already sent; the cancel handler sends one
                            // through the view model when it was not.
                            val info = fragment.conversationViewModel.peerInfo.value
                            val hasSayHello = info?.say_hello ?: false
                            val title = if (hasSayHello) "请等待对方回复丘比特消息" else "请先发送丘比特，等待对方回复"
                            PPTipDialog.DialogStepBuilder.createSteps()
                                    .createStepsForContext(fragment.context)
                                    .createStepsForTitle(title)
                                    .createStepsFromText("对方回复丘比特后，您可以获得以后的全部聊天收益" +
                                            "否则，如您继续付费聊天，在互相关注之前，您将全程支付对方的聊天费用")
                                    .setConfirmText(if (hasSayHello) "确定" else "仍要付费聊天")
                                    .setCancelText(if (hasSayHello) "仍要付费聊天" else "发送丘比特")
                                    .setConfirmListener { action() }
                                    .setCancelListener {
                                        sending.set(false)
                                        if (!hasSayHello) {
                                            fragment.conversationViewModel.sendSayHello()
                                        }
                                    }
                                    .build().apply { setOnCancelListener { sending.set(false) } }.show()
                        }
                        "NEED_PAY" -> {
                            PPTipDialog.DialogStepBuilder.createSteps()
                                    .createStepsForContext(fragment.context)
                                    .createStepsForTitle("是否继续付费聊天")
                                    .createStepsFromText("如果您主动向对方发起聊天会话，在互相关注之前，您将全程支付对方的聊天费用")
                                    .setConfirmText("确定")
                                    .setCancelText("仍要付费聊天")
                                    .setConfirmListener { action() }
                                    .setCancelListener { sending.set(false) }
                                    .build().apply { setOnCancelListener { sending.set(false) } }.show()
                        }
                        "INSERT_LOCAL" -> {
                            // Storing 1 makes later sends from this instance skip the server
                            // check.
                            setPayStatus(1)
                            action()
                        }
                        else -> {
                            action()
                        }
                    }
                }

                // On failure the action never runs, and the server message is shown only when one
                // is present. The sending flag is let go, so the next text is checked again.
                override fun onRequestFailure(result: CheckChatResult?) {
                    sending.set(false)
                    if (result?.serverMsg != null) {
                        PromptUtils.showToast(result.serverMsg ?: "")
                    }
                }
            })
        }
    }

    /**
     * The input box is cleared before the request goes out. The server's has_filtered_text decides
     * whether the text is sent or only stored locally.
     */
    private fun checkSensitiveAndSend(text: String) {
        fragment.editText.setText("")
        RetrofitRepo.PPApiService.checkSensitiveWord(text, fragment.targetId, null).setTag(fragment.TAG_HASH)
                .enqueue(object : RequestCallback<SensitiveWordChangerInfo> {
                    override fun onRequestSuccess(result: SensitiveWordChangerInfo?) {
                        // Filtered text is never sent to the peer; it is only written locally as a
                        // failed outgoing message.
                        if (result?.data?.has_filtered_text == true) {
                            insertErrorMessage(text)
                        } else {
                            sendMessageNow(text)
                        }
                        // Releasing the flag after the send or local insert is what lets the next
                        // sendTextMessage proceed.
                        sending.set(false)
                    }

                    override fun onRequestFailure(result: SensitiveWordChangerInfo?) {
                        PromptUtils.showToast(result?.serverMsg ?: "发送失败")
                        sending.set(false)
                    }
                })
    }

    /**
     * Guards against overlapping text sends; it is set in sendTextMessage and cleared by the
     * sensitive-word callbacks or a refused chat check.
     */
    private val sending = AtomicBoolean(false)

    /**
     * The extra is always mm-pick; when the adapter's newest message is a say-hello message, the
     * say-hello tag is appended after a comma.
     */
    private fun sendMessageNow(text: String) {
        var textMessage = TextMessage.obtain(text)
        val lastMessage = fragment.mAdapter.getLastMessage()
        if (lastMessage == null) {
            textMessage.extra = "mm-pick"
        } else if (RongImHelper.getInstance().isSayHelloMessage(lastMessage.message.content))
            textMessage.extra = "mm-pick,丘比特牵线"
        else
            textMessage.extra = "mm-pick"
        val message = Message.obtain(fragment.targetId, fragment.conversationType, textMessage)
        // Lets the message carry expansion data.
        message.isCanIncludeExpansion = true
        attachPushConfig(message)
        PhraseHelper.instance.markLimitedPhrase(message)
        // attachPushConfig and the phrase marking run before this call because the message is
        // handed to the SDK here.
        RongIM.getInstance().sendMessage(message, null, null, sendCallback)
        // reportIm fires after every send call, without waiting for sendCallback.
        reportIm()
    }

    /**
     * The push uses the cached nickname as its title and a fixed line instead of the text, with
     * detail display turned off. Its data points a tap to the native im page and carries the
     * sender's user id and nickname; a missing nickname gives an empty title.
     */
    fun attachPushConfig(message: Message) {
        var pushMessageInfo = PushMessageInfo()
        pushMessageInfo.jump_type = "NATIVE"
        pushMessageInfo.page = "imPage"
        var extra = JSONObject()
        extra.put("user_id", UserUtils.getUserId())
        val nickName = Cache.getUserInfo().data.nickName ?: ""
        extra.put("nickName", nickName)
        pushMessageInfo.extra = extra.toString()
        message.messagePushConfig = MessagePushConfig.Builder()
                .setPushTitle(nickName)
                .setPushContent("您有一条消息")
                .setPushData(JSONUtils.toJson2(pushMessageInfo))
                .setForceShowDetailContent(false)
                .build()
    }

    /**
     * Wraps the old content in a new Message for the same target. A resend therefore skips the
     * payment and sensitive checks, as well as the extra tags, expansion flag and push config that
     * sendMessageNow adds.
     */
    fun resendMessage(msg: Message) {
        val message = Message.obtain(fragment.targetId, fragment.conversationType, msg.content)
        RongIM.getInstance().sendMessage(message, null, null, sendCallback)
    }

    /**
     * Both messages are stored only locally as SENT outgoing messages, with the ERROR extra
     * marking the text. The tip's timestamp is 5 ms later, so it sorts directly after the text.
     */
    private fun insertErrorMessage(text: String) {
        val errMessage = TextMessage.obtain(text)
        errMessage.extra = "ERROR"
        val time = System.currentTimeMillis()
        RongIM.getInstance().insertOutgoingMessage(fragment.conversationType, fragment.targetId, Message.SentStatus.SENT,
                errMessage, time, null)

        val errTipMsg = PPTipMessage.obtain("", "", "消息未发送成功")
        RongIM.getInstance().insertOutgoingMessage(fragment.conversationType, fragment.targetId, Message.SentStatus.SENT,
                errTipMsg, 5 + time, null)
    }

    /**
     * Reports the conversation to the server with the user's access token; both outcomes are
     * ignored.
     */
    private fun reportIm() {
        RetrofitRepo.PPApiService.reportIm(UserUtils.getAccessToken(), fragment.targetId)
                .setTag(fragment.TAG_HASH).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                    }
                })
    }

    /**
     * 亲密度不足时，文本含字母或数字则弹出密友提示并返回 true
     */
    private fun checkAndShowIntimacyTip(s: String): Boolean {
        // The level defaults to 1 when no intimacy info is loaded, so only a loaded level below 1
        // can lead to the tip.
        var level = fragment.conversationViewModel.intimacyLevel.value?.level ?: 1
        // For audience or PeiPei users at that level, any ASCII letter or digit shows the
        // close-friend dialog and returns true; e.g. "hi" triggers it, while text made only of
        // Chinese characters does not.
        if ((isAudience() || isPeiPei()) && level < 1) { // 关系提示
            return if (containsAlphabetChar(s)) {
                showCloseFriendTip()
                true
            } else false
        }
        return false
    }

    private fun showCloseFriendTip() {
        // The dialog is shown through the child fragment manager, and only while the fragment is
        // resumed.
        if (!fragment.isResumed) return
        var dialog = PPCloseFriendLevelInitTipsDialog.newInstance(fragment.targetId)
        dialog.show(fragment.childFragmentManager, "PPCloseFriendLevelInit")
    }

    /**
     *  获取图片宽高
     */
    private fun getImageSize(path: String): PointF? {
        // inJustDecodeBounds reads only the image header, so outWidth and outHeight are filled
        // without allocating pixels.
        var opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        try {
            if (!path.startsWith("content:")) {
                BitmapFactory.decodeFile(path, opts)
            } else {
                var context = fragment.activity
                // The stream is closed by use once the header has been read.
                context?.contentResolver?.openInputStream(Uri.parse(path))?.use {
                    BitmapFactory.decodeStream(it, null, opts)
                }
            }
            // Only an exception, such as a failing stream open, makes this method return null.
            return PointF(opts.outWidth.toFloat(), opts.outHeight.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Stops at the first character found in alphabet, so an empty string returns false.
     */
    private fun containsAlphabetChar(s: String): Boolean {
        val charArray = s.toCharArray()
        for (char in charArray) {
            if (char in alphabet) {
                return true
            }
        }
        return false
    }

    fun resetState() {
    }
}
