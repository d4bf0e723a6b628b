/*
 * Dialog fragment that starts a CountDownWorker whenever it is shown and dismisses itself when the
 * countdown finishes. Ticks reach timeCount only while the dialog is showing, and
 * timeEnd.countEnd() runs after dismissal. dismiss() clears both callbacks and cancels the worker,
 * and calling startDismissCountDown again restarts the full millisInFuture period.
 */
package com.welnotix.android.widget.dialog

import android.app.Dialog

import androidx.fragment.app.FragmentManager

import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.util.CountDownWorker

/**
 * 本Dialog的特点在于：可设定自动消失的时间
 */
open class AutoDismissDialog : BaseDialogFragment() {
    var countDownWorker: CountDownWorker? = null
    open var timeCount: TimeCount? = null
    var timeEnd: TimeEnd? = null

    /**
     * 默认3秒
     */
    open var millisInFuture: Long = 3000

    /**
     * 默认1秒执行一次
     */
    open var countDownInterval: Long = 1000

    /**
     * 是否允许自动消失，默认是true
     */
    open var isDismiss: Boolean = true

    init {
        // 通过setter应用默认值，子类可覆盖
        millisInFuture = millisInFuture
        countDownInterval = countDownInterval
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        startDismissCountDown()
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
        timeCount = null
        timeEnd = null
        countDownWorker?.cancel()
    }

    /**
     * 刷新自动消失的时间。
     * 若界面有动作，则可主动调用该方法，避免在用户操作时消失Dialog，影响体验
     */
    open fun startDismissCountDown() {
        // 设置为不消失
        if (!isDismiss) return
        // Cancelling first lets repeated calls restart the timer instead of running two at once.
        this.countDownWorker?.cancel()
        this.countDownWorker = object : CountDownWorker(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                if (dialog?.isShowing == true){
                    timeCount?.ontick(millisUntilFinished)
                }
            }

            override fun onFinish() {
                // Read before dismiss() because dismiss() sets timeEnd to null.
                val end = timeEnd
                dismiss()
                end?.countEnd()
            }
        }
        this.countDownWorker?.start()
    }

    interface TimeCount {
        fun ontick(millisUntilFinished: Long)
    }

    interface TimeEnd {
        fun countEnd()
    }
}
