/*
 * Shows gift streaks one at a time in a popup that cannot be touched. enqueueGift queues a gift
 * and posts MSG_PUSH_GIFT to a main-looper handler. processNextGift takes the oldest gift unless
 * one is still in progress, slides the content as needed, and ends in updateStreakCount, which
 * clears streakBusy and posts again to drain the queue. When the number view reports its end,
 * dismissal is scheduled 4 s later. dismiss slides out and schedules a streak reset 16 s later,
 * which showAtLocation cancels.
 */
package com.elvedor.android.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.view.PPGiftStreakNumView
import java.util.LinkedList

class GiftStreakPopWindow constructor(context: Context) : PopupWindow(context) {

    private val streakNumView: PPGiftStreakNumView
    private val avatarView: ImageView
    private val giftNameView: TextView
    private val giftImageView: ImageView
    private var currentGift: PPGiftItem? = null
    /**
     * While true, processNextGift returns at once and gifts stay queued. Only updateStreakCount
     * clears it.
     */
    private var streakBusy: Boolean = false
    /**
     * True during the hide animation, so repeated dismiss calls are ignored until it ends.
     */
    private var exiting: Boolean = false
    /**
     * addFirst with pollLast makes this first-in, first-out.
     */
    private val pendingGifts: LinkedList<Pair<PPGiftItem, Boolean>> = LinkedList()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_streak_pp, null)
        contentView = view
        streakNumView = view.findViewById(R.id.text_count)
        avatarView = view.findViewById(R.id.image_avatar)
        giftNameView = view.findViewById(R.id.text_gift_name)
        giftImageView = view.findViewById(R.id.image_gift)
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = DisplayUtils.autoSizeInt(40)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isTouchable = false
        // The 4000 ms dismiss is cancelled if another gift starts processing first.
        streakNumView.setEndListener {
            mHandler.sendEmptyMessageDelayed(MSG_DISMISS, 4000L)
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // The content stays hidden until playShowAnimation. That is why the same-gift branch
        // checks visibility.
        contentView.visibility = View.INVISIBLE
        super.showAtLocation(parent, gravity, x, y)
        // Cancels the reset scheduled by an earlier dismiss, so reopening within 16 s keeps the
        // current count.
        mHandler.removeMessages(MSG_HIDE_STREAK)
    }

    companion object {
        private const val MSG_PUSH_GIFT = 0
        private const val MSG_DISMISS = 1
        private const val MSG_HIDE_STREAK = 2
    }

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PUSH_GIFT -> processNextGift()
                MSG_DISMISS -> dismiss()
                MSG_HIDE_STREAK -> streakNumView.reset()
                else -> {}
            }
        }
    }

    fun setAvatar(userAvatar: String) {
        ImageUtils.loadImage(avatarView, userAvatar, R.drawable.icon_room_avatar)
    }

    fun enqueueGift(item: PPGiftItem, animate: Boolean) {
        pendingGifts.addFirst(Pair(item, animate))
        // Posting keeps all processing on the main looper, whatever thread calls this.
        mHandler.sendEmptyMessage(MSG_PUSH_GIFT)
    }

    private fun processNextGift() {
        if (streakBusy) {
            return
        }
        // An empty queue returns without setting streakBusy.
        val next = pendingGifts.pollLast() ?: return
        streakBusy = true
        val item = next.first
        var animate: Boolean = next.second
        val prev = currentGift
        // Keeps the window open while this gift is shown.
        mHandler.removeMessages(MSG_DISMISS)
        if (prev == null) {
            currentGift = item
            showGiftInfo(item)
            playShowAnimation { updateStreakCount(item.number ) }
        } else if (prev.id != item.id) {
            currentGift = item
            if (animate) {
                showGiftInfo(item)
                playShowAnimation { updateStreakCount(item.number) }
            } else {
                playHideAnimation {
                    showGiftInfo(item)
                    playShowAnimation { updateStreakCount(item.number) }
                }
            }
        } else {
            // With the same gift, only the count updates in place. A slide-in comes first only if
            // animate is set or the content is not yet visible.
            if (animate || contentView.visibility != View.VISIBLE) {
                playShowAnimation { updateStreakCount(item.number) }
            } else {
                updateStreakCount(item.number)
            }
        }
    }

    /**
     * Skips the hide animation and removes every handler message, so no queued push, dismiss or
     * reset runs afterwards.
     */
    fun dismissNow() {
        mHandler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun dismiss() {
        if (!isShowing || exiting) {
            return
        }
        playHideAnimation {
            super@GiftStreakPopWindow.dismiss()
            // Resets the streak number 16000 ms after hiding, unless the window is shown again
            // first.
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_STREAK, 16000L)
        }
    }

    private fun showGiftInfo(gift: PPGiftItem) {
        giftNameView.apply {
            val giftName= "送出 ${gift.name ?: ""}"
            val spannableString= SpannableString(giftName)
            val span=ForegroundColorSpan(Color.parseColor("#FFD028"))
            // The span starts after the three-character prefix. With an empty name, start and end
            // are both 3, so nothing is colored.
            spannableString.setSpan( span, 3, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
            text=spannableString
        }
        ImageUtils.loadImage(giftImageView, gift.img_url, R.drawable.default_room_gift)
        streakNumView.reset()
    }

    private fun updateStreakCount(num: Int?) {
        streakNumView.setNum(num)
        // Clearing the flag and posting again moves on to the next queued gift. Without this, the
        // queue would stall.
        streakBusy = false
        mHandler.sendEmptyMessage(MSG_PUSH_GIFT)
    }

    private fun playShowAnimation(onEnd: () -> Unit) {
        contentView.visibility = View.VISIBLE
        val offset = DisplayUtils.autoSizeInt(239)
        // Slides in from 239 auto-sized units left of rest to 0 over 500 ms.
        val anim = ObjectAnimator.ofFloat(contentView, "translationX", -offset.toFloat(), 0.0f)
        anim.duration = 500L
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
            }
        })
        anim.start()
    }

    private fun playHideAnimation(onEnd: () -> Unit) {
        exiting = true
        val offset = contentView.width.toFloat()
        // Slides left by the content's current width. exiting is cleared before onEnd runs.
        val anim = ObjectAnimator.ofFloat(contentView, "translationX", 0.0f, -offset)
        anim.duration = 500L
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                exiting = false
                onEnd()
            }
        })
        anim.start()
    }
}
