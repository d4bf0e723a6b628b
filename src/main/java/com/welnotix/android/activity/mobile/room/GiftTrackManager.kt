/*
 * Turns live-room events into animated gift, entrance and live-on banners in three LinearLayouts
 * found under the parent, and into gift text lines republished for the chat. onDataChanged
 * receives events from DataChangeNotification and routes gifts by type and total price: cheap ones
 * go to the small track, mid-priced ones to the send-gift banner, and the rest only to merged text
 * tips. Each banner slides in, then a delayed Message on the shared handler slides it out,
 * broadcasts its accumulated count and pulls the next queued item. Running state lives in view
 * tags (the model, the running total, the pending runnable), so removeMessages with the view as
 * token cancels a pending slide-out. release stops observing and drops all pending work.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.From
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.StarLiveOnTips
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.framework.utils.BaseAnimatorListener
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.StrokeTextView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.elvedor.android.R
import com.plattysoft.leonids.ParticleSystem

import java.util.HashMap
import java.util.LinkedList

import kotlin.comparisons.compareBy

/**
 * Must be built on a thread with a Looper, because the handler binds to the constructing thread;
 * the three track layouts must sit in a RelativeLayout, because their layoutParams are cast to
 * RelativeLayout.LayoutParams.
 */
class GiftTrackManager(parent: ViewGroup) : Handler.Callback, OnDataChangeObserver {

    internal val logTag = "GiftTrackManager"
    /**
     * Message.what for delayed slide-outs whose obj is the banner view; handleMessage and
     * removeMessages match on this value with the view as token.
     */
    private val msgTypeRunnable = 1

    private val msgTypeGeneral = 1
    /**
     * Message.what for the zero-delay merge messages of mergeSendGift; their obj is the merged
     * model, which lets a later duplicate cancel them.
     */
    internal val msgTypeSendGift = 2
    /**
     * Message.what tagged on the delayed fade of live-on tips; those messages carry no obj.
     */
    private val msgTypeSmallGift = 3

    /**
     * Pixel values scaled by DisplayUtils.autoSizeInt; updateMargins combines topBaseMargin and
     * trackGapMargin, and trackOffset picks one of the two track heights by screen ratio.
     */
    private var topBaseMargin = DisplayUtils.autoSizeInt(74)
    private var trackHeightWide = DisplayUtils.autoSizeInt(100)
    private var trackHeightNarrow = DisplayUtils.autoSizeInt(65)
    private var trackGapMargin = DisplayUtils.autoSizeInt(1)
    private var bottomBaseMargin = DisplayUtils.autoSizeInt(118)
    /**
     * How long a banner stays fully shown before sliding out, in milliseconds.
     */
    internal val sendGiftDelay = 3000L
    /**
     * How long a live-on tip stays before it fades.
     */
    private val giftHideDelay = 5000L
    internal val fadeDuration = 1000L
    /**
     * Caps for the waiting queues; past them an entry is dropped from the tail.
     */
    private val maxInRoomQueue = 50
    private val maxSendGiftQueue = 100

    private var inflater: LayoutInflater? = null

    /**
     * Entrance events waiting for the small track, kept sorted by mountId, level and id.
     */
    internal val inRoomQueue = LinkedList<Message.EnterRoomModel>()
    /**
     * Send-gift models waiting for one of the two banner slots, served in arrival order.
     */
    private val sendGiftQueue = LinkedList<Message.SendGiftModel>()
    /**
     * Live-on tips waiting while five tips are shown.
     */
    private val liveTipsQueue = LinkedList<StarLiveOnTips?>()

    /**
     * Gifts waiting to be broadcast as text, keyed "fromId-toId-giftId"; an entry lives only until
     * its merge message runs.
     */
    private val pendingGiftMap = HashMap<String, Message.SendGiftModel>()

    /**
     * Bound to the constructing thread's Looper; all delayed slide-outs, fades and merge
     * broadcasts are posted here, and clearAll drops them all at once.
     */
    internal val handler = Handler(this)
    private var parentView: ViewGroup? = parent
    /**
     * The code adds to it only when it is empty or replaces its single row, so it shows one row at
     * a time.
     */
    internal var smallTrackLayout: ViewGroup? = null
    /**
     * Shows up to five live-on tips; further ones wait in liveTipsQueue.
     */
    private var liveTipsLayout: ViewGroup? = null
    /**
     * Shows up to two send-gift banners; a third waits in sendGiftQueue.
     */
    private var sendGiftLayout: ViewGroup? = null

    var topOffset: Long = 0

    /**
     * Built from the same parent in init; clearAll releases its playback and release destroys it.
     */
    private var playManager: RoomGiftPlayManager? = null

    /**
     * The tracks are looked up before registering, so no event can reach a null layout set up
     * here.
     */
    init {
        smallTrackLayout = parent.findViewById<LinearLayout>(R.id.smallGiftTrack)
        sendGiftLayout = parent.findViewById<LinearLayout>(R.id.sendGiftTrack)
        liveTipsLayout = parent.findViewById<LinearLayout>(R.id.liveOnTips)
        // parentView is the constructor argument, so the !! holds here.
        playManager = RoomGiftPlayManager(parentView!!)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOMGIFT_SHOW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOMGIFT_DISMISS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_LIVE_ON_TIPS, this)
    }

    /**
     * The two room-gift issues shift the tracks: if trackOffset is 65, SHOW lowers the small
     * track's topMargin by 65 and raises the banner track's bottomMargin by 32 (integer half), and
     * DISMISS undoes both, so the two must arrive in pairs or the margins drift. Live-on tips
     * return early; the gift and entrance branches below need non-null data.
     */
    override fun onDataChanged(issue: IssueKey, data: Any?) {
        if (issue == IssueKey.ISSUE_ROOMGIFT_SHOW) {
            (smallTrackLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin -= trackOffset
            (sendGiftLayout?.layoutParams as RelativeLayout.LayoutParams).bottomMargin += trackOffset / 2
        } else if (issue == IssueKey.ISSUE_ROOMGIFT_DISMISS) {
            (smallTrackLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin += trackOffset
            (sendGiftLayout?.layoutParams as RelativeLayout.LayoutParams).bottomMargin -= trackOffset / 2
        } else if (IssueKey.ISSUE_STAR_LIVE_ON_TIPS == issue) {
            // Only tips for a star the user follows, or for the user, are shown.
            if (data != null && data is StarLiveOnTips) {
                val starInfo = data.starInfo
                if (starInfo != null && FollowedStarUtils.isFollowedOrSelf(starInfo.uid)) {
                    showLiveOnTip(data)
                }
            }
            return
        }
        if (data != null) {
            if (issue == IssueKey.MESSAGE_PARSE_GIFT_NOTIFY && data is Message.SendGiftModel) {
                // Without a gift track for this receiver, or with marquee gifts off, the gift only
                // becomes a merged text tip.
                if (!LiveCommonData.hasGiftByTrackId(data.data.to.id) || !LiveCommonData.isMarqueeGift()) {
                    mergeSendGift(data)
                } else {
                    // 按礼物总价选择展示方式
                    val price = data.data.gift.coinPrice * data.data.gift.count
                    // Example: count 10 at coinPrice 5 gives 50; within 0..smallTrackMaxPrice the
                    // sender's own gift goes to the small track and anyone else's only to a text
                    // tip.
                    if (0 <= price && RoomConstant.smallTrackMaxPrice >= price) {
                        if (data.data.from.id == UserUtils.getUserId()) {
                            showSmallGiftTrack(data)
                        } else {
                            broadcastGiftTip(data, data.data.gift.count)
                        }
                    } else if (RoomConstant.smallTrackMaxPrice > price || RoomConstant.sendGiftTrackMaxPrice < price) {
                        // Reached for totals that failed the first test yet are below
                        // smallTrackMaxPrice, such as negative ones, or above
                        // sendGiftTrackMaxPrice; what remains, above the small limit up to the
                        // banner limit, gets a banner below.
                        mergeSendGift(data)
                    } else {
                        showSendGiftViewNow(data)
                    }
                }
            } else if (issue == IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE && data is Message.EnterRoomModel) {
                // Only entrances with a mount get a banner; others are ignored here.
                if (data.data.mountId > 0) {
                    showInRoomView(data)
                }
            }
        }
    }

    /**
     * Folds gifts with the same sender, receiver and gift id into one text tip. The first gift is
     * stored and a zero-delay message posted; a repeat arriving before that message runs cancels
     * it, adds its count to the stored model and posts again. Example: 3 then 2 of one gift before
     * the handler runs give one tip x5. The stored model is changed in place and the later model
     * is not kept.
     */
    private fun mergeSendGift(data: Message.SendGiftModel) {
        val key = "${data.data.from.id}-${data.data.to.id}-${data.data.gift.id}"
        val saved = pendingGiftMap[key]
        if (saved != null) {
            handler.removeMessages(msgTypeSendGift, saved)
            saved.data.gift.count += data.data.gift.count
            scheduleGiftRemoval(saved, key, 0)
        } else {
            pendingGiftMap[key] = data
            scheduleGiftRemoval(data, key, 0)
        }
    }

    /**
     * The Runnable callback runs directly when the message is dispatched; what and obj only serve
     * as the token for removeMessages. mergeSendGift passes 0, so the tip goes out on the next
     * handler pass.
     */
    private fun scheduleGiftRemoval(model: Message.SendGiftModel, key: String, delay: Long = sendGiftDelay) {
        val msg = android.os.Message.obtain(handler,
            Runnable {
                broadcastGiftTip(model, model.data.gift.count)
                // Removing the key lets the next gift with the same key start a new tip.
                pendingGiftMap.remove(key)
            })
        msg.what = msgTypeSendGift
        msg.obj = model
        handler.sendMessageDelayed(msg, delay)
    }



    /**
     * Shows or refreshes a send-gift banner. A shown banner with the same sender, receiver, gift
     * and batch count is reused and its hit counter raised; otherwise a new view is inflated,
     * unless two banners are up, in which case the model waits in sendGiftQueue. Each refresh
     * cancels the pending slide-out and restarts the sendGiftDelay timer.
     */
    private fun showSendGiftViewNow(model: Message.SendGiftModel) {
        sendGiftLayout?.run {
            var target: View? = findMatchingSendGiftView(model)
            if (target == null) {
                if (childCount >= 2) {
                    LogUtils.debug(logTag, "位置不足 添加进队列 ")
                    // At the cap the newest queued model is dropped to make room, so older ones
                    // keep their place.
                    if (sendGiftQueue.size >= maxSendGiftQueue) {
                        sendGiftQueue.pollLast()
                    }
                    sendGiftQueue.offer(model)
                    return
                }
                target = inflateTrackView(this, R.string.view_poll_send_gift, R.layout.layout_send_gift_track)
            }
            target?.run {
                LogUtils.debug(logTag, "跑道倒计时消息清除 " + sendGiftLayout?.indexOfChild(target))
                // Cancels the pending slide-out of a reused banner, found by its view token.
                this@GiftTrackManager.handler.removeMessages(msgTypeRunnable, target)

                val msgBody = model.data
                val imgHeader = target.findViewById<RoundImageView>(R.id.imgHeader)
                ImageUtils.loadImage(imgHeader, msgBody.from.pic, R.drawable.default_user_bg)
                val imgGift = target.findViewById<ImageView>(R.id.imgGift)
                val url = GiftUtils.getGiftPicUrl(msgBody.gift?.id ?: 0L)
                ImageUtils.loadImage(imgGift, url, R.drawable.default_gift_icon)
                target.findViewById<TextView>(R.id.tvNickName).text = msgBody.from.nickName
                target.findViewById<TextView>(R.id.tvGiftName).text = "送  主播  ${msgBody.gift.name}"
                val llBatter = target.findViewById<LinearLayout>(R.id.llBatter)
                val param = target.findViewById<StrokeTextView>(R.id.tvNumber).layoutParams as RelativeLayout.LayoutParams
                // tvNumber counts banner hits. A batch (count above 1) adds one hit and shows its
                // size in the x badge; a single gift adds its own count. Example: two batches of
                // 10 show badge x10 with x2; three single gifts show x3.
                var count = 1L
                val preData = target.tag
                val currData = model.data.gift.count
                if (isMultiGift(currData)) {
                    llBatter.setVisibleWithTag()
                    target.findViewById<StrokeTextView>(R.id.tvBatterCount).text = "x" + model.data.gift.count
                    param.leftMargin = DisplayUtils.autoSizeInt(8)
                } else {
                    llBatter.visibility = View.GONE
                    param.leftMargin = DisplayUtils.autoSizeInt(16)
                    count = currData
                }
                // The previous total is read from tvNumber's Long tag; any other tag type counts
                // as 0.
                if (preData != null && preData is Message.SendGiftModel) {
                    count += (if (target.tag == null || target.findViewById<StrokeTextView>(R.id.tvNumber).tag !is Long) 0L else target.findViewById<StrokeTextView>(R.id.tvNumber).tag) as Long
                }

                // Pulse and particles play only once the total passes 1.
                if (count > 1) {
                    target.findViewById<StrokeTextView>(R.id.tvNumber).run {
                        pulseView(this)
                    }
                    target.findViewById<StrokeTextView>(R.id.tvNumber).run {
                        playStarParticles(this)
                    }
                }

                // The background follows the hit total; see pickGiftBackground.
                var resId = target.findViewById<RelativeLayout>(R.id.rlContent).run {
                    pickGiftBackground(this, count)
                }

                // The previous background id is kept in rlContent's posting_data tag. A first show
                // sets it directly; a change reveals the new image in imgAmin, widening it from 28
                // to 180 scaled units over 300 ms, then moves it to the background and hides
                // imgAmin.
                var preResId = target.findViewById<RelativeLayout>(R.id.rlContent).getTag(R.string.posting_data)
                if (preResId == null) {
                    target.findViewById<RelativeLayout>(R.id.rlContent).setBackgroundResource(resId)
                } else if (preResId is Int && preResId != resId) {
                    target.findViewById<NiceImageView>(R.id.imgAmin).setVisibleWithTag()
                    target.findViewById<NiceImageView>(R.id.imgAmin).setImageResource(resId)
                    target.findViewById<NiceImageView>(R.id.imgAmin).setCornerRadius(DisplayUtils.autoSizeInt(32))
                    val valueAnimator = ValueAnimator.ofInt(DisplayUtils.autoSizeInt(28), DisplayUtils.autoSizeInt(180))
                    valueAnimator.addUpdateListener { animation ->
                        val imgAmin = findViewById<NiceImageView>(R.id.imgAmin)
                        imgAmin.layoutParams.width = animation.animatedValue as Int
                        imgAmin.requestLayout()
                    }
                    valueAnimator.duration = 300L
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addListener(object : BaseAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator?) {
                            findViewById<RelativeLayout>(R.id.rlContent).setBackgroundResource(resId)
                            findViewById<NiceImageView>(R.id.imgAmin).visibility = View.GONE
                        }
                    })
                    valueAnimator.start()
                }
                target.findViewById<RelativeLayout>(R.id.rlContent).setTag(R.string.posting_data, resId)

                // tvNumber's tag carries the total into the next refresh and into the slide-out
                // broadcast.
                target.findViewById<StrokeTextView>(R.id.tvNumber).text = "x$count"
                target.findViewById<StrokeTextView>(R.id.tvNumber).tag =  count

                // The model in the view tag is what findMatchingSendGiftView compares against.
                target.tag = model

                // Tapping opens the user panel for the sender.
                target.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        model.data?.run {
                            UserInfoDialogNew(v!!.context).showOperatePanel(ChatUserInfo().apply {
                                id = from.id
                                name = from.nickName
                                userType = from.type
                                level = this@run.level
                                userPic = from.pic
                                vipType = from.vipType
                            })
                        }
                    }
                })

                // New banners go on top at index 0 and start the slide-out timer only after
                // sliding in; reused ones restart it right away.
                if (target.parent == null) {
                    addView(target, 0)

                    animateSlideIn(target, object : BaseAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator?) {
                            scheduleSendGiftRecycle(target!!)
                        }
                    })
                } else {
                    scheduleSendGiftRecycle(target)
                }
            }
        }
    }

    /**
     * Scales the view to 2x, then 1.5x, then back to 1x on both axes over 2.5 s.
     */
    private fun pulseView(view: View) {
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f, 1.5f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f, 1.5f, 1f)
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 2500
        animatorSet.interpolator = SpringInterpolator(0.3f)
        animatorSet.start()
    }

    /**
     * Bursts star particles from the view through the leonids ParticleSystem on the top activity,
     * up to 30 particles living 500 ms, 20 emitted at once. Skipped when the view is hidden,
     * detached or tagged gift_play_end.
     */
    internal fun playStarParticles(view: View) {
        if (view.visibility != View.VISIBLE || view.parent == null || view.getTag(R.string.gift_play_end) != null) return
        val topActivity = ActivityManager.getInstance().topActivity
        val particleSystem = ParticleSystem(topActivity, 30, R.drawable.icon_gift_star, 500)
        particleSystem.setScaleRange(1f, 1.5f)
        particleSystem.setSpeedRange(0.1f, 0.2f)
        particleSystem.setAcceleration(0.0001f, 40)
        particleSystem.setFadeOut(100, AccelerateInterpolator())
        particleSystem.oneShot(view, 20)
    }


    /**
     * Empties every track and queue, drops pending merges, releases playback and removes every
     * handler message and callback, since a null token matches all. Animations already running are
     * not cancelled here.
     */
    fun clearAll() {
        smallTrackLayout?.removeAllViews()
        sendGiftLayout?.removeAllViews()
        liveTipsLayout?.removeAllViews()
        liveTipsQueue.clear()
        pendingGiftMap.clear()
        inRoomQueue.clear()
        sendGiftQueue.clear()
        playManager?.releaseGiftPlay()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Tears down in order: clear all tracks and pending messages, stop observing, then destroy the
     * play manager.
     */
    fun release() {
        clearAll()
        DataChangeNotification.getInstance().unregisterObserver(this)
        playManager?.destroy()
    }

    /**
     * After sendGiftDelay the banner slides out, its total goes out as a text tip and the next
     * queued model takes the freed slot. The runnable is kept in the view's posting_data tag and
     * the message uses the view as obj, so removeMessages(msgTypeRunnable, view) cancels it.
     */
    internal fun scheduleSendGiftRecycle(child: View) {
        val runnable = Runnable {
            animateSlideOut(child, object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // 横幅数据发送
                    handler.removeMessages(msgTypeRunnable, this)
                    child?.run {
                        if (child.tag != null && child.findViewById<StrokeTextView>(R.id.tvNumber).tag != null) {
                            // Batches are multiplied back into gifts. Example: tvNumber 2 with
                            // batch 10 broadcasts x20; single gifts broadcast the hit total as it
                            // is.
                            var countTemp = (child.findViewById<StrokeTextView>(R.id.tvNumber).tag) as Long
                            val preData =  child.tag as Message.SendGiftModel

                            if (isMultiGift(preData.data.gift.count)) {
                                countTemp *= preData.data.gift.count
                            }

                            broadcastGiftTip(child.tag as Message.SendGiftModel, countTemp)
                        }
                    }

                    sendGiftLayout?.removeView(child)

                    // Sets the view_poll and res tags and clears the model, count and particle
                    // tags, so the detached view keeps no old total.
                    sendGiftLayout?.setTag(R.string.view_poll_send_gift, child)
                    child.setTag(R.string.view_poll_send_gift, R.layout.layout_send_gift_track)
                    child.setTag(R.string.view_poll_res_id, R.layout.layout_send_gift_track)
                    child.setTag(R.string.gift_play_end, null)
                    child.tag = null
                    child.findViewById<StrokeTextView>(R.id.tvNumber)?.tag = null

                    // One queued model is shown per freed slot.
                    val temp = sendGiftQueue.poll()
                    if (temp != null) {
                        LogUtils.debug(logTag, "队列剩余数量 " + sendGiftQueue.size)
                        showSendGiftViewNow(temp)
                    }
                    // 动画结束出队查看是否有跑道数据要显示
                }
            })
        }
        val msg = android.os.Message.obtain(handler, runnable)
        msg.what = msgTypeRunnable
        msg.obj = child
        child.setTag(R.string.posting_data, runnable)
        handler.sendMessageDelayed(msg, sendGiftDelay)
    }

    /**
     * Adds a tip on top, slides it in and fades it after giftHideDelay; with five tips shown the
     * tip waits in liveTipsQueue. Tapping opens the star's room in BroadCastRoomActivity with
     * previewId set to the current user.
     */
    private fun showLiveOnTip(tips: StarLiveOnTips?) {
        liveTipsLayout?.run {
            if (childCount > 4) {
                liveTipsQueue.addLast(tips)
                return
            }
            val target = inflateTrackView(this, R.layout.layout_live_on_tips, R.layout.layout_live_on_tips)
            val imgHead = target.findViewById<NiceImageView>(R.id.imgHead)
            ImageUtils.loadImage(imgHead, tips?.starInfo?.pic, R.drawable.default_room_user)
            target.findViewById<TextView>(R.id.tvNickName).text = tips?.starInfo?.nickname
            addView(target, 0)
            animateSlideIn(target, object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    postSendGiftRecycle(target)
                }
            })
            target.setOnClickListener {
                ShowUtils.startRoomActivity(it.context, StarRoomInfo(true,tips?.starInfo?.uid!!,tips?.starInfo?.uid!!,tips?.starInfo?.pic,tips?.starInfo?.pic,tips?.starInfo?.nickname,0,0,"",0,0,0,0,0,null,LiveCommonData.unsetRoomOption).apply {
                    previewId = LiveCommonData.getCurrentUserId()
                }, BroadCastRoomActivity::class.java)
            }
        }
    }

    /**
     * The fade message has no obj, so removeMessages with a view token does not cancel it;
     * clearAll does.
     */
    private fun postSendGiftRecycle(view: View) {
        val runnable = Runnable {
            fadeOutAndDrain(view)
        }
        val msg = android.os.Message.obtain(handler, runnable)
        msg.what = msgTypeSmallGift
        handler.sendMessageDelayed(msg, giftHideDelay)
    }

    /**
     * Fades over fadeDuration, then marks the view INVISIBLE, so the other tips keep their
     * positions. Views are removed only once every tip is invisible. Then each tip queued at that
     * moment is offered again; the size is read once, so tips that showLiveOnTip queues again wait
     * for the next fade.
     */
    private fun fadeOutAndDrain(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = fadeDuration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : BaseAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.INVISIBLE
                val queue = liveTipsQueue
                liveTipsLayout?.run {
                    var show = true
                    for (index in 0 until childCount) {
                        if (getChildAt(index).visibility != View.INVISIBLE) {
                            show = false
                        }
                    }
                    if (show) {
                        this.removeAllViews()
                    }
                }


                for (i in 0 until queue.size) {
                    val temp = queue.poll()
                    if (temp != null) {
                        showLiveOnTip(temp)
                    }
                }
            }

            // A cancelled fade hides the view but does not drain the queue.
            override fun onAnimationCancel(animation: Animator?) {
                view.visibility = View.INVISIBLE
            }
        })
        animator.start()
    }

    /**
     * Shows an entrance banner only when the small track is empty. With a small-gift row up the
     * entrance is dropped; with an entrance banner up it is queued, sorted ascending by mountId,
     * level, then id, and past the cap the last one after sorting is removed. Example: mountId 2
     * sorts before 5, so poll serves the lower mount first.
     */
    internal fun showInRoomView(enterRoomModel: Message.EnterRoomModel) {
        smallTrackLayout?.run {
            if (childCount != 0) {
                if (isSmallTrackOccupied()) {
                    return
                }
                inRoomQueue.offer(enterRoomModel)
                inRoomQueue.sortWith(
                    compareBy<Message.EnterRoomModel>({ it.data.mountId }, { it.data.level }, { it.data.id })
                )
                if (inRoomQueue.size > maxInRoomQueue) {
                    inRoomQueue.pollLast()
                }
                return
            }
        }
        smallTrackLayout?.run {
            val target = inflateTrackView(this, R.string.view_poll_in_room, R.layout.layout_in_room_track)
            target.findViewById<TextView>(R.id.tvNickName).text = enterRoomModel.data.name

            // Five looping animators: the decoration rotates and two lights sweep and fade, the
            // second light starting 10 ms later; the set is cancelled when the view detaches or
            // slides out.
            val animRotate = ObjectAnimator.ofFloat(target.findViewById<ImageView>(R.id.imgDecoration), "rotation", 0f, 359f)
            configureLoopAnimator(animRotate)

            val animLight1TRX = ObjectAnimator.ofFloat(target.findViewById<ImageView>(R.id.iconLight), "translationX", 0f, 400f)
            configureLoopAnimator(animLight1TRX)

            val animLight2TRX = ObjectAnimator.ofFloat(target.findViewById<ImageView>(R.id.iconLightSuite), "translationX", 0f, 400f)
            animLight2TRX.startDelay = 10L
            configureLoopAnimator(animLight2TRX)

            val animLight1Alpha = ObjectAnimator.ofFloat(target.findViewById<ImageView>(R.id.iconLight), "alpha", 1f, 0.1f)
            configureLoopAnimator(animLight1Alpha)
            val animLight2Alpha = ObjectAnimator.ofFloat(target.findViewById<ImageView>(R.id.iconLightSuite), "alpha", 1f, 0.1f)
            configureLoopAnimator(animLight2Alpha)
            animLight2Alpha.startDelay = 10L

            val set = AnimatorSet()

            set.playTogether(animRotate, animLight1Alpha, animLight1TRX, animLight2Alpha, animLight2TRX)
            set.start()
            // Removing the banner from an attached window, as removeAllViews in clearAll or
            // updateMargins does, stops the endless loops.
            target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    set.cancel()
                }
            })


            ImageUtils.loadImage(target.findViewById<RoundImageView>(R.id.imgHeader), enterRoomModel.data.userPic, R.drawable.default_gift_icon)
            target.tag = enterRoomModel
            target.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    enterRoomModel.data?.run {
                        UserInfoDialogNew(v!!.context).showOperatePanel(ChatUserInfo().apply {
                            id = this@run.id
                            name = this@run.name
                            userType = this@run.userType
                            level = this@run.level
                            userPic = this@run.userPic
                            vipType = this@run.vipType
                        })
                    }
                }
            })

            if (target.parent == null) {
                this.addView(target, 0)
            }
            // Cancels any slide-out still queued for this view.
            this@GiftTrackManager.handler.removeMessages(msgTypeRunnable, target)
            animateSlideIn(target, object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // postDelayed has no token, so only clearAll's removeCallbacksAndMessages
                    // cancels it. After sliding out, the next queued entrance is shown.
                    this@GiftTrackManager.handler.postDelayed({
                        animateSlideOut(target, object : BaseAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator?) {
                                set.cancel()
                                smallTrackLayout?.removeView(target)
                                inRoomQueue.poll()?.let { showInRoomView(it) }
                            }
                        })
                    }, sendGiftDelay)
                }
            })
        }
    }

    /**
     * The animator repeats forever. The set is cancelled when the banner slides out.
     */
    private fun configureLoopAnimator(animator: ObjectAnimator) {
        // Each cycle lasts one second at a constant rate.
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Matches only when sender, receiver, gift id and batch count are all equal; a batch of 10 and
     * a batch of 5 from one sender get separate banners.
     */
    private fun findMatchingSendGiftView(model: Message.SendGiftModel): View? {
        if (sendGiftLayout!!.childCount == 0) {
            return null
        }
        for (index in 0 until sendGiftLayout!!.childCount) {
            val child = sendGiftLayout!!.getChildAt(index)
            if (child.tag != null && child.tag is Message.SendGiftModel) {
                val temp = child.tag as Message.SendGiftModel
                if (temp.data.to.id == model.data.to.id && temp.data.gift.id == model.data.gift.id && temp.data.from.id == model.data.from.id && temp.data.gift.count == model.data.gift.count) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Inflates a fresh view with attachToRoot false, so callers choose its position through
     * addView(view, 0).
     */
    private fun inflateTrackView(group: ViewGroup, poolKey: Int, layoutId: Int): View {
        ensureInflater()
        return inflater!!.inflate(layoutId, group, false)
    }

    /**
     * Clears both gift tracks and their queues, then anchors them around offset. Example, taking
     * the scaled values as 74 and 1 with offset 200: the small track's topMargin becomes 275 and
     * the banner track's bottomMargin screenHeight minus 274. Handler messages and pendingGiftMap
     * are not touched.
     */
    fun updateMargins(offset: Int) {
        smallTrackLayout?.removeAllViews()
        sendGiftLayout?.removeAllViews()

        inRoomQueue.clear()
        sendGiftQueue.clear()

        (smallTrackLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin =
            topBaseMargin + offset + trackGapMargin
        (sendGiftLayout?.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
            DisplayUtils.getScreenHeight() - topBaseMargin - offset
    }

    /**
     * Shows the sender's own small-priced gift. An entrance banner or an empty track is cleared
     * for a new row; an existing gift row is reused.
     */
    private fun showSmallGiftTrack(model: Message.SendGiftModel) {
        smallTrackLayout?.run {
            var target: View? = getChildAt(0)
            if (!isSmallTrackOccupied()) {
                this.removeAllViews()
                target = null
            }
            if (target == null) {
                val view = inflateTrackView(this, R.string.view_poll_small, R.layout.layout_small_gift_track)
                target = view
            }
            target?.run {
                this@GiftTrackManager.handler.removeMessages(msgTypeRunnable, target)
                target.findViewById<TextView>(R.id.tvSendForm).text = model.data.from.nickName
                val imageView = target.findViewById<ImageView>(R.id.imgGift)
                val url = GiftUtils.getGiftPicUrl((model.data?.gift?.id) ?: 0L)
                ImageUtils.loadImage(imageView, url, R.drawable.default_gift_icon)
                target.findViewById<TextView>(R.id.tvTo).text = model.data.to.nickName
                target.findViewById<TextView>(R.id.tvGiftName).text = model.data.gift.name + " "
                var incomeTemp = model.data.gift.count
                val preData = target.tag
                // Same receiver and gift adds to the running total, e.g. 5 then 3 shows x8. Any
                // other gift replaces the old row after broadcasting the old total.
                if (preData != null && preData is Message.SendGiftModel) {
                    val sameTarget = preData.data.to.id == model.data.to.id
                    if (sameTarget && preData.data.gift.id == model.data.gift.id && target.findViewById<TextView>(R.id.tvGiftNum).tag != null) {
                        incomeTemp += target.findViewById<TextView>(R.id.tvGiftNum).tag as Long
                    } else {
                        // The same view is re-added below with the new model, its total restarting
                        // at the new count, and slides in again.
                        if (target.findViewById<TextView>(R.id.tvGiftNum).tag != null) {
                            broadcastGiftTip(
                                preData,
                                target.findViewById<TextView>(R.id.tvGiftNum).tag as Long
                            )
                        }
                        if (target.parent != null) {
                            removeView(target)
                        }
                    }
                }
                target.tag = model
                // tvGiftNum's tag keeps the running total used by merges and by the slide-out
                // broadcast.
                target.findViewById<TextView>(R.id.tvGiftNum).tag = incomeTemp
                target.findViewById<TextView>(R.id.tvGiftNum).text = "x$incomeTemp"
                // Newly attached rows slide in and then schedule the slide-out; rows already shown
                // restart the timer and pulse when the total exceeds 1.
                if (target.parent == null) {
                    addView(target, 0)
                    animateSlideIn(target, object : BaseAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator?) {
                            scheduleSmallGiftRecycle(target!!, sendGiftDelay)
                        }
                    })
                } else {
                    scheduleSmallGiftRecycle(target, sendGiftDelay)
                    if (target.findViewById<TextView>(R.id.tvGiftNum).tag != null && target.findViewById<TextView>(
                            R.id.tvGiftNum
                        ).tag as Long > 1
                    ) {
                        pulseView(target.findViewById<TextView>(R.id.tvGiftNum))
                    }
                }
            }
        }
    }

    /**
     * True only when the first child carries a gift model; an entrance banner with its
     * EnterRoomModel tag, or an empty track, gives false.
     */
    private fun isSmallTrackOccupied(): Boolean {
        val childAt = (smallTrackLayout?.getChildAt(0))
        return childAt?.tag != null && childAt.tag is Message.SendGiftModel
    }

    /**
     * Moves the view in from -300 scaled units to 0 over one second; animateSlideOut runs the
     * reverse, and the listener hears the end.
     */
    private fun animateSlideIn(view: View, listener: BaseAnimatorListener) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            DisplayUtils.autoSizeFloat(-300f),
            DisplayUtils.autoSizeFloat(0f)
        )
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        animator.start()
    }

    internal fun animateSlideOut(view: View, listener: BaseAnimatorListener) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            DisplayUtils.autoSizeFloat(0f),
            DisplayUtils.autoSizeFloat(-300f)
        )
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        animator.start()
    }

    /**
     * Uses the same scheme as scheduleSendGiftRecycle for the small track: a stored runnable, the
     * view as token, then after the delay slide out, broadcast the total, remove the view and
     * clear its model and count tags. No queue is drained here.
     */
    internal fun scheduleSmallGiftRecycle(giftView: View, delay: Long) {
        val runnable = Runnable {
            handler.removeMessages(msgTypeRunnable, this)
            // Clears any other slide-out queued for this view before animating.
            handler.removeMessages(msgTypeRunnable, giftView)
            animateSlideOut(giftView, object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    giftView?.run {
                        if (giftView.tag != null && giftView.findViewById<TextView>(R.id.tvGiftNum).tag != null) {
                            broadcastGiftTip(giftView.tag as Message.SendGiftModel, giftView.findViewById<TextView>(R.id.tvGiftNum).tag as Long)
                        }
                    }
                    smallTrackLayout?.removeView(giftView)
                    smallTrackLayout?.setTag(R.string.view_poll_res_id, R.layout.layout_small_gift_track)
                    giftView.tag = null
                    giftView.findViewById<TextView>(R.id.tvGiftNum)?.tag = null
                }
            })
        }
        val msg = android.os.Message.obtain(handler, runnable)
        msg.what = msgTypeRunnable
        msg.obj = giftView
        giftView.setTag(R.string.posting_data, runnable)
        handler.sendMessageDelayed(msg, delay)
    }

    /**
     * Stops events without clearing views or messages; release does both.
     */
    fun unregister() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * True only for a non-null model for which AudienceUtils.getRelation, given its receiver and
     * the current star, returns 4.
     */
    private fun isTargetAudience(model: Message.SendGiftModel?): Boolean {
        if (model != null) {
            if (AudienceUtils.getRelation(model.data.to.id, LiveCommonData.getStarId(), null) == 4) {
                return true
            }
        }
        return false
    }

    /**
     * Built once from the small track's context.
     */
    private fun ensureInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(smallTrackLayout?.context)
        }
    }

    /**
     * Skips null models and gift id 0; a missing nickname or gift name becomes empty. The text
     * names the receiver and gift with x count and is published with the sender and picture URL.
     */
    private fun broadcastGiftTip(model: Message.SendGiftModel?, count: Long) {
        if (model == null) {
            return
        }
        val giftId = (model.data?.gift?.id ) ?: 0L
        if (giftId == 0L) return
        postGiftTip(
            " 赠送 ${model.data.to.nickName ?: ""} ${model.data.gift.name ?: ""} x$count",
            model.data.from,
            GiftUtils.getGiftPicUrl(giftId)
        )
    }

    /**
     * Only String tips are published; an empty picUrl leaves giftPicUrl unset.
     */
    private fun postGiftTip(tip: Any?, from: From, picUrl: String) {
        if (tip is String) {
            val tempString = Message.GiftTipString(tip)
            if (!TextUtils.isEmpty(picUrl)) {
                tempString.giftPicUrl = picUrl
            }
            tempString.from = from
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_MESSAGE, tempString)
        }
    }

    /**
     * Handler.dispatchMessage runs a message's Runnable callback itself and calls this only for
     * messages without one; then a view in obj has its stored posting_data Runnable run once,
     * after its other messages are removed. Always reports the message as handled.
     */
    override fun handleMessage(msg: android.os.Message): Boolean {
        if (msg.what == msgTypeRunnable) {
            if (msg.obj != null) {
                handler.removeMessages(msgTypeRunnable, msg.obj)
                if (msg.obj is View) {
                    val temp = (msg.obj as View).getTag(R.string.posting_data)
                    if (temp != null) {
                        (temp as Runnable).run()
                    }
                }
            }
        }
        return true
    }

    /**
     * 16:9 uses the narrow height, 4:3 the wide one, and any other or missing screen falls back to
     * narrow. Example: on 4:3 a SHOW moves the tracks by trackHeightWide.
     */
    private val trackOffset: Int
        private get() = LiveCommonData.getScreen()?.run {
            when (this) {
                Screen.SCREEN_16_9 -> {
                    return trackHeightNarrow
                }
                Screen.SCREEN_4_3 -> {
                    return trackHeightWide
                }
                else -> {}
            }
            trackHeightNarrow
        } ?: trackHeightNarrow

    /**
     * Picks a background by tens: 1 to 9 gives bg_5, 10 to 19 bg_10, and so on up to 40 to 49
     * bg_40; 50 and above gives bg_50, and 0 or less bg_5. Example: a total of 55 gives bg_50.
     */
    private fun pickGiftBackground(rlContent: View, count: Long): Int {
        when (count) {
            in 1..9 -> {
                return R.drawable.icon_gift_bg_5
            }
            in 10..19 -> {
                return R.drawable.icon_gift_bg_10
            }
            in 20..29 -> {
                return R.drawable.icon_gift_bg_20
            }
            in 30..39 -> {
                return R.drawable.icon_gift_bg_30
            }
            in 40..49 -> {
                return R.drawable.icon_gift_bg_40
            }
        }
        if (count > 39) {
            return R.drawable.icon_gift_bg_50
        }
        return R.drawable.icon_gift_bg_5
    }

    /**
     * A count above 1 marks a batch.
     */
    private fun isMultiGift(count: Long): Boolean {
        return count > 1
    }

}
