/*
 * Runs a red-packet countdown widget; when time runs out, it asks the server to send the packet,
 * but only if the current user id equals the live star id. showRedPacket either shows the view and
 * starts the once-per-second runnable on the main-thread Handler, or requests at once when there
 * is no time left. isRunning stops a second runnable from being posted while one is ticking.
 * Detaching runs reset, which hides the view and cancels ticks.
 */
package com.welnotix.android.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.DateUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.midautumn_redpacket.view.*

/**
 * 中秋活动-红包view
 */
class MidAutumnRedPacketView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mHandler: Handler
    var runnable: Runnable
    // showRedPacket overwrites this even while ticking, so a new countdown replaces the time left
    // without posting another runnable.
    var second: Int = 0
    var isRunning: Boolean = false

    init {

        LayoutInflater.from(context).inflate(R.layout.midautumn_redpacket, this)

        mHandler = Handler()

        setViewVisibility(View.GONE)

        runnable = object : Runnable {
            override fun run() {
                isRunning = true
                second--

                tvCountDown.text = DateUtils.formatSeconds(second)
                // Posted before the zero check; removeCallbacksAndMessages below cancels this
                // pending tick when time is up.
                mHandler.postDelayed(this, 1000)
                if (second <= 0) {
                    // At zero the send request goes out first, and then the view is hidden and the
                    // ticks stop.
                    requestRedPacket()

                    second = 0
                    setViewVisibility(View.GONE)
                    mHandler.removeCallbacksAndMessages(null)
                    isRunning = false
                }
            }
        }
    }

    fun requestRedPacket() {
        // Only the live star sends the packet; both callbacks ignore the result.
        if (LiveCommonData.getStarId() == UserUtils.getUserId()) {
            PublicAPI.requestSendRedPacket(UserUtils.getAccessToken()).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    fun showRedPacket(data: Message.MidAutumnGiftInfo.RedpacketBean){

        // A countdown of 0 or less skips the timer and requests at once, e.g. countdown 0 calls
        // requestRedPacket with the view left as it was.
        if (data.countdown > 0) {
            second = data.countdown
            setViewVisibility(View.VISIBLE)
            if (!isRunning) {
                mHandler.postDelayed(runnable, 0)
            }
        } else {
            requestRedPacket()
        }
    }

    fun setViewVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    fun reset() {
        setViewVisibility(View.GONE)

        // A null token removes every pending tick on this Handler.
        mHandler.removeCallbacksAndMessages(null)
        isRunning = false
    }
}
