package com.welnotix.android.activity.mobile.show

import kotlin.jvm.internal.Ref

/**
 * 以计数值减一再次调用 setTime。
 */
class ApplyStarAccountSetTimeRunnable(private val intRef: Ref.IntRef, private val activity: ApplyStarAccountActivity, private val index: Int) : Runnable {

    override fun run() {
        // Reads intRef when run, not when posted, so later changes count.
        activity.setTime(intRef.element - 1)
    }

}
