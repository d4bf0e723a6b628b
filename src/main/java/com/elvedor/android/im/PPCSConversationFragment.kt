/*
 * Customizes the RongIM conversation screen for a customer-service chat. It trims the input bar to
 * emoji and picture buttons and tags outgoing text and images with the "mm-pick,biz-css" extra.
 * Red-packet taps are claimed through the backend, and the result is shown in a dialog. A
 * gift-limit flow sends a question message, either automatically or from a tappable prompt. When
 * that message is sent, a limit check runs; a positive result arms confirmMessageCount so the send
 * interceptor scans the next outgoing texts for a confirmation that cancels the limit. The
 * interceptor and click listener are installed in onResume and cleared in onPause, so only the
 * resumed fragment receives them.
 */
package com.elvedor.android.im

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.effective.android.panel.PanelSwitchHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.CsGetRedPacketResult
import com.welnotix.android.cloudapi.data.GiftLimitResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.cloudapi.result.PPImgSize
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.OnSendMessageListener
import com.welnotix.android.framework.support.im.manager.GlobalMessageInterceptor
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.widget.expression.ExpressionPanel
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.base.isPermissionGranted
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.dialog.CsRedPacketGetDialog
import com.elvedor.android.dialog.PPMessageControlPop
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.manager.PPSendImageManager
import io.rong.imkit.model.UiMessage
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

@NBSInstrumented
class PPCSConversationFragment : BaseConversationFragment() {

    /**
     * Counts the upcoming sends that are still checked for a confirmation. A positive limit check
     * sets it to 5, a confirmation resets it to 0, and every send lowers it by one, so it can go
     * below zero; only a positive value triggers the check.
     */
    private var confirmMessageCount = 0

    private val sendListener =
        object : OnSendMessageListener {

            override fun shouldInterceptSend(message: Message): Boolean {
                // The check uses the value before the decrement. Starting from 5, sends one to
                // five see 5, 4, 3, 2 and 1 and are checked, while the sixth sees 0 and is not.
                if (confirmMessageCount > 0) {
                    sendGiftLimitMsg(message)
                }
                // The decrement runs on every send, checked or not, and the false returned next
                // never blocks the message, so the listener only observes.
                confirmMessageCount--
                return false
            }

            override fun shouldInterceptReceive(message: Message): Boolean {
                return false
            }
        }

    // A text reply containing "确认" while the gift limit is pending cancels the limit
    private fun sendGiftLimitMsg(message: Message) {
        val messageContent = message.content
        // Image messages and empty texts never cancel the limit, but each one still uses up a
        // checked send through the decrement in shouldInterceptSend.
        if (messageContent is TextMessage &&
            messageContent.content.isNullOrEmpty().not()
        ) {
            if (messageContent.content.contains("确认")) {
                cancelGiftLimit()
                // Zeroing ends the checks, so one confirmation sends one cancel request; the
                // decrement that follows moves the count to -1.
                confirmMessageCount = 0
            }
        }
    }

    private val conversationClickListener = object : ConversationClickListener {
        override fun onUserPortraitClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            userInfo: UserInfo?,
            targetId: String?
        ): Boolean {
            // True reports the portrait tap to RongIM as handled by this listener.
            return true
        }

        override fun onUserPortraitLongClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            userInfo: UserInfo?,
            targetId: String?
        ): Boolean {
            return false
        }

        override fun onMessageClick(
            context: Context?,
            view: View?,
            message: Message?
        ): Boolean {
            return false
        }

        override fun onMessageLinkClick(
            context: Context?,
            link: String?,
            message: Message?
        ): Boolean {
            // Link clicks are also reported as handled here.
            return true
        }

        override fun onMessageLongClick(
            context: Context?,
            view: View?,
            message: Message?
        ): Boolean {
            // The control pop appears only in full-screen mode and only for the text and image
            // object names. The long press is reported as handled either way.
            if (isFullScreen && message != null && view != null) {
                if (message.objectName == "RC:TxtMsg" || message.objectName == "RC:ImgMsg") {
                    PPMessageControlPop(message, view, targetId, this@PPCSConversationFragment)
                        .show()
                }
            }
            return true
        }

        override fun onReadReceiptStateClick(
            context: Context?,
            message: Message?
        ): Boolean {
            return true
        }

    }


    private var mPanelHelper: PanelSwitchHelper? = null
    /**
     * The helper is built lazily and only once an activity is attached. Later calls return the
     * cached instance, and a call made before attachment returns null.
     */
    override fun getPanelSwitchHelper(): PanelSwitchHelper? {
        if (mPanelHelper == null && activity != null) {
            mPanelHelper = PanelSwitchHelper
                .Builder(this)
                .contentScrollOutsideEnable(false)
                .addPanelChangeListener {
                    // Every panel change scrolls the list to the bottom, so the latest message
                    // stays visible above the opened panel.
                    it.onKeyboard { scrollToBottom() }
                }
                .addPanelHeightMeasurer {
                    it.getTargetPanelDefaultHeight {
                        // The height measurer gets 260 dp converted to pixels and the id of the
                        // emoji button.
                        DisplayUtils.dpToPx(260)
                    }
                    it.getPanelTriggerId {
                        R.id.imageEmojiCS
                    }
                    it.synchronizeKeyboardHeight {
                        false
                    }
                }.build()
        }
        return mPanelHelper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // This runs after initView because both branches may show binding views or send into the
        // conversation.
        checkAutoSendGiftLimitQuestion()
    }

    private fun initView(view: View) {
        binding?.viewMaskBg?.visibility = View.VISIBLE
        // The base fragment's bottom action bar and voice switch are hidden and the private love
        // house view is removed, so the input row offers only the emoji and picture buttons.
        viewBottomAction.visibility = View.GONE
        voiceSwitch.visibility = View.GONE
        binding?.llContentBg?.removeView(binding?.llPrivateLoveHouse)
        layoutContent.setPadding(0, 0, 0, 0)
        binding?.viewInputContainer?.imageEmojiCS?.visibility = View.VISIBLE
        binding?.viewInputContainer?.imagePicCS?.visibility = View.VISIBLE
        val emojiView = view.findViewById<ExpressionPanel>(R.id.mExpressionPanelCS)
        // Binds the emoji panel to the shared edit text, so picked expressions are inserted into
        // the input.
        emojiView?.bindEditText(editText, false)
        binding?.viewInputContainer?.imagePicCS?.apply {
            clickDelay {
                // Without read-storage permission, the tap only asks for it; the gallery opens on
                // a later tap once the permission is granted.
                if (!requireContext().isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    activityResultLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                } else {
                    selectPhoto()
                }
            }
        }


        // The background image and VIP header both come from the cached exclusiveCSInfo. When it
        // is null, neither is shown.
        val exclusiveCSGroupBg = PPUserGroupData.exclusiveCSInfo?.groupPic

        if (!exclusiveCSGroupBg.isNullOrEmpty()) {
            binding?.let {
                ImageUtils.loadImage(it.imageContentBg, exclusiveCSGroupBg, -1)
            }

        }
        if (PPUserGroupData.exclusiveCSInfo?.isVip == true) {
            binding?.stubExclusiveCSTop?.visibility = View.VISIBLE
        }

    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started, as
     * the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Runs whenever the permission request returns.
            hidePermissionTip()
        }


    private fun checkAutoSendGiftLimitQuestion() {
        // A missing intent or extra counts as false. When it is true, the question is sent at once
        // and the prompt view is never considered; otherwise the prompt may appear after the
        // profile check.
        val isSendGiftLimitQuestion = activity?.intent?.getBooleanExtra("send_gift_limit_question", false) ?: false
        if (isSendGiftLimitQuestion) {
            sendGiftLimitQuestionMessage()
        } else {
            getPickStarInfo()
        }
    }


    override fun onResume() {
        super.onResume()
        GlobalMessageInterceptor.getInstance().setSendMessageListener(sendListener)
        RongIM.setConversationClickListener(conversationClickListener)
    }

    override fun onPause() {
        super.onPause()
        GlobalMessageInterceptor.getInstance().setSendMessageListener(null)
        RongIM.setConversationClickListener(null)
    }


    override fun onViewClick(clickType: Int, data: UiMessage) {
        // Click type 12 goes to red-packet claiming; every other type keeps the base fragment's
        // behavior.
        when (clickType) {
            // red packet message clicked
            12 -> getRedPacket(data)
            else -> super.onViewClick(clickType, data)
        }
    }

    override fun clickSendButton(text: String) {
        // isEmpty rejects only empty text, so whitespace-only text is still sent.
        if (TextUtils.isEmpty(text)) {
            PromptUtils.showToast("不能发送空白消息")
            return
        }
        // The input is cleared before sending, so the typed text is gone even if the send fails.
        editText.setText("")
        val message = TextMessage.obtain(text)
        message.extra = "mm-pick,biz-css"
        val sendMessage = Message.obtain(targetId, conversationType, message)
        // Sending uses the callback overload, whose handlers are all empty, so failures show
        // nothing to the user.
        sendMessage.setCanIncludeExpansion(true)
        RongIM.getInstance().sendMessage(sendMessage, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            override fun onSuccess(message: Message?) {

            }

            override fun onError(message: Message?, p1: RongIMClient.ErrorCode?) {

            }
        })
    }

    private fun sendImageMessage(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        // The dimensions are read before sending and stored in the extra as imageSize. When they
        // cannot be read, the size falls back to 0 by 0.
        val size = getPicSize(path)
        val imgExtra = PPImgExtra()
        imgExtra.mmPick = "mm-pick,biz-css"
        imgExtra.imageSize = PPImgSize(size?.x ?: 0f, size?.y ?: 0f)

        val uri = if (path.startsWith("content:")) {
            Uri.parse(path)
        } else {
            Uri.parse("file://$path")
        }

        val imageMessage = ImageMessage.obtain(uri, true)
        imageMessage.extra = JSONUtils.toJson2(imgExtra)
        PPSendImageManager.getInstance()
            .sendImage(conversationType, targetId, imageMessage)
    }

    private fun getPicSize(path: String): PointF? {
        var options: BitmapFactory.Options
        try {
            (BitmapFactory.Options().also { options = it }).inJustDecodeBounds = true
            if (!path.startsWith("content:")) {
                NBSBitmapFactoryInstrumentation.decodeFile(path, options)
            } else {
                // The stream is closed by use after decoding. If the resolver or the stream is
                // null, no decode runs.
                val stream = activity?.contentResolver?.openInputStream(Uri.parse(path))
                stream?.use {
                    NBSBitmapFactoryInstrumentation.decodeStream(it, null, options)
                }
            }
            return PointF(
                (options.outWidth.toFloat()),
                (options.outHeight.toFloat())
            )
        } catch (e: Exception) {
            // Any exception while opening or decoding makes the method return null, which
            // sendImageMessage turns into a 0 by 0 size.
            e.printStackTrace()
        }
        return null
    }

    private fun selectPhoto() {
        // The picker is configured for a single still image with the camera offered: it returns
        // straight after one pick, excludes GIF and WebP, and compresses the result.
        // isEmptyResultReturn can deliver an empty list, which onResult guards against.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isEmptyResultReturn(true)
            .isDisplayCamera(true)
            .isCameraForegroundService(true)
            .isGif(false)
            .isWebp(false)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        // Only the first item's availablePath is sent.
                        sendImageMessage(result[0].availablePath)
                    }
                }

                override fun onCancel() {

                }

            })
    }

    private fun getPickStarInfo() {
        // Loads the current user's profile. The prompt appears only when the profile enables
        // gift_limit_second_enable and the preference stored under the ERROR_CODE_MAX_GIFT name is
        // true.
        PPUserGroupData.instance
            .requestPersonInfo(UserUtils.getUserId().toString(), object : PPUserGroupData.OnPersonInfoListener {
                override fun onResult(data: PersonInfoData?) {
                    if (data != null && data.gift_limit_second_enable &&
                        Preferences.getBoolean(ResultCode.ERROR_CODE_MAX_GIFT.name, false)
                    ) {
                        showSendGiftLimitQuestionView()
                    }
                }
            })
    }

    private fun showSendGiftLimitQuestionView() {
        binding?.stubGiftErrorQuestion?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.giftErrorQuestion)?.setOnClickListener {
            // Tapping sends the question and then hides the prompt, so one tap sends one message.
            sendGiftLimitQuestionMessage()
            it.visibility = View.GONE
        }
    }

    private fun sendGiftLimitQuestionMessage() {
        val message = TextMessage.obtain("为什么我不能送礼了?")
        message.extra = "mm-pick,biz-css"
        // Only a successful send starts the limit check. On error nothing happens, and
        // confirmation checking stays off.
        RongIM.getInstance().sendMessage(
            conversationType, targetId, message, "",
            "", object : IRongCallback.ISendMessageCallback {
                override fun onSuccess(p0: Message?) {
                    if (view != null) {
                        checkGiftLimit()
                    }
                }

                override fun onAttached(p0: Message?) {

                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                }
            }
        )
    }

    private fun checkGiftLimit() {
        val call = RetrofitRepo.PPApiService.checkGiftLimit()
        // The request is enqueued against viewLifecycleOwner, which ties it to the fragment's view
        // lifecycle.
        call.enqueue(viewLifecycleOwner, object : RequestCallback<GiftLimitResult> {
            override fun onRequestSuccess(result: GiftLimitResult?) {
                handleGiftLimitSuccess(result)
            }

            override fun onRequestFailure(result: GiftLimitResult?) {
                handleGiftLimitFailure(result)
            }
        })
    }

    // While limited, the next few sent messages are checked for a confirmation
    private fun handleGiftLimitSuccess(result: GiftLimitResult?) {
        // A null result or null data counts as not limited, so the count is left unchanged.
        if (result?.data?.isLimit == true) {
            confirmMessageCount = 5
        }
    }

    private fun handleGiftLimitFailure(result: GiftLimitResult?) {

    }

    private fun cancelGiftLimit() {
        val call = RetrofitRepo.PPApiService.cancelGiftLimit()
        // The cancel outcome is not reported back; confirmMessageCount was already zeroed when the
        // confirmation was seen.
        call.enqueue(viewLifecycleOwner, object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {

            }

            override fun onRequestFailure(result: BaseResult?) {

            }
        })
    }

    private fun getRedPacket(uiMessage: UiMessage?) {
        uiMessage ?: return
        // The expiry and status checks are both local and run before any network call; the
        // message's sentTime decides expiry.
        if (!TimeUtils.isWithinValidPeriod(uiMessage.sentTime)) {
            PromptUtils.showToast("红包已过期，无法领取")
            return
        }
        // The status is parsed from the message's extra as an integer. A missing or non-numeric
        // extra becomes 0 and is then compared with the CAN_RECEIVE status.
        val status = uiMessage.message?.extra?.toIntOrNull() ?: 0
        if (status != PPRedPacketStatus.CAN_RECEIVE.status) {
            PromptUtils.showToast("该红包已领取，不可重复领取")
            return
        }
        // The claim request sends nothing taken from the clicked message.
        val call = RetrofitRepo.PPApiService.receiveCsRedPacket()
        call.enqueue(viewLifecycleOwner, object : RequestCallback<CsGetRedPacketResult> {
            override fun onRequestSuccess(result: CsGetRedPacketResult?) {
                showRedPacketDialog(result)
            }

            override fun onRequestFailure(result: CsGetRedPacketResult?) {
                showRedPacketError(result)
            }

            private fun showRedPacketError(result: CsGetRedPacketResult?) {
                PromptUtils.showToast(result?.getServerMsg() ?: "领取失败")
            }

            private fun showRedPacketDialog(result: CsGetRedPacketResult?) {
                // Returns quietly when the fragment is detached or when the response lacks a
                // description or image. In that case neither the dialog nor the adapter call that
                // follows runs.
                val context = this@PPCSConversationFragment.context ?: return
                val desc = result?.data?.desc
                val img = result?.data?.img
                if (desc == null || img == null) {
                    return
                }
                CsRedPacketGetDialog(context, desc, img).show()
                mAdapter.markRedPacketReceived(uiMessage.messageId)
            }

        })
    }

}
