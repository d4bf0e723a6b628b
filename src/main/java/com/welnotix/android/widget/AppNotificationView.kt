/*
 * Shows a floating banner for an incoming chat message and handles its whole life on screen.
 * showMessage stores the message, fills the name, avatar and content for group or private chats,
 * then animates translationY to slide the banner in. When an animation ends, the shown flag
 * decides the next step: either schedule a slide-out in 4 seconds or hide the view. mHandler holds
 * that pending slide-out, and setChildTop and dismiss clear it. Touch handling lets the user drag
 * the card, flick it away, or tap it to open the conversation.
 */
package com.welnotix.android.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.requestCodeBack
import com.welnotix.android.activity.im.showBackKey
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LocationUtils
import com.elvedor.android.R

import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

import kotlin.math.abs

/**
 * 此类负责实现悬浮消息通知栏的显示控制，主要逻辑为：
 * 1.根据消息的内容控制通知栏内容的展示
 * 2.根据消息实现自动展开、折叠、消失
 * 3.处理用户拖拽手势
 */
class AppNotificationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet, defStyleAttr), Animator.AnimatorListener {
    //动画
    var mAnim: ObjectAnimator? = null

    // 手指按下Y坐标
    private var lastTouchY: Float = 0f

    // 手指开始按下时的 Y 坐标
    private var dragStartY: Float = 0f

    //是否正在拖动
    var hide = false

    //当前消息
    var currMessage: Message? = null

    // 是否处于滑入状态
    private var shown = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view. Each
     * removeCallbacksAndMessages(null) call drops every pending slideOut at once, whichever path
     * posted it.
     */
    var mHandler = Handler()
    val TAG = "AppNotificationView"

    //阈值，用于区分滑动或点击
    var THRESHOLD = 36

    /**
     * THRESHOLD is overwritten with the scaled value before any touch event can read the literal
     * 36.
     */
    init {
        //初始化View
        LayoutInflater.from(context).inflate(R.layout.layout_notification_app, this, true)
        THRESHOLD = DisplayUtils.autoSizeInt(36)
        //设置按钮监听
        setupTouchListeners(context)
        shown = true
    }

    /**
     * 设置监听
     */
    private fun setupTouchListeners(context: Context) {
        // The listener returns hide. When it returns false, the touch is not consumed and the
        // click listener below can fire. This happens only for a press that ends exactly where it
        // began.
        findViewById<CardView>(R.id.root).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    //记录刚开始点击的Y坐标
                    lastTouchY = motionEvent.rawY
                    // dragStartY stays fixed for the whole gesture to measure net travel, while
                    // lastTouchY moves forward with each accepted move step.
                    dragStartY = lastTouchY
                    hide = false
                }

                MotionEvent.ACTION_MOVE -> {
                    //移动动作
                    val moveY = (motionEvent.rawY - lastTouchY)
                    // A move is applied only if the new top stays below THRESHOLD. Example with
                    // THRESHOLD 36 and top 20: moveY 10 gives 30 and is applied, but moveY 20
                    // gives 40 and is rejected. A rejected move leaves lastTouchY unchanged, so
                    // the next delta is measured from the last applied position.
                    if (view.top + moveY < THRESHOLD) {
                        setChildTop(view, view.top + moveY)
                        lastTouchY = motionEvent.rawY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    //点击动作
                    val diff = motionEvent.rawY - dragStartY
                    val absDiff = abs(diff)
                    // The decision uses net travel from the press, not from the last move. With
                    // THRESHOLD 36, diff -50 slides the banner out, while diff 10 snaps it back.
                    if (absDiff > THRESHOLD) {
                        //点击距离比较大，说明手指划过
                        hide = true
                        slideOut()
                    } else {
                        //缩回点击位置
                        hide = absDiff != 0f
                        // The net displacement is subtracted to return the card toward its
                        // starting top. setChildTop clears the handler, so the 4-second slide-out
                        // must be posted after it, not before.
                        setChildTop(view, view.top - diff)
                        mHandler.postDelayed({ slideOut() }, 4000L)
                    }
                }

                else -> {

                }
            }

            // Returning true here consumes the gesture and stops it from becoming a click.
            hide
        }

        // The conversation is opened using the currently displayed name as its title. The bundle
        // carries the back request code and hides the back key.
        findViewById<CardView>(R.id.root).setOnClickListener {
            if (currMessage != null) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc003b001")
                val bundle = Bundle()
                bundle.putInt(imScreenKey, requestCodeBack)
                bundle.putBoolean(showBackKey, false)
                RongIM.getInstance().startConversation(
                    context,
                    currMessage?.conversationType,
                    currMessage?.targetId,
                    findViewById<TextView>(R.id.tvName).text.toString(),
                    bundle
                )
            }
            // This runs whether or not a message was set. It jumps the banner off screen with no
            // animation, and any scheduled slide-out stays queued.
            translationY = -500f
        }
    }

    /**
     * The card is positioned through its margins inside this layout, with the left margin copied
     * from this view's left edge. Every call cancels all pending handler work, so callers that
     * still want the banner to auto-hide must post again afterward.
     */
    private fun setChildTop(view: View, top: Float) {
        LogUtils.debug(TAG, "top = $top")
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.leftMargin = this.left
        layoutParams.topMargin = top.toInt()
        view.layoutParams = layoutParams
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 显示消息
     * @param message 收到的消息
     */
    fun showMessage(message: Message) {
        // currMessage is stored before binding so the click listener opens the conversation for
        // this message.
        currMessage = message
        visibility = VISIBLE
        // Every conversation type other than GROUP is bound as a private message.
        if (message.conversationType == Conversation.ConversationType.GROUP) {
            //设置家族消息通知
            bindGroupMessage(message)
        } else {
            //刷新通知栏内容
            bindPrivateMessage(message)
        }
        //滑入显示通知栏
        slideIn()
        // This start event is paired with trackScreenEnd, which is called either in dismiss or
        // after the slide-out animation ends.
        SensorsUtils.getInstance().trackScreenStart("Aftc003")
    }

    /**
     * 加载家族消息
     */
    private fun bindGroupMessage(message: Message) {
        // 加载群聊本地信息
        val group: Group? = RongUserInfoManager.getInstance().getGroupInfo(message.targetId)
        // With no cached group info, the raw target id is shown as the name and the avatar is left
        // unchanged.
        if (group != null) {
            findViewById<TextView>(R.id.tvName).text = group.name
            ImageUtils.loadImage(
                findViewById<NiceImageView>(R.id.imgAvatar),
                group.portraitUri.toString(),
                R.drawable.default_room_user
            )
        } else {
            findViewById<TextView>(R.id.tvName).text = message.targetId
        }
        findViewById<TextView>(R.id.text_official_account).visibility = VISIBLE
        findViewById<TextView>(R.id.text_official_account).setBackgroundResource(
            R.drawable.bg_pp_group_account
        )
        findViewById<TextView>(R.id.text_official_account).text = "家族"
        val messageContent: MessageContent? = message.content
        if (messageContent is TextMessage) {
            val user: UserInfo? =
                RongUserInfoManager.getInstance().getUserInfo(message.senderUserId)
            // The sender name falls back to the sender id when the user is unknown or the user's
            // name is null.
            val nickname = if (user == null) {
                message.senderUserId
            } else {
                user.name ?: message.senderUserId
            }
            // The sender name is cut to 5 characters by StringUtils.truncate before being joined
            // to the text as "name: content".
            findViewById<TextView>(R.id.tvContent).text = String.format(
                "%s: %s",
                StringUtils.truncate(nickname, 5),
                messageContent.content
            )
        } else if (messageContent is GiftMessage) {
            // Both nicknames are cut to 5 characters, and the gift count is shown after the gift
            // name.
            val nickname = StringUtils.truncate(messageContent.nickname, 5)
            val toNickname = StringUtils.truncate(messageContent.toNickname, 5)
            val giftName = messageContent.giftName
            val giftCount = messageContent.giftCount
            findViewById<TextView>(R.id.tvContent).text = String.format(
                "%s@%s：送出%sx%s",
                nickname,
                toNickname,
                giftName,
                giftCount.toString()
            )
        } else if (messageContent is PPSpecialTipsMessage) {
            val text: StringBuilder = StringBuilder()
            // Tip messages display the text of every item joined with no separator.
            for (item in messageContent.content) {
                text.append(item.text)
            }
            findViewById<TextView>(R.id.tvContent).text = text.toString()
        } else {
            findViewById<TextView>(R.id.tvContent).text = ""
        }
    }

    /**
     * 加载私聊消息
     */
    private fun bindPrivateMessage(message: Message) {
        // The group badge is hidden because views are reused between group and private messages.
        findViewById<TextView>(R.id.text_official_account).visibility = GONE
        // The name and avatar arrive through the listener, so they may be set after the content
        // line at the end of this method.
        ImHelper.getRongUserInfo(
            message.senderUserId,
            object : ImHelper.UserInfoAttachListener {
                override fun onUserInfoLoaded(user: UserInfo) {
                    findViewById<TextView>(R.id.tvName).text = user.name
                    ImageUtils.loadImage(
                        findViewById<NiceImageView>(R.id.imgAvatar),
                        user.portraitUri.toString(),
                        R.drawable.default_room_user
                    )
                    val info: ZoneUserInfoResult? =
                        JSONUtils.fromJson3(user.getExtra(), ZoneUserInfoResult::class.java)
                    // The nearby icon changes only when the extra parses to a result. Otherwise it
                    // keeps its visibility from the previous message.
                    if (info != null) {
                        val distanceVal: String =
                            LocationUtils.describeLocation(info.data.position)
                        // The icon is shown when the location description contains "同城" or "km".
                        if (distanceVal.contains("同城") || distanceVal.contains("km")) {
                            findViewById<ImageView>(R.id.ivNearby).visibility = VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.ivNearby).visibility = GONE
                        }
                    }
                }
            })
        // The content is set right away, independent of the user info callback.
        findViewById<TextView>(R.id.tvContent).text = (message.content as TextMessage).content
    }

    /**
     * 向下滑动
     */
    private fun slideIn() {
        // 记录通知栏的滑入状态
        shown = true
        // 设置向下移动的动画
        mAnim = ObjectAnimator.ofFloat(
            this,
            "translationY",
            DisplayUtils.autoSizeFloat(-100f),
            DisplayUtils.autoSizeFloat(0f)
        )
        // A new animator is built for each slide, with this view as its listener, so
        // onAnimationEnd can read the shown value set just above.
        if (mAnim != null) {
            mAnim!!.duration = 200
            mAnim!!.addListener(this)
            mAnim!!.interpolator = LinearInterpolator()
            mAnim!!.start()
        }
    }

    /**
     *  主动隐藏顶部通知
     */
    fun dismiss() {
        // On Android, cancel also calls onAnimationEnd, which may post a new slide-out. The
        // removeCallbacks call that follows clears it, so this order matters.
        if (mAnim != null && mAnim!!.isRunning) {
            mAnim!!.cancel()
        }
        mHandler.removeCallbacksAndMessages(null)
        visibility = GONE
        // The card is reset to a scaled top of 35 so the next showMessage starts from its resting
        // place.
        setChildTop(
            findViewById<CardView>(R.id.root),
            DisplayUtils.autoSizeFloat(35f)
        )
        SensorsUtils.getInstance().trackScreenEnd("Aftc003")
    }

    /**
     * 向上滑动
     */
    private fun slideOut() {
        // 记录通知栏的滑入状态
        shown = false
        // 设置向上移动的动画
        mAnim = ObjectAnimator.ofFloat(
            this,
            "translationY",
            DisplayUtils.autoSizeFloat(0f),
            DisplayUtils.autoSizeFloat(-100f)
        )
        // shown is set to false before starting, so the end callback hides the view instead of
        // scheduling another slide-out.
        if (mAnim != null) {
            mAnim!!.duration = 200
            mAnim!!.addListener(this)
            mAnim!!.interpolator = LinearInterpolator()
            mAnim!!.start()
        }
    }

    /**
     * 滑动动画结束后，若为滑入状态延迟4秒向上滑出，
     * 若为滑出状态则将通知栏隐藏
     *
     * @param animator animation
     */
    override fun onAnimationEnd(animator: Animator?) {
        // Earlier posts are cleared so only one slide-out is pending. Example: the slide-in takes
        // 200 ms, so the slide-out starts about 4.2 seconds after showMessage.
        if (shown) {
            // 延迟4秒向上滑动
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({ slideOut() }, 4000L)
        } else {
            // The view is hidden only after the slide-out animation finishes.
            visibility = GONE
            SensorsUtils.getInstance().trackScreenEnd("Aftc003")
        }
    }

    /**
     * These interface callbacks are left empty. Only the animation end drives the banner.
     */
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
