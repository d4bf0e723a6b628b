/*
 * Sends group chat text and image messages on behalf of the given fragment, always to its targetId
 * and conversationType. Text passes an empty check, then a server sensitive-word filter; a clean
 * result builds a TextMessage with any mention info and sends it through RongIM, then reports the
 * chat, while a flagged result only writes a local failed message plus a tip. Images skip the
 * filter: their bounds are read to build a size extra in JSON, then the message goes to
 * PPSendImageManager. Send errors are logged and reported through the shared sendCallback.
 */
package com.elvedor.android.im.process

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.cloudapi.result.PPImgSize
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.SensitiveWordChangerInfo
import com.elvedor.android.im.PPGroupConversationFragment
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imkit.RongIM
import io.rong.imkit.feature.mention.PPRongMentionManager
import io.rong.imkit.manager.PPSendImageManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

@NBSInstrumented
class GroupConversationMessageProcess(private val fragment: PPGroupConversationFragment) {

    // 发送文本
    fun sendText(msgContent: String) {
        // Only null or zero-length text is rejected, so whitespace-only input such as " " still
        // goes to the filter request.
        if (TextUtils.isEmpty(msgContent)) {
            PromptUtils.showToast("不能发送空白消息")
            return
        }
        sendTextRequest(msgContent)
    }

    // 发送文本请求
    private fun sendTextRequest(msgContent: String) {
        // The input box is cleared before the filter response arrives, so the typed text is gone
        // whatever the outcome.
        fragment.editText.setText("")
        RetrofitRepo.PPApiService.filterSensitiveWords(msgContent, fragment.targetId, fragment.targetId)
                .setTag(fragment.TAG_HASH).enqueue(object : RequestCallback<SensitiveWordChangerInfo> {
                    override fun onRequestFailure(result: SensitiveWordChangerInfo?) {
                        onCheckFailure(result)
                    }

                    override fun onRequestSuccess(result: SensitiveWordChangerInfo?) {
                        onCheckSuccess(result)
                    }

                    private fun onCheckSuccess(changeInfo: SensitiveWordChangerInfo?) {
                        // 含敏感词时不发送，只在本地插入发送失败的消息
                        if (changeInfo?.data?.has_filtered_text == true) {
                            insertErrorMessage(msgContent)
                        } else {
                            val textMessage = TextMessage.obtain(msgContent)
                            // Normal sends carry this extra, while locally inserted failed
                            // messages carry "ERROR" instead.
                            textMessage.setExtra("mm-pick")
                            // Mention data is read at send time; when it is null the message goes
                            // out with no mentioned info.
                            val mentionInfo = PPRongMentionManager.getInstance().onSendButtonClick()
                            mentionInfo?.let { textMessage.setMentionedInfo(it) }
                            sendTextMessage(textMessage)
                        }
                    }

                    private fun onCheckFailure(changeInfo: SensitiveWordChangerInfo?) {
                        insertErrorMessage(msgContent)
                    }
                })
    }

    // 发送图片
    fun sendImage2(imagePath: String?) {
        // A null or empty path returns silently, with no toast as in sendText.
        if (imagePath.isNullOrEmpty()) {
            return
        }
        // getImageSize returns null on failure, so the size becomes 0 by 0; a 1080 by 1920 image
        // gives PPImgSize(1080f, 1920f).
        val size = getImageSize(imagePath)
        val imageExtra = PPImgExtra()
        imageExtra.imageSize = PPImgSize(size?.x ?: 0f, size?.y ?: 0f)
        val uri = if (imagePath.startsWith("content:")) Uri.parse(imagePath) else Uri.parse("file://${imagePath}")
        val imageMessage = ImageMessage.obtain(uri, true)
        imageMessage.setExtra(JSONUtils.getGson().toJson(imageExtra))
        PPSendImageManager.getInstance().sendImage(fragment.conversationType, fragment.targetId, imageMessage)
    }

    // 发送消息
    fun sendTextMessage(textMessage: TextMessage) {
        // Being public, this sends a prepared TextMessage directly, without the sensitive-word
        // check.
        val message = Message.obtain(fragment.targetId, fragment.conversationType, textMessage)
        // Lets expansion data be attached to the message.
        message.setCanIncludeExpansion(true)
        RongIM.getInstance().sendMessage(message, null, null, sendCallback)
        // The report runs as soon as the send is queued, not on success, so it also runs for sends
        // that later fail.
        reportIm()
    }

    // 发送消息回调
    private val sendCallback: IRongCallback.ISendMessageCallback = object : IRongCallback.ISendMessageCallback {
        override fun onAttached(message: Message?) {
        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            LogUtils.d("GroupMessageProcess", "send error: " + message?.content + ", err:" + errorCode)
            // An error with a null code is logged but not reported.
            errorCode?: return
            val event = EventParam()
            event.event="im_rongyun"
            event.event_type="im_send_error"
            event.content="msg:${message?.content}, error:${errorCode}"
            MemeReporter.instance.reportEvent(event)
        }

        override fun onSuccess(message: Message?) {
        }
    }

    // 插入错误消息
    private fun insertErrorMessage(msgContent: String) {
        val textMessage = TextMessage.obtain(msgContent)
        textMessage.extra = "ERROR"
        // The tip is stamped 5 ms after the text so it sorts directly below it.
        val now = System.currentTimeMillis()
        // insertOutgoingMessage only writes the local store, so nothing reaches the group even
        // though the status is marked SENT.
        RongIM.getInstance().insertOutgoingMessage(fragment.conversationType, fragment.targetId, Message.SentStatus.SENT, textMessage, now, null)
        val tipMessage = PPTipMessage.obtain("", "", "消息未发送成功")
        RongIM.getInstance().insertOutgoingMessage(fragment.conversationType, fragment.targetId, Message.SentStatus.SENT, tipMessage, now + 5, null)
    }

    // 上报Im
    private fun reportIm() {
        // The response is ignored either way.
        RetrofitRepo.PPApiService.reportIm(UserUtils.getUserId().toString(), fragment.targetId)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                    }
                    override fun onRequestSuccess(result: BaseResult?) {
                    }
                })
    }

    // 获取图片大小
    private fun getImageSize(imagePath: String): PointF? {
        val options = BitmapFactory.Options()
        try {
            // With inJustDecodeBounds set, decoding reads only the header and fills outWidth and
            // outHeight without building a bitmap.
            options.inJustDecodeBounds = true
            if (!imagePath.startsWith("content:")) {
                NBSBitmapFactoryInstrumentation.decodeFile(imagePath, options)
            } else {
                // If the fragment has no activity, nothing is decoded and the sizes are left as
                // they were, yet a PointF is still returned.
                fragment.activity?.contentResolver?.let{
                    // use closes the stream even when decoding throws.
                    fragment.activity?.contentResolver?.openInputStream(Uri.parse(imagePath))?.use { inputStream ->
                        NBSBitmapFactoryInstrumentation.decodeStream(inputStream, null, options)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return try {
            PointF(options.outWidth.toFloat(), options.outHeight.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
