/*
 * Decides when to show a time-limited gift bag dialog and shows it over the current activity. One
 * shared instance holds a giftCanShow flag and a CountDownTimer. A timer-driven show clears the
 * flag and starts a 30-minute countdown that sets it back, so automatic prompts stay blocked until
 * the countdown ends or reset() runs. Calls flow from passiveShow through a status request, then
 * an info request, then showGiftDialog, where the isNewUser value picks between the new-user
 * dialog and the standard one. Network failures are silently dropped, and callback receives 1 or 0
 * when a shown dialog is dismissed.
 */
package com.elvedor.android.helper

import android.os.CountDownTimer
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.bean.Sex
import com.elvedor.android.dialog.NewUserGiftPackageDialog
import com.elvedor.android.dialog.PPLimitTimeGiftDialog
import com.elvedor.android.repo.RetrofitRepo

/**
 * 限时超级礼包帮助类
 */
class LimitTimeGiftBagHelper {
    companion object {
        /**
         * Resolved through Holder on first access, so every caller shares the same flag and timer.
         */
        val instance: LimitTimeGiftBagHelper = Holder.instance

        /**
         * 1,800,000 ms is 30 minutes.
         */
        const val COUNTDOWN_MILLIS = 1800_000L

        const val TAG = "LimitSuperGiftHelper"
    }

    private object Holder {
        val instance = LimitTimeGiftBagHelper()
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * False from a timer-driven show until its countdown finishes or reset() is called.
     */
    private var giftCanShow: Boolean = true

    fun isGiftCanShow(): Boolean {
        return giftCanShow
    }

    /**
     * Re-enables shows and stops any running countdown; the stopped timer stays referenced and is
     * cancelled again harmlessly by the next startCountDown.
     */
    fun reset() {
        giftCanShow = true
        countDownTimer?.let {
            it.cancel()
        }
    }

    /**
     * 被动拉起
     * @param startTimer 是否需要启动计时器
     */
    fun passiveShow(startTimer: Boolean? = false, isNewUser: Boolean? = null,isLive: Boolean? = false, callback: ((Int) -> Unit)? = null) {
        LogUtils.log(TAG, "passiveShow-->$startTimer;mGiftCanShow-->$giftCanShow")
        // The timer path is skipped when the user's sex equals Sex.Girl.sex or while the flag is
        // false; otherwise it goes through checkStatusAndShow, which also checks state.
        if (startTimer == true) {// 启动计时器
            if (UserUtils.getSex() == Sex.Girl.sex) {
                return
            }
            if (giftCanShow) {
                checkStatusAndShow(startTimer, isLive, callback)
            }
        } else {
            // 区分 新用户和之前的用户
            if (isNewUser == null) {
                // With no caller-supplied value, the status response's used_gift_bag_v2 is passed
                // as isNewUser; unlike checkStatusAndShow, state is not checked here.
                RetrofitRepo.PPApiService.getLimitTimeGiftStatus().enqueue(object :
                    RequestCallback<PPLimitTimeGiftStatusResult> {
                    override fun onRequestSuccess(data: PPLimitTimeGiftStatusResult?) {
                        data?.data?.let { statusData ->
                            fetchGiftInfo(
                                startTimer = startTimer,
                                isNewUser = statusData.used_gift_bag_v2,
                                isLive = isLive, callback = callback
                            )
                        }
                    }

                    override fun onRequestFailure(data: PPLimitTimeGiftStatusResult?) {

                    }
                })
            } else {
                // A known isNewUser skips the status request and goes straight to the info
                // request.
                fetchGiftInfo(startTimer, isNewUser, isLive, callback)
            }
        }
    }


    private fun checkStatusAndShow(
        startTimer: Boolean? = false,
        isLive: Boolean? = false, callback: ((Int) -> Unit)? = null
    ) {
        RetrofitRepo.PPApiService.getLimitTimeGiftStatus().enqueue(object :
            RequestCallback<PPLimitTimeGiftStatusResult> {
            override fun onRequestSuccess(data: PPLimitTimeGiftStatusResult?) {
                data?.data?.let {
                    // A state of 0 ends the flow with no dialog; any other value continues.
                    if (it.state != 0) {
                        fetchGiftInfo(
                            startTimer = startTimer,
                            isNewUser = it.used_gift_bag_v2,
                            isLive = isLive,
                            callback
                        )
                    }
                }
            }

            override fun onRequestFailure(data: PPLimitTimeGiftStatusResult?) {

            }
        })
    }

    private fun fetchGiftInfo(
        startTimer: Boolean? = false,
        isNewUser: Boolean = false,
        isLive: Boolean? = false, callback: ((Int) -> Unit)? = null
    ) {
        RetrofitRepo.PPApiService.getLimitTimeGiftInfo().enqueue(object :
            RequestCallback<PPLimitTimeGiftInfoResult> {
            override fun onRequestSuccess(data: PPLimitTimeGiftInfoResult?) {
                data?.data?.let {
                    showGiftDialog(startTimer, isNewUser, isLive, it, callback = callback)
                }
            }

            override fun onRequestFailure(data: PPLimitTimeGiftInfoResult?) {

            }
        })
    }

    private fun showGiftDialog(
        startTimer: Boolean? = false,
        isNewUser: Boolean = false,
        isLive: Boolean? = false,
        model: PPLimitTimeGiftInfoResult.PPLimitTimeGiftModel, callback: ((Int) -> Unit)? = null
    ) {
        // The flag is cleared only after gift info arrives, so a failed request leaves it true and
        // a later call can try again.
        if (startTimer == true) {
            giftCanShow = false
            startCountDown()
        }
        // With no current activity nothing is shown and callback is never invoked, though a timer
        // show has already cleared the flag.
        ActivityManager.getInstance().getCurrentActivity()?.let { activity ->
            if (isNewUser) {
                // The new-user dialog appears only if bags has a "GIFT_BAG_4" entry; otherwise
                // nothing is shown and callback is not called.
                if (model.bags?.get("GIFT_BAG_4") != null) {
                    NewUserGiftPackageDialog(activity, model, true).apply {
                        setOnDismissListener {
                            callback?.invoke(if (payCompleted2) 1 else 0)
                        }
                    }.show()
                }
            } else {
                PPLimitTimeGiftDialog(activity, isLive, model).apply {
                    setOnDismissListener {
                        callback?.invoke(if (isPurchased) 1 else 0)
                    }
                }.show()
            }
        }
    }

    private fun startCountDown() {
        // Cancelling first keeps a single countdown alive, and each timer-driven show restarts the
        // full 30 minutes.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            // Ticks arrive every 1000 ms but do nothing; only onFinish changes state.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                giftCanShow = true
            }
        }
        countDownTimer?.start()
    }

}
