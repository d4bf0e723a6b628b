package com.welnotix.android.activity.mobile.show

import kotlin.jvm.internal.Ref

/**
 * 以计数值减一再次调用 setTime。
 */
class ApplyStarAccountSetTimeRunnable(private val secondsRef: Ref.IntRef, private val activity: ApplyStarAccountActivity, private val index: Int) : Runnable {

    override fun run() {
        // Reads secondsRef when run, not when posted, so later changes count.
        activity.setTime(secondsRef.element - 1)
    }

}
