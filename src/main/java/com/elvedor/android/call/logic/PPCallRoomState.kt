/*
 * Keeps the call timer, the countdown tips and the intimacy value for a PPCallLiveRoom. Everything
 * runs through one Handler on the main looper, so every LiveData write happens on the main thread.
 * startCallTimer seeds timeLiveData and starts a once-per-second tick, which also triggers the
 * pick status check and the heartbeat poll; either can end the call through PPCallManager. The
 * balance and tip countdowns are messages that repost themselves until their counter would drop
 * below zero. releaseTimers drops every pending message and the intimacy animator.
 */
package com.elvedor.android.call.logic

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.framework.support.im.message.IntimacyValueChangeMessage
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.CheckPickInfo
import com.elvedor.android.bean.PickHeartResult
import com.elvedor.android.call.bean.PPCallUiEvent
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.bean.PPPeiPeiCallTip
import com.elvedor.android.repo.RetrofitRepo

class PPCallRoomState(private val liveRoom: PPCallLiveRoom) {

    // 通话计时器
    val timeLiveData = MutableLiveData<Pair<Long, Long>>()
    val tipLiveData = MutableLiveData<PPPeiPeiCallTip>()

    // 亲密度
    var intimacyLiveData = MutableLiveData<Long>()

    /**
     * All timers share this main-looper handler, so one call in releaseTimers clears them all.
     */
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TICK -> {
                    // The pair is (elapsed ms, remaining ms); a null value stops the tick because
                    // nothing is reposted.
                    val pair = timeLiveData.value ?: return
                    var time = pair.first
                    var remainTime = pair.second

                    // While paid time remains, the tick counts it down; otherwise it counts
                    // elapsed time up. For example, (60000, 2000) becomes (60000, 1000), then
                    // (60000, 0), then (61000, 0).
                    if (remainTime > 0) {
                        remainTime -= 1000L
                    } else {
                        time += 1000L
                    }
                    timeLiveData.value = Pair(time, remainTime)
                    sendEmptyMessageDelayed(MSG_TICK, 1000L)
                    // 按经过的时间定期检查来电状态和心跳
                    tickCount += 1
                    val duration = tickCount
                    // The test uses the ticks counted since startCallTimer: a multiple of 90 runs
                    // the status check, otherwise a multiple of 11 runs the heartbeat. So 990, a
                    // multiple of both, runs only the status check.
                    if (duration % 90 == 0L) {
                        checkPickStatus()
                    } else if (duration % 11 == 0L) {
                        pollPickHeart()
                    }
                }
                MSG_BALANCE_NOT_ENOUGH -> {
                    if (msg.obj is PPBalanceNotEnough) {
                        val tip = msg.obj as PPBalanceNotEnough

                        // surplus_time is decremented in place on the same object that gets
                        // reposted. A value of 3 shows 2, 1 and 0 one second apart and then stops;
                        // null counts as 0 and shows nothing.
                        val surplusTime = tip.surplus_time ?: 0
                        val nextestSurplusTime = surplusTime - 1

                        if (nextestSurplusTime < 0) {
                            return
                        }

                        tip.surplus_time = nextestSurplusTime
                        liveRoom.dispatchUiEvent(PPCallUiEvent.ShowBalanceNotEnoughTips(tip))

                        val message = Message.obtain()
                        message.what = MSG_BALANCE_NOT_ENOUGH
                        message.obj = tip
                        sendMessageDelayed(message, 1000L)
                    }
                }
                MSG_TIP_COUNTDOWN -> {
                    val tip = tipLiveData.value ?: return
                    val surplusTime = tip.targetSurplusTime
                    // This works like the balance countdown but goes through a copy into
                    // tipLiveData, so observers see each new value.
                    val nextSurplusTime = surplusTime - 1
                    if (nextSurplusTime < 0) {
                        return
                    }
                    tipLiveData.value = tip.copy(targetSurplusTime = nextSurplusTime)
                    sendEmptyMessageDelayed(MSG_TIP_COUNTDOWN, 1000L)
                }
            }
        }
    }

    private var startTime: Long = SystemClock.elapsedRealtime()

    private var tickCount = 0L

    fun startCallTimer() {
        // Removing any queued tick first keeps a restart from running two tick chains at once. The
        // value must be set before the first tick, or that tick returns at once.
        mainHandler.removeMessages(MSG_TICK)
        startTime = SystemClock.elapsedRealtime()
        tickCount = 0L
        timeLiveData.value = Pair(0L, 0L)
        mainHandler.sendEmptyMessage(MSG_TICK)
    }

    fun releaseTimers() {
        // A null token removes every message of the handler: the tick, the balance countdowns and
        // the tip countdown.
        mainHandler.removeCallbacksAndMessages(null)
        animator?.cancel()
        animator = null
    }

    fun postBalanceNotEnough(balanceNotEnough: PPBalanceNotEnough) {
        // Replaces any queued countdown with the new one; the first decrement comes one second
        // later.
        mainHandler.removeMessages(MSG_BALANCE_NOT_ENOUGH)
        val message = Message.obtain()
        message.obj = balanceNotEnough
        message.what = MSG_BALANCE_NOT_ENOUGH
        mainHandler.sendMessageDelayed(message, 1000L)
    }
    fun postBalanceNotEnoughKeep(balanceNotEnough: PPBalanceNotEnoughKeep) {
        mainHandler.removeMessages(MSG_BALANCE_NOT_ENOUGH_KEEP)
        val message = Message.obtain()
        message.obj = balanceNotEnough
        message.what = MSG_BALANCE_NOT_ENOUGH_KEEP
        mainHandler.sendMessageDelayed(message, 1000L)
    }

    fun showTipCountdown(targetCountDown: Long) {
        val copy = if (tipLiveData.value != null) {
            tipLiveData.value!!.copy(targetSurplusTime = targetCountDown)
        } else {
            PPPeiPeiCallTip(0, targetCountDown, false, false)
        }
        tipLiveData.value = copy
        mainHandler.removeMessages(MSG_TIP_COUNTDOWN)
        mainHandler.sendEmptyMessageDelayed(MSG_TIP_COUNTDOWN, 1000L)
    }

    /**
     * 来电状态检查
     */
    private fun checkPickStatus() {
        val pickId = liveRoom.initCall.pickInviteData.pick_id
        // Without a pick id, no request is sent.
        if (pickId.isNullOrEmpty()) {
            return
        }
        RetrofitRepo.PPApiService.checkPickStatus(pickId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleCheckPickResult(result as CheckPickInfo?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleCheckPickFailure(result as CheckPickInfo?)
                }
            })
    }

    private fun handleCheckPickResult(result: CheckPickInfo?) {
        result?.data?.pick_status?.let {
            // Any of these four statuses ends the call; other statuses leave it running.
            when (it) {
                "REJECT", "SUCCESS", "PENDING_TIME_OUT", "CANCEL" -> {
                    PPCallManager.getInstance().endCall(PPEndCall.CallStatusCheck(it))
                }
            }
        }

    }

    private fun handleCheckPickFailure(result: CheckPickInfo?) {

    }

    /**
     * 在线心跳检查：来电被取消或连续失败6次时结束通话
     */
    private fun pollPickHeart() {
        val pickId = liveRoom.initCall.pickInviteData.pick_id
        if (pickId.isNullOrEmpty()) {
            return
        }
        RetrofitRepo.PPApiService
            .pickHeart(pickId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleHeartSuccess(result as PickHeartResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleHeartFailure(result as PickHeartResult?)
                }
            })
    }

    /**
     * Counts consecutive heartbeat failures; a success resets it to 0.
     */
    private var failCount = 0

    private fun handleHeartFailure(result: PickHeartResult?) {
        failCount += 1
        // Ends the call on the sixth consecutive failure and on every failure after that, until a
        // success resets the count.
        if (failCount >= 6) {
            PPCallManager.getInstance().endCall(PPEndCall.CallOnlineCheck)
        }
    }

    private fun handleHeartSuccess(result: PickHeartResult?) {
        failCount = 0
        // A success with status CANCEL ends the call; an empty or missing status only resets the
        // failure count.
        result?.data?.pick_status.apply {
            if (TextUtils.isEmpty(this)) return
            if (this.equals("CANCEL")) {
                PPCallManager.getInstance().endCall(PPEndCall.CallOnlineCheck)
            }
        }
    }

    /** 亲密度变化 */
    fun onIntimacyValueChanged(message: IntimacyValueChangeMessage) {
        // Accept and renew events animate straight toward new_intimacy_value. Other events first
        // add inc_intimacy_value to the current value (or take new_intimacy_value when there is
        // none) and then animate.
        if ("PICK_ACCEPT" == message.behavior || "PICK_RENEW" == message.behavior) {
            startIntimacyAnimation(message)
        } else {
            val cur = intimacyLiveData.value
            if (cur == null) {
                intimacyLiveData.value = message.new_intimacy_value
            } else {
                intimacyLiveData.value = cur + message.inc_intimacy_value
            }
            startIntimacyAnimation(message)
        }
    }

    private var animator: ValueAnimator? = null

    private fun startIntimacyAnimation(message: IntimacyValueChangeMessage) {

        // Time the previous animation has already played shortens the next one, so all the
        // animations together span about 60 seconds. For example, after 20000 ms the new animation
        // runs 40000 ms.
        var playTime = 0L
        if (animator != null) {
            playTime = animator!!.currentPlayTime
        }
        animator?.cancel()

        // 获取当前需要更新的数据
        val cur = intimacyLiveData.value ?: (message.new_intimacy_value - message.inc_intimacy_value)

        // 目标值减去当前值作为总的增量
        val num = message.new_intimacy_value - cur

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

        val duration = 60000 - playTime
        // A negative duration skips starting, but the animator is still stored so releaseTimers
        // and the next call can cancel it.
        if (duration >= 0) {
            valueAnimator.duration = duration
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                val realValue = ((num * value).toLong())
                intimacyLiveData.value = cur + realValue
            }
            valueAnimator.start()
        }
        animator = valueAnimator
    }

    /**
     * Adds paid minutes on top of any remaining time and keeps the elapsed time. For example, 2
     * minutes with 30000 ms left gives 150000 ms. Nothing happens before startCallTimer has set a
     * value.
     */
    fun addCallMinutes(minutes: Int) {
        val value = timeLiveData.value
        if (value != null) {
            val duration = value.first
            val rest = timeLiveData.value?.second ?: 0L
            var addDuration = 0L
            if (rest <= 0L) {
                addDuration = minutes * 60 * 1000L
            } else {
                addDuration = minutes * 60 * 1000L + rest
            }
            timeLiveData.value = Pair(duration, addDuration)
        }
    }

    /**
     * Distinct what-codes for the messages that share mainHandler.
     */
    companion object {
        private const val MSG_TICK = 1000
        private const val MSG_BALANCE_NOT_ENOUGH = MSG_TICK + 1
        private const val MSG_TIP_COUNTDOWN = MSG_TICK + 2
        private const val MSG_BALANCE_NOT_ENOUGH_KEEP = MSG_TICK + 3
    }
}
