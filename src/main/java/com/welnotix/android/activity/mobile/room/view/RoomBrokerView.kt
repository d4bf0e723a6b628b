/*
 * Shows a recommendation entry in a live room that opens a list dialog when tapped. Room lifecycle
 * calls drive it: prepare subscribes to three room events, roomDataLoad hides the view and starts
 * a request, and show2 or release2 stop requests and events. A successful response with at least
 * one star fills the dialog and reveals the view. The events and the dialog's own show and dismiss
 * listeners hide it again, and because every request carries TAG, cancelling by tag stops a late
 * response from revealing a view that was just hidden.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.BrokerStarListResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV4Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.widget.dialog.RoomBrokerListDialog
import com.elvedor.android.R

class RoomBrokerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    /**
     * Tag put on every request here; cancelWithTag and unregister use it to drop pending
     * responses.
     */
    val TAG: String = javaClass.simpleName

    lateinit var dialog: RoomBrokerListDialog

    /**
     * True only while the dialog is up after hiding this view; any event that hides the view for
     * another reason clears it, so dismissing the dialog does not bring the view back.
     */
    private var restoreOnDismiss = false

    override fun onDataChanged(key: IssueKey?, data: Any?) {
        when (key) {
            // Clearing the flag and cancelling the request keep both the dialog's dismiss and a
            // late response from showing the view again.
            IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO -> {
                restoreOnDismiss = false
                RetrofitManager.cancelWithTag(TAG)
                this.visibility = View.GONE
            }
            IssueKey.ISSUE_NOTIFY_LIANMAI_STOP -> {
                // A stop event asks again; loadGuildRecommendation decides whether the view may
                // appear.
                loadGuildRecommendation()
            }
            IssueKey.ISSUE_AUDIO_USER_VISIBLE -> {
                // Only a Boolean true hides the view; false, null or any other type is ignored.
                if (data as? Boolean == true) {
                    restoreOnDismiss = false
                    RetrofitManager.cancelWithTag(TAG)
                    this.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // With a non-null parent, inflate attaches the layout to this view and returns this view,
        // so the click listener below covers the whole view.
        val root = LayoutInflater.from(context).inflate(R.layout.room_broker_view, this)
        dialog = RoomBrokerListDialog(context)
        // The dialog and this view are never visible together: showing the dialog hides the view,
        // and dismissing it shows the view again unless it was hidden meanwhile.
        dialog.setOnDismissListener {
            if (restoreOnDismiss) {
                this.visibility = View.VISIBLE
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc039b002")
        }
        dialog.setOnShowListener {
            restoreOnDismiss = true
            this.visibility = View.GONE
        }
        root.setOnClickListener {
            dialog.show()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc039b001")
        }
    }

    /**
     * Subscribes to exactly the three keys that onDataChanged handles.
     */
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_USER_VISIBLE, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        // Runs on every load whether or not isRefresh is set: hide, drop any pending response,
        // then request again.
        restoreOnDismiss = false
        this.visibility = View.GONE
        RetrofitManager.cancelWithTag(TAG)
        loadGuildRecommendation()
    }

    /**
     * Stops pending requests and event delivery; it cancels by tag, where release2 calls
     * unregister.
     */
    override fun show2() {
        RetrofitManager.cancelWithTag(TAG)
        DataChangeNotification.getInstance().removeObserver(this)
    }

    override fun release2() {
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().removeObserver(this)
    }

    private fun loadGuildRecommendation() {
        // No request is made while recording, in a private room or while the owner is streaming,
        // so after a load the view stays hidden in those cases.
        if (LiveCommonData.isRecording() || LiveCommonData.isPrivateRoom() || LiveCommonData.isOwnerStreaming()) return

        RetrofitManager.getApiService(APIConfig.getCryoliteApiV4Url(), ApiV4Service::class.java)
            .requestGuildRecomm(LiveCommonData.getCurrentUserId(), LiveCommonData.getRecentRoomIds())
            .setTag(TAG)
            .enqueue(object : NetCallBack<BaseResult>() {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The response is cast to the list result type; handleSuccess then treats null
                    // or a zero star count as nothing to show.
                    handleSuccess(result as BrokerStarListResult?)
                }

                @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
                fun handleSuccess(result: BrokerStarListResult?) {
                    if (result != null && result.star_num > 0) {
                        val tvBrokerName = findCachedView<TextView>(R.id.tvBrokerName)
                        tvBrokerName.text = "官方推荐"
                        dialog.bindData(result)
                        // The qualified this is needed because a bare this here is the callback
                        // object.
                        this@RoomBrokerView.visibility = View.VISIBLE

                        SensorsUtils.getInstance().trackScreenStart("Atc039")
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as BrokerStarListResult?)
                }

                // A failed request leaves the view as it is.
                fun handleFailure(result: BrokerStarListResult?) {
                }
            })
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks a child up once and keeps it in a map made on first use; a lookup that finds nothing
     * stores null, so it is tried again next time. The cast to T is unchecked, so a wrong type
     * fails at the caller.
     */
    fun <T : View?> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T
    }

    /**
     * Needed after children are replaced, or the map keeps returning the old views.
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

}
