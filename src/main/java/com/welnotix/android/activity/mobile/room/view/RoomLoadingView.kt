/*
 * A room loading overlay with a spinning icon, a message and an optional refresh button, driven by
 * room events from the shared DataChangeNotification bus. The view registers with RoomRouter when
 * it is built, subscribes to its event keys in prepare(), and stops all subscriptions in show2().
 * Room-mode events pick whether to show or hide it. Close events set a latch that blocks
 * showLoading until roomDataLoad clears it.
 */
package com.welnotix.android.activity.mobile.room.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.IssueKey.*
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.shenHaoRoomMode
import com.welnotix.android.framework.modules.live.soloInteractMode
import com.welnotix.android.framework.modules.live.interactRoomMode
import com.welnotix.android.framework.modules.live.pkRoomMode
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.elvedor.android.R

import kotlinx.android.synthetic.main.room_loading_view.view.*

import kotlin.jvm.JvmOverloads

class RoomLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    /**
     * Starts true so the first hideLoading really hides the view even if showLoading was never
     * called; hideLoading only acts while this is true.
     */
    var isShowing: Boolean = true
    /**
     * Latch set by close events; while true, showLoading returns at once. Only roomDataLoad resets
     * it.
     */
    var isClose: Boolean = false

    init {
        // Registers with the router for the current room option before the layout is inflated.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_loading_view, this, true)
        // Refresh tap: records the click, broadcasts ISSUE_ROOM_REFRESH to observers, then hides
        // the overlay straight away.
        tvRefresh.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc114b001")
            DataChangeNotification.getInstance().notifyDataChanged(ISSUE_ROOM_REFRESH)
            hideLoading()
        }
    }

    /**
     * The default call shows the buffering text with the refresh button; callers can pass a
     * different text and drop the button.
     */
    fun showLoading(loadingText: String = "正在缓冲中...", showRefresh: Boolean = true) {
        if (isClose) {
            return
        }
        isShowing = true
        setVisibleWithTag()
        if (showRefresh) {
            tvRefresh.setVisibleWithTag()
        } else {
            tvRefresh.visibility = View.GONE
        }
        tvLoading.text = loadingText
        // Cancelling first stops a rotation already running; the cancel callback resets rotation
        // to 0, so the new run starts from 0.
        ivLoading?.animate()?.cancel()
        // 1000 turns (360,000 degrees) over 1,000,000 ms with a linear interpolator gives one full
        // turn per second for about 16.7 minutes.
        ivLoading?.animate()?.rotation(1000 * 360.toFloat())
            ?.setDuration(1000 * 1000)?.setListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator?) {
                }

                // Put the icon back at 0 degrees when the run ends or is cancelled, so the next
                // run starts level.
                override fun onAnimationEnd(p0: Animator?) {
                    ivLoading?.rotation = 0f
                }

                override fun onAnimationCancel(p0: Animator?) {
                    ivLoading?.rotation = 0f
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }

            })
            ?.setInterpolator(LinearInterpolator())?.start()
    }

    /**
     * Guarded by isShowing, so repeated calls do nothing, and the animation is cancelled only on a
     * real hide.
     */
    fun hideLoading() {
        if (isShowing) {
            isShowing = false
            visibility = View.GONE
            ivLoading?.animate()?.cancel()
        }
    }

    /**
     * Only the keys registered in prepare() arrive here; keys and mode values not matched below
     * are ignored.
     */
    override fun onDataChanged(key: IssueKey?, data: Any?) {
        when (key) {
            ISSUE_ROOM_REFRESH_LOADING -> {
                when (data) {
                    // Solo interact mode shows a plain loading text with no refresh button.
                    soloInteractMode -> showLoading("加载中...", false)
                    shenHaoRoomMode -> hideLoading()
                    interactRoomMode -> {
                        // Interact room mode records the screen start, then shows the default
                        // buffering state.
                        SensorsUtils.getInstance().trackScreenStart("Atc114")
                        showLoading()
                    }
                    pkRoomMode -> hideLoading()
                    else -> {
                    }
                }
            }
            // Either close event latches isClose, so later loading events cannot show the overlay
            // again for this room.
            ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW,
            MESSAGE_PARSE_CLOSE_ROOM_LIVE,
            -> {
                isClose = true
                hideLoading()
            }
            else -> {
            }
        }
    }

    /**
     * Subscribes to four keys on the shared bus; this must run again after show2() for events to
     * reach the view.
     */
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(ISSUE_ROOM_REFRESH_LOADING, this)
        DataChangeNotification.getInstance().registerObserver(
            ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW,
            this
        )
        DataChangeNotification.getInstance().registerObserver(MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
    }

    /**
     * A new room load clears the close latch and hides any overlay that is showing.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        isClose = false
        hideLoading()
    }

    /**
     * Hides the overlay and drops every subscription of this view at once.
     */
    override fun show2() {
        hideLoading()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun release2() {
    }
}
