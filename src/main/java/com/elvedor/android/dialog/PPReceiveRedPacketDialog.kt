/*
 * Shows a dialog for one red packet with the sender's avatar and name, and lets the user try to
 * open it. The red packet status decides which controls and message are visible. Tapping the open
 * button plays a waiting animation and sends a grab request. If the server answers with the
 * receivable state, the two halves of the packet slide apart, the detail page opens, and the
 * listener is told the packet was received. Any other state redraws the dialog for that state and
 * is passed to the listener. A failed request shows the server message.
 */
package com.elvedor.android.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.security.common.utils.DisplayUtils
import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.PPRedPacketDetailActivity
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.utils.ClickUtils

/**
 * The dialog width is the display width minus 96dp converted to pixels, and its height wraps the
 * content.
 */
class PPReceiveRedPacketDialog(context: Context, var redPacketId: String, var avatar: String?, var name: String?, private val redPacketStatus: Int, var desc: String? = null, onRedPacketStatusChangeListener: OnRedPacketStatusChangeListener?) : BaseDialog(context, R.layout.pp_dialog_receive_red_packet, DisplayUtils.getWidth(context) - UIUtils.dip2px(context, 96f), WindowManager.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    interface OnRedPacketStatusChangeListener {
        fun onStatusChanged(status: Int)
    }

    companion object {
        const val RED_PACKET_ANIMATION_FILE = "pp_family_red_packet.json"
    }

    /**
     * The constructor argument sets this listener, and it can be replaced later. It is only called
     * after a grab response carries data.
     */
    var statusChangeListener: OnRedPacketStatusChangeListener? = null

    /**
     * The view setup in initViews and setClickListeners relies on the layout passed to BaseDialog
     * being in place by the time this block runs.
     */
    init {
        statusChangeListener = onRedPacketStatusChangeListener
        initViews()
        setClickListeners()
    }

    private fun initViews() {
        ImageUtils.loadImage(findViewById<ImageFilterView>(R.id.ivAvatar), ImageUtils.thumbnail360Url(avatar), R.drawable.pp_list_pic_placeholder_8dp)
        findViewById<TextView>(R.id.tvName).text = "${name}的红包"
        updateViewsForStatus(redPacketStatus)
    }

    fun setClickListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLookEveryoneLuck).setOnClickListener(this)
    }

    /**
     * CAN_RECEIVE shows only the open button. FINISH or TIME_OUT shows only the look-everyone-luck
     * link, with a fixed message. Any other status hides both and shows desc.
     */
    private fun updateViewsForStatus(status: Int) {
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).setVisibility(if (status == PPRedPacketStatus.CAN_RECEIVE.status) View.VISIBLE else View.GONE)

        findViewById<TextView>(R.id.tvLookEveryoneLuck).setVisibility(if (status == PPRedPacketStatus.FINISH.status || status == PPRedPacketStatus.TIME_OUT.status) View.VISIBLE else View.GONE)

        val descText = when (status) {
            PPRedPacketStatus.FINISH.status -> context.getString(R.string.red_packet_alr_finish)
            PPRedPacketStatus.TIME_OUT.status -> context.getString(R.string.red_packet_alr_timeout)
            else -> desc
        }
        // A missing desc, or a missing string, leaves the description blank instead of null.
        findViewById<TextView>(R.id.tvRedPacketDesc).text = descText ?: ""
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        val id = v?.id
        when (id) {
            R.id.ivClose -> dismiss()
            R.id.laOpenRedPacket -> {
                // Ignore repeated taps while a request is pending
                if (ClickUtils.isInvalidClick(findViewById<LottieAnimationView>(R.id.laOpenRedPacket))) return
                // The waiting animation starts before the request is sent, so it is already
                // visible while the response is pending.
                showReceiveWaitAnimation()
                requestOpenRedPacket()
            }
            R.id.tvLookEveryoneLuck -> {
                PPRedPacketDetailActivity.start(context, redPacketId)
                dismiss()
            }
        }
    }

    private fun showReceiveWaitAnimation() {
        // Clearing the static image lets the Lottie composition draw in its place.
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).setImageResource(0)
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).setAnimation(RED_PACKET_ANIMATION_FILE)
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
            }
        })
        findViewById<LottieAnimationView>(R.id.laOpenRedPacket).playAnimation()
    }

    private fun runOpenAnimations() {
        // The top half moves up by its own full height over 800 ms, which carries it out of its
        // starting area.
        val upOutAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivRedPacketBgUp), View.TRANSLATION_Y, 0f, -findViewById<ImageView>(R.id.ivRedPacketBgUp).height.toFloat())
        upOutAnimator.duration = 800
        upOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Only this top-half animator has an end listener, so the detail page opens and the
            // dialog closes once the top half finishes.
            override fun onAnimationEnd(animation: Animator?) {
                PPRedPacketDetailActivity.start(context, redPacketId)
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }
        })
        upOutAnimator.start()
        // The bottom half moves down by its height plus 44dp plus the close button's height. For
        // example, 300px + 132px (44dp at density 3) + 72px = 504px.
        val downOutAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivRedPacketBgDown), View.TRANSLATION_Y, 0f, findViewById<ImageView>(R.id.ivRedPacketBgDown).height.toFloat()
                + DisplayUtils.dip2px(context, 44f)
                + findViewById<ImageView>(R.id.ivClose).height
        )
        downOutAnimator.duration = 800
        downOutAnimator.start()
    }

    private fun requestOpenRedPacket() {
        // The id sent is the redPacketId field, the same one later used to open the detail page.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).grabRedPacket(redPacketId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // The result is cast to the detail type. A null result stays null and is handled
                // below.
                handleDetailResult(result as PPRedPacketDetailResult?)
            }

            fun handleDetailResult(result: PPRedPacketDetailResult?) {
                // If the result or its data is null, the method returns early, so the views and
                // listener are left untouched.
                val info = result?.data ?: return
                findViewById<LottieAnimationView>(R.id.laOpenRedPacket).clearAnimation()
                // The server reporting the receivable state is treated as a successful grab.
                if (info.state == PPRedPacketStatus.CAN_RECEIVE.status) {
                    // Grab succeeded: open the packet and report it as received
                    runOpenAnimations()
                    statusChangeListener?.onStatusChanged(PPRedPacketStatus.ALR_RECEIVE.status)
                } else {
                    // Any other returned state, such as FINISH or TIME_OUT, replaces the open
                    // button with the state's controls and message.
                    updateViewsForStatus(info.state)
                    statusChangeListener?.onStatusChanged(info.state)
                }
            }


            override fun onRequestFailure(result: BaseResult?) {
                handleDetailFailure(result as PPRedPacketDetailResult?)
            }

            fun handleDetailFailure(result: PPRedPacketDetailResult?) {
                // A null failure result shows no toast.
                if (result != null) {
                    PromptUtils.showToast(result.serverMsg)
                }
            }
        })
    }
}
