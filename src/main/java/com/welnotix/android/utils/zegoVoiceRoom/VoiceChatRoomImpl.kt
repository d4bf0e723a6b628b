/*
 * Drives one voice chat room session on top of the Zego live-room SDK: it logs into the room,
 * decides whether to publish the user's own audio or play room audio, and reacts to server push
 * events about seats and room state. Callers first call setRoomId to register for data-change
 * events, then setRoomListener and enterRoom. The push events arrive through onDataChanged, which
 * updates the shared flags (inRoom, onSeat, oneToOneActive, mySeat) and the seat list kept in
 * JoinAnchorHelper. Those flags decide which path runs: a user who is not seated plays the room's
 * mixed stream, while a seated user publishes and plays each other seat's stream one by one.
 * leaveRoom undoes the whole session.
 */
package com.welnotix.android.utils.zegoVoiceRoom

import android.app.Application
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.TakeSeatModel
import com.welnotix.android.cloudapi.data.UserBillInfo
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.message.PPFamilyTakeSeatFailureContent
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoVoiceRoom.helper.JoinAnchorHelper
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.EnterRoomCallback
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.VoiceRoomListener
import com.elvedor.android.helper.hasPermission
import com.elvedor.android.repo.RetrofitRepo
import com.zego.zegoliveroom.ZegoLiveRoom

/**
 * Implements the room as a single shared object whose state outlives any one screen. It receives
 * seat and room events as an OnDataChangeObserver and passes the results to one VoiceRoomListener.
 */
class VoiceChatRoomImpl : VoiceChatRoom() , OnDataChangeObserver {

    /**
     * Taken once when the object is built, so every call in this class and in streamManager uses
     * the same SDK room object.
     */
    private val zegoLiveRoom: ZegoLiveRoom = ZegoApiManager.getInstance().zegoLiveRoom

    companion object {
        /**
         * getInstance always returns this one object, which Holder creates.
         */
        private val instance: VoiceChatRoomImpl = Holder.getInstance()

        fun getInstance(): VoiceChatRoomImpl {
            return instance
        }

        const val TAG = "StreamManager"
    }


    private object Holder {
        private val instance = VoiceChatRoomImpl()
        fun getInstance(): VoiceChatRoomImpl {
            return instance
        }
    }

    /**
     * Does the actual stream publishing and playing; built on the same zegoLiveRoom as the rest of
     * the class.
     */
    private var streamManager: StreamManager = StreamManager(zegoLiveRoom)
    private var roomImpl: VoiceChatRoomImpl? = null
    private var listener: VoiceRoomListener? = null


    // 房间状态
    private var inRoom = false
    /**
     * Seat and user info of the current user while seated. updateSeats compares its user_id
     * against the server's seat list to detect that the user was removed.
     */
    private var seatUserInfo: GroupChatHomeResult.SeatUserInfo? = null
    private var mySeat: GroupChatHomeResult.SeatItem? = null
    /**
     * True from a successful take-seat event for the current user until onLeaveSeat or
     * resetRoomState. It picks between publishing plus per-seat streams and playing only the mixed
     * stream.
     */
    private var onSeat = false
    /**
     * Reapplied through setMicEnabled right after login, so a value set before login still takes
     * effect.
     */
    private var speakerMuted = false
    /**
     * While true, onDataChanged ignores every room event except the two one-to-one events handled
     * before its filter.
     */
    private var oneToOneActive = false
    private var roomLoggedIn = false
    private var roomOpen = false
    private var recordPermissionGranted = false
    /**
     * Cached push URL. Only requestStreamInfo fills it, and resetRoomState and onLeaveSeat clear it,
     * so the next room or seat fetches a new one.
     */
    private var pushUrl: String? = null

    /* =============================== 房间基本参数 =============================== */
    private var roomType = 2 // 房间类型
    /**
     * Bare id from the server. SDK login uses roomIdPrefix + roomId, while incoming messages are
     * matched against roomId alone.
     */
    private var roomId = "" // 房间ID
    private var roomIdPrefix = "family-" // 房间ID前缀
    private var streamId = "" // 房间 stream

    // region **********************  getter and setter **********************
    fun getRoomImpl(): VoiceChatRoomImpl? = roomImpl

    fun setListener(listener: VoiceRoomListener?) {
        this.listener = listener
    }

    fun getListener(): VoiceRoomListener? = listener

    fun getZegoLiveRoom(): ZegoLiveRoom = zegoLiveRoom

    fun setRoomType(roomType: Int) {
        this.roomType = roomType
    }

    fun getRoomType(): Int = roomType

    fun updateRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun getRoomId(): String = roomId

    fun setRoomIdPrefix(roomIdPrefix: String) {
        this.roomIdPrefix = roomIdPrefix
    }

    fun getRoomIdPrefix(): String = roomIdPrefix

    fun setInRoom(inRoom: Boolean) {
        this.inRoom = inRoom
    }

    fun isInRoom(): Boolean = inRoom

    fun setStreamId(streamId: String) {
        this.streamId = streamId
    }

    fun getStreamId(): String = streamId

    fun setSeatUserInfo(seatUserInfo: GroupChatHomeResult.SeatUserInfo?) {
        this.seatUserInfo = seatUserInfo
    }

    fun getSeatUserInfo(): GroupChatHomeResult.SeatUserInfo? = seatUserInfo

    fun setMySeat(mySeat: GroupChatHomeResult.SeatItem?) {
        this.mySeat = mySeat
    }

    fun getMySeat(): GroupChatHomeResult.SeatItem? = mySeat

    fun setOnSeat(onSeat: Boolean) {
        this.onSeat = onSeat
    }

    fun isOnSeat(): Boolean = onSeat

    fun setSpeakerMuted(speakerMuted: Boolean) {
        this.speakerMuted = speakerMuted
    }

    fun isSpeakerMuted(): Boolean = speakerMuted

    fun setOneToOneActive(oneToOneActive: Boolean) {
        this.oneToOneActive = oneToOneActive
    }

    fun isOneToOneActive(): Boolean = oneToOneActive

    fun setRoomLoggedIn(roomLoggedIn: Boolean) {
        this.roomLoggedIn = roomLoggedIn
    }

    fun isRoomLoggedIn(): Boolean = roomLoggedIn

    fun setRoomOpen(roomOpen: Boolean) {
        this.roomOpen = roomOpen
    }

    fun isRoomOpen(): Boolean = roomOpen

    fun setRecordPermissionGranted(recordPermissionGranted: Boolean) {
        this.recordPermissionGranted = recordPermissionGranted
    }

    fun isRecordPermissionGranted(): Boolean = recordPermissionGranted

    fun setPushUrl(pushUrl: String?) {
        this.pushUrl = pushUrl
    }

    fun getPushUrl(): String? = pushUrl

    // endregion

    // region  **********************  public method  **********************
    override  fun setRoomId (roomId: String) {
        // Opens the room without logging in; login happens later in enterRoom. The seat cache is
        // cleared first so seats from an earlier room are not carried over.
        LogUtils.i(TAG, "initRoom")
        this.roomId = roomId
        roomOpen = true
        JoinAnchorHelper.getInstance().clearSeats()
        registerDataObservers()
    }

    /**
     * Subscribes this object to every event onDataChanged handles. All of them are removed
     * together by removeObserver in leaveRoom.
     */
    private fun registerDataObservers() {
        //PP消息
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_REQUEST_TAKE_SEAT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_OPEN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_CLOSE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_INFO_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_LEAVE_SEAT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_AUDIO_STATUS_UPDATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_PULL_STREAM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_TAKE_SEAT_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_INVITE_SEAT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_AGAIN_ENTER, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.FAMILY_ROOM_APPLY_SEAT_FAIL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ENTER_LIVE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VOICE_ROOM_SEAT_BILL_UPDATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.FAMILY_ROOM_REFRESH_INFO, this)

    }

    override  fun setRoomListener(listener: VoiceRoomListener?) {
        this.listener = listener
        // Hands the same listener to streamManager, so stream events and room events reach one
        // receiver.
        streamManager.setListener(listener)
    }

    /**
     * Starts publishing the given stream. The server is only asked for a push URL when none is
     * cached. RECORD_AUDIO permission is checked again on every call and passed along, so a
     * permission granted mid-session is picked up on the next publish.
     */
    private fun requestStreamInfo(publishStreamId: String) {
        val application: Application = BaseApplication.getApplication()
        recordPermissionGranted = hasPermission(application, "android.permission.RECORD_AUDIO")

        if (pushUrl.isNullOrEmpty()) {
            RetrofitRepo.APIV5Service
                .getStreamRequireInfos(UserUtils.getAccessToken(), publishStreamId)
                .enqueue(object : RequestCallback<StreamRequireInfosResult> {
                    override fun onRequestSuccess(result: StreamRequireInfosResult?) {
                        // A success with no data does not publish at all.
                        result?.data?.let {
                            setPushUrl(it.push_url)
                            streamManager.publishStream(publishStreamId, isRecordPermissionGranted(), getPushUrl())
                        }
                    }

                    override fun onRequestFailure(result: StreamRequireInfosResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "操作失败，请重试~")
                        // A failed request still publishes, using whatever URL is held at that
                        // time.
                        streamManager.publishStream(publishStreamId, isRecordPermissionGranted(), getPushUrl())
                    }
                })
        } else {
            streamManager.publishStream(publishStreamId, recordPermissionGranted, pushUrl)
        }
    }

    /**
     * Logs into the SDK room and picks the audio path once login succeeds. A missing id stops here
     * with a toast and calls neither callback method.
     */
    override fun enterRoom(home: GroupChatHomeResult.GroupChatHome, callback: EnterRoomCallback?) {
        if (home.id.isNullOrEmpty()) {
            PromptUtils.showToast("语音房id不能为空，请稍候重试")
            return
        }
        LogUtils.i(TAG, "开始登陆房间")
        roomId = home.id
        roomType = 2
        streamId = home.stream_id ?: ""
        // Set before login so the mixed stream id is ready for the callback below.
        streamManager.setMixStreamId(streamId)
        // For example, with the default prefix and id "123", the SDK login id is "family-123".
        ZegoApiManager.getInstance().loginRoom(roomIdPrefix + roomId, roomType) { errorCode, _ ->
            if (errorCode == 0) {
                inRoom = true
                this@VoiceChatRoomImpl.roomLoggedIn = true
                setMicEnabled(speakerMuted)
                streamManager.registerCallbacks()
                streamManager.fetchPushUrl(roomIdPrefix + roomId, streamId)
                // 添加座位信息
                home.seat_list?.let { JoinAnchorHelper.getInstance().addUsingSeats(it) }

                // The user can be marked seated before login finishes: a take-seat event that
                // arrives while inRoom is false skips publishing. The publish is then done here
                // instead.
                if (onSeat) {
                    mySeat?.stream_id?.let {
                        LogUtils.i(TAG, "房间登陆成功-->在麦上开始推流，流id为：$it")
                        requestStreamInfo(it)
                    }
                } else {
                    LogUtils.i(TAG, "房间登陆成功-->不在麦上开始拉混流，流id为：$streamId")
                    // A listener plays only the single mixed stream, not the individual seats.
                    streamManager.startPlayStream(streamId, roomId, true)
                }
                callback?.onEnterSuccess()
            } else {
                LogUtils.i(TAG, "登录房间失败, stateCode : %s", errorCode.toString())
                PromptUtils.showToast("房间登陆失败，请退出重试")
                inRoom = false
                roomLoggedIn = false
                callback?.onEnterFailed(errorCode, null)
            }
        }
    }

    /**
     * Matches the audio path to a fresh seat list from the server. Nothing happens before login.
     */
    override fun refreshRoomInfo(seats: List<GroupChatHomeResult.SeatItem>?) {
        if (!inRoom) return

        if (onSeat) {
            seats?.let {
                val isCurrentUserOnSeat =
                    it.any { seat -> seat.user_id == "${seatUserInfo?.user_id}" }
                // The server no longer lists the current user on a seat, so the local seat state
                // is dropped the same way a leave-seat event would drop it.
                if (!isCurrentUserOnSeat) {
                    JoinAnchorHelper.getInstance().removeSeat(mySeat)
                    onLeaveSeat("refreshRoomInfo", null)
                } else {
                    // The cache is rebuilt from the server list. The mixed stream is then swapped
                    // for the separate streams of every other seat; the user's own seat is skipped
                    // so they do not hear their own published audio.
                    JoinAnchorHelper.getInstance().clearSeats()
                    JoinAnchorHelper.getInstance().addUsingSeats(it)
                    streamManager.stopPlayStream(streamId, roomId, true)
                    val seatList = JoinAnchorHelper.getInstance().getSeats()
                    val item =
                        seatList.filter { seat -> seat.user_id != "${UserUtils.getUserId()}" }
                    item.forEach { seat -> streamManager.startPlayStream(seat.stream_id, roomId, false) }
                }
            }
        } else {
            streamManager.startPlayStream(streamId, roomId, true)
        }
    }

    /**
     * Switches the microphone off through ZegoApiManager. This does not change speakerMuted, which
     * only controls the speaker.
     */
    fun muteAudio() {
        ZegoApiManager.getInstance().setMicEnabled(false)
    }

    /**
     * Saves the flag and sets the SDK speaker to its opposite, so true turns the speaker off.
     */
    override fun setMicEnabled(speakerMuted: Boolean) {
        this.speakerMuted = speakerMuted
        zegoLiveRoom.enableSpeaker(!speakerMuted)
    }

    fun unmuteAudio() {
        ZegoApiManager.getInstance().setMicEnabled(true)
    }

    // endregion

    // region  **********************  OnDataChangeObserver  **********************
    override fun onDataChanged(issue: IssueKey?, o: Any?) {

        if (issue == IssueKey.PP_ENTER_LIVE_ROOM) {
            LogUtils.i(TAG, "收到1对1视频连麦-->当前" + (if (!onSeat) "不在" else "在") + "麦上")
            if (inRoom) {
                // Set before the filter below, so this event itself goes no further and later room
                // events are ignored until the room is entered again.
                oneToOneActive = true
                if (onSeat) { // 在麦上
                    // A seated user is asked to confirm first. Publishing, playback, release and
                    // logout only run inside the confirmation callback.
                    listener?.onConfirmRequired(roomId) {
                        streamManager.stopPublishing()
                        stopAllStreams()
                        streamManager.release()
                        val leaveResult = ZegoApiManager.getInstance().logoutRoom()
                        LogUtils.i(
                            TAG,
                            "收到一对一视频，退出语聊房" + (if (leaveResult) "成功" else "失败")
                        )
                        if (leaveResult) {
                            setInRoom(false)
                        }
                    }
                } else {
                    // 不在麦上
                    listener?.onTextReceived(roomId)
                    // A user who is not seated is told through onTextReceived and leaves the audio
                    // right away, without confirming.
                    stopAllStreams()
                    streamManager.release()

                    val leaveResult = ZegoApiManager.getInstance().logoutRoom()


                    LogUtils.i(TAG, "收到一对一视频，退出语聊房" + (if (leaveResult) "成功" else "失败"))
                    // inRoom stays true if logout fails, so later events still treat the user as
                    // logged in.
                    if (leaveResult) {
                        inRoom = false
                    }
                }
            }
        } else if (issue == IssueKey.PP_VOICE_ROOM_AGAIN_ENTER) {
            LogUtils.i(TAG,
                "一对一视频结束，重新走进入语聊房流程，之前" + (if (!onSeat) "不在" else "在") + "麦上")

            // Cleared before the filter below, so room events are accepted again. onLeaveSeat
            // drops any seat held before the call and clears the seat cache, so the listener
            // starts again from an empty seat list.
            oneToOneActive = false
            onLeaveSeat("VOICE_ROOM_AGAIN_ENTER", null)
            JoinAnchorHelper.getInstance().clearSeats()

            listener?.onNoticeReceived(roomId)
        }

        if (oneToOneActive || (o != null && o !is PPMessageData<*>)) {
            return
        }

        val data = o as? PPMessageData<*>
        // Events for another room, or events with a null payload, stop here.
        if (data?.targetId != roomId) return

        LogUtils.i(TAG, "$issue-->${data?.body}")
        when (issue) {
            IssueKey.PP_REQUEST_TAKE_SEAT -> {
               // Each branch casts body to the type its event is known to carry; a body of another
               // type would throw a ClassCastException.
               val item = data?.body as GroupVoiceChatApplySeatListResult.Item?
                if (data?.body != null) item?.let { listener?.onApplySeatListLoaded(it) }
            }

            IssueKey.FAMILY_ROOM_APPLY_SEAT_FAIL -> {
                val failInfo = data?.body as PPFamilyTakeSeatFailureContent?
                if (data?.body != null) {
                    LogUtils.i(TAG, "FAMILY_ROOM_APPLY_SEAT_FAIL.text-->${failInfo?.message}")
                    PromptUtils.showToast(failInfo?.message)
                }
            }

            // The server opened the room, so login runs again with the room data carried in the
            // event. The listener gets the room only after login succeeds.
            IssueKey.PP_VOICE_ROOM_OPEN -> {
                val info = data?.body as GroupChatHomeResult.GroupChatHomeData?
                info?.room?.let { room ->
                    enterRoom(room, object : EnterRoomCallback {
                        override fun onEnterFailed(errorCode: Int, extendedData: String?) {
                            PromptUtils.showToast("房间登陆失败，请退出重试")
                        }

                        override fun onEnterSuccess() {
                            getListener()?.onRoomInfoLoaded(room)
                        }

                    })
                }
            }

            // Streams are stopped before the local state is reset, so the seat cache still lists
            // them at this point.
            IssueKey.PP_VOICE_ROOM_CLOSE -> {
                stopAllStreams()
                resetRoomState()
                streamManager.stopPublishing()
                listener?.onRoomCleared()
            }

            IssueKey.PP_VOICE_ROOM_INFO_CHANGE -> {
                val viewersResult = data?.body as GroupVoiceChatViewersResult.Data?

                if (data?.body != null) viewersResult?.let {
                    listener?.onViewersLoaded(it)
                }
            }

            IssueKey.FAMILY_ROOM_REFRESH_INFO -> {
                val roomInfo = data?.body as GroupChatHomeResult.GroupChatHomeData?
                if (data?.body != null) roomInfo?.room?.let { listener?.onRoomInfoRefreshed(it) }
            }

            // Adds any seat to the cache and reports it as SELF or OTHER, comparing the current
            // user id as a string with the seat's user_id.
            IssueKey.PP_VOICE_ROOM_TAKE_SEAT_SUCCESS -> {
                val seatInfo = data?.body as TakeSeatModel?
                if (seatInfo != null) {
                    seatInfo.seat?.let { seat ->
                        JoinAnchorHelper.getInstance().addSeat(seat)
                        reportEvent(
                            "USER_TAKE_ANCHOR",
                            "seatInfo==>${JSONUtils.toJson2(seat)}",
                            if ("${UserUtils.getUserId()}" == seatInfo.seat?.user_id) "SELF" else "OTHER",
                            ""
                        )
                    }
                    if ("${UserUtils.getUserId()}" == seatInfo.seat?.user_id) {
                        mySeat = seatInfo.seat
                        seatUserInfo = seatInfo.seat?.user_info
                        onSeat = true
                        seatInfo.seat?.stream_id?.let { streamId ->
                            LogUtils.i(TAG,
                                "上麦成功-->此时登陆" + (if (!inRoom) "失败" else "成功"))
                            if (inRoom) {
                                // A FORCE seating turns the microphone off before publishing
                                // starts.
                                if (seatInfo.type == "FORCE") muteAudio()
                                requestStreamInfo(streamId)
                            }
                        }
                    } else if (!onSeat && inRoom) {
                        // Another user took a seat while this user only listens, so mixed-stream
                        // playback is started again.
                        streamManager.startPlayStream(streamId, roomId, true)
                    }

                    listener?.onTakeSeatResult(true, seatInfo, seatInfo.type)
                }
            }

            // Applies the user's own audio flags, then the admin flag. BAN is checked last, so it
            // keeps the microphone off even when audio_status is AUDIO. The listener is told about
            // every seat, not only the user's own.
            IssueKey.PP_VOICE_ROOM_AUDIO_STATUS_UPDATE -> {
                val info = data?.body as TakeSeatModel?
                if (info?.seat != null) {
                    if ("${UserUtils.getUserId()}" == info.seat?.user_id) {
                        if (inRoom) {
                            when {
                                info.seat?.audio_status == "MUTE" -> muteAudio()
                                info.seat?.audio_status == "AUDIO" -> unmuteAudio()
                            }
                            if (info.seat?.admin_audio_status == "BAN") {
                                muteAudio()
                            }
                        }
                    }
                    listener?.onSeatUpdated(info.seat)
                }
            }

            // Only a seated, logged-in user switches from the mixed stream to per-seat streams.
            // The body just has to be present; which seat it names does not matter.
            IssueKey.PP_VOICE_ROOM_PULL_STREAM -> {
                val seatInfo = data?.body as GroupChatHomeResult.SeatItem?
                if (seatInfo != null && onSeat && inRoom) {
                    streamManager.stopPlayStream(streamId, roomId, true)
                    val filteredSeats =
                        JoinAnchorHelper.getInstance().getSeats().filter { seat -> seat.user_id != "${UserUtils.getUserId()}" }
                    filteredSeats.forEach { seat ->
                        streamManager.startPlayStream(seat.stream_id, roomId, false)
                    }
                }
            }

            // The current user's own seat goes through onLeaveSeat. Another user's stream is
            // stopped only when this user is seated, because listeners play the mixed stream
            // instead. The seat leaves the cache after this, so onLeaveSeat still sees it in the
            // seat list.
            IssueKey.PP_VOICE_ROOM_LEAVE_SEAT -> {
                val type = (data?.body as TakeSeatModel?)?.type ?: ""
                val seatInfo = data?.body as TakeSeatModel?
                seatInfo?.seat?.let { seat ->
                    if (seat.user_id == "${UserUtils.getUserId()}") {
                        onLeaveSeat(type, seat)
                        // PULLED means the user was removed from the seat, so they are told why.
                        if ("PULLED" == type) {
                            PromptUtils.showToast("您被请下麦位")
                        }
                    } else if (onSeat && inRoom) {
                        streamManager.stopPlayStream(seat.stream_id, roomId, false)
                    }
                    JoinAnchorHelper.getInstance().removeSeat(seat)
                    data?.body?.let { listener?.onTakeSeatResult(false, it as TakeSeatModel, type) }
                }
            }

            IssueKey.PP_VOICE_ROOM_INVITE_SEAT -> {
                val seatInfo = data?.body as TakeSeatModel?
                seatInfo?.user?.let { listener?.onSeatUserInfoLoaded(it) }
            }

            IssueKey.PP_VOICE_ROOM_SEAT_BILL_UPDATE -> {
                val bill = data?.body as UserBillInfo?
                bill?.list?.let { listener?.onBillsLoaded(it) }
            }

            else -> {}
        }

    }

    /**
     * Returns the current user to listening. Seat state is cleared, publishing stops directly on
     * the SDK room, and the event is reported with the last publish quality. When logged in, the
     * per-seat streams are then swapped for the mixed stream. type is only used as the report's
     * event type.
     */
    private fun onLeaveSeat(type: String, seatInfo: GroupChatHomeResult.SeatItem?) {
        onSeat = false
        seatUserInfo = null
        mySeat = null
        pushUrl = null
        val status = zegoLiveRoom.stopPublishing()
        LogUtils.i(TAG, "停止推流:${if (status) "成功" else "失败"} ")
        reportEvent(
            "USER_LEAVE_ANCHOR",
            "PublishStreamQuality==>${JSONUtils.toJson2(streamManager.publishQuality)}\nseatInfo==>${
                JSONUtils.toJson2(
                    seatInfo
                )
            }",
            type,
            ""
        )

        val seatList = JoinAnchorHelper.getInstance().getSeats()
        // Stops every cached seat, including the user's own, when it is still cached.
        seatList.forEach { seatInfo1 ->
            if (inRoom) streamManager.stopPlayStream(seatInfo1.stream_id, roomId, false)
        }
        if (inRoom) streamManager.startPlayStream(streamId, roomId, true)
    }

    /**
     * Ends the session. Publishing stops only if the user was seated, then playback stops, state
     * is reset and streamManager is released. After that, every event subscription from
     * registerDataObservers is removed.
     */
    override fun leaveRoom() {
        roomOpen = false
        if (onSeat) {
            streamManager.stopPublishing()
        }
        stopAllStreams()
        resetRoomState()
        streamManager.release()
        DataChangeNotification.getInstance().unregisterObserver(this)
        // Cleared only after stopAllStreams, which still needs roomId to address the streams.
        roomId = ""

        val leaveResult = ZegoApiManager.getInstance().logoutRoom()
        LogUtils.i("", "房间退出${if (leaveResult) "成功" else " 失败"}")
    }

    /**
     * Stops the mixed stream and then every cached seat stream. It reads the current seat cache,
     * so it must run before the cache is cleared to reach the seats.
     */
    private fun stopAllStreams() {
        streamManager.stopPlayStream(streamId, roomId, true)
        JoinAnchorHelper.getInstance().getSeats().forEach {
            streamManager.stopPlayStream(it.stream_id, roomId, false)
        }
    }

    /**
     * Puts the session flags back to their defaults and empties the seat cache. roomId, streamId,
     * roomIdPrefix and the listener are kept.
     */
    private fun resetRoomState(){
        LogUtils.i(TAG, "重置数据")
        onSeat = false
        oneToOneActive = false
        speakerMuted = false
        pushUrl = null
        roomLoggedIn = false
        inRoom = false
        roomType = 2
        mySeat = null
        seatUserInfo = null
        JoinAnchorHelper.getInstance().clearSeats()
    }

    // endregion

    // region  **********************  utils  **********************
    private fun reportEvent(event: String, content: String, eventType: String, streamId: String) {
        // Builds one event record. Both callers pass an empty streamId.
        val pram = EventParam().apply {
            this.event = event
            this.content = content
            this.event_type = eventType
            this.streamId = streamId
        }
        MemeReporter.instance.report(pram)
        // Flushed right after each report, so the event is sent now instead of waiting in a batch.
        MemeReporter.instance.flush()
    }


}
