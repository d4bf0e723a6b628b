/*
 * Drives a draggable floating panel that lets a viewer in an audio room request, cancel, mute or
 * end a voice link with the host, and lists the users already linked. Server state arrives through
 * fetchMicRequests, which asks the LianMaiV3Manager for the request list, turns it into
 * lianmai_status and rebuilds the FloatWindowAdapter items. Room events and manager callbacks
 * re-fetch that list before they act. The manager exists only after prepare(), so most of this
 * code does nothing until then. Each request tagged with TAG can be cancelled as a group on room
 * changes and release.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.FavCallBack
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.LianmaiV3UserInfo
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.USER_INVITE
import com.welnotix.android.framework.utils.report.USER_LIANMAI_V3
import com.welnotix.android.framework.utils.report.USER_REFUSE
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiActionSheet
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LianMaiV3Manager
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.cancelAction
import com.welnotix.android.utils.codeFour
import com.welnotix.android.utils.codeOne
import com.welnotix.android.utils.codeThree
import com.welnotix.android.utils.codeTwo
import com.welnotix.android.utils.heartType
import com.welnotix.android.utils.inviteAction
import com.welnotix.android.utils.requestBrokeWheat
import com.welnotix.android.utils.requestMicMute
import com.welnotix.android.utils.starType
import com.welnotix.android.utils.userType
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.dialog.StarInfoDialog
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.welnotix.android.widget.window.FloatWindowLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import com.elvedor.android.R

/**
 * Acts as room controller, data-change observer, network listener and listener for the manager's
 * room and user events. All of these feed the same lianmai_status and adapter.
 */
class RoomAudioListFloatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver,
    NetConnectStatusManager.OnNetListener, LianMaiV3Manager.OnRoomActionListener,
    LianMaiV3Manager.OnUserActionListener {

    /**
     * floatWindowOpenStatus holds one of these two values; updateMicView reads it to decide
     * whether the collapsed mic badge may show.
     */
    val FLOAT_OPEN = 0
    val FLOAT_CLOSE = 1
    /**
     * Adapter orientation values: the back arrow is rotated 0 degrees for ORITATION_LEFT and 180
     * degrees for anything else.
     */
    val ORITATION_LEFT = 0
    val ORITATION_RIGHT = 1

    /**
     * Tag set on every request started here, so that RetrofitManager.cancelWithTag(TAG) in
     * roomDataLoad and on room scroll stops them together.
     */
    val TAG: String = "RoomAudioListFloatLayout"
    /**
     * Action string passed with the follow command in showFollowDlg; onDataChanged compares the
     * FavCallBack action against it so only follows started from that dialog re-send the mic
     * invite.
     */
    val MIC_REQUEST_FOLLOW: String = "mic_request_follow"

    /**
     * Created in prepare(); every later manager call goes through ?. so it is skipped while this
     * is null.
     */
    var mLianmaiV3Manager: LianMaiV3Manager? = null
    /**
     * Link status shared by the sheets, the adapter and the network recheck. Only the codeOne to
     * codeFour values are ever assigned here, starting from codeThree.
     */
    var lianmai_status = codeThree
    var mCurrentRoomId: Long = 0L
    //记录当前状态CLOSE/隐藏
    var floatWindowOpenStatus = FLOAT_CLOSE

    /**
     * Kept as a field so the slide listener can flip reverseLayout when the panel docks on the
     * right edge.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var adapter: FloatWindowAdapter

    /**
     * Registers with RoomRouter before inflating, then wires the slide listener, the collapsed
     * icon and the horizontal list. The slide listener reads adapter and mLinearLayoutManager,
     * which are assigned at the end of this block; that works only because a slide can't happen
     * while the constructor is still running.
     */
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_audio_list_float, this, true)
        findViewById<FloatWindowLayout>(R.id.mFloatWindowLayout).setSlideListener(object :
            FloatWindowLayout.OnSlideListener {
            // position is compared against the container width minus the content width, so it is
            // treated as the content's left offset inside mFloatWindowLayout.
            override fun onPositionChanged(
                position: Int,
                state: Int,
                horizontal: Int,
                vertical: Int
            ) {
                // Three cases: at or past the left edge, at or past the right edge, or in between.
                // Example: container 1080 wide and content 300 wide means position 780 or more
                // docks right, while 500 gets the circle background and keeps the previous
                // orientation and layout direction.
                if (position <= 0) {
                    //方向左
                    findViewById<ConstraintLayout>(R.id.floatWindowContent).setBackgroundResource(R.drawable.bg_audio_float_rect_left)
                    adapter.orientation = ORITATION_LEFT
                    // Normal order puts item 0, the back button, at the left end, next to the left
                    // edge.
                    mLinearLayoutManager.setReverseLayout(false)
                } else {
                    //方向右
                    if (position >= findViewById<FloatWindowLayout>(R.id.mFloatWindowLayout).width - findViewById<ConstraintLayout>(
                            R.id.floatWindowContent
                        ).width
                    ) {
                        findViewById<ConstraintLayout>(R.id.floatWindowContent).setBackgroundResource(
                            R.drawable.bg_audio_float_rect_right
                        )
                        adapter.orientation = ORITATION_RIGHT
                        // Reverse layout puts item 0 at the far end, so the back button stays next
                        // to the right edge and the mic button ends up on the inner side.
                        mLinearLayoutManager.setReverseLayout(true)
                    } else {
                        //中间
                        findViewById<ConstraintLayout>(R.id.floatWindowContent).setBackgroundResource(
                            R.drawable.bg_audio_float_circle
                        )
                    }
                }
            }

            override fun onStateChanged(state: Int) {
            }

            override fun onSlideEdge(toLeft: Boolean) {
            }
        })
        // Tapping the collapsed icon expands the panel into the list; the back button item
        // collapses it again.
        findViewById<ImageView>(R.id.ivIcon).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc115b001")
            setFloatContentStatus(true)
        }

        // Horizontal, not reversed, matching the initial ORITATION_LEFT of the adapter.
        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(mLinearLayoutManager)
        adapter = FloatWindowAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
    }

    //数据类
    inner class MicButtonBean {
        /**
         * A single instance lives in the adapter, so this status survives refreshItems and decides
         * whether the button is re-added.
         */
        var status: Int = codeThree
    }

    //数据类
    inner class BackButtonBean

    /**
     * Swaps the icon and the list, then re-evaluates the mic badge, which is only allowed while
     * collapsed.
     */
    fun setFloatContentStatus(open: Boolean) {
        if (open) {
            this.floatWindowOpenStatus = FLOAT_OPEN
            findViewById<ImageView>(R.id.ivIcon).setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
        } else {
            this.floatWindowOpenStatus = FLOAT_CLOSE
            findViewById<ImageView>(R.id.ivIcon).setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
        }
        updateMicView()
    }

    /**
     * Reached from the mic button click and from ISSUE_AUDIO_MIC_PERMISSION_SUCCESS. On a grant, a
     * user without a bound phone gets the bind dialog instead of an invite.
     */
    private fun requestAudioPermission() {
        PermissionUtils.requestPermissionsWithCallback(
            context, PermissionUtils.MIC_STORAGE_PERMISSIONS, 1003,
            object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onGranted() {
                    if (!UserUtils.isMobileBound()) {
                        // 去绑定手机
                        showBindPhoneDlg()
                    } else {
                        sendMicInvite(true)
                    }
                }
            })
    }

    /**
     * Private rooms hide the panel at once and skip the fetch. Otherwise the list fetch decides
     * visibility: on success fetchMicRequests sets it from isAllow and the connected list, and on
     * failure the panel is shown.
     */
    private fun refreshFloatState() {
        if (LiveCommonData.isPrivateRoom()) {
            //私密房，不显示
            setVisibility(View.GONE)
            return
        }
        fetchMicRequests(object : RequestCallback<MicRequestResult> {
            override fun onRequestSuccess(result: MicRequestResult?) {
            }

            override fun onRequestFailure(result: MicRequestResult?) {
                setVisibility(View.VISIBLE)
            }
        })
        SensorsUtils.getInstance().trackScreenStart("Atc115")
    }

    /**
     * Returns early when the activity is gone, so no dialog is attached to a dead window.
     */
    private fun showBindPhoneDlg() {
        if (!CheckUtils.isActivityAlive(getContext())) {
            return
        }
        val dialog = UiAlertDialog(getContext())
        dialog.setMessage("应国家法律要求，申请连麦前需绑定手机号")
        dialog.setNegativeButton("取消") { _, _ ->
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc121b002")
        }
        // Dismisses the alert first, then opens the phone-binding dialog in BIND_MOBILE mode with
        // link-specific hint texts.
        dialog.setPositiveButton("去绑定") { dialogInterface, i ->
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc121b001")
            dialogInterface?.dismiss()

            val mobileDialog = VerifyMobileDialog(getContext())
            mobileDialog.setType(SmsCodeType.BIND_MOBILE)
            val hintText = resources.getString(R.string.bind_hint_lianmai)
            mobileDialog.setBindHintText(hintText)
            val mVerifyHintText = resources.getString(R.string.verify_hint_lianmai)
            mobileDialog.setVerifyHintText(mVerifyHintText)
            mobileDialog.show()
        }
        dialog.show()
        SensorsUtils.getInstance().trackScreenStart("Atc121")
    }

    /**
     * Shown when an invite fails with code 4800. Confirming sends a follow command tagged with
     * MIC_REQUEST_FOLLOW, and the ADD_FOLLOWING_SUCCESS branch of onDataChanged then re-sends the
     * invite.
     */
    private fun showFollowDlg() {
        val dialog = UiAlertDialog(getContext())
        dialog.setMessage("主播设置了关注主播才能和主播连麦")
        dialog.setNegativeButton("取消")
        dialog.setPositiveButton("关注并申请") { dialogInterface, i ->
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc120b001")
            dialogInterface?.dismiss()
            // The last argument is the callback action that returns inside FavCallBack and links
            // this follow to the pending mic request.
            CommandCenter.getInstance().sendCommand(
                Command(
                    CommandID.ADD_FAV_STAR_WITHCALLBACK,
                    getContext(),
                    LiveCommonData.getStarId(),
                    LiveCommonData.getAnchorName(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getApiType(),
                    LiveCommonData.getStarFollowsCount(),
                    LiveCommonData.getIsVisible(),
                    Finance(),
                    MIC_REQUEST_FOLLOW
                )
            )
        }
        dialog.setNegativeButton("取消") { _, _ ->
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc120b002")
        }
        dialog.show()
        SensorsUtils.getInstance().trackScreenStart("Atc120")
    }

    /**
     * Opened by tapping the waiting indicator of the mic button. The single item cancels the
     * request.
     */
    private fun showCancelRequestSheet() {
        UiActionSheet.Builder(this.getContext())
            .setCancelText("取消")
            .setCancelable(true)
            .setMessages(arrayOf("取消申请"))
            .setClickListener(object : UiActionSheet.ActionSheetClickListener {
                override fun onSheetItemClick(sheet: UiActionSheet?, which: Int) {
                    when (which) {
                        0 -> {
                            // The cancel call is sent only while the status is still codeOne, so a
                            // request that changed state while the sheet was open is not cancelled
                            // twice.
                            if (lianmai_status == codeOne) {
                                sendMicInvite(false)
                            }
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc116b001")
                        }
                    }
                }

                override fun onSheetClick(sheet: UiActionSheet?) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc116b002")
                }
            }).show3()
        SensorsUtils.getInstance().trackScreenStart("Atc116")
    }

    /**
     * Sheet for the viewer's own linked entry. Item 0 asks to disconnect and item 1 toggles the
     * microphone. The label of item 1 follows info.mic_mute, with 1 showing the unmute wording.
     */
    private fun showMicUserSheet(info: LianmaiV3UserInfo) {
        var sheets = arrayOf("断开连接", "关闭麦克风")
        if (info.mic_mute == 1) {
            sheets = arrayOf("断开连接", "打开麦克风")
        }
        UiActionSheet.Builder(this.getContext())
            .setCancelText("取消")
            .setCancelable(true)
            .setMessages(sheets)
            .setClickListener(object : UiActionSheet.ActionSheetClickListener {
                override fun onSheetItemClick(sheet: UiActionSheet?, which: Int) {
                    when (which) {
                        0 -> {
                            // Both actions are ignored unless the status is codeTwo, the value set
                            // when the viewer appears in the connected list.
                            if (lianmai_status != codeTwo) {
                                return
                            }
                            showBrokeMicDlg()
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc117b001")
                        }

                        1 -> {
                            if (lianmai_status != codeTwo) {
                                return
                            }
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc117b002")
                            // Passes true when the entry is currently muted; the request is
                            // tagged, so it is cancelled with the rest on room change.
                            requestMicMute(info.mic_mute == 1)?.setTag(TAG)?.retry(3)
                                ?.enqueue(object : RequestCallback<BaseResult?> {
                                    override fun onRequestSuccess(result: BaseResult?) {
                                        fetchMicRequests(null)
                                        // After the server accepts, the list is re-fetched and the
                                        // local microphone is enabled when it was muted (mic_mute
                                        // == 1 gives enableMic(true)) and disabled otherwise.
                                        ZegoApiManager.getInstance().liveRoom.enableMic(info.mic_mute == 1)
                                    }

                                    override fun onRequestFailure(result: BaseResult?) {
                                    }
                                })
                        }

                    }
                }

                override fun onSheetClick(sheet: UiActionSheet?) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc117b003")
                }
            }).show3()
        SensorsUtils.getInstance().trackScreenStart("Atc117")
    }

    /**
     * Confirmation step before disconnectMic, so one tap on the sheet can't end a live link.
     */
    private fun showBrokeMicDlg() {
        val dialog = UiAlertDialog(getContext())
        dialog.setMessage("正在和主播连麦，真的要挂断吗?")
        dialog.setPositiveButton("断开") { dialogInterface, i ->
            dialogInterface?.dismiss()
            disconnectMic(null)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc119b001")
        }
        dialog.setNegativeButton("取消") { _, _ ->
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc119b002")
        }
        dialog.show()
        SensorsUtils.getInstance().trackScreenStart("Atc119")
    }

    /**
     * Asks the server to end the link and, only on success, stops the manager's link and
     * publishing before passing the result on. On failure local streaming is left running and only
     * the callback hears of it.
     */
    private fun disconnectMic(callback: RequestCallback<BaseResult?>?) {
        // Not tagged with TAG, so cancelWithTag does not stop this request.
        requestBrokeWheat(false, LiveCommonData.getCurrentUserId(), UserUtils.getUserId())?.retry(3)
            ?.enqueue(object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    mLianmaiV3Manager?.stopLianmai()
                    mLianmaiV3Manager?.stopPublishing3()
                    callback?.onRequestSuccess(result)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                }
            })
    }

    /**
     * Sends either the invite or the cancel action for the current room's user id. With no access
     * token nothing is sent and the status stays as it was.
     */
    private fun sendMicInvite(invite: Boolean) {
        val token = UserUtils.getAccessToken()
        if (token != null) {
            var action = if (invite) {
                inviteAction
            } else {
                cancelAction
            }
            // The action chosen above is the only difference between the invite and the cancel
            // request.
            RetrofitManager.getApiService(
                APIConfig.getCryoliteApiV1Url(),
                ApiHostService::class.java
            )
                .lianmaiInvite(token, LiveCommonData.getCurrentUserId().toString(), action)
                .setTag(TAG)
                .setClass(BaseResult::class.java)
                .retry(3)
                .enqueue(object : RequestCallback<BaseResult?> {
                    // Reports the outcome, then moves the status: invite success gives codeOne and
                    // starts the manager's link, cancel success gives codeThree and stops it.
                    override fun onRequestSuccess(result: BaseResult?) {
                        val param = EventParam()
                        param.event = USER_LIANMAI_V3
                        param.event_type = if (invite) USER_INVITE else USER_REFUSE
                        if (result != null) {
                            param.content = result.toString()
                        }
                        MemeReporter.instance.reportInfo(param)
                        // Status is updated before the manager call, so the adapter already shows
                        // the waiting indicator or the request button when the link starts or
                        // stops.
                        if (invite) {
                            updateLianmaiStatus(codeOne)
                            mLianmaiV3Manager?.startLianmai()
                        } else {
                            updateLianmaiStatus(codeThree)
                            mLianmaiV3Manager?.stopLianmai()
                        }

                    }

                    // A failure carrying a result resets the status to codeThree, even for a
                    // failed cancel, and reports the error.
                    override fun onRequestFailure(result: BaseResult?) {
                        if (result != null) {
                            val param = EventParam()
                            param.event = USER_LIANMAI_V3
                            param.event_type = if (invite) USER_INVITE else USER_REFUSE
                            param.content = result.toString()
                            updateLianmaiStatus(codeThree)
                            MemeReporter.instance.reportError(param)
                            val code = result.code
                            // Code 4800 opens the follow dialog. Any other code shows the server
                            // message, or a fixed invite or cancel failure text when that message
                            // is empty.
                            when (code) {
                                4800 -> showFollowDlg()
                                else -> {
                                    if (result.serverMsg.isNotEmpty()) {
                                        PromptUtils.showToast(result.serverMsg)
                                    } else {
                                        PromptUtils.showToast(if (invite) "申请连麦失败" else "取消连麦失败")
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    //根据状态判断，在悬浮窗CLOSE状态，显示和隐藏layoutMic
    private fun updateMicView() {
        // The badge shows only while the panel is collapsed and at least one user is connected;
        // expanding always hides it.
        if (floatWindowOpenStatus == FLOAT_CLOSE) {
            if ((mLianmaiV3Manager?.micResult?.connected_list?.size ?: 0) > 0) {
                findViewById<RoundRelativeLayout>(R.id.layoutMic).setVisibility(VISIBLE)
                // The animation is decoded and started only when it is not already running, so
                // repeated list updates don't restart it.
                if (!findViewById<SVGAImageView>(R.id.sivMic).isAnimating) {
                    val parser = SVGAParser(context)
                    parser.decodeFromAssets("svga/mic_online.svga", object : SVGAParser.ParseCompletion {
                        override fun onError() {

                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            findViewById<SVGAImageView>(R.id.sivMic).setImageDrawable(drawable)
                            findViewById<SVGAImageView>(R.id.sivMic).setLoops(0)
                            findViewById<SVGAImageView>(R.id.sivMic).startAnimation()
                        }
                    })
                }
            } else {
                findViewById<RoundRelativeLayout>(R.id.layoutMic).setVisibility(GONE)
            }
        } else {
            findViewById<RoundRelativeLayout>(R.id.layoutMic).setVisibility(GONE)
        }
    }

    private fun fetchMicRequests(callback: RequestCallback<MicRequestResult>?) {
        // This does nothing when prepare() has not created the manager. In that case neither
        // method of callback runs, so callers waiting on it get no answer.
        if (mLianmaiV3Manager != null) {
            // A non-null result is stored in the manager first, because the visibility check below
            // reads it back through micResult.
            mLianmaiV3Manager?.fetchMicResult(object : RequestCallback<MicRequestResult> {
                override fun onRequestSuccess(result: MicRequestResult?) {
                    if (result != null) {
                        mLianmaiV3Manager?.updateMicResult(result)
                        //根据服务器返回的数据，修改状态
                        var isConnected = false
                        // Scans the whole connected list for the viewer's id; a match anywhere
                        // makes the viewer linked.
                        for (user in result.connected_list) {
                            if (user.user_id == UserUtils.getUserId()) {
                                isConnected = true
                            }
                        }
                        // Connected always wins and gives codeTwo. If not connected, codeOne and
                        // codeFour are kept, because a pending or agreed request may not be in the
                        // connected list yet; every other status falls back to codeThree.
                        if (isConnected) {
                            updateLianmaiStatus(codeTwo)
                        } else if (lianmai_status != codeOne && lianmai_status != codeFour) {
                            updateLianmaiStatus(codeThree)
                        }
                        updateMicView()
                        // isRoomOpen is later read by recheckLianmaiStatus and the close-room
                        // message as whether the viewer is linked.
                        LiveCommonData.setRoomOpen(isConnected)
                        // Rebuilt after the status update, so the mic button is added or left out
                        // by the status just computed.
                        adapter.refreshItems(result.connected_list, result.isAllow)
                        // Visible when requests are allowed. Otherwise visible only while someone
                        // is linked. Example: isAllow false with two connected users stays
                        // visible, with zero it is hidden.
                        if (mLianmaiV3Manager?.micResult?.isAllow == true) {
                            setVisibility(View.VISIBLE)
                        } else {
                            if ((mLianmaiV3Manager?.micResult?.connected_list?.size
                                    ?: 0) <= 0
                            ) {
                                setVisibility(View.GONE)
                            } else {
                                setVisibility(
                                    View.VISIBLE
                                )
                            }
                        }
                    }
                    // callback is notified on success even when result is null, after all the state
                    // updates above.
                    callback?.onRequestSuccess(result)
                }

                // On failure the list falls back to the back button, plus the mic button unless
                // the status is codeTwo or codeFour, as if requests were allowed.
                override fun onRequestFailure(result: MicRequestResult?) {
                    // Passing null with true leaves only the back button and, by refreshItems'
                    // rule, the mic button.
                    adapter.refreshItems(
                        null,
                        true
                    )
                    callback?.onRequestFailure(result)
                }
            })
        }
    }

    /**
     * Stores the status and pushes it to the adapter, which adds or removes the mic button.
     */
    private fun updateLianmaiStatus(status: Int) {
        lianmai_status = status
        adapter.updateMicButton(status)
        when (status) {
            codeOne -> {

            }

            codeTwo -> {

            }

            codeThree -> {

            }

            codeFour -> {

            }
        }
    }

    //网络恢复后重新拉取并校正连麦状态
    private fun recheckLianmaiStatus() {
        // Runs when the network comes back. While waiting (codeOne) the invite list is checked
        // directly; while linked (codeTwo) the connected list is. Other statuses need nothing.
        if (lianmai_status == codeOne) {
            RetrofitManager.getApiService(
                APIConfig.getCryoliteApiV1Url(),
                ApiHostService::class.java
            )
                .getMicRequestList(LiveCommonData.getCurrentUserId().toString())
                .setTag(TAG)
                .setClass(MicRequestResult::class.java)
                .retry(3)
                .enqueue(object : RequestCallback<MicRequestResult> {
                    override fun onRequestSuccess(result: MicRequestResult?) {
                        if (result != null) {
                            var isTriggered = false
                            // The viewer still being in the invite list means the request survived
                            // the outage, so codeOne is set again.
                            if (result.getInvite_list() != null) {
                                for (user in result.getInvite_list()) {
                                    if (user.user_id == UserUtils.getUserId()) {
                                        isTriggered = true
                                    }
                                }
                            }
                            if (isTriggered) {
                                updateLianmaiStatus(codeOne)
                            } else {
                                // Not in the invite list: fetchMicRequests first sets codeTwo if
                                // the viewer got connected meanwhile, and otherwise leaves codeOne
                                // untouched because of its own rule.
                                fetchMicRequests(object : RequestCallback<MicRequestResult> {
                                    override fun onRequestSuccess(result: MicRequestResult?) {
                                        // Example: while offline the host accepted, so the fetch
                                        // set codeTwo and publishing is restarted. If the host did
                                        // not accept, status is still codeOne here and this resets
                                        // it to codeThree.
                                        if (lianmai_status == codeTwo) {
                                            //需要发布推流
                                            mLianmaiV3Manager?.stopPublishing3()
                                            mLianmaiV3Manager?.startPublishing3()
                                        } else {
                                            updateLianmaiStatus(codeThree)
                                        }
                                    }

                                    override fun onRequestFailure(result: MicRequestResult?) {
                                    }
                                })
                            }
                        }
                    }

                    override fun onRequestFailure(result: MicRequestResult?) {
                    }
                })
        } else if (lianmai_status == codeTwo) {
            // fetchMicRequests updates isRoomOpen from the connected list before this callback
            // runs.
            fetchMicRequests(object : RequestCallback<MicRequestResult> {
                override fun onRequestSuccess(result: MicRequestResult?) {
                    // The viewer fell out of the connected list while offline, so the server link
                    // is ended as well and the local streams are stopped.
                    if (!LiveCommonData.isRoomOpen()) {
                        //结束连麦流程
                        disconnectMic(object : RequestCallback<BaseResult?> {
                            override fun onRequestSuccess(result: BaseResult?) {
                                PromptUtils.showToast("已断开与主播的连麦")
                            }

                            override fun onRequestFailure(result: BaseResult?) {
                            }
                        })
                    }
                }

                override fun onRequestFailure(result: MicRequestResult?) {
                }
            })
        }
    }

    /**
     * Ends whatever is in progress: a pending request is cancelled, a live link is disconnected,
     * and other statuses do nothing.
     */
    private fun leaveLianmai() {
        if (lianmai_status == codeOne) {
            sendMicInvite(false)
        } else if (lianmai_status == codeTwo) {
            disconnectMic(null)
        }
    }

    /**
     * Observers are registered before the manager exists, so an event in between finds a null
     * manager and its manager calls are skipped.
     */
    override fun prepare() {
        registerDataObservers()
        mLianmaiV3Manager = LianMaiV3Manager(this.context)
        mLianmaiV3Manager?.userActionListener = this
        mLianmaiV3Manager?.roomActionListener = this
    }

    /**
     * Pending tagged requests are cancelled before leaving, so an older list response can't
     * overwrite the state of the newly loaded room.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        RetrofitManager.cancelWithTag(TAG)
        leaveLianmai()
        adapter.clearItems()
        refreshFloatState()
    }

    override fun show2() {
    }

    /**
     * Stops and unregisters everything, then leaves the link. leaveLianmai still sends its server
     * request, and its callbacks call the already released manager.
     */
    override fun release2() {
        RetrofitManager.unregister(TAG)
        findViewById<SVGAImageView>(R.id.sivMic)?.stopAnimation(true)
        mLianmaiV3Manager?.release()
        NetConnectStatusManager.removeListener(this)
        DataChangeNotification.getInstance().unregisterObserver(this)
        leaveLianmai()
    }

    /**
     * Network recovery is the only network event acted on.
     */
    override fun onAvailable() {
        recheckLianmaiStatus()
    }

    override fun onLost() {

    }

    override fun onCapabilitiesChanged(type: NetConnectStatusManager.NetConnectType) {
    }

    /**
     * Every key registered here must be unregistered as a whole in release2, which drops this
     * observer for all keys at once.
     */
    private fun registerDataObservers() {
        NetConnectStatusManager.addListener(this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_AUDIO_MIC_PERMISSION_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_FAIL, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_LIANMAI_MIC_MUTE_V3, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_AGREE_V3, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_LIANMAI_DISAGREE_V3, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_LIANMAI_MIXFlow_V3, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_BROKE_V3, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_SCROLL_BEFORE_ROOMINFO_CAHNGED, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
    }

    /**
     * Keys that are registered but have no branch fall into else and do nothing here.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            // Before the room info changes on scroll, the manager's and this view's requests are
            // cancelled and the current link is left.
            IssueKey.ISSUE_SCROLL_BEFORE_ROOMINFO_CAHNGED -> {
                mLianmaiV3Manager?.cancelRequests()
                RetrofitManager.cancelWithTag(TAG)
                //断开连麦，修改麦位状态，
                leaveLianmai()
            }

            IssueKey.ISSUE_AUDIO_MIC_PERMISSION_SUCCESS -> {
                requestAudioPermission()
            }

            IssueKey.ADD_FOLLOWING_SUCCESS -> {
                if (value != null && value is FavCallBack) {
                    // Only follows started from showFollowDlg carry this action; any other follow
                    // is ignored.
                    if (value.callBackAction.equals(MIC_REQUEST_FOLLOW)) {
                        sendMicInvite(true)
                    }
                }
            }

            IssueKey.ISSUE_LIANMAI_MIC_MUTE_V3 -> {
                fetchMicRequests(null)
            }

            // isRoomOpen is true only while the last list fetch found the viewer connected, so
            // other viewers get no toast.
            IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE -> {
                if (LiveCommonData.isRoomOpen()) {
                    PromptUtils.showToast("主播已经挂断了与你的连麦")
                }
            }

            else -> {}
        }
    }

    /**
     * Only the viewer's own agreement counts. Publishing starts at once, while codeFour is set
     * only when the re-fetch succeeds, which also removes the mic button.
     */
    override fun onLianmaiAgreed(liveMsg: Message.LianMaiResultV3) {
        if (liveMsg.user.user_id == UserUtils.getUserId()) {
            fetchMicRequests(object : RequestCallback<MicRequestResult> {
                override fun onRequestSuccess(result: MicRequestResult?) {
                    updateLianmaiStatus(codeFour)
                }

                override fun onRequestFailure(result: MicRequestResult?) {
                }
            })
            mLianmaiV3Manager?.startPublishing3()
        }
    }

    /**
     * Only the viewer's own rejection resets status to codeThree and stops the manager's link;
     * other users' rejections are ignored.
     */
    override fun onLianmaiDisagreed(liveMsg: Message.LianMaiResultV3) {
        if (liveMsg.user.user_id == UserUtils.getUserId()) {
            PromptUtils.showToast("主播暂时拒绝了你的连麦，等下再试吧")
            updateLianmaiStatus(codeThree)
            mLianmaiV3Manager?.stopLianmai()
        }
    }

    /**
     * The toast depends on who ended the link: starType or heartType shows the host wording,
     * userType the self wording, and any other type shows nothing. Local teardown happens either
     * way.
     */
    override fun onLianmaiBroke(liveMsg: Message.LianMaiInviteV3) {
        if (liveMsg.user.user_id == UserUtils.getUserId()) {
            if (liveMsg.type.equals(starType) || liveMsg.type.equals(heartType)) {
                PromptUtils.showToast("主播已经挂断了与你的连麦")
            } else if (liveMsg.type.equals(userType)) {
                PromptUtils.showToast("已断开与主播的连麦")
            }
            mLianmaiV3Manager?.stopLianmai()
            mLianmaiV3Manager?.stopPublishing3()
            updateLianmaiStatus(codeThree)
        }
        // The list is re-fetched for every break, not only the viewer's, so the other users'
        // entries update too.
        fetchMicRequests(object : RequestCallback<MicRequestResult> {
            override fun onRequestSuccess(result: MicRequestResult?) {
                if (liveMsg.user.user_id == UserUtils.getUserId() && liveMsg.type.equals(userType)) {
                    mLianmaiV3Manager?.refreshPlayingStreams()
                }
            }

            override fun onRequestFailure(result: MicRequestResult?) {
            }
        })
    }

    /**
     * The mix-flow update is applied after the re-fetch whether it succeeds or fails, so it always
     * sees the newest list the fetch could get.
     */
    override fun onMixFlowUpdated(liveMsg: Message.LianMaiMixFlowV3) {
        fetchMicRequests(object : RequestCallback<MicRequestResult> {
            override fun onRequestSuccess(result: MicRequestResult?) {
                mLianmaiV3Manager?.handleMixFlow(liveMsg)
            }

            override fun onRequestFailure(result: MicRequestResult?) {
                mLianmaiV3Manager?.handleMixFlow(liveMsg)
            }
        })
    }

    /**
     * On a successful re-fetch the status goes to codeThree and the manager stops and refreshes
     * its playing streams.
     */
    override fun onLianmaiEnded(liveMsg: Message.LianMaiMixFlowV3) {
        fetchMicRequests(object : RequestCallback<MicRequestResult> {
            override fun onRequestSuccess(result: MicRequestResult?) {
                updateLianmaiStatus(codeThree)
                mLianmaiV3Manager?.stopLianmai()
                mLianmaiV3Manager?.refreshPlayingStreams()
            }

            override fun onRequestFailure(result: MicRequestResult?) {
            }
        })
    }

    //悬浮窗列表Adapter
    inner class FloatWindowAdapter : BaseRecyclerViewAdapter() {
        /**
         * Mixed list: a BackButtonBean first, then LianmaiV3UserInfo entries, then at most one
         * MicButtonBean. The item class chooses the view type.
         */
        var items: MutableList<Any> = ArrayList()
        /**
         * One parser is shared by every row animation in this adapter.
         */
        var svgaParser = SVGAParser(context)
        /**
         * Identity is what matters: contains and remove in updateMicButton find this exact object.
         */
        var micButton: MicButtonBean = MicButtonBean()
        override fun getAdapterItemCount(): Int {
            return items.size
        }

        fun clearItems() {
            items.clear()
            notifyDataSetChanged()
        }

        inner class FloatWindowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * Setting it rebinds all rows so the back arrow turns to face the docked edge.
         */
        var orientation: Int = ORITATION_LEFT
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * For codeTwo and codeFour the button is removed; otherwise it is appended at the end if
         * missing. It is not re-checked against isAllow, so a status change can add it back even
         * when the last refresh left it out.
         */
        fun updateMicButton(status: Int) {
            micButton.status = status
            if (status == codeTwo || status == codeFour) {
                //已连麦/已同意，则不显示麦位
                items.remove(micButton)
            } else {
                if (!items.contains(micButton)) {
                    items.add(micButton)
                }
            }

            notifyDataSetChanged()
        }

        /**
         * Rebuilds in a fixed order with null entries dropped. Example: two users, isAllow true,
         * status codeThree gives back, user, user, mic: four items.
         */
        fun refreshItems(list: List<LianmaiV3UserInfo?>?, isAllow:Boolean) {
            items.clear()
            items.add(BackButtonBean())
            if (list != null) {
                items.addAll(list.filterNotNull())
            }
            if (isAllow && micButton.status != codeTwo && micButton.status != codeFour) {
                items.add(micButton)
            }
            notifyDataSetChanged()
        }

        /**
         * 11 and 14 match the types returned by getItemViewType for the mic and back buttons;
         * every other type uses the user layout.
         */
        override fun onExtendCreateView(
            parent: ViewGroup?,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var layout: Int = R.layout.item_mic_user
            when (viewType) {
                // 麦位按钮
                11 -> {
                    layout = R.layout.item_mic_but
                }

                // 返回按钮
                14 -> {
                    layout = R.layout.item_float_back
                }
            }
            val view = LayoutInflater.from(context).inflate(layout, parent, false)
            return FloatWindowViewHolder(view)
        }

        /**
         * User entries fall through to the base adapter's type, which is never 11 or 14 here, so
         * they get the user layout.
         */
        override fun getItemViewType(position: Int): Int {
            val bean = items.get(position)
            if (bean is BackButtonBean) {
                return 14
            }
            if (bean is MicButtonBean) {
                return 11
            }
            return super.getItemViewType(position)
        }

        /**
         * Rebinds every piece of state and each click listener on every bind, because holders are
         * recycled between item kinds of the same type.
         */
        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val bean = items.get(position)
            if (holder?.itemView == null) return
            val itemView = holder.itemView

            // The back arrow turns with the docked edge, and tapping it collapses the panel.
            if (bean is BackButtonBean) {
                //back button
                if (orientation == ORITATION_LEFT) {
                    itemView.findViewById<ImageView>(R.id.ivBack).setRotation(0f)
                } else {
                    itemView.findViewById<ImageView>(R.id.ivBack).setRotation(180f)
                }
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutBack).setOnClickListener {
                    setFloatContentStatus(false)
                }
            } else if (bean is MicButtonBean) {
                //mic button
                if (bean.status == codeThree) {
                    // codeThree shows the request button. codeOne shows the waiting indicator. The
                    // button is never in the list for codeTwo or codeFour.
                    itemView.findViewById<TextView>(R.id.tvGetMic).setVisibility(View.VISIBLE)
                    itemView.findViewById<RoundRelativeLayout>(R.id.layoutLoading)
                        .setVisibility(View.GONE)
                } else if (bean.status == codeOne) {
                    itemView.findViewById<TextView>(R.id.tvGetMic).setVisibility(View.GONE)
                    itemView.findViewById<RoundRelativeLayout>(R.id.layoutLoading)
                        .setVisibility(View.VISIBLE)
                    // Decoding starts only when the row's animation is idle, so frequent rebinds
                    // don't restart it.
                    if (!itemView.findViewById<SVGAImageView>(R.id.sivLoading).isAnimating) {
                        svgaParser.decodeFromAssets("svga/wait_loading.svga", object : SVGAParser.ParseCompletion {
                            override fun onError() {
                            }

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val drawable = SVGADrawable(videoItem)
                                itemView.findViewById<SVGAImageView>(R.id.sivLoading)
                                    .setImageDrawable(drawable)
                                itemView.findViewById<SVGAImageView>(R.id.sivLoading).setLoops(0)
                                itemView.findViewById<SVGAImageView>(R.id.sivLoading).startAnimation()
                            }
                        })
                    }
                }
                // The request button goes through the permission check; the waiting indicator
                // opens the cancel sheet instead.
                itemView.findViewById<TextView>(R.id.tvGetMic).setOnClickListener {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc115b002")
                    requestAudioPermission()
                }
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutLoading).setOnClickListener {
                    showCancelRequestSheet()
                }
            } else if (bean is LianmaiV3UserInfo) {
                //mic user
                ImageUtils.loadImage(
                    itemView.findViewById<RoundImageView>(R.id.rivHead),
                    bean.pic_url,
                    R.drawable.default_room_user
                )
                if (bean != null) {
                    // status 0 shows the small circle with either the muted icon (mic_mute 1) or
                    // the live animation. status 1 shows the connecting indicator and hides both
                    // mic views.
                    if (bean.status == 0) {
                        itemView.findViewById<RoundRelativeLayout>(R.id.layoutSmallCircle)
                            .setVisibility(View.VISIBLE)
                        itemView.findViewById<RoundRelativeLayout>(R.id.layoutConnecting)
                            .setVisibility(View.GONE)
                        if (bean.mic_mute == 1) {
                            itemView.findViewById<ImageView>(R.id.ivMicClose).setVisibility(
                                View.VISIBLE
                            )
                            itemView.findViewById<SVGAImageView>(R.id.sivConnected).setVisibility(
                                View.GONE
                            )
                        } else {
                            itemView.findViewById<ImageView>(R.id.ivMicClose).setVisibility(
                                View.GONE
                            )
                            itemView.findViewById<SVGAImageView>(R.id.sivConnected).setVisibility(
                                View.VISIBLE
                            )
                            // The same idle check as the other animations; a recycled row that is
                            // already animating keeps its current drawable.
                            if (!itemView.findViewById<SVGAImageView>(R.id.sivConnected).isAnimating) {
                                svgaParser.decodeFromAssets("svga/mic_online.svga", object :
                                    SVGAParser.ParseCompletion {
                                    override fun onError() {

                                    }

                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        val drawable = SVGADrawable(videoItem)
                                        itemView.findViewById<SVGAImageView>(R.id.sivConnected)
                                            .setImageDrawable(drawable)
                                        itemView.findViewById<SVGAImageView>(R.id.sivConnected)
                                            .setLoops(0)
                                        itemView.findViewById<SVGAImageView>(R.id.sivConnected).startAnimation()
                                    }
                                })
                            }
                        }
                    } else if (bean.status == 1) {
                        // Both mic views are hidden so a recycled row from a linked user shows no
                        // stale mute or live state.
                        itemView.findViewById<RoundRelativeLayout>(R.id.layoutSmallCircle)
                            .setVisibility(View.GONE)
                        itemView.findViewById<RoundRelativeLayout>(R.id.layoutConnecting)
                            .setVisibility(View.VISIBLE)
                        itemView.findViewById<ImageView>(R.id.ivMicClose).setVisibility(View.GONE)
                        itemView.findViewById<SVGAImageView>(R.id.sivConnected)
                            .setVisibility(View.GONE)
                        if (!itemView.findViewById<SVGAImageView>(R.id.sivConnecting).isAnimating) {
                            svgaParser.decodeFromAssets("svga/wait_loading.svga", object :
                                SVGAParser.ParseCompletion {
                                override fun onError() {

                                }

                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    val drawable = SVGADrawable(videoItem)
                                    itemView.findViewById<SVGAImageView>(R.id.sivConnecting)
                                        .setImageDrawable(drawable)
                                    itemView.findViewById<SVGAImageView>(R.id.sivConnecting)
                                        .setLoops(0)
                                    itemView.findViewById<SVGAImageView>(R.id.sivConnecting).startAnimation()
                                }
                            })
                        }
                    }

                    // The tracking id includes the bound adapter position.
                    itemView.findViewById<RoundImageView>(R.id.rivHead).setOnClickListener {
                        SensorsAutoTrackUtils.getInstance()
                            .trackElementClick("Atc115t01l" + StringUtils.intToString(position))
                        // Tapping your own entry opens the disconnect and mute sheet; tapping
                        // someone else opens their info panel built from the entry's id and
                        // nickname.
                        if (bean.user_id == UserUtils.getUserId()) {
                            showMicUserSheet(bean)
                        } else {
                            val userInfo = ChatUserInfo()
                            userInfo.id = bean.user_id
                            userInfo.name = bean.nickname
                            StarInfoDialog(itemView.context).showOperatePanel(userInfo)
                        }
                    }
                }
            }
        }

        override fun isFullItem(viewType: Int): Boolean {
            return false
        }

    }

}
