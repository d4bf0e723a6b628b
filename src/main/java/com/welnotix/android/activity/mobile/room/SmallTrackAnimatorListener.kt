/*
 * When the small-track animation ends, asks the manager to schedule recycling of the view after
 * its sendGiftDelay. If the shared reference holds no view by then, nothing is scheduled.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.view.View
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.BaseAnimatorListener
import kotlin.jvm.internal.Ref

internal class SmallTrackAnimatorListener(
    private val viewRef: Ref.ObjectRef<View?>,
    private val manager: GiftTrackManager,
    private val model: Message.SendGiftModel
) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator?) {
        viewRef.element?.let { manager.scheduleSmallGiftRecycle(it, manager.sendGiftDelay) }
    }
}
