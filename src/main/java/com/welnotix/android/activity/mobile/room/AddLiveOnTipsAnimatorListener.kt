/*
 * Plays star particles on the tips view when its animation finishes or is cancelled. Because
 * Android calls onAnimationEnd after onAnimationCancel, the cancelled flag makes the end after a
 * cancel skip playback, so particles play once either way.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.view.View
import com.welnotix.android.cloudapi.data.StarLiveOnTips
import com.welnotix.android.framework.utils.BaseAnimatorListener
import kotlin.jvm.internal.Ref

internal class AddLiveOnTipsAnimatorListener(
    private val viewRef: Ref.ObjectRef<View?>,
    private val manager: GiftTrackManager,
    private val tips: StarLiveOnTips
) : BaseAnimatorListener() {
    /**
     * Set by a cancel and cleared by the end callback that follows it, which readies the listener
     * for the next run.
     */
    private var cancelled = false

    override fun onAnimationEnd(animation: Animator?) {
        if (cancelled) {
            cancelled = false
            return
        }
        viewRef.element?.let { manager.playStarParticles(it) }
    }

    override fun onAnimationCancel(animation: Animator?) {
        cancelled = true
        viewRef.element?.let { manager.playStarParticles(it) }
    }
}
