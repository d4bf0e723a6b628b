/*
 * Runs the Mid-Autumn treasure-box widget, which starts hidden and is shown by updateBox only for
 * gift info in stage 2 below level 5, with the remaining count, a progress bar and, when the
 * server sends a countdown, a once-per-second timer. The countdown state (second, isCounrDown) is
 * shared by updateBox, startCountDown and the runnable on the main-thread Handler. A tap calls the
 * draw API only while startBox is set, and a successful draw re-fetches info through
 * requestBoxInfo, which feeds updateBox again. Detaching runs reset, which hides the view and
 * cancels pending ticks.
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
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.midautumn_box.view.*

/**
 * 中秋活动-宝箱view
 */

class MidAutumnBoxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Every update that carries a positive countdown is appended here; only reset clears it.
    lateinit var boxCacheList: ArrayList<Message.MidAutumnGiftInfo>
    lateinit var mHandler: Handler
    // Set only when updateBox accepts data; onClick reads its box id from here.
    var currentBox: Message.MidAutumnGiftInfo? = null
    // 正在倒计时
    var isCounrDown = false
    // 宝箱是否开始
    var startBox = false
    // 倒计时秒数
    var second: Int = 0
    // Each run decrements second, redraws the timer and schedules itself one second later.
    var runnable: Runnable

    init {

        LayoutInflater.from(context).inflate(R.layout.midautumn_box, this)

        boxCacheList = ArrayList<Message.MidAutumnGiftInfo>()

        setOnClickListener(this)

        mHandler = Handler()

        setViewVisibility(View.GONE)

        runnable = object : Runnable {
            override fun run() {
                second--

                tvCountDown.text = DateUtils.formatSeconds(second)
                // The next tick is posted before the zero check, so removeCallbacksAndMessages
                // below also cancels that tick along with anything else queued on this Handler.
                mHandler.postDelayed(this, 1000)
                if (second <= 0) {
                    second = 0

                    mHandler.removeCallbacksAndMessages(null)

                    isCounrDown = false

                    tvCountDown.visibility = View.GONE
                    tvProgress.visibility = visibility
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (!startBox) {
            PromptUtils.showToast("宝箱还未达到开启条件喔～")
            return
        }

        val userId = LiveCommonData.getCurrentUserId()
        // Falls back to 0 when no box has been accepted yet or its box is null.
        val boxId: Int = currentBox?.box?.box_id ?: 0
        PublicAPI.requestMidAutumnDrawBox(userId, boxId).enqueue(object : RequestCallback<BaseResult> {
            // After a successful draw the info is re-fetched, so the remaining count and progress
            // show the new state.
            override fun onRequestSuccess(result: BaseResult?) {
                //领取成功
                requestBoxInfo()
            }

            override fun onRequestFailure(result: BaseResult?) {
                // A failure shows a toast only when the server sent a non-empty message; otherwise
                // it stays silent.
                if (result != null && !StringUtils.isEmpty(result.serverMsg)) {
                    PromptUtils.showToast(result.serverMsg)
                }
            }
        })
    }

    fun refresh() {

    }

    fun updateBox(data: Message.MidAutumnGiftInfo) {
        // Branches are checked in order: a null box hides the view, while null info, a stage other
        // than 2 or level 5 leave the view as it is.
        when {
            data.box == null -> setViewVisibility(View.GONE)
            data.info == null -> return
            data.info.stage != 2 || data.info.level == 5-> return
            else -> {
                this.currentBox = data
                setViewVisibility(View.VISIBLE)
                tvBoxTip.text = data.box.remain.toString()
                // Any remaining count other than 0 enables opening, e.g. remain 3 lets a tap draw,
                // while 0 makes a tap show the hint toast.
                startBox = if (data.box.remain == 0) false else true

                tvProgress.maxProgress = data.box.total
                tvProgress.progress = data.box.delta
                tvProgress.text = data.box.delta.toString()

                // When no countdown comes and none is running, the timer is swapped back to the
                // progress bar.
                if (data.box.countdown > 0) {
                    this.boxCacheList.add(data)
                    startCountDown(data)
                } else if (!isCounrDown) {
                    tvCountDown.visibility = View.GONE
                    tvProgress.visibility = View.VISIBLE
                }
            }
        }
    }

    fun startCountDown(data: Message.MidAutumnGiftInfo) {
        // While a countdown runs, later updates do not restart it, so it keeps its own seconds.
        if (!isCounrDown) {
            second = data.box.countdown
            tvProgress.visibility = View.GONE
            tvCountDown.visibility = View.VISIBLE
            // The first tick runs at once and decrements first, so countdown 10 shows 9 right
            // away.
            mHandler.postDelayed(runnable, 0)
            isCounrDown = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }


    // Stops the Handler from ticking on a view that is no longer attached.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()

    }

    // 按传入的可见性设置
    fun setViewVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    fun reset() {
        setViewVisibility(View.GONE)

        boxCacheList.clear()

        // A null token removes every callback and message on this Handler, including the runnable.
        mHandler.removeCallbacksAndMessages(null)
        isCounrDown = false
    }

    // Fetches the current user's gift info; a non-null success result goes to updateBox, and
    // failures change nothing.
    fun requestBoxInfo() {
        PublicAPI.requestMidAutumnGiftInfo(LiveCommonData.getCurrentUserId()).enqueue(
                object : RequestCallback<BaseResult> {
                    fun applyInfo(result: Message.MidAutumnGiftInfo?) {
                        if (result != null)
                            updateBox(result!!)
                    }

                    fun ignoreFailure(result: Message.MidAutumnGiftInfo?) {
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        applyInfo(result as Message.MidAutumnGiftInfo?)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        ignoreFailure(result as Message.MidAutumnGiftInfo?)
                    }
                }
        )
    }
}
