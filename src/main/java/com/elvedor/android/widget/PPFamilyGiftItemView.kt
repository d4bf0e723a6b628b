/*
 * A FrameLayout row that shows one gift event: it slides in from the left, shows the sender, the
 * receiver and the gift images, then hands the gift count to a streak number view. setData stores
 * the item, marks the row as showing, binds the views and runs the slide-in, and when that ends it
 * calls setCount. When the streak view reports its end, a dismiss message is posted 1200 ms later.
 * setCount and addNumber cancel that message, so repeated gifts keep the row up. On dismiss the
 * state goes back to hidden and the listener gets the position and a copy of the item; the handler
 * does not run dismissAnim.
 */
package com.elvedor.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.view.PPGiftStreakNumView

import java.util.HashMap

class PPFamilyGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null means no gift is bound, and setCount and addNumber then return without doing anything.
     */
    var mCurrentGiftModel: PPGiftItem? = null// 保存当前显示的礼物项
    private var mGiftImageView: ImageView? = null
    private var mSenderAvatarView: ImageView? = null
    private var mSendUserNameView: TextView? = null
    private var mReceiveNameView: TextView? = null
    var mTextCount: PPGiftStreakNumView? = null
    private var mAnimListener: NumberAnimListener? = null
    private var mViewCache = HashMap<Int, View?>()
    var mShowState = STATE_HIDDEN // 显示状态
    /**
     * Read from attribute index 0, with 0 as the default, and passed back in onGiftDismissed so
     * the listener can tell which row became free.
     */
    var mPosition: Int = 0//标识索引

    companion object {
        /** 隐藏的状态 */
        const val STATE_HIDDEN = 0
        /** 显示中的状态 */
        const val STATE_SHOWING = 1
        const val MSG_DISMISS = 3
        /** 超时多少毫秒执行隐藏View动画 */
        const val DISMISS_DELAY_MS = 1200L
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the view, so messages are
     * handled on that thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_DISMISS) {
                // Removes every pending message and callback, not only MSG_DISMISS, so no second
                // dismiss fires for the same item.
                this.removeCallbacksAndMessages(null)
                // The copy is taken before the field is set to null, so the listener still gets
                // the item's data.
                val item = mCurrentGiftModel?.copy()
                mShowState = STATE_HIDDEN
                mCurrentGiftModel = null
                mAnimListener?.onGiftDismissed(mPosition, item)
            }
        }
    }

    init {
        val view = inflate(context, R.layout.item_layout_pp_family_gift, null)
        mTextCount = view.findViewById(R.id.text_count)
        mGiftImageView = view.findViewById(R.id.gift_img)
        mSendUserNameView = view.findViewById(R.id.tv_send_user_name)
        mReceiveNameView = view.findViewById(R.id.tv_receive_name)
        mSenderAvatarView = view.findViewById(R.id.iv_grade)
        addView(view)

        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.PPGIftShowItemView, 0, 0)
            this.mPosition = array.getInteger(0, 0)
            array.recycle()
        }

        // The dismiss timer starts only once the count animation has finished.
        mTextCount?.setEndListener {
            mHandler.sendEmptyMessageDelayed(MSG_DISMISS, DISMISS_DELAY_MS)
        }
    }

    private fun bindGiftItem(item: PPGiftItem) {
        mSendUserNameView?.text = item.nickname
        mReceiveNameView?.text = "赠给 ${item.toNickname}"
        ImageUtils.loadImage(mGiftImageView, item.img_url, R.drawable.default_room_gift)
        ImageUtils.loadImage(mSenderAvatarView, item.sendAvatar, R.drawable.default_user_img_small)
        // Resets the streak display so a reused row does not start from the previous gift's count.
        mTextCount?.reset()
    }

    fun setAnimListener(animListener: NumberAnimListener?) {
        mAnimListener = animListener
    }

    fun setCount(num: Int?) {
        mCurrentGiftModel ?: return
        // Cancels a pending dismiss; the streak view's end listener starts a new one.
        mHandler.removeMessages(MSG_DISMISS)
        mTextCount?.setNum(num, false)
    }

    fun addNumber(num: Int?) {
        mCurrentGiftModel ?: return
        // A null num adds 0, and a null number stays null. For example, number 5 and num 3 give 8,
        // and setCount(8) follows.
        mCurrentGiftModel?.number = mCurrentGiftModel?.number?.plus(num ?: 0)
        setCount(mCurrentGiftModel?.number)
    }

    fun setData(giftModel: PPGiftItem?) {
        giftModel ?: return
        mCurrentGiftModel = giftModel
        mShowState = STATE_SHOWING
        bindGiftItem(giftModel)
        this.showAnim {
            // The count is applied only after the slide-in ends, so it animates on a row that is
            // already in place.
            setCount(giftModel.number)
        }
    }

    private fun showAnim(onEnd: () -> Unit) {
        visibility = View.VISIBLE
        // Starts 239 auto-sized units to the left of its resting place and slides to 0 over 300
        // ms.
        val animator = ObjectAnimator.ofFloat(this, "translationX", -DisplayUtils.autoSizeInt(239).toFloat(), 0f)
        animator.duration = 300L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
            }
        })
        animator.start()
    }

    fun dismissAnim(animEnd: () -> Unit) {
        // Slides left by the view's own width; the offset stays until the next showAnim moves it
        // back.
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, -width.toFloat())
        animator.duration = 300L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                animEnd()
            }
        })
        animator.start()
    }

    fun findViewCached(id: Int): View? {
        // A null lookup result is stored, but it fails the null check on the next call, so missing
        // ids are searched again each time.
        var view: View? = mViewCache[id]
        if (view == null) {
            view = findViewById(id)
            mViewCache[id] = view
        }
        return view
    }

    fun clearViewCache() {
        this.mViewCache.clear()
    }

    interface NumberAnimListener {
        fun onGiftDismissed(position: Int, tag: PPGiftItem?)
    }
}
