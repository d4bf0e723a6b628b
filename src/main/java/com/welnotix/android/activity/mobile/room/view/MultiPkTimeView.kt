/*
 * Shows the status badge of a multi-member PK round: a background chosen by member source and
 * stage, plus a countdown in tvState. Callers pass each server update to updateStage, which stores
 * it and maps its progress code to one of the show methods. Those methods pick the drawable, move
 * the text and restart the shared countDownWorker, timed against server_timestamp. Just after a
 * stage begins, a short transition worker (counter) runs first; counterStart and
 * counterStartPunish stop repeated updates from restarting it. The match-start and punishment
 * dialogs open from the hosting FragmentActivity, and show2 tears everything down.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.dialog.MulitStarRuleDialog
import com.welnotix.android.widget.dialog.multipstarpk.MultipStarPkStartDialog
import com.welnotix.android.widget.dialog.multipstarpk.StartPunishDialog
import com.elvedor.android.R

class MultiPkTimeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy {
    // 等待PK配对开始
    var mMultipStarPkStartDialog: MultipStarPkStartDialog? = null
    // 赛果惩罚
    var mStartPunishDialog: StartPunishDialog? = null
    // 阶段倒计时
    var countDownWorker: CountDownWorker? = null

    /**
     * member_source values; any other value falls back to the buddy pictures in getStateDrawable.
     */
    private val BUDDY = 1
    private val LADDER = 2
    private val INVITE = 3

    /**
     * Stage indexes into the three drawable lists, not server progress codes; setPkState does that
     * mapping, so progress 3 leads to END then PUBISH, and progress 4 to FARE_WELL.
     */
    private var READY = 0
    private val START = 1
    private val FARE_WELL = 2
    private val PUBISH = 3
    private val END = 4

    var mStageRoomInfoResult: StageRoomInfoResult? = null
    /**
     * Set when the start transition worker is launched, so later updates in the same 3000 ms
     * window skip a second one; only showReady clears it.
     */
    var counterStart = false
    /**
     * Transition worker shared by showStart and showPublish; each replaces it, so only the latest
     * stage's onFinish can run.
     */
    var counter: CountDownWorker? = null
    /**
     * Same guard as counterStart, for the result-to-punishment transition.
     */
    var counterStartPunish = false

    /**
     * Limits the punishment dialog to one showing per round; only showFareWell clears it.
     */
    var showPunishDialog = false

    /**
     * Each list holds five pictures in the order READY, START, FARE_WELL, PUBISH, END, so
     * getStateDrawable indexes them directly by those constants.
     */
    var buddyDrawables: List<Int> = mutableListOf(R.drawable.pic_pk_not_start, R.drawable.pic_pk_start,
            R.drawable.pic_pk_fare_well, R.drawable.pic_pk_pubish, R.drawable.img_stage_pk_end)

    var ladderDrawables: List<Int> = mutableListOf(R.drawable.pic_pk_not_start_ladder, R.drawable.pic_pk_start_ladder,
            R.drawable.pic_pk_fare_well, R.drawable.pic_pk_pubish_ladder, R.drawable.img_stage_pk_end_ladder)

    var inviteDrawables: List<Int> = mutableListOf(R.drawable.pic_pk_not_start_invite, R.drawable.pic_pk_start_invite,
            R.drawable.pic_pk_fare_well_invite, R.drawable.pic_pk_pubish_invite, R.drawable.img_stage_pk_end_invite)

    init {
        // Registers under the current room option so the ControllerProxy callbacks, such as show2,
        // reach this view.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context)
                .inflate(R.layout.lay_multi_star_pk_state, this, true)
        findViewById<ImageView>(R.id.space)
                .setOnClickListener {
                    // The rule dialog opens and the click is tracked only when the context
                    // resolves to a FragmentActivity; otherwise the tap does nothing.
                    val activity = ActivityManager.getActivity(context) as? FragmentActivity
                    activity?.let {
                        MulitStarRuleDialog.newInstance()
                                .show(it.supportFragmentManager, "MulitStarRuleDialog")
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b076")
                    }
                }
    }

    /**
     * Read-only access to the private constants for code outside the class.
     */
    fun getBUDDY(): Int {
        return BUDDY
    }

    fun getLADDER(): Int {
        return LADDER
    }

    fun getINVITE(): Int {
        return INVITE
    }

    fun getREADY(): Int {
        return READY
    }

    fun getSTART(): Int {
        return START
    }

    fun getFARE_WELL(): Int {
        return FARE_WELL
    }

    fun getPUBISH(): Int {
        return PUBISH
    }

    fun getEND(): Int {
        return END
    }

    fun updateStage(result: StageRoomInfoResult) {
        // Stored before dispatch because setTimePosition, getStateDrawable and startCountDown all
        // read it rather than taking the result as a parameter.
        mStageRoomInfoResult = result
        setPkState(result.progress)
    }

    private fun setPkState(state: Int) {
        // Progress 0 and 1 share the idle look; unknown codes leave the view as it is.
        when (state) {
            // 未开始或匹配中
            0, 1 -> showReady()
            // 开始PK
            2 -> showStart()
            // PK结束
            3 -> showPublish()
            // 告别阶段
            4 -> showFareWell()
            else -> Unit
        }
    }

    /**
     * Clears the text, closes both dialogs, stops both workers and resets both transition flags,
     * so the next start or result animates again. showPunishDialog is not reset here.
     */
    private fun showReady() {
        setTimePosition(false)
        ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                getStateDrawable(READY))
        findViewById<TextView>(R.id.tvState).text = ""
        mMultipStarPkStartDialog?.dismiss()
        mStartPunishDialog?.dismiss()
        countDownWorker?.cancel()
        counter?.cancel()
        counterStart = false
        counterStartPunish = false
    }

    private fun showStart() {
        setTimePosition(false)
        mStageRoomInfoResult?.let { bean ->
            if (bean.server_timestamp < bean.progress_timestamp + 3000 && !counterStart) {
                counter?.cancel()
                // Built with (3, 1000L); when it finishes it sets the started background and
                // begins the PK countdown, which starts 3000 ms after progress_timestamp.
                counter = object : CountDownWorker(3, 1000L) {
                    override fun onTick(l: Long) {
                    }

                    override fun onFinish() {
                        ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                                getStateDrawable(START))
                        startCountDown((bean.progress_timestamp + 3000), bean.pk_duration, {}, true)
                    }
                }
                counter?.start()
                counterStart = true
                // Four avatar slots for the start dialog: members after the fourth are skipped,
                // and missing ones stay empty strings.
                val stars = arrayOf("", "", "", "")
                var line = 0
                val user = bean.members
                user?.forEach {
                    if (line < stars.size) {
                        stars[line] = it.picUrl
                    }
                    ++line
                }
                mMultipStarPkStartDialog = MultipStarPkStartDialog.newInstance(stars)
                // The dialog object is created either way, but it is shown only when a
                // FragmentActivity is found.
                val activity = ActivityManager.getActivity(context) as? FragmentActivity
                activity?.let {
                    it.supportFragmentManager?.let { fm ->
                        mMultipStarPkStartDialog?.show(fm, "MultipStarPkStartDialog")
                    }
                }
            } else {
                ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                        getStateDrawable(START))
                // Runs on every such update; startCountDown cancels the previous worker first.
                // Example: progress_timestamp 100000 and pk_duration 300 end at 403000, so at
                // server time 400000 the countdown gets 3000 ms.
                startCountDown((bean.progress_timestamp + 3000), bean.pk_duration, {}, true)
            }
        }
    }

    private fun showPublish() {
        setTimePosition(false)
        mStageRoomInfoResult?.let { stage ->
            // 增加一个pk结束状态图片的过渡，以及一个三秒的倒计时，所以首次需要3秒
            if (stage.server_timestamp < stage.progress_timestamp + 3000 && !counterStartPunish) {
                // 显示为pk结果的图片
                ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                        getStateDrawable(END))
                findViewById<TextView>(R.id.tvState).text = ""
                // Stops any pending start transition so its onFinish cannot switch the background
                // back to START.
                counter?.cancel()
                // A new counter is built here, so its onFinish runs showPunish.
                counter = null
                if (counter == null) {
                    counter = object : CountDownWorker(3, 1 * 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            showPunish()
                        }

                    }
                }
                counter?.start()
                counterStartPunish = true
            } else {
                // Outside the window, or once the transition has begun, the punishment view
                // appears at once.
                showPunish()
            }
        }
    }

    private fun showPunish() {
        setTimePosition(false)
        // 获取已经PK的时间+已经惩罚的时间
        ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                getStateDrawable(PUBISH))
        // Counts from progress_timestamp for punish_duration seconds with isPk false, so the text
        // gets no red warning or pulse.
        mStageRoomInfoResult?.let {
            startCountDown(it.progress_timestamp, it.punish_duration, {
            }, false)
        }
        // A single dialog instance is reused across calls until resetAll drops it.
        if (!showPunishDialog) {
            ActivityManager.getActivity(context)?.let {
                if (it is FragmentActivity) {
                    it.supportFragmentManager?.let { fm ->
                        if (mStartPunishDialog == null) {
                            mStartPunishDialog = StartPunishDialog()
                        }

                        mStartPunishDialog?.show(fm, "StartPunishDialog")
                    }
                }
            }
            showPunishDialog = true
        }
    }

    private fun showFareWell() {
        // Reset here so the next round's punishment dialog can appear; the farewell stage itself
        // gets a fixed 20-second countdown from progress_timestamp.
        showPunishDialog = false
        ImageUtils.setBackgroundResourceSafe(findViewById<RelativeLayout>(R.id.lay_room_info),
                getStateDrawable(FARE_WELL))
        setTimePosition(true)
        mStageRoomInfoResult?.let {
            startCountDown(it.progress_timestamp, 20, {
            }, false)
        }
    }

    /**
     * Left margin of the countdown text in design units, scaled by DisplayUtils.autoSizeInt.
     * Invite rooms use 189 for farewell and 186 otherwise; all others use 190 and 200. A null
     * member_source counts as buddy.
     */
    private fun setTimePosition(isPkFarewell: Boolean) {
        var left = if (isPkFarewell) 190 else 200
        when (mStageRoomInfoResult?.member_source ?: BUDDY) {
            INVITE -> {
                left = if (isPkFarewell) 189 else 186
            }
            else -> {
                left = if (isPkFarewell) 190 else 200
            }
        }
        left = DisplayUtils.autoSizeInt(left)
        // The margin is applied only when the text sits in a RelativeLayout; otherwise it is left
        // unchanged.
        val layoutParams = findViewById<TextView>(R.id.tvState).layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.leftMargin = left
        layoutParams?.let {
            findViewById<TextView>(R.id.tvState).layoutParams = layoutParams
        }
    }

    /**
     * Remaining time is the start time plus pkTime seconds minus server_timestamp, so the display
     * follows the server clock, not the device clock. It needs mStageRoomInfoResult to be
     * non-null, and every caller checks this first. If time has already run out, the old worker is
     * cancelled and the text stays as it was.
     */
    private fun startCountDown(startPunishTime: Long, pkTime: Int, function: () -> Unit, isPk: Boolean) {
        countDownWorker?.cancel()
        val totalTime = startPunishTime + 1000 * pkTime
        // 算出剩余的时间
        val subTime = totalTime - mStageRoomInfoResult!!.server_timestamp
        if (subTime <= 0) {
            return
        }
        countDownWorker?.cancel()
        countDownWorker = null
        if (countDownWorker == null) {
            countDownWorker = object : CountDownWorker(subTime, 1 * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished > 0) {
                        val timeTips = TimeUtils.formatMinuteOrSecond(millisUntilFinished)
                        // Short outputs get an s suffix, so 45 becomes 45s; longer ones are shown
                        // unchanged.
                        if (timeTips.length > 2) {
                            findViewById<TextView>(R.id.tvState).text = timeTips
                        } else {
                            findViewById<TextView>(R.id.tvState).text = "${timeTips}s"
                        }
                    } else {
                        findViewById<TextView>(R.id.tvState).text = "0s"
                    }
                    val millis = millisUntilFinished.toInt()
                    val time = millis / 1000
                    // In the last 30 seconds of a PK countdown the text turns red. Below 10
                    // seconds each tick pulses it from 0.8 to full size, 500 ms played twice.
                    // Other countdowns skip this.
                    if (time <= 30) {
                        if (isPk) {
                            findViewById<TextView>(R.id.tvState).setTextColor(ContextCompat.getColor(context, R.color.red))

                            if (time < 10) {
                                val scaleAnimation = ScaleAnimation(
                                        0.8f,
                                        1.0f,
                                        0.8f,
                                        1.0f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f)
                                scaleAnimation.duration = 500
                                scaleAnimation.repeatCount = 1
                                findViewById<TextView>(R.id.tvState).startAnimation(scaleAnimation)
                            } else if (millis == 0) {
                                findViewById<TextView>(R.id.tvState).clearAnimation()
                                findViewById<TextView>(R.id.tvState).setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                        }
                    } else {
                        // Above 30 seconds, any red color or pulse left from an earlier countdown
                        // is undone.
                        findViewById<TextView>(R.id.tvState).setTextColor(ContextCompat.getColor(context, R.color.white))
                        findViewById<TextView>(R.id.tvState).clearAnimation()

                    }

                }

                override fun onFinish() {
                    // Every caller passes an empty lambda, so finishing changes nothing on screen.
                    function.invoke()
                }
            }
        }
        countDownWorker?.start(subTime)
    }

    /**
     * Called from show2. It closes the dialogs, stops both workers and clears the pulse. It drops
     * the punishment dialog so a new one is built next time, but leaves the flags as they are.
     */
    private fun resetAll() {
        mMultipStarPkStartDialog?.dismiss()
        mStartPunishDialog?.dismiss()
        countDownWorker?.cancel()
        mStartPunishDialog = null
        counter?.cancel()
        findViewById<TextView>(R.id.tvState).clearAnimation()
    }

    override fun prepare() {
    }

    override fun roomDataLoad(isRefresh: Boolean) {

    }

    override fun show2() {
        resetAll()
    }

    override fun release2() {
    }

    /**
     * 根据房间类型，来取出来不同的背景图片
     * @param idx 状态序号
     */
    private fun getStateDrawable(idx: Int): Int {
        // Used when member_source is outside 1 to 3. idx must be 0 to 4, or the list lookup
        // throws.
        var res: Int = buddyDrawables[READY]

        when (mStageRoomInfoResult?.member_source ?: BUDDY) {
            BUDDY -> {
                res = buddyDrawables[idx]
            }
            LADDER -> {
                res = ladderDrawables[idx]
            }
            INVITE -> {
                res = inviteDrawables[idx]
            }
        }
        return res
    }

}
