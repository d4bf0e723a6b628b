/*
 * When the send-gift track animation ends, logs that the countdown starts and passes the view to
 * the manager's send-gift recycle scheduling. If the shared reference no longer holds a view, only
 * the log runs.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.view.View
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.BaseAnimatorListener
import com.welnotix.android.sdk.lib.util.LogUtils
import kotlin.jvm.internal.Ref

internal class ShowSendGiftAnimatorListener(
    private val viewRef: Ref.ObjectRef<View?>,
    private val manager: GiftTrackManager,
    private val model: Message.SendGiftModel
) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator?) {
        LogUtils.debug(
            manager.logTag,
            "礼物跑道动画结束开始倒计时3S"
        )
        viewRef.element?.let { manager.scheduleSendGiftRecycle(it) }
    }
}
