/*
 * Shows a live countdown and a vote-bar comparison between one "pos" player and a list of "neg"
 * players, and fetches fresh data from the live API. A fetch or bindPkInfo stores the message,
 * starts a one-second countdown kept in the time label's tag, and schedules a refetch after ten
 * minutes. Both timers share mHandler, so clearing it stops the countdown and the refetch
 * together. Whenever the data is missing, the countdown hits zero or the room mode rules it out,
 * the view hides and posts true to the ISSUE_BROKER_STAR_LIST_BTN observers. Tracked requests must
 * be cancelled by the owner through cancelRequests.
 */
package com.welnotix.android.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.data.Message.MessageQunXiongPk
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.MathUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.layout_platform_pk.view.*

class PlatformPkView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    // Created with the constructing thread's looper; the countdown tick and the ten-minute refetch
    // both run through it.
    val mHandler = Handler()

    // Null until bindPkInfo; setExpanded dereferences it with !!, so it must be set before
    // expanding.
    private var currentPk: MessageQunXiongPk? = null

    // The countdown tick delay: 1000 ms, one second per step.
    val TIME_MINUTE = 1000L
    val TIME_MINUTE_10 = 10 * 60 * 1000L

    // Holds requests from requestPkData until their callback runs, so cancelRequests can cancel
    // any still in flight.
    var requestList: ArrayList<Request<out BaseResult>> = ArrayList()

    // The caller must clear earlier handler callbacks first, as requestPkData does, or the old
    // countdown keeps ticking alongside the new one.
    fun bindPkInfo(pkInfo: MessageQunXiongPk) {
        this.currentPk = pkInfo
        setPkTime(pkInfo.remaining)
        refreshPkView(true)
        mHandler.postDelayed({
            requestPkData()
        }, TIME_MINUTE_10)
    }

    init {
        // Inflation comes first because initListeners looks up views from this layout.
        inflater.inflate(R.layout.layout_platform_pk, this)
        initListeners()
    }

    private fun initListeners() {

        findViewById<LinearLayout>(R.id.Atc065b001).setOnClickListener {
            // A visible imgDowm arrow means the panel is collapsed, so this click expands it and
            // refetches; otherwise it collapses.
            val isExpanding = imgDowm.visibility == View.VISIBLE
            if (isExpanding) {
                requestPkData()
            }
            refreshPkView(isExpanding)
            try {
                val eventProperties = SensorsReportHelper().put("\$element_id", "Atc065b001")
                eventProperties.track2("custom_click")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A down press that reaches this view's own touch handling collapses the panel; returning
        // false leaves the event unconsumed.
        this.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                this.setExpanded(false)
            }
            return@setOnTouchListener false
        }
    }

    private fun refreshPkView(isExpanding: Boolean) {
        // Without both sides of the PK there is nothing to draw, so the view hides and tells
        // observers to show the star list button.
        if (currentPk == null || currentPk!!.neg == null || currentPk!!.pos == null) {
            this.visibility = View.GONE
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BROKER_STAR_LIST_BTN, true)
        } else {
            setExpanded(isExpanding)
            updateBarHeights()
        }
    }

    fun setPkTime(time: Long) {
        tvPkTime.text = TimeUtils.formatTotalSecond(time)
        tvPkTime.tag = time
        if (time != 0L) {
            // 指定1秒后执行Runnable
            mHandler.postDelayed({

                // The tag holds the remaining seconds, so each tick reads the last value and shows
                // one less: 3, then 2, 1, 0.
                val newTime = (tvPkTime.tag as Long) - 1
                setPkTime(newTime)
            }, TIME_MINUTE)
        } else {
            // At zero this also clears the pending ten-minute refetch.
            mHandler.removeCallbacksAndMessages(null)
            this.visibility = View.GONE
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BROKER_STAR_LIST_BTN, true)
        }
    }

    fun setExpanded(isExpanding: Boolean) {
        if (isExpanding) {
            imgDowm.visibility = View.GONE
            llPK.visibility = View.VISIBLE
            rlPK.visibility = View.VISIBLE
            // The first row always shows the pos player; neg players fill the following rows.
            val child = llPlatformPkItems.getChildAt(0)
            imgHeaderFrame.setBackgroundResource(R.drawable.bg_platform_header_guard)
            bindPlayerItem(child, false, currentPk!!.pos.pic, currentPk!!.pos.nick_name, currentPk!!.pos.score)
            bindRoomClick(child, currentPk!!.pos._id)
            for ((pos, pkPlayer) in currentPk!!.neg.withIndex()) {
                // The last child row is never filled. With 5 rows, neg entries 0 to 2 go to rows 1
                // to 3, and entry 3 stops the loop.
                if (pos + 1 == llPlatformPkItems.childCount - 1) {
                    break
                }
                val playerView = llPlatformPkItems.getChildAt(pos + 1)
                // Only the final filled row (row childCount-2) is marked last, which hides its
                // divider.
                bindPlayerItem(playerView, pos + 1 == llPlatformPkItems.childCount - 2, pkPlayer.pic, pkPlayer.nick_name, pkPlayer.score)
                bindRoomClick(playerView, pkPlayer._id)
            }
        } else {
            imgDowm.visibility = View.VISIBLE
            llPK.visibility = View.GONE
            rlPK.visibility = View.GONE
        }
    }

    fun bindPlayerItem(itemView: View, isLastItem: Boolean, url: String, name: String, score: Int) {
        ImageUtils.loadImage(itemView.findViewById<ImageView>(R.id.imgHeader), url, R.drawable.default_user_bg)
        itemView.findViewById<TextView>(R.id.tvName).text = name
        itemView.findViewById<TextView>(R.id.tvCount).text = score.toString()
        // The divider is only ever hidden, never made visible again for a reused row.
        if (isLastItem) {
            itemView.findViewById<View>(R.id.itemLine).visibility = View.GONE
        }
    }

    fun updateBarHeights() {
        if (currentPk == null) return
        val totalScore = currentPk!!.pos_score + currentPk!!.neg_score
        //强制重置高度
        if (llPKContent.height == 0) {
            val layoutParams = RelativeLayout.LayoutParams(DisplayUtils.autoSizeInt(8), ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            llPKContent.layoutParams = layoutParams
            llPKContent.measure(0, 0)
        }
        // Each bar gets a share of half the measured height. A 200 px measurement gives 100 as the
        // base, split between the guard and attack bars by pos_score and neg_score against their
        // sum.
        val contentHeight = llPKContent.measuredHeight / 2

        val jissouHeight = MathUtils.scaleByRatio(contentHeight, currentPk!!.pos_score, totalScore)
        val jissouParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, jissouHeight)
        vGuard.layoutParams = jissouParams

        val koukeHeight = MathUtils.scaleByRatio(contentHeight, currentPk!!.neg_score, totalScore)
        val koukeParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, koukeHeight)
        vAttack.layoutParams = koukeParams
    }


    /**
     * 从窗口移除时清除所有待执行的回调和消息
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending network requests are not cancelled here; that is left to cancelRequests.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun bindRoomClick(child: View, roomId: Long) {
        // Only RelativeLayout rows get a click handler; the room id is passed as both ids of the
        // room info.
        if (child is RelativeLayout) {
            child.setOnClickListener {
                val starInfo = StarRoomInfo(true, roomId, roomId, null, "", null, 0, 0, "", 0, 0, 0, 0, 0, null)
                ShowUtils.startRoomActivity(context, starInfo, BroadCastRoomActivity::class.java)
            }
        }
    }

    /**
     * 请求PK数据
     */
    fun requestPkData() {
        // In recording, default-avatar, playback or private-room mode, the timers stop and the
        // view hides without a request.
        if (LiveCommonData.isRecording() || LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode() || LiveCommonData.isPrivateRoomFlag()) {
            mHandler.removeCallbacksAndMessages(null)
            this.visibility = View.GONE
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BROKER_STAR_LIST_BTN, true)
            return
        }
        val request = LiveAPI.fetchQunXiongPk()
        requestList.add(request)
        request.execute(UserUtils.getAccessToken(), object : RequestCallback<MessageQunXiongPk> {
            override fun onRequestSuccess(data: MessageQunXiongPk?) {
                requestList.remove(request)
                if (null != data) {
                    // Old timers are cleared before rebinding, so only one countdown and one
                    // refetch stay scheduled.
                    mHandler.removeCallbacksAndMessages(null)
                    bindPkInfo(data)

                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BROKER_STAR_LIST_BTN, false)
                }
                // A message with zero remaining time still gets bound and sends false first, but
                // this branch then clears the new timers, hides the view and sends true.
                if (data != null && data.remaining > 0) {
                    this@PlatformPkView.visibility = View.VISIBLE
                } else {
                    mHandler.removeCallbacksAndMessages(null)
                    this@PlatformPkView.visibility = View.GONE
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BROKER_STAR_LIST_BTN, true)
                }
            }

            // A failure only untracks the request; no retry is scheduled.
            override fun onRequestFailure(data: MessageQunXiongPk?) {
                requestList.remove(request)

            }
        })
    }


    // Cancels each tracked request and empties the list, so later callbacks cannot act on this
    // view.
    fun cancelRequests() {
        for (request in requestList) {
            request.cancel()
        }
        requestList.clear()
    }

}
