/*
 * A bottom bar for an incoming request, with an accept button (CountDownView) and a hang-up
 * button; it reports to the rest of the app only through LiveEventBus posts. A main-looper Handler
 * carries two kinds of delayed message. One is a timeout, armed by setIsUserActive for a
 * non-active user, that toasts and posts eventRefuse with TIMEOUT_CODE. The other is a tip
 * rotation that shows a random tipList entry every 5 seconds. updateTips stores pickParams and
 * systemProxy and picks the tip source. Accepting cancels the timeout and can switch the tips to
 * pick_system_text. release removes both messages and drops the handler.
 */
package com.elvedor.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.widget.CountDownView
import kotlin.random.Random

open class PPLiveBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Used as msg.what, so removeMessages can cancel one kind of message without touching the
     * other.
     */
    private val timeoutMessage = 10001
    private val tipRotateMessage = 10002
    private var countDownSeconds = 30
    /**
     * Nullable; only true counts as active, and null behaves like false in every check.
     */
    private var isUserActive: Boolean? = false
    var tipList: ArrayList<String>? = null
    var data:PickParamsData?=null
    var systemProxy: Boolean? = null

    /**
     * Bound to the main looper, so messages run on the UI thread and may touch views. Nullable so
     * that release can detach it.
     */
    private var handler: Handler? = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                timeoutMessage -> {
                    PromptUtils.showToast("本次接听已超时，平台已记录，下次请及时接听", 500)
                    LiveEventBus.get(PPConstant.eventRefuse, Int::class.java).post(TIMEOUT_CODE)
                }
                tipRotateMessage -> {
                    // Picks an index from 0 until the list size, so each rotation may repeat the
                    // previous tip.
                    val i: Int = Random.nextInt(tipList?.size?:0)
                    val tev = findViewById<TextView>(R.id.tev_tip)
                    tev?.text = tipList?.get(i)
                    // Reschedules itself, so the rotation continues until
                    // removeMessages(tipRotateMessage) or release stops it.
                    sendEmptyMessageDelayed(tipRotateMessage, 5000)
                }
            }
        }
    }

    init{
        LayoutInflater.from(context).inflate(R.layout.pp_live_bottom, this, true)

        findViewById<CountDownView>(R.id.img_accept)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Disabled immediately, so repeated taps do not post eventAccept again.
                findViewById<CountDownView>(R.id.img_accept).isEnabled = false
                handler?.removeMessages(timeoutMessage)
                // systemProxy must be exactly true, and isPeiPei() false, for the tips to switch
                // to pick_system_text.
                if (systemProxy==true && !isPeiPei()) {
                    handler?.removeMessages(tipRotateMessage)
                    tipList = data?.pick_system_text
                    showTips()
                } else {
                    handler?.removeMessages(tipRotateMessage)
                }
                LiveEventBus.get(PPConstant.eventAccept, Int::class.java).post(1)
            }

        })
        findViewById<ImageView>(R.id.img_hang_up)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (isUserActive == true) {
                    LiveEventBus.get(PPConstant.eventHangUp, Any::class.java).post(null)
                } else {
                    LiveEventBus.get(PPConstant.eventRefuse, Int::class.java).post(HANG_UP_CODE)
                }
            }
        })


    }

    /**
     * time defaults to 0, not null. A call with only isActive=false therefore arms the timeout
     * with a 0 ms delay, and only an explicit null gives 30 s (30000 ms).
     */
    fun setIsUserActive(isActive: Boolean?, time: Int? = 0) {
        isUserActive = isActive
        if (isActive == true) {
            findViewById<CountDownView>(R.id.img_accept).visibility = View.GONE
        } else {
            findViewById<CountDownView>(R.id.img_accept).visibility = View.VISIBLE
            setTime(time)
        }

    }

    /**
     * 设置陪陪倒数计时
     */
    private fun setTime(time: Int?) {
        countDownSeconds = time ?: 30
        handler?.sendEmptyMessageDelayed(timeoutMessage, countDownSeconds.toLong() * 1000)
        // The countdown animation uses the same seconds value as the timeout message, so both run
        // out together.
        if (isUserActive != true && isPeiPei()) {
            findViewById<CountDownView>(R.id.img_accept).setNeedAnimation(true)
            findViewById<CountDownView>(R.id.img_accept).setCountDownTime(countDownSeconds)
            findViewById<CountDownView>(R.id.img_accept).startAnimation()
        }
    }

    fun updateCoinTip(coin: Int?, active: Boolean?) {
        if (active != true && isPeiPei()) {
            // Both texts copy this bar's own current visibility rather than a fixed value.
            findViewById<TextView>(R.id.tev_coin_tip_peipei).visibility = visibility
            findViewById<TextView>(R.id.tev_tip).visibility = visibility
            findViewById<TextView>(R.id.tev_coin_tip_peipei)?.setCompoundDrawables(null, null, null, null)
            // A null coin shows as 0 in the label.
            findViewById<TextView>(R.id.tev_coin_tip_peipei)?.text ="可获得${coin?:0}维C/分钟"
        } else {
                findViewById<TextView>(R.id.tev_coin_tip_peipei).visibility = View.GONE
                findViewById<TextView>(R.id.tev_tip).visibility = View.GONE
            }

    }

    /**
     * 更新提示消息
     * @param pickParams pickParams.pick_remind_text  pickParams.pick_pending_text(已应约)
     * @param active 是否已应约
     * @param text 陪陪后端返回的消息提示
     */
    fun updateTips(
        pickParams: PickParamsData?,
        active: Boolean?,
        systemProxy: Boolean?,
        text: String?
    ) {
        // Stored so that a later accept click can read pick_system_text and the systemProxy flag.
        data=pickParams
        this.systemProxy=systemProxy
        if (isPeiPei()) {
            //陪陪直接展示后端响应的提示消息
            if (text!=null && text.isNotEmpty()) {
                findViewById<TextView>(R.id.tev_tip)?.text = text
            } else {
                // INVISIBLE keeps the tip's layout space, unlike the GONE used in the other
                // branch.
                findViewById<TextView>(R.id.tev_tip)?.visibility = View.INVISIBLE
            }
        } else {
            findViewById<TextView>(R.id.tev_tip)?.visibility = View.GONE
            // An active request uses pick_pending_text; otherwise pick_remind_text is used.
            tipList = if (active == true) {
                pickParams?.pick_pending_text
            } else {
                pickParams?.pick_remind_text
            }
            showTips()
        }


    }

    private fun showTips() {
        tipList?.let { tipList ->
            if (tipList.isNotEmpty()) {
                // A single entry is set directly with no handler message. With more entries the
                // rotation starts. A null or empty list leaves the current text unchanged.
                if (tipList.size == 1) {
                    findViewById<TextView>(R.id.tev_tip)?.text = tipList[0]
                } else {
                    // Removing before sending keeps only one self-rescheduling rotation chain
                    // alive.
                    handler?.removeMessages(tipRotateMessage)
                    handler?.sendEmptyMessage(tipRotateMessage)
                }
            }
        }
    }


    fun release() {
        handler?.removeMessages(timeoutMessage)
        handler?.removeMessages(tipRotateMessage)
        // After this, every handler?. call does nothing, so setTime no longer arms a timeout and
        // showTips no longer rotates.
        handler = null
    }

    fun hideAcceptButton() {
        // Stops the rotation but leaves any pending timeout message in place.
        handler?.removeMessages(tipRotateMessage)
        findViewById<CountDownView>(R.id.img_accept).visibility = View.GONE
        findViewById<ImageView>(R.id.img_hang_up)?.visibility = View.GONE
    }
}
