/*
 * A bottom "more" panel for a star's live room. It inflates a layout of option rows, hides itself
 * on any click, and turns each row click into a tracking event, a broadcast through
 * DataChangeNotification that other room components handle, or both. Building the view attaches
 * listeners to the rows and sets up an optional task entry that opens an H5 popup. It also
 * registers for the room-destroy key and starts a request that decides whether sharing is allowed.
 * canShare is written by that request's callback and read when share is tapped, and the
 * room-destroy notification cancels the request and unregisters the view.
 */
package com.welnotix.android.activity.mobile.room.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.ACT_2339Flint
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.dialog.RoomStarAudioListDialog
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R
import com.elvedor.android.wxapi.ShareInfoResult
import com.elvedor.android.wxapi.dialog.ShareSelectDialog
import kotlinx.android.synthetic.main.layout_star_more.view.*

class StarRoomBoottomMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {
    // Starts false and is only ever set to true, by the roomStar success callback, so a share tap
    // before the response arrives or after a failure takes the toast path in showSelectDialog.
    private var canShare = false
    fun getTAG(): String {
        return TAG
    }

    // Declared above the init block, so it is already assigned when init calls getCanShare and
    // tags the request with it.
    private val TAG = "StarRoomBoottomMoreView"
    // Holds the latest audio list dialog; each Lianmai tap inside BroadCastRoomActivity replaces
    // it with a new instance.
    var mRoomStarAudioListDialog: RoomStarAudioListDialog? = null
    // The task row is shown only when the properties flag enables it; otherwise it is set to GONE
    // and gets no click listener.
    private fun initTaskView(context: Context) {
        if (!PropertiesUtils.isStarTaskEntryEnabled()) {
            llTask.visibility = View.GONE
            return
        }
        llTask.visibility = View.VISIBLE
        llTask.setOnClickListener {
            // Hiding the panel here goes through the overridden setVisibility, so the GONE
            // tracking event fires before the popup's own tracking calls.
            this@StarRoomBoottomMoreView.visibility = View.GONE
            val flint: ACT_2339Flint = PropertiesUtils.getAct2339Config()
            val h5TaskUrl = flint.star_tasks
            val starTaskPopupWindow = H5JsActivityComWindow(context, h5TaskUrl)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b026")
            starTaskPopupWindow.resetBackground()
            starTaskPopupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
            starTaskPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            starTaskPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The popup is shown only if the current activity is not finishing, but the tracking
            // calls before and after this check run either way.
            val activity: Activity = ActivityManager.instance().currentActivity
            if (!activity.isFinishing) {
                starTaskPopupWindow.showAtLocation(this@StarRoomBoottomMoreView, Gravity.BOTTOM, 0, 0)
                starTaskPopupWindow.doNothing()
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b003")
        }
    }

    // Every change to GONE records the same tracking event, whether it comes from a row click, the
    // background click or the task row; other visibility values just pass through.
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b006")
        }
    }

    override fun onClick(v: View?) {
        // Hiding happens before the id check, so a tap on any child, even one with no matching
        // branch, closes the panel.
        visibility = View.GONE
        v?.run {
            when (v.id) {
                R.id.llBeautify -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b001")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW)
                }
                R.id.llClose -> DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM)
                R.id.llReversal -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b004")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SWITCH_CAMERA)
                }
                R.id.llLianmai -> {
                    // The dialog needs a fragment manager, so it opens only when the view's
                    // context resolves to BroadCastRoomActivity; in any other case the tap only
                    // hides the panel.
                    val activity2 = this@StarRoomBoottomMoreView.context
                    val activity = ActivityManager.getActivity(activity2)
                    if (activity != null && activity is BroadCastRoomActivity) {
                        mRoomStarAudioListDialog = RoomStarAudioListDialog(this@StarRoomBoottomMoreView.context)
                        mRoomStarAudioListDialog!!.show(activity.supportFragmentManager, "RoomStarAudioListDialog")
                    }
                }
                R.id.llProps -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b002")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_ANIMOJI_CONTROL_VIEW)
                }
                R.id.llEfficacy -> DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_EFFICACY_CONTROL_VIEW)
                R.id.llMirror -> {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ENABLE_VIDEO_MIRROR_MODE)
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b005")
                }
                R.id.llShare -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc094b007")
                    showSelectDialog()
                }
            }
        }
    }

    // The dialog opens only inside the image path callback, after the lookup returns. An empty
    // path leaves imagePath unset but still shows the dialog, and the current user id is stored
    // under the share record key before each showing.
    private fun showSelectDialog() {
        if (!canShare) {
            PromptUtils.showToast("主播入驻信息正在审核中，请稍后再试，如有问题请咨询星河客服")
            return
        }
        val result = ShareInfoResult()
        result.coverUrl = LiveCommonData.getDefaultAppPicUrl()
        result.subtitle = LiveCommonData.getDefaultAppPicUrl()
        result.userId = LiveCommonData.getCurrentUserId()
        result.starName = LiveCommonData.getAnchorName()
        result.starId = LiveCommonData.getStarId()
        result.shareType = 0
        ImageUtils.fetchImagePath(context, LiveCommonData.getDefaultAppPicUrl(), object : ImageUtils.ImagePathCallback {
            override fun setImagePath(str: String?) {
                if (!TextUtils.isEmpty(str)) {
                    result.imagePath = str
                }
                Preferences.getEditor().putLong("star_room_id_share_record", LiveCommonData.getCurrentUserId()).apply()
                ShareSelectDialog(ActivityManager.instance().topActivity, result, 0).show()
            }
        })
    }

    // Only ISSUE_ROOM_ONDESTORY is handled, matching the single key registered in init. It cancels
    // any pending roomStar request by TAG and detaches this view so later notifications no longer
    // reach it.
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        key?.run {
            when (key) {
                IssueKey.ISSUE_ROOM_ONDESTORY -> {
                    RetrofitManager.cancelWithTag(TAG)
                    DataChangeNotification.getInstance().unregisterObserver(this@StarRoomBoottomMoreView)
                }
                else -> {}
            }
        }
    }

    // Asks the server whether this star may be shared; sharing stays blocked until it says so.
    private fun getCanShare() {
        // The request is tagged with TAG so onDataChanged can cancel it and is set to retry(3). On
        // success a null result changes nothing and a true isCanShareStar enables sharing, while
        // the failure handler leaves canShare false.
        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java).roomStar(LiveCommonData.getStarId()).setTag(TAG).retry(3).enqueue(object : NetCallBack<BaseResult>() {
            override fun onRequestSuccess(result: BaseResult) {
                handleCanShare(result as RoomStarResult?)
            }

            override fun onRequestFailure(result: BaseResult) {
                handleFailure(result as RoomStarResult?)
            }

            fun handleCanShare(result: RoomStarResult?) {
                if (result != null) {
                    val data: RoomStarResult.Data = result.data
                    if (data.user.isCanShareStar) {
                        canShare = true
                    }
                }
            }

            fun handleFailure(result: RoomStarResult?) {
            }
        })
    }

    // Runs after the property initializers declared above it, so TAG and canShare are already set.
    // Listeners go on each direct child of llContent and llContent2, so a row does more than hide
    // the panel only if its id matches a branch in onClick.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_star_more, this, true)
        for (i in 0 until llContent.childCount) {
            llContent.getChildAt(i).setOnClickListener(this)
        }
        for (i in 0 until llContent2.childCount) {
            llContent2.getChildAt(i).setOnClickListener(this)
        }
        // A tap on the panel itself, outside any row, only hides it.
        setOnClickListener { visibility = View.GONE }
        initTaskView(context)
        // Registration happens before the request is started, so a room-destroy notification
        // arriving at any later point can cancel that request.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        getCanShare()
    }
}
