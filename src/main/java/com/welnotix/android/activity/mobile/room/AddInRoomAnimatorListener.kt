/*
 * Handles the end of the enter-room entry animation for one track view. The view is read through a
 * shared reference, so the view current at end time is used, not the one present when the listener
 * was made. A Handler message is built whose what is the manager's send-gift type and whose obj is
 * that view. The stored runnable does the teardown once its slide-out finishes: it detaches the
 * view, stops the related animator set, records tags for reuse, then starts the next queued
 * enter-room model, so entries are shown one after another.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.BaseAnimatorListener
import com.elvedor.android.R
import kotlin.jvm.internal.Ref

/**
 * When the enter-room animation ends, a slide-out runnable is stored on the view and a send-gift
 * message with the view is sent after fadeDuration.
 */
internal class AddInRoomAnimatorListener(
    private val viewRef: Ref.ObjectRef<View?>,
    private val animatorRef: Ref.ObjectRef<AnimatorSet?>,
    private val manager: GiftTrackManager,
    private val model: Message.EnterRoomModel
) : BaseAnimatorListener() {
    /**
     * The message and the runnable are both built here, at end time, so each reads viewRef as it
     * stands now.
     */
    override fun onAnimationEnd(animation: Animator?) {
        val msg = android.os.Message.obtain()
        msg.what = manager.msgTypeSendGift
        msg.obj = viewRef.element
        val recycle = Runnable {
            // viewRef.element is read when the runnable runs, not when it is built, and the
            // non-null assertion throws if the reference was cleared by then.
            manager.animateSlideOut(viewRef.element!!, object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation1: Animator?) {
                    // The view is removed before the animator set is cancelled, so the cancel
                    // cannot act on a view that is still attached.
                    manager.smallTrackLayout?.removeView(viewRef.element)
                    animatorRef.element?.cancel()
                    // The small track layout keeps the removed view under the view_poll_small key,
                    // and the view is tagged with its layout id under both keys before its plain
                    // tag is cleared.
                    manager.smallTrackLayout?.setTag(R.string.view_poll_small, viewRef.element)
                    viewRef.element?.setTag(R.string.view_poll_small, R.layout.layout_in_room_track)
                    viewRef.element?.setTag(R.string.view_poll_res_id, R.layout.layout_in_room_track)
                    viewRef.element?.setTag(null)
                    // 进房完成后尝试消费队列中的下一条进房消息
                    val next = manager.inRoomQueue.poll()
                    // poll returns null on an empty queue, so the chain of entries stops here; the
                    // cast throws if the queue holds any other type.
                    if (next != null) {
                        manager.showInRoomView(next as Message.EnterRoomModel)
                    }
                }
            })
        }
        // The runnable is put on the view before the delayed message is queued, so it is already
        // there when that message is delivered.
        viewRef.element!!.setTag(R.string.posting_data, recycle)
        manager.handler.sendMessageDelayed(msg, manager.fadeDuration)
    }
}
