/*
 * Runs a live host's co-streaming ("lianmai") sessions. It reacts to invite, agree, start, stop,
 * cancel, refuse and PK-stage notifications from DataChangeNotification, calls MobileLiveAPI to
 * start, stop or cancel a session, and drives Zego to play the remote stream and to mix local and
 * remote streams into one pushed output. Notification handlers, dialog listeners and request
 * callbacks all write the shared state (currentLianmaiId, remoteUserId, dlgType and the cached
 * dialogs), and later steps read it. A video session moves from an accepted invite or agree
 * notification to startMix; the mixer callback reports pull URLs through lianMaiStart, and a start
 * notification then calls playRemoteStream. Audio chat builds a separate mix whose guest list
 * grows and shrinks with stream ids, and release tears everything down.
 */
package com.welnotix.android.helper

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.welnotix.android.activity.mobile.room.view.PKInviteDialog
import com.welnotix.android.activity.mobile.room.view.PKInviteResultDialog
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.cloudapi.result.LianMaiInviteResult
import com.welnotix.android.cloudapi.result.LianMaiStatusResult
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.fragment.live.mobile.LiveStarManager
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.invite_pk
import com.welnotix.android.framework.utils.report.invite_pk_accept
import com.welnotix.android.framework.utils.report.lianmai
import com.welnotix.android.framework.utils.report.lianmai_start_socket
import com.welnotix.android.framework.utils.report.mix_audio_stream
import com.welnotix.android.framework.utils.report.mix_stream
import com.welnotix.android.framework.utils.report.openAudienceMic_fail
import com.welnotix.android.framework.utils.report.openAudienceMic_success
import com.welnotix.android.framework.utils.report.requestCloseAudienceMic
import com.welnotix.android.framework.utils.report.requestLianMaiStart
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.RoomStandardDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.SecurityUtils
import com.welnotix.android.utils.LianMaiV3Manager
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.cancelAction
import com.welnotix.android.utils.heartType
import com.welnotix.android.utils.userType
import com.welnotix.android.widget.dialog.lianmai.LianMaiFriendDialog
import com.welnotix.android.widget.dialog.lianmai.LianMaiFriendStateDialog
import com.welnotix.android.widget.dialog.lianmai.LianMaiInviteDialog
import com.welnotix.android.widget.dialog.lianmai.LianMaiRandomMatchDialog
import com.welnotix.android.widget.dialog.lianmai.RoomLianMaiSelectDialog
import com.welnotix.android.widget.live.video.LianmaiVideoView
import com.zego.zegoavkit2.mixstream.IZegoMixStreamCallback
import com.zego.zegoavkit2.mixstream.ZegoCompleteMixStreamInfo
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer

/**
 * One instance observes every key registered in init and also serves as both LianMaiV3Manager
 * listeners, so push messages and V3 room events reach the same state. context must be non-null at
 * construction, because the manager field is built with context!!.
 */
class LianmaiHelper(private var context: Context?) : OnDataChangeObserver, LianMaiV3Manager.OnRoomActionListener,
    LianMaiV3Manager.OnStarActionListener {

    /**
     * Passed as-is to every stopLianMai call in this class; exitAudienceMic passes its own literal
     * 5 to closeManyChat.
     */
    private val maxLianmai = 5
    /**
     * Chooses what showSelectDialog opens next. Dialog listeners reset it to SELECT_INIT when a
     * flow ends, is refused, times out or is backed out of.
     */
    private var dlgType: DlgType = DlgType.SELECT_INIT
    /**
     * Updated only from the friend-state dialog's onBack when the step is neither Refused nor
     * TimeOut.
     */
    private var friendLianMaiStep = FriendLianMaiStep.Connecting
    /**
     * Server id of the current session, used by stop, cancel and start requests. Successful stop
     * or cancel callbacks set it to null, while requestStopLianmai's success sets it to an empty
     * string.
     */
    private var currentLianmaiId: String? = null
    /**
     * Id of the other party. Its string form is the remote Zego stream id used for playing and
     * mixing; 0 means no partner.
     */
    private var remoteUserId: Long = 0L
    /**
     * Last successful fan-invite result, handed to the friend-state dialog when it is created and
     * each time it is shown.
     */
    private var inviteResult: LianMaiInviteResult? = null

    /**
     * Must be assigned before playRemoteStream runs, since that method dereferences it with !!.
     * release clears it.
     */
    var videoView: LianmaiVideoView? = null
    /**
     * Replaced by a new mixer on every mixAudioStreams call, so only the latest audio mixer has
     * its callbacks cleared in release.
     */
    var audioMixer: ZegoStreamMixer? = null

    /**
     * Created lazily and reused. onBack drops it after a Refused or TimeOut step so the next show
     * builds a fresh dialog.
     */
    private var friendStateDialog: LianMaiFriendStateDialog? = null
    /**
     * Created once and reused. The invite handler checks its matching state to decide whether an
     * incoming invite is ignored or the running match is cancelled.
     */
    private var randomMatchDialog: LianMaiRandomMatchDialog? = null
    /**
     * Single reused instance; showPkInviteResult returns early while its dialog is still showing.
     */
    private var pkInviteResultDialog: PKInviteResultDialog? = null
    /**
     * Single reused instance with the same guard against showing twice, in showPkInviteDialog.
     */
    private var pkInviteDialog: PKInviteDialog? = null

    /**
     * Built eagerly from the constructor's context; init then registers this helper as both of its
     * listeners.
     */
    private val lianMaiV3Manager = LianMaiV3Manager(context!!)

    /**
     * Recovers a session left open on the server: it queries the status for the current user and,
     * if an active one exists, stops it. A failed query is ignored.
     */
    fun  checkLianmaiStatus(){
        MobileLiveAPI.getLianMaiStatus(UserUtils.getUserId()).enqueue(object: RequestCallback<LianMaiStatusResult>{
            override fun onRequestSuccess(result: LianMaiStatusResult?) {
                handleStatus(result)
            }

            override fun onRequestFailure(result: LianMaiStatusResult?) {

            }

            private fun handleStatus(result: LianMaiStatusResult?) {
                // Only a non-empty id with a positive star_id counts as an active session; a null
                // result or zero star_id leaves state unchanged.
                if(result != null && !TextUtils.isEmpty(result.id) && result.star_id > 0L) {
                    // The id is stored first because requestStopLianmai reads currentLianmaiId
                    // rather than taking a parameter.
                    currentLianmaiId = result.id
                    requestStopLianmai()
                }
            }

        })
    }

    /**
     * Set to true on a random-match success and back to false when the user returns to mode
     * selection.
     */
    private var matchSucceeded = false

    // Zego video mixer
    private var mixer: ZegoStreamMixer? = null

    /**
     * Guest stream ids in the current audio mix, in arrival order. Duplicates are kept, and remove
     * drops only the first match.
     */
    private val mixStreamIds:MutableList<String> = ArrayList()

    init {
        // Both listeners point at this helper, so V3 mix-flow, broken, ended and invited events
        // arrive in the overrides below.
        lianMaiV3Manager.roomActionListener = this
        lianMaiV3Manager.starActionListener = this

        // Each key below is routed in onDataChanged. A single unregisterObserver(this) in release
        // removes all of them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_AUDIO, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_REFUSE, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_AUDIO_MIX_STREAM, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_AUDIO_DEL_MIX_STREAM, this@LianmaiHelper)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_PK_INFO_DIALOG, this@LianmaiHelper)
    }

    /**
     * Dispatches on issueKey and casts notificationContent to the message type that each key
     * carries. A key with a different payload type would throw ClassCastException at the cast.
     */
    override fun onDataChanged(issueKey: IssueKey, notificationContent: Any) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE == issueKey) {
            val invite = notificationContent as Message.LianMaiInvite

            val activity = ActivityManager.getActivity(context)
            // Invites that arrive while the activity is finishing are dropped before any state
            // changes.
            if (!activity.isFinishing) {
                // The session id is recorded even when the checks below then ignore the invite.
                currentLianmaiId = invite.mData.lian_mai_id
                if (randomMatchDialog != null) {
                    val isSuccess = randomMatchDialog!!.isCheckStateMatchingSuccessed
                    // An invite is ignored once the random match has already succeeded.
                    if (isSuccess) {
                        return
                    }
                }
                // 周年庆
                if ("TIMING_ANNIVERSARY19" == invite.mData.game) {
                    return
                }
                // A random match that is still searching is cancelled before the invite dialog
                // appears.
                if(randomMatchDialog != null) {
                    if(randomMatchDialog!!.isCheckStateMatching) {
                        randomMatchDialog!!.cancelMatch()
                    }
                }

                // A new invite dialog is built per notification; only acceptance is handled here.
                val dialog = LianMaiInviteDialog(context, invite)
                dialog.setOnActionListener(object : LianMaiInviteDialog.OnActionListener {
                    override fun onLianMaiAccept(invite: Message.LianMaiInvite?) {
                        val reportParam = EventParam()
                        reportParam.event = lianmai
                        reportParam.event_type = invite_pk_accept
                        reportParam.content = invite.toString()
                        MemeReporter.instance.reportInfo(reportParam)
                        // On accept, the session id and the inviter's star_id become the current
                        // session. Mode 1 is broadcast for ISSUE_LIVE_LIANMAI_MODE; the agree
                        // branch sends 0 instead.
                        if(invite != null) {
                            currentLianmaiId = invite.mData.lian_mai_id
                            remoteUserId = invite.mData.star_id

                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIVE_LIANMAI_MODE, 1)
                        } else {
                            remoteUserId = 0
                            currentLianmaiId = null
                        }
                    }
                })
                dialog.show()
            }
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_STOP == issueKey) {
            // On stop, the remote stream (keyed by remoteUserId) stops playing and the room
            // returns to single mode before the server is told to stop.
            val stop = notificationContent as Message.LianMaiStop
            // 停止拉流
            val apiManager = ZegoApiManager.getInstance()
            apiManager.liveRoom.stopPlayingStream(remoteUserId.toString())
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_SINGLE_MODE)

            // getSharedPullUrls must return non-null here, because its result is dereferenced with
            // !!. Its rtmp, hls and flv URLs go to the server with the stop.
            val activeUrls = LiveStarManager.getSharedPullUrls()
            MobileLiveAPI.stopLianMai(
                    UserUtils.getAccessToken(), currentLianmaiId, maxLianmai, activeUrls!!.rtmp_url, activeUrls.hls_url, activeUrls.flv_url).enqueue(
                    UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // Session state is cleared only on success; on failure the ids stay so a later
                    // stop or cancel can reuse them.
                    remoteUserId = 0
                    currentLianmaiId = null
                    MemeReporter.instance.reportRequestLianMaiStop(result)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    MemeReporter.instance.reportRequestLianMaiStop(result)
                }
            })
        } else if(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO == issueKey || IssueKey.ISSUE_NOTIFY_LIANMAI_START_AUDIO == issueKey) {
            val start = notificationContent as Message.LianMaiStart
            val reportParam = EventParam()
            reportParam.event = lianmai
            reportParam.event_type = lianmai_start_socket
            reportParam.content = start.toString()
            MemeReporter.instance.reportInfo(reportParam)
            // Playback starts only when the message carries a session id. The stream played is
            // remoteUserId, not a value taken from the message.
            if (start.mData.lian_mai_id != null) {
                LogUtils.d(className,"ISSUE_NOTIFY_LIANMAI_START_VIDEO")
                playRemoteStream(remoteUserId.toString())
            }
        } else if(IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE == issueKey) {
            val agree = notificationContent as Message.LianMaiAgree
            // The agreeing user's id becomes the remote stream id used by the video mix that
            // startMix sets up next.
            remoteUserId = agree.mData.user_id
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIVE_LIANMAI_MODE, 0)
            // Mix
            startMix()
        } else if(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL == issueKey) {
            // With no current session id there is nothing to cancel, so the handler returns.
            val liveId = currentLianmaiId ?: return
            cancelLianmai(liveId)
        } else if(IssueKey.ISSUE_NOTIFY_LIANMAI_REFUSE == issueKey) {
            val liveId = currentLianmaiId ?: return
            cancelLianmai(liveId)
        } else if(IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE == issueKey){
            val stage = notificationContent as Message.LianMaiTimePkStage
            // Only a stage value of 4 triggers a stop; every other stage is ignored.
            if(stage.mData.stage == 4){
                requestStopLianmai()
            }
        } else if(IssueKey.ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS == issueKey){
            // A null list means the host-only audio mix, whose callback then opens the audience
            // mic.
            mixAudioStreams(null)
            LogUtils.d("devuser", "ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS")
        } else if (IssueKey.ISSUE_STAR_AUDIO_MIX_STREAM == issueKey) {
            val streamId = notificationContent as String
            // The id is added and the whole audio mix is rebuilt from the full list.
            mixStreamIds.add(streamId)
            mixAudioStreams(mixStreamIds)
            LogUtils.d("devuser", "ISSUE_STAR_AUDIO_MIX_STREAM,Streamid = " + streamId)
        } else if(IssueKey.ISSUE_STAR_AUDIO_DEL_MIX_STREAM == issueKey){
            val streamId = notificationContent as String
            // After removal the mix is rebuilt. An empty list still counts as non-null, so the
            // host stream is mixed without opening the mic again.
            mixStreamIds.remove(streamId)
            mixAudioStreams(mixStreamIds)
            LogUtils.d("devuser", "ISSUE_STAR_AUDIO_DEL_MIX_STREAM,Streamid = " + streamId)
        } else if(IssueKey.ISSUE_SHOW_PK_INFO_DIALOG == issueKey){
            // false skips the server query and goes straight to the PK result dialog.
            queryInviteInfo(false)
        }
    }

    /**
     * Asks the server to cancel the session. If the cancel fails, it falls back to a stop request
     * for the same id. Only a successful cancel clears remoteUserId and currentLianmaiId; the
     * fallback stop leaves them unchanged.
     */
    private fun cancelLianmai(liveId: String?) {
        MobileLiveAPI.cancelLianMai(UserUtils.getAccessToken(), liveId)
            .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.d(className, "连麦取消")
                    remoteUserId = 0
                    currentLianmaiId = null
                    MemeReporter.instance.reportRequestLianMaiCancel(result)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    LogUtils.d(className, "连麦取消失败")
                    MemeReporter.instance.reportRequestLianMaiCancel(result)
                    val activeUrls = LiveStarManager.getSharedPullUrls()
                    MobileLiveAPI.stopLianMai(
                        UserUtils.getAccessToken(), liveId, maxLianmai, activeUrls!!.rtmp_url, activeUrls.hls_url, activeUrls.flv_url)
                        .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult?) {
                                LogUtils.d(className, "停止连麦成功")
                                MemeReporter.instance.reportRequestLianMaiStop(result)
                            }

                            override fun onRequestFailure(result: BaseResult?) {
                                LogUtils.d(className, "停止连麦失败")
                                MemeReporter.instance.reportRequestLianMaiStop(result)
                            }
                        })

                }
            })
    }

    /**
     * Opens the dialog that matches dlgType. Only SELECT_INIT, FRIEDN_MODE, FRIEDN_MODE_STATE and
     * RANDOM_MATCH_MODE_STATE do anything; every other state shows nothing.
     */
    fun showSelectDialog() {
        when(dlgType) {
            DlgType.SELECT_INIT -> {
                val selectDialog = RoomLianMaiSelectDialog(context)
                selectDialog.setOnSelectListener(object : RoomLianMaiSelectDialog.OnSelectListener {
                    override fun onSelectType(mode: Int) {
                        // Mode values from the select dialog: 0 fan co-streaming, 1 random match,
                        // 2 voice chat toggle, 5 PK invite; any other value does nothing.
                        when(mode) {
                            0 -> {
                                // 粉丝连麦
                                showFriendDialog()
                            }
                            1 -> {
                                // 随机匹配
                                showRandomMatchDialog()
                            }
                            2 -> {
                                // 语音连麦
                                if(LiveCommonData.isVideoOpen()) {
                                    if(LiveCommonData.getRoomPriority() > 0) {
                                        val dialog = RoomStandardDialog(context)
                                        dialog.setMessage("正在与粉丝连麦中，是否关闭")
                                        dialog.setPositiveText("继续连麦")
                                        dialog.setNegativeText("确认关闭")
                                        dialog.setNegativeClickListener {
                                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b006")
                                            exitAudienceMic()
                                        }
                                        dialog.show()
                                    } else {
                                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b006")
                                        exitAudienceMic()
                                    }
                                } else {
                                    // When the mic is closed, an audio-chat start is broadcast.
                                    // The PUBLISH_SUCCESS notification later leads to
                                    // mixAudioStreams(null) and then openAudienceMic.
                                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b005")
                                    DataChangeNotification.getInstance()
                                        .notifyDataChanged(IssueKey.ISSUE_STAR_AUDIO_CHAT_START)
                                }
                            }
                            5 -> {
                                // PK 邀请
                                queryInviteInfo(true)
                            }
                        }
                    }
                })

                // The select dialog is created anew on each call rather than cached.
                selectDialog.showDlg(0)
            }
            DlgType.FREEDOM_STATE -> {

            }
            DlgType.FRIEDN_MODE -> {
                showFriendDialog()
            }
            DlgType.FRIEDN_MODE_STATE -> {
                showFriendStateDialog()
            }
            DlgType.RANDOM_MATCH_MODE -> {

            }
            DlgType.RANDOM_MATCH_MODE_STATE -> {
                showRandomMatchDialog()
            }
            DlgType.RECORD_LIST -> {

            }
            DlgType.INFOMATION_TIPS -> {

            }
            else -> {

            }
        }
    }

    /**
     * Registers the host's voice room with the server under "<userId>_audio_mix", the same stream
     * name the audio mix pushes to. The open flag in LiveCommonData is set to true only on success
     * and to false on failure.
     */
    private fun openAudienceMic(rtmp: String?, hls: String?, flv: String) {
        val roomName = UserUtils.getUserId().toString() + "_audio_mix"
        MobileLiveAPI.createManyChat(UserUtils.getAccessToken(),"VOICE",roomName,rtmp, hls, flv).enqueue(UserUtils.getAccessToken(),object:RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = openAudienceMic_success
                MemeReporter.instance.reportInfo(reportParam)
                LiveCommonData.setIsVideoOpen(true)
                LogUtils.d(className,"openAudienceMic success")
            }
            override fun onRequestFailure(result: BaseResult?) {
                LiveCommonData.setIsVideoOpen(false)
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = openAudienceMic_fail
                MemeReporter.instance.reportError(reportParam)
                LogUtils.d(className,"openAudienceMic fail")
            }
        })
    }

    /**
     * Stops the session with id currentLianmaiId, sending the shared pull URLs, which must be
     * non-null.
     */
    private fun requestStopLianmai() {

        val activeUrls = LiveStarManager.getSharedPullUrls()
        MobileLiveAPI.stopLianMai(
                UserUtils.getAccessToken(), currentLianmaiId, maxLianmai, activeUrls!!.rtmp_url, activeUrls.hls_url, activeUrls.flv_url)
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        // Success resets the dialog flow to its initial selection.
                        dlgType = DlgType.SELECT_INIT
                        currentLianmaiId = ""
                        MemeReporter.instance.reportRequestLianMaiStop(result)
                    }
                    override fun onRequestFailure(result: BaseResult?) {
                        // Only error code 22002 switches to a cancel of the same id; any other
                        // failure is just reported.
                        if(result != null && result.getCode() == 22002) {
                            cancelLianmai(currentLianmaiId)
                        }
                        MemeReporter.instance.reportRequestLianMaiStop(result)
                    }
                })
    }

    /**
     * Closes the audience voice room. Only on success are the open flag cleared and dlgType reset;
     * a failure leaves the flag unchanged.
     */
    private fun exitAudienceMic() {
        val activeUrls = LiveStarManager.getSharedPullUrls()
        MobileLiveAPI.closeManyChat(UserUtils.getAccessToken(),5,activeUrls!!.rtmp_url,activeUrls.hls_url,activeUrls.flv_url).enqueue(UserUtils.getAccessToken(),object: RequestCallback<BaseResult>{
            override fun onRequestFailure(result: BaseResult?) {
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = requestCloseAudienceMic
                reportParam.content = result.toString()
                MemeReporter.instance.reportError(reportParam)
                LogUtils.d(className,"exitAudienceLianMain fail")
            }

            override fun onRequestSuccess(result: BaseResult?) {
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = requestCloseAudienceMic
                reportParam.content = result.toString()
                MemeReporter.instance.reportInfo(reportParam)
                LiveCommonData.setIsVideoOpen(false)
                dlgType = DlgType.SELECT_INIT
                LogUtils.d(className,"exitAudienceLianMain success")
            }
        })
    }

    /**
     * Reuses one state dialog across calls and refreshes it with the latest inviteResult on each
     * show.
     */
    private fun showFriendStateDialog() {
        if(friendStateDialog == null) {
            friendStateDialog = LianMaiFriendStateDialog(context, inviteResult)
            friendStateDialog!!.setOnActionListener(object : LianMaiFriendStateDialog.OnActionListener {
                // Retry switches dlgType to FRIEDN_MODE, so the showSelectDialog call reopens the
                // fan invite list.
                override fun onOnRetrySelectState() {
                    dlgType = DlgType.FRIEDN_MODE
                    showSelectDialog()
                }

                override fun onDestroy() {
                    dlgType = DlgType.SELECT_INIT
                }

                override fun onBack(step: FriendLianMaiStep) {
                    if (step == FriendLianMaiStep.Refused || step == FriendLianMaiStep.TimeOut) {
                        dlgType = DlgType.SELECT_INIT
                        friendStateDialog = null
                    } else {
                        friendLianMaiStep = step
                    }
                }

                override fun onOnCancelLianmaiRequestState(state: Int) {
                    dlgType = DlgType.SELECT_INIT
                }
            })
        }
        friendStateDialog!!.showDlg(inviteResult)
    }

    /**
     * The listener is attached only when the dialog is first created, so randomMatchListener's
     * getter runs once per dialog.
     */
    private fun showRandomMatchDialog() {
        if(randomMatchDialog == null) {
            randomMatchDialog = LianMaiRandomMatchDialog(context)
            randomMatchDialog!!.setOnActionListener(randomMatchListener)
        }
        randomMatchDialog!!.showDlg()
    }

    /**
     * With isShowSheet true, the server's invite status decides which dialog opens. A failed
     * request shows the invite dialog, while a successful but null result shows nothing.
     */
    private fun queryInviteInfo(isShowSheet: Boolean) {
        if(isShowSheet) {
            val apiService = RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            apiService.getInviteInfo(LiveCommonData.getCurrentUserId()).setTag(className).enqueue(object : NetCallBack<InviteInfo>() {
                override fun onRequestFailure(result: InviteInfo?) {
                    showPkInviteDialog()
                }

                override fun onRequestSuccess(result: InviteInfo?) {
                    val info = result
                    if (info != null) {
                        // Status values 0 through 3 with at least one member show the result
                        // dialog. Those statuses with no members, and every other status, show the
                        // invite dialog.
                        if (info.status == 0 || info.status == 1 || info.status == 2 || info.status == 3) {
                            if (CheckUtils.isCollectionEmpty(info.members)) {
                                showPkInviteDialog()
                            } else {
                                showPkInviteResult(false)
                            }
                        } else {
                            showPkInviteDialog()
                        }
                    }
                }
            })
        } else {
            showPkInviteResult(false)
        }
    }

    /**
     * Shows the PK result dialog on the top activity, but only when that activity is a
     * FragmentActivity. With no top activity nothing is created.
     */
    private fun showPkInviteResult(shouldReturn: Boolean) {
        val activityManager = ActivityManager.instance()
        val activity = activityManager.topActivity
        if (activity != null) {
            if (pkInviteResultDialog == null) {
                pkInviteResultDialog = PKInviteResultDialog()
            } else if (pkInviteResultDialog!!.dialog != null && pkInviteResultDialog!!.dialog!!.isShowing) {
                return
            }
            if (activity is FragmentActivity) {
                pkInviteResultDialog?.show(activity.supportFragmentManager, shouldReturn)
            }
        }
    }

    /**
     * Unlike the result dialog, the instance here is created before the top activity is checked.
     */
    private fun showPkInviteDialog() {
        if (pkInviteDialog == null) {
            pkInviteDialog = PKInviteDialog()
        } else if (pkInviteDialog!!.dialog != null && pkInviteDialog!!.dialog!!.isShowing) {
            return
        }
        val activityManager = ActivityManager.instance()
        val activity = activityManager.topActivity
        if (activity != null && activity is FragmentActivity) {
            pkInviteDialog?.showInvite(activity.supportFragmentManager)
        }
    }

    private fun showFriendDialog() {
        // 粉丝连麦
        val friendDialog = LianMaiFriendDialog(context)
        friendDialog.setOnActionListener(object : LianMaiFriendDialog.OnActionListener{
            // Only code 1 moves to the state dialog. The result then needs at least two dataList
            // entries: index 0 gives the session id and index 1 gives the remote star_id. The
            // report below is sent for every code.
            override fun onOnLianmaiRequestState(result: LianMaiInviteResult) {
                if(result.code == 1) {
                    dlgType = DlgType.FRIEDN_MODE_STATE
                    currentLianmaiId = result.dataList.get(0).lian_mai_id
                    remoteUserId = result.dataList.get(1).star_id
                    inviteResult = result
                    showFriendStateDialog()
                }
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = invite_pk
                reportParam.content = result.toString()
                MemeReporter.instance.reportInfo(reportParam)
            }
            // Back returns to the mode selection dialog.
            override fun onBack() {
                dlgType = DlgType.SELECT_INIT
                showSelectDialog()
            }
        })
        friendDialog.showDlg()
    }

    private fun startMix() {
        mixVideoStream()
    }

    /**
     * Plays a remote Zego stream into the video view. An id shorter than 2 characters is rejected;
     * for example, remoteUserId 0 becomes "0", length 1, so nothing plays.
     */
    fun playRemoteStream(streamId:String) {
        LogUtils.d(className, "playRemoteStreamstreamid=$streamId")
        if(streamId.length < 2) {
            LogUtils.d(className, "play streamid=${streamId}无效id")
            return
        }

        val apiManager = ZegoApiManager.getInstance()
        // dispVideoMode 0 renders into remoteVideoView; any other mode renders into cameraPreView.
        if (videoView!!.dispVideoMode == 0) {
            apiManager.liveRoom.startPlayingStream(streamId, videoView!!.remoteVideoView)
        } else {
            apiManager.liveRoom.startPlayingStream(streamId, videoView!!.cameraPreView)
        }

        apiManager.liveRoom.setViewMode(1, streamId)
        LogUtils.d(className, "play streamid=$streamId")
    }

    /**
     * Call once when the room closes. It unregisters every notification key, releases the manager,
     * dialogs and view, and detaches mixer callbacks. It then still sends stop and close requests
     * to the server.
     */
    fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this@LianmaiHelper)
        lianMaiV3Manager.release()

        if(randomMatchDialog != null) {
            randomMatchDialog!!.release()
            randomMatchDialog = null
        }

        if(friendStateDialog != null) {
            friendStateDialog!!.release()
        }

        if (audioMixer != null) {
            audioMixer?.setMixStreamExCallback(null)
            audioMixer?.setCallback(null)
            audioMixer?.setSoundLevelInMixStreamCallback(null)
        }

        if (mixer != null) {
            mixer?.setMixStreamExCallback(null)
            mixer?.setCallback(null)
            mixer?.setSoundLevelInMixStreamCallback(null)
        }

        videoView?.release()
        videoView = null

        // context is cleared before the two requests below, and those requests do not use it.
        context = null

        // Runs with whatever currentLianmaiId remains, which may be null or empty if no session is
        // active.
        requestStopLianmai()

        exitAudienceMic()
    }

    /**
     * 连麦房（粉丝连麦、双人连麦）回调 Start
     */

    override fun onMixFlowUpdated(mixFlow: Message.LianMaiMixFlowV3) {
        // Refreshes mic data first and then applies the mix flow whether the refresh succeeded or
        // failed.
        lianMaiV3Manager.fetchMicResult(object: RequestCallback<MicRequestResult>{
            override fun onRequestSuccess(result: MicRequestResult?) {
                lianMaiV3Manager.handleMixFlow(mixFlow)
            }

            override fun onRequestFailure(result: MicRequestResult?) {
                lianMaiV3Manager.handleMixFlow(mixFlow)
            }
        })
    }

    override fun onLianmaiBroke(invite: Message.LianMaiInviteV3) {
       // The toast text depends on the break type: userType means the user left, and heartType
       // means the connection dropped. Other types show no toast.
       if(invite.type == userType) {
           val us = invite.user
           PromptUtils.showToast(us.nickname + "断开了与您的连麦")
       } else if(invite.type == heartType) {
           val us = invite.user
           PromptUtils.showToast(us.nickname + "的网络状态不佳，与其连麦断开")
       }
        // After any break the mic data is refreshed, and playing streams are refreshed whether the
        // refresh succeeded or failed.
        lianMaiV3Manager.fetchMicResult(object: RequestCallback<MicRequestResult>{
            override fun onRequestSuccess(result: MicRequestResult?) {
                lianMaiV3Manager.refreshPlayingStreams()
            }

            override fun onRequestFailure(result: MicRequestResult?) {
                lianMaiV3Manager.refreshPlayingStreams()
            }
        })
    }

    override fun onLianmaiEnded(mixFlow: Message.LianMaiMixFlowV3) {
        // The room returns to single-host mode; the mix flow argument is not inspected.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_SINGLE_MODE)
    }

    override fun onLianmaiInvited(invite: Message.LianMaiInviteV3) {
        // Only the cancelAction type produces a toast; other invite types are ignored here.
        if (invite.type == cancelAction) {
            val us = invite.user
            PromptUtils.showToast(us.nickname + "已经取消连麦申请")
        }
    }

    /**
     * 连麦房（粉丝连麦、双人连麦）回调 End
     */

    private fun mixVideoStream() {
        // Builds a side-by-side 640x480 mix at 15 fps: the host stream fills x 0–320 and the
        // remote stream fills x 320–640, both over the full height of 480. The output is pushed to
        // a signed URL built from the host id and remoteUserId.
        LogUtils.d(className,"mixConfig call")
        mixer = ZegoStreamMixer()
        mixer!!.setCallback( object : IZegoMixStreamCallback {
            override fun onMixStreamConfigUpdate(stateCode: Int, mixStreamID: String?, info: java.util.HashMap<String?, Any?>?) {
                LogUtils.d(className, "stateCode=" + stateCode + "  s=" + mixStreamID)
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = mix_stream
                reportParam.content = "stateCode=" + stateCode + "  mixStreamID=" + mixStreamID
                MemeReporter.instance.reportInfo(reportParam)
                val userId = UserUtils.getUserId().toString()
                val streamId = userId + "_" + remoteUserId.toString()
                val rtmpUrl = "rtmp://pull.live.example/liveapp/" + streamId
                val hlsUrl = "http://pull.live.example/liveapp/" + streamId + ".m3u8"
                val flvUrl = "http://pull.live.example/liveapp/" + streamId + ".flv"
                LogUtils.d(className, "currentLianmaiID:$currentLianmaiId  streamID=$streamId")
                // Only state code 0 reports the session start to the server, with pull URLs named
                // "<hostId>_<remoteId>". For example, host 100 with remote 200 gives
                // .../liveapp/100_200.flv.
                if (stateCode == 0) {
                    lianMaiStart(currentLianmaiId, streamId, rtmpUrl, hlsUrl, flvUrl)
                }
                val sb = StringBuilder()
                sb.append("streamID=").append(streamId).append(",")
                sb.append("rtmpUrl=").append(rtmpUrl).append(",")
                sb.append("hlsUrl=").append(hlsUrl).append(",")
                sb.append("flvUrl=").append(flvUrl)
                LogUtils.d(className, "onMixStreamConfigUpdate call, $sb")
            }
        })
        val remoteStreamID = remoteUserId.toString()
        val param = ZegoCompleteMixStreamInfo()
        // outputIsUrl makes outputStreamId a full push URL rather than a bare stream id.
        param.outputIsUrl = true
        val rtmp = "rtmp://push.live.example/liveapp/" + buildPublishUrl(UserUtils.getUserId().toString(), remoteStreamID)
        param.outputStreamId = rtmp
        param.outputFps = 15
        param.outputWidth = 640
        param.outputHeight = 480
        param.outputAudioBitrate = 48000
        param.outputBitrate = 800000
        // Exactly two inputs; index 0 is always the host and index 1 is the remote party.
        param.inputStreamList = Array(2) { ZegoMixStreamInfo() }
        param.inputStreamList[0].streamID = UserUtils.getUserId().toString()
        param.inputStreamList[0].left = 0
        param.inputStreamList[0].top = 0
        param.inputStreamList[0].bottom = 480
        param.inputStreamList[0].right = 320
        param.inputStreamList[1].streamID = remoteStreamID
        param.inputStreamList[1].left = 320
        param.inputStreamList[1].top = 0
        param.inputStreamList[1].bottom = 480
        param.inputStreamList[1].right = 640
        val streamId = UserUtils.getUserId().toString() + "_" + remoteStreamID
        val apiManager = ZegoApiManager.getInstance()
        apiManager.liveRoom.setLatencyMode(4)
        mixer!!.mixStream(param, System.currentTimeMillis().toInt() / 1000 / 10)
    }

    /**
     * A getter, so every read builds a new listener object that writes this helper's fields.
     */
    val randomMatchListener: LianMaiRandomMatchDialog.OnActionListener get() = object : LianMaiRandomMatchDialog.OnActionListener {
        override fun onLianMaiInvite(lianmaiID: String, remoteStarID: String) {
            currentLianmaiId = lianmaiID
            // toLong throws NumberFormatException if remoteStarID is not numeric.
            remoteUserId = remoteStarID.toLong()
        }

        override fun onMatchSuccess(msg: Message.LianmaiMatchMessage) {
            // The partner is whichever matched room is not the host's own; for example, rooms 100
            // and 200 seen by host 100 give remoteUserId 200.
            remoteUserId = if(msg.mData.firstRoom.roomid == UserUtils.getUserId()) {
                msg.mData.second_room.roomid
            } else {
                msg.mData.firstRoom.roomid
            }
            matchSucceeded = true
            dlgType = DlgType.SELECT_INIT
        }

        override fun onDestroy() {
            dlgType = DlgType.SELECT_INIT
        }

        override fun onReturnLianmaiSelectMode() {
            dlgType = DlgType.SELECT_INIT
            matchSucceeded = false
            showSelectDialog()
        }
    }

    /**
     * Rebuilds the voice-chat mix. null means host only, and a list adds each guest. The output is
     * pushed to "<hostId>_audio_mix" with size, fps and video bitrate from the Zego AV config and
     * 48000 audio bitrate.
     */
    private fun mixAudioStreams(streamIds:List<String>?) {
        LogUtils.d(className,"mixConfig call")
        audioMixer = ZegoStreamMixer()
        streamIds?.size
        audioMixer!!.setCallback( object : IZegoMixStreamCallback {
            override fun onMixStreamConfigUpdate(stateCode: Int, mixStreamID: String?, info: java.util.HashMap<String?, Any?>?) {
                LogUtils.d(className, "s=" + mixStreamID + "," + info)
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = mix_audio_stream
                reportParam.content = "stateCode=" + stateCode + "  mixStreamID=" + mixStreamID
                MemeReporter.instance.reportInfo(reportParam)
                val userId = UserUtils.getUserId().toString()
                val rtmpUrl = "rtmp://pull.live.example/liveapp/" + userId + "_audio_mix"
                val hlsUrl = "http://pull.live.example/liveapp/" + userId + "_audio_mix.m3u8"
                val flvUrl = "http://pull.live.example/liveapp/" + userId + "_audio_mix.flv"
                // Only the initial mix (without guest streams) opens the audience mic
                if(streamIds == null) {
                    openAudienceMic(rtmpUrl,hlsUrl,flvUrl)
                }
                val sb = StringBuilder()
                sb.append("streamID=").append(userId).append(",")
                sb.append("rtmpUrl=").append(rtmpUrl).append(",")
                sb.append("hlsUrl=").append(hlsUrl).append(",")
                sb.append("flvUrl=").append(flvUrl)
                LogUtils.d(className, "onMixStreamConfigUpdate call, $sb")
            }
        })
        val remoteStreamID = remoteUserId.toString()
        val param = ZegoCompleteMixStreamInfo()
        param.outputIsUrl = true
        val rtmp = "rtmp://push.live.example/liveapp/" + buildPublishUrl(UserUtils.getUserId().toString(), "audio_mix")
        param.outputStreamId = rtmp
        val config = PropertiesUtils.getZegoAvConfig()
        param.outputFps = config.fps
        param.outputWidth = config.width
        param.outputHeight = config.height
        param.outputBitrate = config.videoBitrate
        param.outputAudioBitrate = 48000
        if(streamIds != null) {
            // Array size is guests + 1. For example, two guests give three inputs: the host at
            // index 0 covering the full config width and height, then the guests at 1 and 2.
            param.inputStreamList = Array(streamIds.size + 1) { ZegoMixStreamInfo() }
            param.inputStreamList[0].streamID = UserUtils.getUserId().toString()
            param.inputStreamList[0].left = 0
            param.inputStreamList[0].top = 0
            param.inputStreamList[0].bottom = config.height
            param.inputStreamList[0].right = config.width

            for (i in streamIds.indices) {
                param.inputStreamList[i + 1].streamID = streamIds[i]
                // Each guest gets only a 1x1 region at the top-left corner, so the host's picture
                // fills the output.
                param.inputStreamList[i + 1].left = 0
                param.inputStreamList[i + 1].top = 0
                param.inputStreamList[i + 1].bottom = 1
                param.inputStreamList[i + 1].right = 1
            }
        } else {
            param.inputStreamList = Array(1) { ZegoMixStreamInfo() }
            param.inputStreamList[0].streamID = UserUtils.getUserId().toString()
            param.inputStreamList[0].left = 0
            param.inputStreamList[0].top = 0
            param.inputStreamList[0].bottom = config.height
            param.inputStreamList[0].right = config.width
        }


        val apiManager = ZegoApiManager.getInstance()
        apiManager.liveRoom.setLatencyMode(4)
        audioMixer!!.mixStream(param, System.currentTimeMillis().toInt() / 1000 / 10)
    }

    /**
     * Reports the session start to the server with the mixed stream's id and pull URLs. Success
     * and failure are only reported and logged; no state changes.
     */
    private fun lianMaiStart(currentLianmaiID: String?, streamID: String?, rtmpUrl: String?, hlsUrl: String?, flvUrl: String?) {
        MobileLiveAPI.startLianMai(UserUtils.getAccessToken(),currentLianmaiID,streamID,rtmpUrl,hlsUrl,flvUrl).enqueue(UserUtils.getAccessToken(),object:RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = requestLianMaiStart
                reportParam.content = result.toString()
                MemeReporter.instance.reportInfo(reportParam)
                LogUtils.d(className, "requestLianMaiStart success")
            }

            override fun onRequestFailure(result: BaseResult?) {
                val reportParam = EventParam()
                reportParam.event = lianmai
                reportParam.event_type = requestLianMaiStart
                reportParam.content = result.toString()
                MemeReporter.instance.reportError(reportParam)
                LogUtils.d(className, "requestLianMaiStart faild")
            }
        })
    }

    // Builds "<sender>_<play>?zmcdn=newdomain&auth_key=<time>-0-0-<md5>" for the push CDN
    private fun buildPublishUrl(senderId: String?, playId: String): String {
        // Example: sender "100", play "200" give streamId "100_200". The MD5 of
        // "/liveapp/100_200-<time>-0-0-" plus the fixed key yields
        // "100_200?zmcdn=newdomain&auth_key=<time>-0-0-<md5>".
        var playIds = playId
        var streamId = "$senderId"
        streamId = "${streamId}_$playIds"
        // time is in seconds, and the same value goes into both the digest input and the returned
        // auth_key.
        val time = System.currentTimeMillis() / 1000
        val url = "/liveapp/$streamId-$time-0-0-YOUR_PUBLISH_AUTH_KEY"
        val publishKey = SecurityUtils.MD5.digest(url)
        val authKey = String.format("%s-0-0-%s", time.toString(), publishKey)
        playIds = "$streamId?zmcdn=newdomain&auth_key=$authKey"
        LogUtils.d(className, "publishStream  streamId = %s", playIds)
        return playIds
    }


    /**
     * Steps reported by the friend-state dialog. Refused and TimeOut end the flow and drop the
     * cached dialog.
     */
    enum class FriendLianMaiStep {
        Connecting, Accepted, Refused, TimeOut
    }

    /**
     * Only some states have a branch in showSelectDialog that opens a dialog. DISABLE_LIANMAI and
     * MULTI_PK_MODE fall into its empty else.
     */
    enum class DlgType {
        SELECT_INIT, FREEDOM_STATE, FRIEDN_MODE, FRIEDN_MODE_STATE,
        RANDOM_MATCH_MODE, RANDOM_MATCH_MODE_STATE, RECORD_LIST, INFOMATION_TIPS,
        DISABLE_LIANMAI,MULTI_PK_MODE
    }

    companion object {
        /**
         * Tag used for every log call and for the Retrofit request tag in queryInviteInfo.
         */
        private val className = LianmaiHelper::class.java.name
    }

    /**
     * An alternative select listener bound to a given helper: mode 0 stops the current session,
     * mode 1 opens random matching, and other modes do nothing.
     */
    private class ShowDialogSelectListener constructor(private val helper: LianmaiHelper) :
        RoomLianMaiSelectDialog.OnSelectListener {
        override fun onSelectType(mode: Int) {
            when(mode) {
                0 -> {
                    helper.requestStopLianmai()
                }
                1 -> {
                    // 随机匹配
                    helper.showRandomMatchDialog()
                }
            }
        }
    }
}
