/*
 * Handles the server reply to a chat-up request made from PPPersonalInfoFragment. Success hands
 * the returned gift name to the fragment's hello animation. Failure either opens a top-up tip
 * dialog or shows a toast. For the dialog, screen tracking starts before it is built and ends in
 * its dismiss listener.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.dialog.PPTipDialog

/**
 * 搭讪Callback类
 */
class ChatUpToAnchorCallback(private val fragment: PPPersonalInfoFragment) : RequestCallback<PPChatUpResult> {
    override fun onRequestFailure(result: PPChatUpResult?) {
        handleChatUpFailure(result)
    }

    override fun onRequestSuccess(result: PPChatUpResult?) {
        showHelloAnimation(result)
    }

    private fun showHelloAnimation(result: PPChatUpResult?) {
        // Null when the result or its data is null; the fragment still receives the null and plays
        // the animation.
        val giftName = result?.data?.gift_name
        fragment.showUserSayHelloAnim(giftName)
    }

    private fun handleChatUpFailure(result: PPChatUpResult?) {
        // Only code 100004 gets the dialog; a null result falls through to the toast branch.
        if (result != null && result.getCode() == 100004) {
            SensorsUtils.getInstance().trackScreenStart("Aftc005")
            val dialog: PPTipDialog = PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(fragment.requireContext())
                .createStepsForTitle("您的余额不足")
                .createStepsFromText("充值后就可以立即发起搭讪别让ta等太久哦~")
                .setConfirmText("立即充值")
                .setCancelListener {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b002")
                }
                .setConfirmListener {
                     SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b001")
                     // Confirm passes control to the fragment's own payment dialog.
                     fragment.showPayLiveDialog()
                }.build()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.setOnDismissListener {
                // Pairs with the trackScreenStart call above, so the tracked screen spans the
                // dialog's whole lifetime however it is closed.
                SensorsUtils.getInstance().trackScreenEnd("Aftc005")
            }
            dialog.show()
        } else {
            // A null result or null server message falls back to the generic network-error text.
            val tip = if (result != null && result.getServerMsg() != null) result.getServerMsg()!! else "网络请求错误"
            PromptUtils.showToast(tip)
        }
    }
}
