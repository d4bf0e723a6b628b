/*
 * Popup window that, after any of the four show calls, runs a CountDownWorker of millisInFuture
 * with countDownInterval ticks and dismisses itself when it ends. Each tick stores the remaining
 * time in millisUntilFinished; dismiss() cancels the worker, and a new show cancels any earlier
 * worker before starting its own.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View

import com.welnotix.android.sdk.lib.util.CountDownWorker

/**
 * 自动消失的popupWindow
 */
abstract class AutoDismissPopWindow(
    context: Context,
    private var millisInFuture: Long,
    private var countDownInterval: Long
) : BasePopupWindow(context) {
    var countDownWorker: CountDownWorker? = null
    var millisUntilFinished: Long = 0

    init {
        isOutsideTouchable = true
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        startDismissCountDown()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        startDismissCountDown()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        startDismissCountDown()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        startDismissCountDown()
    }

    /**
     * Cancelling after super.dismiss() stops a pending onFinish from dismissing again.
     */
    override fun dismiss() {
        super.dismiss()
        countDownWorker?.cancel()
    }

    open fun startDismissCountDown() {
        this.countDownWorker?.cancel()
        this.countDownWorker = object : CountDownWorker(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // The qualified this is needed because onTick's parameter shadows the field of the
                // same name.
                this@AutoDismissPopWindow.millisUntilFinished = millisUntilFinished
            }

            override fun onFinish() {
                dismiss()
            }
        }
        this.countDownWorker?.start()
    }
}
