/*
 * Shows a centered level-up dialog that animates a user's move from one digital level to the next
 * and lists the privileges involved. A caller first passes old and new coin totals plus both
 * user-info results to bindLevelInfo, then calls show. show fills the header and progress bar from
 * the old state, starts a step timer and requests the privilege list. The timer drives doAnim,
 * which raises the bar to full, slides the old level label out and the new one in, scales in the
 * badge and light, then drops the bar to the new level's progress and swaps in the new user info.
 * The network reply fills the three-column grid through processData, and dismiss stops the timers,
 * the posted runnable, the tagged request and the view animations.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.mobile.room.RoomConstant
import com.welnotix.android.activity.mobile.room.view.DigitalLevelUpProgressBar
import com.welnotix.android.activity.user.my.MyPrerogativeActivity
import com.welnotix.android.adapter.LevelUpRightsAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.LevelUpPrivilegeResult
import com.welnotix.android.cloudapi.result.PrivilegeInfo
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

import java.util.ArrayList

/**
 * Needs bindLevelInfo before show: show checks the two level infos and, if either is missing, logs
 * an error and leaves the dialog shown with nothing filled in.
 */
class DigitalLevelUpDialog(context: Context) : BaseDialog(context, R.layout.dialog_digital_level_up, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {

    /**
     * Serves both as the log tag and as the request tag that dismiss passes to
     * RetrofitManager.cancelWithTag.
     */
    var TAG: String = "DigitalLevelUpDialog"

    var im_progress_tumb: ImageView? = findViewById(R.id.im_progress_tumb)

    var mAdapter: LevelUpRightsAdapter? = null
    /**
     * Shared by the rise and the fall animations; progressDownAnim overwrites the reference, so
     * dismiss can only cancel the one started last.
     */
    var countDownWorker: CountDownWorker? = null
    /**
     * Drives the step sequence begun in startAnim; dismiss cancels it so no later step runs after
     * the dialog closes.
     */
    var animCountDownWorker: CountDownWorker? = null

    /**
     * Derived from the coin totals in bindLevelInfo; show does nothing further while either is
     * null, and most methods below dereference them with !!.
     */
    var oldUserLevelInfo: LevelUtils.UserLevelInfo? = null
    var newUserLevelInfo: LevelUtils.UserLevelInfo? = null
    /**
     * oldResult fills the nickname, avatar and level icon in setProgress; newResult replaces them
     * in changeLevelName.
     */
    var newResult: UserInfoResult? = null
    var oldResult: UserInfoResult? = null

    /**
     * Last successful privilege reply, stored after processData runs; go2NewRight reads its first
     * gained privilege and does nothing while it is still null.
     */
    var mResult: LevelUpPrivilegeResult? = null

    /**
     * Passed as the last argument to every LevelSpanUtils.setDigitalLevelText call, so all level
     * labels share it.
     */
    var leftPadding = 0.6f

    init {
        // Opens BannerActivity on a fixed notice page under the www base URL; unlike the other
        // handlers this one leaves the dialog open.
        findViewById<RoundTextView>(R.id.tv_level_info).setOnClickListener {
            ActivityManager.getActivity(context)?.let {
                val intent = Intent(it, BannerActivity::class.java)
                intent.putExtra("click_url", APIConfig.getWwwBaseUrl() + "/mobile/notice/279")
                ActivityManager.getActivity(it)?.startActivity(intent)
            }
        }

        findViewById<ShadowLayout>(R.id.lay_isee).setOnClickListener {
            dismiss()
        }
        // Opens the chat tab that matches the first gained privilege, then closes the dialog.
        findViewById<ShadowLayout>(R.id.lay_try).setOnClickListener {
            go2NewRight()
            dismiss()
        }
        mAdapter = LevelUpRightsAdapter()
        mAdapter?.itemClickListener = object : LevelUpRightsAdapter.OnItemClickListener {
            override fun onclick() {
                go2AllRight()
                dismiss()
            }
        }
        // Three-column vertical grid; its items arrive later from processData.
        findViewById<RecyclerView>(R.id.rv_rights).layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_rights).adapter = mAdapter
        // Together these stop outside touches and the back key from closing the dialog, so it
        // closes through the handlers above or a direct dismiss call.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Set by transLateLevel to post the label swap 300 ms later; dismiss removes the pending
     * runnable.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null

    /**
     * Computes old and new level data from the coin totals and keeps both user results for the
     * header; returns this so show can be chained.
     */
    fun bindLevelInfo(oldCoin: Long, newCoin: Long,
                      oldResult: UserInfoResult, newResult: UserInfoResult): DigitalLevelUpDialog {
        oldUserLevelInfo = LevelUtils.getUserLevelInfo(oldCoin)
        newUserLevelInfo = LevelUtils.getUserLevelInfo(newCoin)
        this.newResult = newResult
        this.oldResult = oldResult
        // The local holds oldUserLevelInfo, so all three labels start at the old digital level;
        // setProgress and scalCenterAnim later put the new level on tvNewLevel and tvOldLevel1.
        val newUserLevelInfo = oldUserLevelInfo
        if (newUserLevelInfo != null) {
            LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvOldLevel), newUserLevelInfo.digitalLevel.toInt(), 32, 16, leftPadding)
            LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvNewLevel), newUserLevelInfo.digitalLevel.toInt(), 32, 16, leftPadding)
            LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvOldLevel1), newUserLevelInfo.digitalLevel.toInt(), 32, 16, leftPadding)
        }
        return this
    }

    /**
     * Only the first gained privilege decides: group "1" selects the public chat tab, "16" the
     * star chat tab; any other group, an empty list or no reply yet does nothing.
     */
    fun go2NewRight() {
        mResult?.let {
            val got = it.got
            if (got != null && got.size > 0) {
                when (got[0].group) {
                    "1" -> go2Chat()
                    "16" -> go2PrivateChat()
                }
            }
        }
    }

    /**
     * Draws the starting state: header from oldResult, bar maximum set to the old level's need,
     * bar at the old extra amount, tip showing what is left. Example: need 100, extra 40 gives a
     * bar at 40 of 100 and a tip built from 60.
     */
    fun setProgress() {

        oldResult?.let {
            val userInfo = it.data
            findViewById<TextView>(R.id.tv_nickname).text = userInfo.nickName
            ImageUtils.displayImage(findViewById<RoundImageView>(R.id.im_head),
                    userInfo.picUrl, DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40), R.drawable.default_user_bg)
            // The icon level comes from the total coins spent in the result, not from the coin
            // values given to bindLevelInfo; when finance data or that total is null no icon text
            // is set.
            var level: Int? = userInfo.finance?.coinSpendTotal?.let { coin -> LevelUtils.getUserLevelInfo(coin) }?.level?.toInt()
            level?.let { levelValue ->
                findViewById<TextView>(R.id.tvLevelIcon)?.context?.let { iconContext ->
                    LevelSpanUtils.setLevelText(iconContext, this.findViewById(R.id.tvLevelIcon), levelValue, DisplayUtils.dpToPx(16), 10)
                }
            }
        }

        // Requires both level infos to be set; show checks this before calling.
        findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).maxData = oldUserLevelInfo!!.levelNeedNum
        findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).updateProgress(oldUserLevelInfo!!.levelExtraNum)
        val format = this.context.getString(R.string.show_level_up_hint, (oldUserLevelInfo!!.levelNeedNum - oldUserLevelInfo!!.levelExtraNum).toString())
        findViewById<TextView>(R.id.tv_level_tips).text = String.format(format)
        LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvOldLevel1), oldUserLevelInfo!!.digitalLevel.toInt(), 32, 16, leftPadding)
        LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvOldLevel), oldUserLevelInfo!!.digitalLevel.toInt(), 32, 16, leftPadding)
        LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvNewLevel), newUserLevelInfo!!.digitalLevel.toInt(), 32, 16, leftPadding)
    }

    override fun show() {
        super.show()
        // super.show has already run, so on missing data the dialog is visible but unfilled and no
        // animation or request starts.
        if (oldUserLevelInfo == null || newUserLevelInfo == null) {
            LogUtils.error(TAG, "oldUserLevelInfo and newUserLevelInfo can't be null,pls check")
            return
        }
        // The static state is drawn before the steps begin; the privilege request then runs while
        // the animation plays.
        setProgress()
        startAnim()
        getRights(oldUserLevelInfo!!.digitalLevel.toString(), newUserLevelInfo!!.digitalLevel.toString())
    }

    /**
     * The tick handler passes 0, 1, 2 and so on to doAnim in call order; only 1, 2, 4 and 5 do
     * anything, so the other ticks leave the last frame in place.
     */
    private fun startAnim() {
        findViewById<TextView>(R.id.tvOldLevel1).visibility = View.VISIBLE
        // Captured by the tick closure and reset on each call, so a new sequence always starts at
        // 0.
        var second = 0
        animCountDownWorker = object : CountDownWorker(7000, 1000) {
            override fun onFinish() {

            }
            override fun onTick(millisUntilFinished: Long) {
                doAnim(second++)
            }
        }
        animCountDownWorker?.start()
    }

    // Runs one step of the level-up animation per elapsed second
    fun doAnim(second: Int) {
        when (second) {
            1 -> startAnimProgressUp()
            2 -> transLateLevel()
            4 -> scalCenterAnim()
            5 -> {
                progressDownAnim()
                changeLevelName()
            }
        }
    }

    /**
     * Step 1: eases the bar from the old fraction toward full on a 1000 ms worker, each tick
     * closing part of the remaining gap in proportion to elapsed time. Example: need 100, extra 40
     * starts at 0.4; at 25 ms elapsed 0.6 times 0.025 adds 0.015, giving 0.415, a bar at 41 and a
     * tip of 58.
     */
    fun startAnimProgressUp() {
        if (oldUserLevelInfo == null) {
            return
        }
        // Stays 1 when the level needs 0, which avoids dividing by zero and shows a full bar at
        // once.
        var curProgress: Float = 1.0f
        if (oldUserLevelInfo!!.levelNeedNum != 0.toLong()) {
            curProgress = (oldUserLevelInfo!!.levelExtraNum.toFloat() / (oldUserLevelInfo!!.levelNeedNum.toFloat()))
        }
        im_progress_tumb?.layoutParams
        countDownWorker = object : CountDownWorker(1000, 25) {
            override fun onFinish() {
                // Sets the bar to the exact maximum in case the last tick stopped short of it.
                findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).updateProgress(oldUserLevelInfo!!.levelNeedNum)
            }

            override fun onTick(millisUntilFinished: Long) {
                curProgress += (1 - curProgress) * (1000 - millisUntilFinished) / (1000f)
                // Snapping above 0.99 lets the bar reach exactly full instead of only approaching
                // it.
                if (curProgress > 0.99) {
                    curProgress = 1.0f
                }
                var toUpLevel = (oldUserLevelInfo!!.levelNeedNum * (1 - curProgress)).toInt().toString()
                val format = this@DigitalLevelUpDialog.context.getString(R.string.show_level_up_hint, toUpLevel)
                findViewById<TextView>(R.id.tv_level_tips).text = String.format(format)

                findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).updateProgress(
                        (oldUserLevelInfo!!.levelNeedNum * (curProgress)).toInt().toLong())
            }
        }
        countDownWorker?.start()
    }

    /**
     * Cleanup once the window closes: the pending label swap, both workers, the tagged privilege
     * request and the view animations below are all stopped.
     */
    override fun dismiss() {
        super.dismiss()
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        countDownWorker?.cancel()
        animCountDownWorker?.cancel()
        RetrofitManager.cancelWithTag(TAG)
        findViewById<ImageView>(R.id.im_point).clearAnimation()
        findViewById<TextView>(R.id.tvNewLevel).clearAnimation()
        findViewById<ImageView>(R.id.im_level_up).clearAnimation()
        findViewById<FrameLayout>(R.id.lay_light).clearAnimation()
    }

    /**
     * Step 2: the old label slides left by 0.663 of its own width in 300 ms; when that ends, the
     * posted runnable slides im_point and tvNewLevel in from one width to the left, shows the
     * final labels and removes tvOldLevel1 from layout.
     */
    fun transLateLevel() {
        var transAnim = AnimationUtils.createTranslateAnimation(Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, -0.663f, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.00f, 300, false)
        var transAnim2 = AnimationUtils.createTranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.00f, 300, false)
        findViewById<LinearLayout>(R.id.lay_after_anim).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvOldLevel1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvOldLevel1).startAnimation(transAnim)
        handler = Handler()
        runnable = Runnable {
            findViewById<ImageView>(R.id.im_point).startAnimation(transAnim2)
            findViewById<TextView>(R.id.tvNewLevel).startAnimation(transAnim2)
            findViewById<ImageView>(R.id.im_point).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNewLevel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOldLevel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOldLevel1).visibility = View.GONE
        }
        runnable?.let {
            handler?.postDelayed(it, 300)
        }
    }

    /**
     * Step 4: tvOldLevel1 is relabelled with the new digital level and, together with the light
     * frame and badge, fades in over 1000 ms while scaling up from its centre over 300 ms; the row
     * from step 2 is hidden but keeps its space.
     */
    fun scalCenterAnim() {
        LevelSpanUtils.setDigitalLevelText(this.context, findViewById(R.id.tvOldLevel1), newUserLevelInfo!!.digitalLevel.toInt(), 32, 16, leftPadding)

        var alphaAnim = AnimationUtils.createAlphaAnimation(0f, 1f, 1000)
        var alphaSet = AnimationUtils.createAnimationSet(true, alphaAnim)
        var scaleAnim2 = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim2.duration = 300
        alphaSet?.addAnimation(scaleAnim2)


        var alphaSet2 = AnimationUtils.createAnimationSet(true, alphaAnim)
        var scaleAnim3 = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim3.duration = 300
        alphaSet2?.addAnimation(scaleAnim3)

        var alphaSet3 = AnimationUtils.createAnimationSet(true, alphaAnim)
        var scaleAnim6 = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim6.duration = 300
        alphaSet3?.addAnimation(scaleAnim6)

        var rotateAnim = AnimationUtils.createRotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, 10000L)
        // The light keeps turning, one turn per 10 s.
        rotateAnim.repeatCount = Animation.INFINITE
        rotateAnim.repeatMode = Animation.RESTART

        findViewById<ImageView>(R.id.im_light).startAnimation(rotateAnim)
        findViewById<FrameLayout>(R.id.lay_light).startAnimation(alphaSet)
        findViewById<ImageView>(R.id.im_level_up).startAnimation(alphaSet2)
        findViewById<TextView>(R.id.tvOldLevel1).startAnimation(alphaSet3)

        findViewById<LinearLayout>(R.id.lay_after_anim).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvOldLevel1).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.lay_light).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.im_level_up).visibility = View.VISIBLE

    }


    //当前进度下降到新的等级的进度
    fun progressDownAnim() {
        if (newUserLevelInfo == null) {
            return
        }


        // Step 5: the bar falls linearly from full to the new extra amount over 1000 ms while the
        // tip counts up to the amount still required. Example: need 200, extra 50 at 500 ms
        // elapsed gives a bar at 200 - 150*500/1000 = 125 and a tip of 75; onFinish settles at 50
        // and 150.
        var oldProgress: Float = 1.0f
        if (newUserLevelInfo!!.levelNeedNum != 0.toLong()) {
            oldProgress = (newUserLevelInfo!!.levelExtraNum.toFloat() / (newUserLevelInfo!!.levelNeedNum.toFloat()))
        }
        var curProgress: Float = oldProgress

        // The maximum has to change before the first tick so the falling values are drawn against
        // the new level's need.
        findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).maxData = newUserLevelInfo!!.levelNeedNum

        countDownWorker = object : CountDownWorker(1000, 25) {
            // Writes the exact end values, since the last tick can stop short of the full 1000 ms.
            override fun onFinish() {
                val format = this@DigitalLevelUpDialog.context.getString(R.string.show_level_up_hint,
                        (newUserLevelInfo!!.levelNeedNum - newUserLevelInfo!!.levelExtraNum).toString())

                findViewById<TextView>(R.id.tv_level_tips).text = String.format(format)

                findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).updateProgress(newUserLevelInfo!!.levelExtraNum)

            }

            override fun onTick(millisUntilFinished: Long) {
                curProgress = 1 - (1 - oldProgress) * (1000 - millisUntilFinished) / 1000
                var update = newUserLevelInfo!!.levelNeedNum - ((newUserLevelInfo!!.levelNeedNum - newUserLevelInfo!!.levelExtraNum) * (1000 - millisUntilFinished) / 1000)
                var downLevel = ((newUserLevelInfo!!.levelNeedNum - newUserLevelInfo!!.levelExtraNum) * (1000 - millisUntilFinished) / 1000).toInt().toString()

                val format = this@DigitalLevelUpDialog.context.getString(R.string.show_level_up_hint, downLevel)
                findViewById<TextView>(R.id.tv_level_tips).text = String.format(format)

                findViewById<DigitalLevelUpProgressBar>(R.id.im_progress).updateProgress(update)
            }
        }
        countDownWorker?.start()

    }

    /**
     * Called at step 5 to swap the header to newResult, using the same level lookup as
     * setProgress.
     */
    fun changeLevelName() {
        newResult?.let {
            val userInfo = it.data
            findViewById<TextView>(R.id.tv_nickname).text = userInfo.nickName
            ImageUtils.displayImage(findViewById<RoundImageView>(R.id.im_head),
                    userInfo.picUrl, DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40), R.drawable.default_user_bg)
            var level: Int? = userInfo.finance?.coinSpendTotal?.let { coin -> LevelUtils.getUserLevelInfo(coin) }?.level?.toInt()
            level?.let { levelValue ->
                findViewById<TextView>(R.id.tvLevelIcon)?.context?.let { iconContext ->
                    LevelSpanUtils.setLevelText(iconContext, this.findViewById(R.id.tvLevelIcon), levelValue, DisplayUtils.dpToPx(16), 10)
                }
            }
        }
    }

    fun go2Chat() {
        // The tab selection is sent before the input-opened notice, so observers see the chosen
        // tab first.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECT_CHAT_TAG, RoomConstant.publicChatTag)
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED)
    }

    fun go2PrivateChat() {
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECT_CHAT_TAG, RoomConstant.starChatTag)
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED)
    }

    fun setNewRightGone() {
        findViewById<ShadowLayout>(R.id.lay_try).visibility = View.GONE
    }

    /**
     * Hides the whole privilege section as well as the try button.
     */
    fun setDataEmpty() {
        findViewById<LinearLayout>(R.id.lay_right).visibility = View.GONE
        setNewRightGone()
    }

    fun go2AllRight() {
        this.context.startActivity(Intent(this.context, MyPrerogativeActivity::class.java))
    }

    /**
     * With no network nothing is sent and no message is shown, so the grid stays empty.
     */
    fun getRights(oldLevel: String, newLevel: String) {

        LogUtils.debug(TAG, "getRights ")
        if (EnvironmentUtils.Network.isAvailable()) {

            RetrofitManager.getApiService(APIConfig.getCryoliteApiV2Url(), ApiV2Service::class.java).
                    getPrivileges(oldLevel, newLevel)
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<LevelUpPrivilegeResult>() {

                        override fun onRequestSuccess(result: LevelUpPrivilegeResult?) {
                            // processData runs before mResult is stored, so go2NewRight sees the
                            // reply only after the grid is filled.
                            processData(result)
                            mResult = result
                        }

                        override fun onRequestFailure(result: LevelUpPrivilegeResult?) {
                            LogUtils.error(TAG, "getRights failed")
                            result?.let {
                                // A toast appears only when AppUtils.handleResultCode returns
                                // false for the code; the server message is preferred, with a
                                // fixed text as fallback, and a null failure result is only
                                // logged.
                                if (!AppUtils.handleResultCode(it.code)) {
                                    if (!TextUtils.isEmpty(it.serverMsg)) {
                                        PromptUtils.showToast(it.serverMsg)
                                    } else {
                                        PromptUtils.showToast("获取失败")
                                    }
                                }
                            }

                        }
                    })
        }
    }

    /**
     * Builds the grid list: gained privileges first, then next-level ones marked locked, then one
     * trailing entry when total is not zero. Every path ends with lay_try hidden; lay_right is
     * also hidden when the result is null, total is 0 or the adapter is null.
     */
    fun processData(result: LevelUpPrivilegeResult?) {
        val priviList: MutableList<PrivilegeInfo> = ArrayList()
        result?.let {
            val got = it.got
            if (got != null) {
                for (bean in got) {
                    priviList.add(bean)
                }
            } else {
                setNewRightGone()
            }

            val next = it.next
            if (next != null) {
                for (bean in next) {
                    bean.locked = true
                    priviList.add(bean)
                }
            }

            if (it.total != 0) {
                // Entry with id -1 added after all real items, so it is the last grid cell; a
                // total of 0 adds none.
                priviList.add(PrivilegeInfo(-1, "全部特权", "更多惊喜等你发现",
                        "-1", "-1", "", "", false))
                // The return skips the empty-state lines at the end; if mAdapter is null the code
                // falls through to them.
                mAdapter?.let { adapter ->
                    adapter.updatePrivileges(priviList)
                    setNewRightGone()
                    return
                }
            } else {
                setDataEmpty()
                setNewRightGone()
                return
            }

        }
        // Reached only when result or mAdapter is null: the list is then empty or unused, and the
        // section is hidden.
        mAdapter?.updatePrivileges(priviList)
        setDataEmpty()
        setNewRightGone()
    }
}
