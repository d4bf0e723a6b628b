/*
 * Decides whether to offer a follow prompt for the current room's star, and shows it after a
 * delay. checkShowFollowPop maps the room option to a state code and checks the daily follow-id
 * cache. It then hands off to scheduleFollowPop, which posts a 30-second check on the shared
 * handler. If that check still finds the star unfollowed, requestFollowPop shows the popup
 * directly, or first fetches the star's archive and records the star in the daily cache.
 * dismissPopup closes any popup and clears the handler, which also cancels a scheduled check.
 */
package com.welnotix.android.activity.mobile.room

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.FollowedStarUtils

class FollowStarPopHelper(var rootView: View) {
    val tag = "FollowStarPopHelper"
    /**
     * State codes stored in followState; stateUnknown means the follow status must be looked up
     * through FollowedStarUtils.
     */
    private val stateUnknown = -1
    private val stateNotFollowed = 1
    private val stateOther = 2

    /**
     * Holds 0 and is compared by value in the when branches, so a followState of 0 reads as
     * already followed.
     */
    private var followedState = 0
    /**
     * Starts as stateUnknown and is recomputed by updateFollowState before each decision.
     */
    var followState = -1

    var popupWindow: PopupWindow? = null

    var handler: Handler = Handler()
    var dismissed = false

    private fun updateFollowState() {
        // Landscape rooms get 0 (followed) when FollowedStarUtils is enabled, else
        // stateNotFollowed; audio rooms get stateOther; any other room option gets stateUnknown.
        followState =
            if (LiveCommonData.getRoomOption() == LiveCommonData.landscapeRoomType) {
                if (FollowedStarUtils.getEnabled()) {
                    followedState
                } else {
                    stateNotFollowed
                }
            } else if (LiveCommonData.getRoomOption() == LiveCommonData.audioRoomMode) {
                stateOther
            } else {
                stateUnknown
            }
    }

    fun checkShowFollowPop() {
        updateFollowState()
        if (followState == stateUnknown) {
            // With a cached daily list, the prompt is scheduled only for a star not yet in it, and
            // the method returns either way; a null cache falls through to scheduling.
            Cache.getFollowIdsEveryDay()?.apply{
                if(!contains(LiveCommonData.getStarId())){
                    //关注弹框
                    scheduleFollowPop()
                }
                return
            }
        }else if(stateOther == followState) {
            //其他 不显示关注弹框
            return
        }
        //关注弹框
        scheduleFollowPop()
    }

    //检测是否显示关注弹框
    private fun scheduleFollowPop() {
        // Clears earlier delayed checks, so repeated calls leave at most one pending.
        handler.removeCallbacksAndMessages(null)
        var isFollowed = false
        when (followState) {
            stateUnknown -> {
                isFollowed = FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())
            }
            followedState -> {
                isFollowed = true
            }
            stateNotFollowed -> {
                isFollowed = false
            }
        }
        LogUtils.debug(tag,"主播关注状态 $isFollowed")
        // No prompt in private rooms or when the viewer is the star.
        if (!isFollowed && !LiveCommonData.isPrivateRoom() && UserUtils.getUserId() != LiveCommonData.getStarId()) {
            handler.postDelayed(
                {
                    // State is read again after the 30 000 ms delay, because follow status may
                    // have changed while waiting.
                    updateFollowState()
                    when (followState) {
                        stateUnknown -> {
                            isFollowed = FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())
                        }
                        followedState -> {
                            isFollowed = true
                        }
                        stateNotFollowed -> {
                            isFollowed = false
                        }
                    }
                    LogUtils.debug(tag,"请求数据开始弹框 主播关注状态 $isFollowed")
                    if (!isFollowed) {
                        requestFollowPop()
                    }
                },
                (1000 * 30).toLong()
            )
        }
    }

    //请求用户信息 计算是否需要显示 关注弹框
    private fun requestFollowPop() {
        if (dismissed){
            return
        }
        // Known states skip the network call and show the popup with null data, which
        // FollowStarPopup renders with its collect wording.
        if (followState != stateUnknown) {
            showFollowPop(null)
            return
        }
        UserSystemAPI.getUserArchive(LiveCommonData.getStarId()).enqueue(object : RequestCallback<UserArchiveResult> {
            override fun onRequestFailure(result: UserArchiveResult?) {
                LogUtils.debug(tag,"关注弹框弹出失败")
            }

            override fun onRequestSuccess(userArchiveResult: UserArchiveResult) {
                // Runs before the id check, so an earlier popup is closed and pending callbacks
                // are cancelled even when the response is for another star.
                dismissPopup()
                userArchiveResult.data?.apply {
                    if (id != LiveCommonData.getStarId()) {
                        return
                    }
                    // Adding the star to the daily cache stops checkShowFollowPop from scheduling
                    // it again while that list stays cached.
                    val followList = Cache.getFollowIdsEveryDay()
                    if (followList != null) {
                        followList.add(LiveCommonData.getStarId())
                        Cache.setFollowIdsEveryDay(followList)
                    }
                    LogUtils.debug(tag,"弹出关注弹框")
                    showFollowPop(userArchiveResult.data)
                }
            }
        })
    }

    private fun showFollowPop(data:UserArchiveResult.Data?) {
        createPopup(data)
        try {
            // Anchored to the bottom of rootView with a size-adjusted -8 offset; any exception is
            // printed and swallowed.
            popupWindow?.showAtLocation(rootView, Gravity.BOTTOM, 0, DisplayUtils.autoSizeFloat(-8f).toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissPopup() {
        popupWindow?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        // Dropping the reference and clearing handler callbacks also cancels a pending 30-second
        // check.
        popupWindow = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun createPopup(data:UserArchiveResult.Data?) {
        this.popupWindow = FollowStarPopup(this,data,rootView.context)
        SensorsUtils.getInstance().trackScreenStart("Atc078")
    }
}
