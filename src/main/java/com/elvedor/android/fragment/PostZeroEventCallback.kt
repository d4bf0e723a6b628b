/*
 * Posts 0 on the eventAccept channel each time it is invoked, ignoring the Boolean argument.
 */
package com.elvedor.android.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvedor.android.PPConstant

/**
 * post零事件
 */
object PostZeroEventCallback : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        LiveEventBus.get(PPConstant.eventAccept, Int::class.java).post(0)
    }
}
