package com.elvedor.android.call.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.call.bean.PPCallUserLiveState
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.call.bean.PPPeiPeiCallTip
import com.elvedor.android.databinding.LayoutCallingControlViewBinding
import kotlin.math.abs

/**
 * 通话中底部按钮面板
 */
class CallingControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutCallingControlViewBinding.inflate(LayoutInflater.from(context), this)

    var callListener: CallingControlListener? = null
    private var controlsHidden: Boolean = false

    private var liveState: PPCallUserLiveState? = null
    private var initData: PPInitCall? = null
    private var lastInteractionTime: Long = SystemClock.elapsedRealtime()
    var setShowBalanceNotEnoughKeep: Boolean? = false
    var timer: CountDownTimer? = null

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                scheduleAutoHide()
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (callListener?.ignoreClick(e) != true) {
                    setControlsHidden(!controlsHidden)
                }
                return true
            }

            override fun onFling(
                e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                if (abs(e1.x - e2.x) > abs(e1.y - e2.y)) {
                    if (e1.x < e2.x) {
                        if (controlsHidden) {
                            setControlsHidden(false)
                        }
                    } else {
                        if (!controlsHidden) {
                            setControlsHidden(true)
                        }
                    }
                }
                return true
            }
        })

    init {
        binding.textFinishCall.clickDelay {
            callListener?.hangUp()
        }
        binding.llCallingBottomAction.clickActionListener = { type, mode ->
            when (type) {
                0 -> {
                    callListener?.changeCamera(!mode)
                    scheduleAutoHide()
                }

                1 -> {
                    callListener?.changeMic(!mode)
                    scheduleAutoHide()
                }

                2 -> {
                    callListener?.showGiftDialog()
                    scheduleAutoHide()
                }

                3 -> {
                    callListener?.showEngagementDialog()
                    scheduleAutoHide()
                }

                4 -> {
                    callListener?.showCallingSetting()
                    scheduleAutoHide()
                }
            }
        }
        binding.textVideoCollapse.clickDelay {
            callListener?.collapse()
        }
        binding.flMessage.clickDelay {
            callListener?.toConversationList()
        }

        if (UserUtils.isFemale()) {
            val result = PPUserGroupData.instance
                .getCachedUserInfo(UserUtils.getUserId().toString())
            if (result?.data != null) {//女神
                if ("GODDESS" == result.data!!.charm_level) {
                    binding.flMessage.visibility = View.VISIBLE
                    binding.textVideoCollapse.visibility = View.VISIBLE
                }
            }
        } else {
            binding.textVideoCollapse.visibility = View.VISIBLE
        }
        scheduleAutoHide()

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun setInitData(initCallData: PPInitCall) {
        this.initData = initCallData
        binding.llCallingBottomAction.applyCallData(initCallData)
    }

    fun setMyLiveState(state: PPCallUserLiveState) {
        val s = liveState
        if (s == null || s.cameraState != state.cameraState) {
            applyCameraState(state.isCameraOpen)
        }
        if (s == null || s.micState != state.micState) {
            applyMicState(state.isMicOpen)
        }
        liveState = state
    }

    private fun applyCameraState(isCameraOpen: Boolean) {
        binding.llCallingBottomAction.updateCameraState(isCameraOpen)
    }

    private fun applyMicState(isMicOpen: Boolean) {
        binding.llCallingBottomAction.updateMicState(isMicOpen)
    }

    fun setCallTime(times: Pair<Long, Long>) {
        LogUtils.log("时间", "时间 1111")
        val callTime = times.first
        val currentTime = (callTime / 1000)
        var minute = (currentTime / 60).toString()
        var second = (currentTime % 60).toString()
        minute = minute.padStart(2, '0')
        second = second.padStart(2, '0')
        if (setShowBalanceNotEnoughKeep == false) {
            binding.textTimeDefault.text = String.format("%s:%s", minute, second)
        }

        if (times.second > 0) {
            LogUtils.log("时间", "时间 222")
            val freeTime = times.second
            val time = (freeTime / 1000)
            var freeMinute = (time / 60).toString()
            var freeSecond = (time % 60).toString()
            freeMinute = freeMinute.padStart(2, '0')
            freeSecond = freeSecond.padStart(2, '0')
            binding.textTimeFree.visibility = View.VISIBLE

            binding.textTimeFree.text = String.format("赠送时长还剩 %s:%s", freeMinute, freeSecond)
            binding.textTimeDefault.setTextSize(12F)
        } else {
            LogUtils.log("时间", "时间 333")
            binding.textTimeDefault.setTextSize(14F)
            binding.textTimeFree.visibility = View.GONE
        }
    }

    fun showBalanceNotEnough(balance: PPBalanceNotEnough) {
        LogUtils.log("时间", "时间 444")
        val surplus_time = balance.surplus_time ?: 0
        if (surplus_time > 0) {
            binding.balanceNotEnoughView.visibility = View.VISIBLE
            binding.balanceNotEnoughView.setData(balance)
        } else {
            binding.balanceNotEnoughView.visibility = View.GONE
        }

    }

    fun setMessageUnreadCount(messageUnreadCount: Int) {
        LogUtils.log("时间", "时间 555")
        if (messageUnreadCount > 0) {
            binding.textMessageCount.visibility = View.VISIBLE
            if (messageUnreadCount > 99) {
                binding.textMessageCount.text = "99+"
            } else {
                binding.textMessageCount.text = messageUnreadCount.toString()
            }
        } else {
            binding.textMessageCount.visibility = View.GONE
        }
    }

    fun setPeiPeiCallTips(data: PPPeiPeiCallTip) {
        binding.llTips.visibility = View.VISIBLE
        LogUtils.log("时间", "时间 6666")
        val ssb = SpannableStringBuilder("维C奖励")
        val ss = SpannableString(data.income.toString())
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffFFF989")),
            0,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(ss)
        binding.textIncome.text = ssb


        val targetSurplusTime = data.targetSurplusTime
        //对方剩余通话时长
        var call_target_surplus_time_tip_text =
            binding.llTips.findViewById<TextView>(R.id.call_target_surplus_time_tip)
        if (targetSurplusTime <= 0) {
            LogUtils.log("时间", "时间 77")
            if (call_target_surplus_time_tip_text != null) {
                LogUtils.log("时间", "时间 888")
                binding.llTips.removeView(call_target_surplus_time_tip_text)
            }
        } else {
            LogUtils.log("时间", "时间 9999")
            if (call_target_surplus_time_tip_text == null) {
                call_target_surplus_time_tip_text = TextView(context)
                call_target_surplus_time_tip_text.id = R.id.call_target_surplus_time_tip
                call_target_surplus_time_tip_text.setTextSize(12f)
                call_target_surplus_time_tip_text.setTextColor(Color.WHITE)
                call_target_surplus_time_tip_text.setPadding(
                    DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(4),
                    DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(4)
                )
                // 创建一个绘制带圆角矩形背景的 Drawable
                val paintDrawable = PaintDrawable(Color.parseColor("#33000000"))
                paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(20f).toFloat())
                // 设置该 Drawable 作为 TextView 的背景
                call_target_surplus_time_tip_text.background = paintDrawable
                LogUtils.log("时间", "时间 aaa")
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = DisplayUtils.dpToPx(8)
                binding.llTips.addView(call_target_surplus_time_tip_text, layoutParams)
            }
            if (data.targetSurplusTime > 3600) {
                call_target_surplus_time_tip_text?.text =
                    "对方剩余1小时以上"
            } else if (data.targetSurplusTime > 60) {
                call_target_surplus_time_tip_text?.text =
                    "对方剩余" + data.targetSurplusTime / 60 + "分钟"
            } else {
                call_target_surplus_time_tip_text?.text =
                    "对方剩余" + data.targetSurplusTime + "秒"
            }
            LogUtils.log("时间", "时间 bbbb")
        }
        val free_call_tip_text = if (data.targetFreeCall) {
            "本次为免费通话"
        } else if (data.targetMinuteFree) {
            "对方正在使用免费时长"
        } else {
            ""
        }
        LogUtils.log("时间", "时间 ccc")

        var call_target_free_time_tip_text =
            binding.llTips.findViewById<TextView>(R.id.call_target_free_time_tip)
        if (TextUtils.isEmpty(free_call_tip_text)) {
            if (call_target_free_time_tip_text != null) {
                binding.llTips.removeView(call_target_free_time_tip_text)
                LogUtils.log("时间", "时间 ddd")
            }
        } else {
            LogUtils.log("时间", "时间 eeee")
            if (call_target_free_time_tip_text == null) {
                call_target_free_time_tip_text = TextView(context)
                call_target_free_time_tip_text.id = R.id.call_target_free_time_tip

                call_target_free_time_tip_text.setTextSize(12f)
                call_target_free_time_tip_text.setTextColor(Color.WHITE)
                call_target_free_time_tip_text.setPadding(
                    DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(4),
                    DisplayUtils.dpToPx(10),
                    DisplayUtils.dpToPx(4)
                )
                // 创建一个绘制带圆角矩形背景的 Drawable
                val paintDrawable = PaintDrawable(Color.parseColor("#33000000"))
                paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(20f).toFloat())
                // 设置该 Drawable 作为 TextView 的背景
                call_target_free_time_tip_text.background = paintDrawable
                LogUtils.log("时间", "时间 fff")
                LogUtils.log("时间", "时间 gggg")
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = DisplayUtils.dpToPx(8)
                binding.llTips.addView(call_target_free_time_tip_text, layoutParams)
            }
            LogUtils.log("时间", "时间 hhh")
            call_target_free_time_tip_text?.text = free_call_tip_text
            LogUtils.log("时间", "时间 iii:$free_call_tip_text")
        }


    }

    private fun setControlsHidden(hidden: Boolean) {
        controlsHidden = hidden
        binding.llCallingBottomAction.setCleanMode(hidden)
        if (hidden) {
            binding.textFinishCall.visibility = View.INVISIBLE
            binding.textSecurityReminders.visibility = View.GONE
        } else {
            binding.textFinishCall.visibility = View.VISIBLE
            binding.textSecurityReminders.visibility = View.VISIBLE
            scheduleAutoHide()
        }
    }


    private fun scheduleAutoHide() {
        lastInteractionTime = SystemClock.elapsedRealtime()
        postDelayed({
            hideIfIdle()
        }, 5000L)
    }

    private fun hideIfIdle() {
        if (SystemClock.elapsedRealtime() - lastInteractionTime > 4500L && !controlsHidden) {
            setControlsHidden(true)
        }
    }

    fun setShowBalanceNotEnoughKeep(balanceNotEnoughKeep: PPBalanceNotEnoughKeep) {
        setShowBalanceNotEnoughKeep = true
        LogUtils.log("对方正在充值", "对方正在充值:${balanceNotEnoughKeep.type}===${balanceNotEnoughKeep.surplus_time}")
        binding.tvMiddleNotice.visibility = View.VISIBLE
        if (balanceNotEnoughKeep.type == 0) {
            binding.textTimeDefault.text = "对方正在充值"
            timer?.cancel()
            startCountdown(balanceNotEnoughKeep.surplus_time.toLong(), 0)
        } else {
            binding.textTimeDefault.text = "对方正在支付"
            timer?.cancel()
            startCountdown(balanceNotEnoughKeep.surplus_time.toLong(), 1)
        }
    }

    fun startCountdown(surplusTime: Long, type: Int) {
        timer = object : CountDownTimer(surplusTime * 1000, 1000) { // 1秒更新一次
            override fun onTick(millisUntilFinished: Long) {
                if (type == 0) {
                    val ssb = SpannableStringBuilder("对方正在确认充值中，")

                    val ss = SpannableString((millisUntilFinished / 1000).toString() + "S")
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFF989")),
                        0,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(ss)
                    ssb.append("后中断通话，快挽留一下Ta吧~")
                    binding.tvMiddleNotice.text = ssb
                } else {
                    val ssb = SpannableStringBuilder("对方已确认充值正在支付中，")

                    val ss = SpannableString((millisUntilFinished / 1000).toString() + "S")
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFF989")),
                        0,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(ss)
                    ssb.append("后支付失败中断通话，请稍等")
                    binding.tvMiddleNotice.text = ssb
                }
            }

            override fun onFinish() {

            }
        }
        timer?.start()
    }

    fun release() {
        callListener = null
        timer?.cancel()
        timer = null
    }

    fun hideBalanceNotEnoughKeep() {
        setShowBalanceNotEnoughKeep = false
        binding.tvMiddleNotice.visibility = View.GONE
    }
}
