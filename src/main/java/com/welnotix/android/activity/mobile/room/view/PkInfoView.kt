/*
 * Shows the state of a multi-host PK invitation inside a room view that stays hidden until a state
 * is known. Observed room events either hide it, start a match countdown or trigger a fetch of the
 * current invite info from the v5 API. The fetched status chooses between a hint, a queue message
 * and a countdown. prepare() must run before any event arrives, and show2() cancels the countdown
 * and unregisters the view. The countdown worker is the one piece of state that each display mode
 * cancels or replaces.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.elvedor.android.utils.visible
import com.elvedor.android.R
import kotlinx.android.synthetic.main.layout_pk_info_view.view.*

/**
 * Pk邀请视图((邀请主播）
 */
class PkInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {

    init {
        // Registers with the room router before inflating, so the router holds this view from
        // construction on.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.layout_pk_info_view,this,true)

        setOnClickListener {
            // A click only broadcasts a request for the PK info dialog; this view does not open
            // it.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_PK_INFO_DIALOG,"")
        }

        // Starts hidden; only a display method makes it visible again.
        visibility = View.GONE
    }

    val TAG = "PkInfoView"

    // Restores the button background that the countdown and queue modes clear with resource 0.
    fun showHint(msg:String="等待主播同意") {
        visible()
        tvHint.textSize = 14f
        tvHint.text = msg
        tvInfo.setBackgroundResource(R.drawable.bg_pk_invite_info_btn)
    }

    fun showMatchCountdown(seconds: Int) {
        visible()
        tvHint.textSize = 10f
        tvHint.text = "主播均同意\n即将进入多人PK房"
        tvInfo.setBackgroundResource(0)
        // With seconds 0 this text is shown, then cleared just below, and no worker is started.
        tvInfo.text = "匹配中（${seconds}）s"
        if(seconds==0) {
            cancelCountDown()
            tvInfo.text=""
            return
        }

        cancelCountDown()
        // For 10 seconds this runs 10000 ms with 1000 ms ticks; each tick shows whole seconds by
        // integer division, so 9400 ms shows 9.
        countDownWorker = object : CountDownWorker((seconds*1000).toLong(), 1L * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvInfo.text = "匹配中（${millisUntilFinished / 1000}）s"
            }

            override fun onFinish() {

            }
        }
        // The earlier cancelCountDown call means two workers never write to tvInfo at once.
        countDownWorker?.start()
    }

    fun showQueueStatus(lineCount: Int) {
        visible()
        tvHint.textSize = 10f
        tvHint.text = "主播均同意\nPK房已满需等待${lineCount}场"
        tvInfo.setBackgroundResource(0)
        // Stops any running countdown so a later tick cannot overwrite the queue text.
        cancelCountDown()
        tvInfo.text = "排队中..."
    }

    var countDownWorker: CountDownWorker? = null

    private fun getInviteInfo() {
        val apiService = RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
        // The request is tagged with TAG; a failure hides the view.
        apiService.getInviteInfo(LiveCommonData.getCurrentUserId())
        .setTag(TAG)
        .enqueue(object : NetCallBack<InviteInfo>() {
                     override fun onRequestSuccess(result: InviteInfo?) {
                         dispatchInviteInfo(result)
                     }

                     override fun onRequestFailure(result: InviteInfo?) {
                         visibility = View.GONE
                     }
                 })
    }

    private fun dispatchInviteInfo(pInfo: InviteInfo?) {
        // A null result changes nothing, so the previous display stays.
        pInfo?.let {
            if(CheckUtils.isCollectionEmpty(it.members)){
                visibility = View.GONE
                return
            }
            when (it.status) {
                    0 -> { //-- 主播邀请中
                        var flag = false
                        // If the current user's own entry has status 2, the view is hidden.
                        // Otherwise status 1 shows the agreed hint and keeps scanning, and status
                        // 2 shows the refused hint and stops. Members [1, 2] end on the refused
                        // hint, and [2, 1] stop at the refusal before the agreement is reached.
                        pInfo?.members?.let {
                            for (user in it) {
                               if(user.uid.toLong()==UserUtils.getUserId()) {
                                   if(user.status==2){
                                       visibility=View.GONE
                                       return
                                   }
                               }
                                when(user.status){
                                    1->{
                                        showHint("有主播同意")
                                        flag=true
                                    }
                                    2->{
                                        showHint("有主播拒绝")
                                        flag=true
                                        break
                                    }
                                }
                            }
                        }

                        // flag is set by an agreement or a refusal; otherwise the default waiting
                        // hint is shown.
                        if(!flag)
                          showHint()
                    }
                    1 -> { //-- 主播排队中
                        // line_count is shown as the number of rounds to wait.
                        showQueueStatus(it.line_count)
                    }
                    2 -> { //-- 主播匹配中
                        // match_remain_time is passed on as seconds.
                        showMatchCountdown(it.match_remain_time)
                    }
                    else -> {
                        visibility=View.GONE
                    }
                }
        }
    }

    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        issueKey?.let {
            when (it) {
                // These four events refetch invite info; the view updates only when the response
                // arrives.
                IssueKey.ISSUE_MULTI_PK_LINE_NOTIFY,
                IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY,
                IssueKey.ISSUE_LIVE_START,
                IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE -> getInviteInfo()
                IssueKey.ISSUE_MULTI_PK_INVITE_CANCEL -> visibility = View.GONE
                // A match event starts a fixed 10-second countdown without contacting the server.
                IssueKey.ISSUE_MULTI_PK_MATCH -> showMatchCountdown(10)
                else -> {
                }
            }
        }
    }

    private fun cancelCountDown() {
        // Cancels only a worker that reports it has started.
        if (countDownWorker != null && countDownWorker!!.isStart) {
            countDownWorker!!.cancel()
        }
    }

    override fun prepare() {
        // Seven keys are registered; the room-destroy key falls into the empty else branch of
        // onDataChanged.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_INVITE_CANCEL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_MATCH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_LINE_NOTIFY, this)

    }

    override fun show2() {
        cancelCountDown()
        // Removes this observer from every key in one call, so no later event can refetch or start
        // a countdown.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {

    }

    override fun release2() {

    }

}
