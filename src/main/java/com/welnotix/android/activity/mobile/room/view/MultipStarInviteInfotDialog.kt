/*
 * Shows a timed, full-screen invitation dialog in one of two modes, chosen by showInvite or
 * showCancel. Both set data, isCancel and the countdown length before calling show. That lets
 * onViewCreated fill in the title, ID and message, and lets the timer callback relabel the
 * positive button on each tick. In invite mode the buttons post an accept or reject answer to the
 * server. In cancel mode the only action is to dismiss.
 */
package com.welnotix.android.activity.mobile.room.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.InvitePKData
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R

class MultipStarInviteInfotDialog : AutoDismissDialog() {
    var data: InvitePKData? = null

    /**
     * Selects the mode. When true, the dialog shows the cancellation message with a single button
     * whose click just dismisses.
     */
    var isCancel = false

    /**
     * Countdown length in milliseconds, so 20000 labels the button 20s at the start. showInvite
     * and showCancel reset it, so an instance reused across modes gets the right length.
     */
    override var millisInFuture: Long = 20000
    override var countDownInterval: Long = 100

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it must be closed from code,
        // such as the button handlers.
        isCancelable = false
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_multip_star_pk_invite_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When data is null, the texts from the layout are left as they are. The countdown and
        // click handlers below are set up either way.
        data?.let {
            requireView().findViewById<TextView>(R.id.tvTitle).text = it.nickname
            requireView().findViewById<TextView>(R.id.tvStarId).text = "ID ${it.uid}"
            requireView().findViewById<TextView>(R.id.tvNegativeBut).text = "拒绝"
            if (isCancel) {
                requireView().findViewById<TextView>(R.id.tvMessage).text = "好遗憾哦，你的邀请被取消了"
                requireView().findViewById<TextView>(R.id.tvNegativeBut).visibility = View.GONE
                requireView().findViewById<View>(R.id.tvButLine).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvPositiveBut).text = "我知道了(${millisInFuture / 1000}s)"
            } else {
                // The host name is inserted only when present. A null or empty name gives the
                // message without it.
                if (it.host_nickname.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvMessage).text = "向你发来了挑战书，邀请你去多人PK房内战斗，是否迎战？"
                } else {
                    requireView().findViewById<TextView>(R.id.tvMessage).text = "向你发来了挑战书，邀请你去${it.host_nickname}多人PK房内战斗，是否迎战？"
                }
                requireView().findViewById<TextView>(R.id.tvNegativeBut).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tvButLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvPositiveBut).text = "同意（${millisInFuture / 1000}s）"
            }
        }

        // Integer division truncates, so 4999 ms remaining shows 4s and the label steps down once
        // per whole second.
        timeCount = object : TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                if (isCancel) {
                    requireView().findViewById<TextView>(R.id.tvPositiveBut).text =
                        "我知道了(${millisUntilFinished / 1000}s)"
                } else {
                    requireView().findViewById<TextView>(R.id.tvPositiveBut).text =
                        "同意（${millisUntilFinished / 1000}s）"
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tvNegativeBut).setOnClickListener {
            handleInvite(0)
        }

        requireView().findViewById<TextView>(R.id.tvPositiveBut).setOnClickListener {
            handleInvite(1)
        }
    }

    fun showInvite(user: InvitePKData, manager: FragmentManager, tag: String = "MultipStarInviteInfotDialog") {
        this.data = user
        isCancel = false
        millisInFuture = 20000
        show(manager, tag)
    }

    fun showCancel(user: InvitePKData, manager: FragmentManager, tag: String = "MultipStarInviteInfotDialog") {
        this.data = user
        isCancel = true
        millisInFuture = 5000
        show(manager, tag)
    }

    /**
     * type is 1 for the positive button and 0 for the negative one. In cancel mode no request is
     * sent. Otherwise data must be non-null here, which showInvite sets before the dialog is
     * shown.
     */
    private fun handleInvite(type: Int) {
        if (isCancel) {
            dismiss()
            return
        }
        val body = PostJsonHelper()
            .put("uid", data!!.uid)
            .put("type", type)
            .create()

        RetrofitManager
            .getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .handlePKInvite(body)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult?> {
                // The dialog closes only after the request succeeds.
                override fun onRequestSuccess(result: BaseResult?) {
                    dismiss()
                }

                // On failure the dialog stays open and both buttons can be pressed again. A toast
                // appears only when the server returned a message.
                override fun onRequestFailure(result: BaseResult?) {
                    result?.serverMsg?.let { PromptUtils.showToast(it) }
                }
            })
    }
}
