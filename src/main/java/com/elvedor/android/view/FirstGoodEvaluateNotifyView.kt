/*
 * Shows a slide-down banner for a private first-good-evaluation message and opens a private RongIM
 * chat with the sender when tapped. show() stores the message, fills the nickname, avatar, text
 * and verification label, then slides the view in. The view is its own animator listener, and
 * onAnimationEnd reads autoHide to tell the two animations apart. After a slide-in it posts an
 * automatic slide-out 8 seconds later on the main handler; after a slide-out it sets the view
 * GONE. Dragging moves the root by its top margin and cancels that pending auto-dismiss.
 */
package com.elvedor.android.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPFirstGoodEvaluateMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.DialogEvaluateMsgBinding
import com.elvedor.android.utils.hideView

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 首次好评消息通知栏
 */
class FirstGoodEvaluateNotifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {
    private val binding: DialogEvaluateMsgBinding
    /**
     * Only ever holds the 8-second auto-dismiss; since every moveTo clears it, a banner the user
     * has touched no longer dismisses itself.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * rawY of the last applied move step, while downY keeps the rawY of the press so the release
     * can measure the whole drag.
     */
    private var lastTouchY = 0f
    private var downY = 0f
    /**
     * Returned by the touch listener: while false the view's own onTouchEvent still runs, so a
     * press without movement reaches the click listener, and true on release suppresses the click.
     */
    private var moved = false
    private var animator: ObjectAnimator? = null

    // 滑动距离超过该值后就直接消失，而不是回弹
    private var dismissThreshold = 0
    /**
     * Set true just before a slide-in and false just before a slide-out, so onAnimationEnd knows
     * which animation finished.
     */
    private var autoHide = false

    private var message: Message? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DialogEvaluateMsgBinding.inflate(inflater,this,true)

        // The same pixel value caps the top margin during a drag and is the release distance that
        // triggers slideOut.
        dismissThreshold = DisplayUtils.dpToPx(36)
        autoHide = true

        setupListeners(context)
    }

    private fun setupListeners(context: Context) {
        binding.root.setOnTouchListener { _, event ->
            // 允许手指按住，滑动到消失区域后，松手直接消失，而不是回弹
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.rawY
                    downY = lastTouchY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Delta since the last applied step; if moveToY would reach the threshold the
                    // step is skipped and lastTouchY stays, so the next move is measured from the
                    // older point. Example with a 36 px threshold: top 20 plus 30 gives 50,
                    // ignored.
                    val dY = event.rawY - lastTouchY
                    val moveToY = binding.root.top + dY
                    if (moveToY < dismissThreshold) {
                        moveTo(binding.root, moveToY)
                        lastTouchY = event.rawY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Measured from the press, not the last step; example: lifting 50 px above a
                    // 36 px threshold slides out, lifting 10 px snaps back.
                    val dY = event.rawY - downY
                    val absDY = Math.abs(dY)
                    if (absDY > dismissThreshold) {
                        moved = true
                        slideOut()
                    } else {
                        moved = absDY != 0f
                        // When every move step was applied, top already equals the starting top
                        // plus dY, so subtracting dY returns the root to where the press began.
                        moveTo(binding.root, binding.root.top - dY)
                    }
                }
            }
            moved
        }

        binding.root.setOnClickListener {
            this.hideView()
            // Reads the message kept by show(), so the click assumes show() has run with
            // first-good-evaluate content.
            val contentMessage = message?.content as PPFirstGoodEvaluateMessage
            val userInfo = contentMessage.user_info
            val targetId = if (userInfo != null) userInfo.userId.toString() else contentMessage.userInfo.userId
            val title = if (userInfo != null) userInfo.nickname else contentMessage.userInfo.name
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title)
        }
    }

    private fun moveTo(root: View, toY: Float) {
        // Moves the root by margins rather than translation; reassigning layoutParams requests a
        // new layout, and clearing the handler cancels the auto-dismiss.
        val rootLayout = root.layoutParams as LayoutParams
        rootLayout.leftMargin = left
        rootLayout.topMargin = toY.toInt()
        root.layoutParams = rootLayout
        handler.removeCallbacksAndMessages(null)
    }

    fun show(message: Message) {
        // Announces OTHER_THINKING_DIALOG_CLOSE to observers before the banner appears.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.OTHER_THINKING_DIALOG_CLOSE)
        this.message = message
        visibility = VISIBLE
        // Only private-conversation messages are bound; any other type slides in showing whatever
        // the views already hold.
        if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            bindMessage(message)
        }
        slideIn()
    }


    private fun bindMessage(message: Message) {
        try {
            // Any other object name hides the banner and leaves the views unfilled.
            if (message.objectName != "MM:PickFirstGoodEvaluate") {
                this.hideView()
                return
            }
            val contentMessage = message.content as PPFirstGoodEvaluateMessage
            val mUserinfor = contentMessage.user_info
            // Without user_info the nickname and avatar fall back to the sender info carried on
            // the message content; a null portrait becomes an empty URL.
            if (mUserinfor == null){
                val mUser = message.content.userInfo
                binding.tvNickName.text = mUser.name
                val portraitUri = mUser.portraitUri
                ImageUtils.loadImage(
                    binding.ivSmile,
                    ImageUtils.getResizedUrl(
                        portraitUri?.toString() ?: "",
                        136
                    ),
                    R.drawable.default_room_user
                )
            }else{
                binding.tvNickName.text = mUserinfor.nickname
                ImageUtils.loadImage(
                    binding.ivSmile,
                    ImageUtils.getResizedUrl(
                        mUserinfor.pic,
                        136
                    ),
                    R.drawable.default_room_user
                )
            }
            //内容
            binding.tvDesc.text = contentMessage.content
            //是否认证
            val auth = mUserinfor?.identityAuth == true || mUserinfor?.realPeopleAuth == true
            if (!auth) {
                // The unverified label also drops its compound drawables.
                binding.tvAuth.setCompoundDrawables(null, null, null, null)
                binding.tvAuth.text = "未认证"
            } else {
                binding.tvAuth.text = "已认证"
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun slideIn() {
        autoHide = true
        // A new animator each call, from -100dp above to resting position over 300 ms, linear.
        animator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            DisplayUtils.dpToPxF(-100f),
            DisplayUtils.dpToPxF(0f)
        ).apply {
            duration = 300
            addListener(this@FirstGoodEvaluateNotifyView)
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }

    fun hide() {
        if (animator?.isRunning == true) {
            // Animator.cancel() also delivers onAnimationEnd, which with autoHide true posts a
            // fresh auto-dismiss, so the callback removal must come after it.
            animator?.cancel()
        }
        handler.removeCallbacksAndMessages(null)
        visibility = GONE
        // Resets the root's top margin to 35dp so the next show starts from that position
        // regardless of earlier drags.
        moveTo(binding.root, DisplayUtils.dpToPxF(35f))
    }

    /**
     * Clearing autoHide first makes onAnimationEnd hide the view instead of scheduling another
     * dismiss.
     */
    private fun slideOut() {
        autoHide = false
        animator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            DisplayUtils.dpToPxF(0f),
            DisplayUtils.dpToPxF(-100f)
        ).apply {
            duration = 200
            addListener(this@FirstGoodEvaluateNotifyView)
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) {
        if (autoHide) {
            handler.postDelayed({
                autoDismiss()
            }, 8000)
        } else {
            visibility = GONE
        }
    }

    private fun autoDismiss() {
        slideOut()
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationStart(animation: Animator?) = Unit
}
