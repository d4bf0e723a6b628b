/*
 * Shows a four-seat voice-chat panel in a live room and keeps it in step with the server seat list
 * and the audio engine. Notifications reach onDataChanged, and most branches end in
 * refreshAudioChat. That call fetches the seats, stores them in audioListResult and roomId,
 * redraws the seat views, then either publishes (broadcaster, isRecording) or plays the other
 * seated users' streams. Tapping a seat routes by occupant: an empty seat starts the join chain
 * (level dialog, mic permission, phone-binding check, startPublishing), your own seat offers
 * leaving, and for the broadcaster another user's seat offers kick, mute toggle or profile.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.StreamSoundLevel
import com.welnotix.android.cloudapi.result.AudioUserChatListResult
import com.welnotix.android.fragment.live.mobile.LiveAudioManager
import com.welnotix.android.framework.base.ActivityManager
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
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.RoomStandardDialog
import com.welnotix.android.pay_platform.PayActivity
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.dialog.ActionSheet
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.welnotix.android.widget.live.AudioLianMaiStatePopMenu
import com.elvedor.android.R

/**
 * 房间语聊组件（4 麦位）。
 *
 * 负责麦位渲染、上下麦、静音/踢出操作弹层及麦克风权限申请。
 */
class RoomAudioListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {

    /**
     * Used as the Retrofit request tag, so seat-list requests can be cancelled on a room switch
     * and unregistered on destroy.
     */
    val TAG: String = javaClass.simpleName
    /**
     * Seat views in seat order: index i shows seat i+1, so a server seat number maps to index
     * seatNo - 1.
     */
    private val audioViews = mutableListOf<RoomUserAudioView>()
    private lateinit var mLiveAudioManager: LiveAudioManager
    /**
     * Last seat list whose id was non-null; it is replaced only on such a success, so it keeps the
     * previous value after a failed refresh or a result with a null id.
     */
    private var audioListResult: AudioUserChatListResult? = null
    /**
     * Set to the current room id after every completed refresh, whether it succeeded or failed. It
     * stays 0 until then, and exitAudioChat does nothing while it is not positive.
     */
    private var roomId: Long = 0

    /** 标记：已弹出过手机验证弹窗 */
    private var verifyPending = false
    /**
     * Created on first use with type BIND_MOBILE and reused for later prompts.
     */
    private var verifyDialog: VerifyMobileDialog? = null
    /** 目标麦位号（从 1 开始），上麦时传给 startPublishing */
    private var pendingSeat: Int = 0

    /**
     * Registers for nine notification keys. They stay registered until the ISSUE_ROOM_ONDESTORY
     * branch unregisters this observer.
     */
    init {
        View.inflate(context, R.layout.room_audio_list_view, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_MANY_CHAT_INIT_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_CHAT_SPEAKING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_MANY_CHAT_OPER_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_MIC_PERMISSION_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_AUDIO_MANY_CHAT_PUBLISH_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
        mLiveAudioManager = LiveAudioManager()
        // start2 receives the hosting activity and whether the local user is the broadcaster.
        mLiveAudioManager.start2(ActivityManager.getActivity(context), LiveCommonData.isRecording())
        // setSeatNo returns the view itself, so it can be added directly; the order of these adds
        // defines the seat-to-index mapping.
        audioViews.add(findViewById<RoomUserAudioView>(R.id.roomAudioUser1).setSeatNo("1"))
        audioViews.add(findViewById<RoomUserAudioView>(R.id.roomAudioUser2).setSeatNo("2"))
        audioViews.add(findViewById<RoomUserAudioView>(R.id.roomAudioUser3).setSeatNo("3"))
        audioViews.add(findViewById<RoomUserAudioView>(R.id.roomAudioUser4).setSeatNo("4"))
        // Every seat tap is handled by this container's onClick, not by the seat view.
        for (audioView in audioViews) {
            audioView.setOnClickListener(this)
        }
    }

    /**
     * Each key carries its own payload type, and the value is cast to that type without a check,
     * so a payload must match the cast in its branch.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        if (key == IssueKey.ISSUE_AUDIO_MANY_CHAT_INIT_NOTIFY) {
            val audioManyChatInitiate = value as Message.AudioManyChatInitiate
            // The panel is shown before the seat list arrives. The refresh then confirms it or
            // hides it again.
            setVisibility(VISIBLE)
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getCurrentUserId(), true, false))
            refreshAudioChat()
        } else if (key == IssueKey.ISSUE_AUDIO_MANY_CHAT_OPER_NOTIFY) {
            val audioManyChatOper = value as Message.AudioManyChatOper
            // On a join, the broadcaster forwards the joining user's id so that stream is added to
            // the mix, then every client reloads the seats.
            if (audioManyChatOper.getAction() == "many_chat.join") {
                if (LiveCommonData.isRecording()) {
                    val mData = audioManyChatOper.getmData()
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_AUDIO_MIX_STREAM, mData.getUser_id().toString())
                }
                refreshAudioChat()
            } else if (audioManyChatOper.getAction() == "many_chat.exit") {
                if (LiveCommonData.isRecording()) {
                    val mData = audioManyChatOper.getmData()
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_AUDIO_DEL_MIX_STREAM, mData.getUser_id().toString())
                }
                refreshAudioChat()
            } else if (audioManyChatOper.getAction() == "many_chat.close") {
                // Closing hides the panel and stops both the local publish and the room stream
                // right away.
                setVisibility(GONE)
                mLiveAudioManager.stopPublishAudioStream()
                mLiveAudioManager.stopRoomStream(LiveCommonData.getCurrentUserId().toString())
                // Handler() uses the calling thread's looper; the two stop notifications fire 2000
                // ms later, after the streams were already stopped.
                Handler().postDelayed(Runnable {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP_AUDIO)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP)
                }, 2000)
                refreshAudioChat()
            } else if (audioManyChatOper.getAction() == "many_chat.kick") {
                // Only the kicked user gets the toast and stops publishing; every client reloads
                // the seats.
                val mData = audioManyChatOper.getmData()
                if (mData.getUser_id() == UserUtils.getUserId()) {
                    PromptUtils.showToast("您已被主播移出麦序")
                    mLiveAudioManager.stopPublishAudioStream()
                }
                refreshAudioChat()
            } else if (audioManyChatOper.getAction() == "many_chat.mute") {
                // The muted user also turns on manual mute, which later suppresses their own
                // speaking ripple. The seat icon is updated here without a reload.
                val mData = audioManyChatOper.getmData()
                if (mData.getUser_id() == UserUtils.getUserId()) {
                    PromptUtils.showToast("您已被主播静音")
                    mLiveAudioManager.setManualMuted(true)
                }
                updateSeatMute(mData.getSeat_no(), true)
            } else if (audioManyChatOper.getAction() == "many_chat.un_mute") {
                // Un-mute mirrors mute: only the affected user clears manual mute, and every
                // client updates the seat icon.
                val mData = audioManyChatOper.getmData()
                if (mData.getUser_id() == UserUtils.getUserId()) {
                    mLiveAudioManager.setManualMuted(false)
                }
                updateSeatMute(mData.getSeat_no(), false)
            }
        } else if (key == IssueKey.ISSUE_AUDIO_MANY_CHAT_PUBLISH_SUCCESS) {
            // Reloading after a successful publish lets the local user's own seat appear.
            refreshAudioChat()
        } else if (key == IssueKey.ISSUE_AUDIO_MIC_PERMISSION_SUCCESS) {
            // Uses the same phone-binding check as the onGranted callback in getMicPermission.
            getIfVerifyPhoned()
        } else if (key == IssueKey.ISSUE_AUDIO_SOUND_LEVEL) {
            value as Array<StreamSoundLevel>?
        } else if (key == IssueKey.ISSUE_AUDIO_CHAT_SPEAKING) {
            // For the local user the ripple is skipped while manually muted or muted for a phone
            // call. Other users' ripples are always attempted.
            val audioManyChatSpeak = value as Message.AudioManyChatSpeak?
            if (audioManyChatSpeak != null) {
                if (UserUtils.getUserId() == audioManyChatSpeak.getmData().getUser_id()) {
                    if (mLiveAudioManager.isManualMuted()) return
                    if (mLiveAudioManager.isPhoneCallMuted()) return
                }
                setAudioChattingView(audioManyChatSpeak.getmData().getUser_id())
            }
        } else if (key == IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM) {
            // Pending tagged requests are cancelled first so an old-room response cannot land
            // after the switch. exitAudioChat still sees the old roomId, because the new refresh
            // has not completed yet.
            setVisibility(GONE)
            RetrofitManager.cancelWithTag(TAG)
            exitAudioChat(null)
            refreshAudioChat()
        } else if (key == IssueKey.ISSUE_ROOM_ONDESTORY) {
            // audioViews is cleared before exitAudioChat, so resetOwnSeatView finds no views. The
            // manager is destroyed last, after exitAudioChat has used it to clear manual mute.
            RetrofitManager.unregister(TAG)
            DataChangeNotification.getInstance().unregisterObserver(this)
            audioViews.clear()
            exitAudioChat(null)
            mLiveAudioManager.destroy()
        } else if (key == IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW || key == IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE) {
            // The panel hides only when the exit request completes, on success or failure. If
            // roomId is still 0, exitAudioChat returns early and this listener never runs.
            exitAudioChat(object : ExitAudioStatusListener {
                override fun onExitResult(p0: Boolean) {
                    setVisibility(View.GONE)
                }
            })
        }
    }

    /** 校验手机号是否绑定：已绑定直接发起推流，未绑定弹绑定弹窗 */
    private fun getIfVerifyPhoned() {
        // pendingSeat holds either the seat tapped in onClick or the local user's own seat
        // recorded by renderSeats.
        if (UserUtils.isMobileBound()) {
            startPublishing(pendingSeat)
        } else {
            showVerifyMobileDialog()
        }
    }

    /** 申请麦克风权限，成功后校验手机绑定 */
    private fun getMicPermission() {
        // Only the granted case is handled here, with request code 1003; a denial leads to no
        // further step in this class.
        PermissionUtils.requestPermissionsWithCallback(
            context,
            PermissionUtils.MIC_STORAGE_PERMISSIONS,
            1003,
            object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onGranted() {
                    getIfVerifyPhoned()
                }
            }
        )
    }

    private fun showVerifyMobileDialog() {
        // Skipped when the hosting activity is no longer alive, because showing a dialog there
        // would fail.
        if (!CheckUtils.isActivityAlive(context)) return
        verifyPending = true
        if (verifyDialog == null) {
            verifyDialog = VerifyMobileDialog(context)
            verifyDialog!!.setType(SmsCodeType.BIND_MOBILE)
        }
        // The hint texts are set again on every call, including when the dialog object is reused.
        verifyDialog!!.setBindHintText(resources.getString(R.string.bind_hint_lianmai))
        verifyDialog!!.setVerifyHintText(resources.getString(R.string.verify_hint_lianmai))
        verifyDialog!!.show()
    }

    /** 同步更新指定麦位的静音标记 */
    private fun updateSeatMute(seatNo: Int, mute: Boolean) {
        // Seat numbers start at 1: seat 3 maps to index 2, and seat 0 or below is ignored.
        val index = seatNo - 1
        if (index >= 0) {
            audioViews[index].setMute(mute)
        }
    }

    private fun setAudioChattingView(userId: Long) {
        // Does nothing until a seat list has been loaded.
        val result = audioListResult ?: return
        val mSeatInfo = result.getmSeatInfo()
        var seatNo = 0
        // If several seats match, the last match wins. seatNo stays 0 when the user holds no seat,
        // so no ripple starts. Example: a user in seat 2 ripples audioViews[1].
        for ((key, value) in mSeatInfo) {
            if (value.getUser_id() == userId) {
                seatNo = key
            }
        }
        if (seatNo > 0) {
            audioViews[seatNo - 1].startRipple()
        }
    }

    fun refreshAudioChat() {
        // isRecording picks the branch taken after the response: publishSeatStreams for the
        // broadcaster, playSeatStreams for everyone else.
        requestAudioChatStatus(LiveCommonData.isRecording())
    }

    private fun requestAudioChatStatus(isStar: Boolean) {
        // The request is keyed by the current room id and tagged with TAG for cancellation.
        val baseUrl = APIConfig.getLavaApiV1Url()
        RetrofitManager.getApiService(baseUrl, ApiHostService::class.java)
            .requestAudioChatStatus(LiveCommonData.getCurrentUserId().toString())
            .setTag(TAG)
            .enqueue(object : NetCallBack<AudioUserChatListResult>() {
                // On failure the panel hides and the isGiftOpen flag is cleared. This class uses
                // that flag to mean the local user holds a seat.
                override fun onRequestFailure(netCallResult: AudioUserChatListResult?) {
                    roomId = LiveCommonData.getCurrentUserId()
                    setVisibility(GONE)
                    LiveCommonData.setIsGiftOpen(false)
                }

                // A null body changes nothing, not even roomId. A body with a null id hides the
                // panel, like a failure.
                override fun onRequestSuccess(netCallResult: AudioUserChatListResult?) {
                    if (netCallResult != null) {
                        if (netCallResult.getId() != null) {
                            setVisibility(VISIBLE)
                            DataChangeNotification.getInstance()
                                .notifyObservers(IssueKey.ISSUE_AUDIO_USER_VISIBLE, true)
                            audioListResult = netCallResult
                            roomId = LiveCommonData.getCurrentUserId()
                            renderSeats(netCallResult)
                            // The flag must be set before publishSeatStreams, which reads it to
                            // choose between playing and stopping.
                            LiveCommonData.setIsGiftOpen(isUserOnSeat())
                            if (isStar) {
                                publishSeatStreams()
                            } else {
                                playSeatStreams()
                            }
                        } else {
                            roomId = LiveCommonData.getCurrentUserId()
                            setVisibility(GONE)
                            LiveCommonData.setIsGiftOpen(false)
                        }
                    }
                }
            })
    }

    /**
     * True when any seat entry matches the local user id; false while no list is loaded.
     */
    private fun isUserOnSeat(): Boolean {
        val result = audioListResult
        if (result != null) {
            val mSeatInfo = result.getmSeatInfo()
            for ((key, value) in mSeatInfo) {
                if (value.getUser_id() == UserUtils.getUserId()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Broadcaster path. If the local user is marked as seated, play-stream mode 1 is set and every
     * seated user except the local user is played. Otherwise mode 0 is set and all chat-user
     * playback stops.
     */
    private fun publishSeatStreams() {
        if (LiveCommonData.isGiftOpen()) {
            mLiveAudioManager.switchPlayStream(LiveCommonData.getCurrentUserId().toString(), 1)
            val seatListResult = audioListResult
            if (seatListResult != null) {
                val mSeatInfo = seatListResult.getmSeatInfo()
                val chatUsers = mutableListOf<Message.AudioManyChat.AudioUser>()
                for ((_, value) in mSeatInfo) {
                    if (value.getUser_id() != UserUtils.getUserId()) {
                        chatUsers.add(value)
                    }
                }
                if (LiveCommonData.isGiftOpen()) {
                    mLiveAudioManager.playChatUsers(chatUsers)
                }
            }
        } else {
            mLiveAudioManager.switchPlayStream(LiveCommonData.getCurrentUserId().toString(), 0)
            mLiveAudioManager.stopAllChatUsers()
        }
    }

    /**
     * Audience path: plays every seated user except the local user. It is called even when the
     * list is empty.
     */
    private fun playSeatStreams() {
        val result = audioListResult
        if (result != null) {
            val mSeatInfo = result.getmSeatInfo()
            val chatUsers = mutableListOf<Message.AudioManyChat.AudioUser>()
            for ((_, value) in mSeatInfo) {
                if (value.getUser_id() != UserUtils.getUserId()) {
                    chatUsers.add(value)
                }
            }
            mLiveAudioManager.playChatUsers(chatUsers)
        }
    }

    private fun renderSeats(result: AudioUserChatListResult?) {
        if (result != null) {
            // TextUtils.isEmpty treats a null id as empty, so both null and "" hide the panel.
            if (TextUtils.isEmpty(result.getId())) {
                setVisibility(GONE)
                return
            }
            val mSeatInfo = result.getmSeatInfo()
            // Every seat is cleared first, so users who left vanish before the current occupants
            // are bound.
            for (audioView in audioViews) {
                audioView.resetSeat()
            }
            // Receives the number of occupied seat entries, not the number of seat views.
            LiveCommonData.setRoomPriority(mSeatInfo.size)
            for ((seatNo, value) in mSeatInfo) {
                if (value.getUser_id() == UserUtils.getUserId()) {
                    // Keeps pendingSeat on the local user's own seat, which later startPublishing
                    // calls use.
                    pendingSeat = seatNo
                }
                val index = seatNo - 1
                // Seat numbers past the four views are skipped. Example: seat 5 gives index 4,
                // which is not below 4.
                if (index < audioViews.size) {
                    audioViews[index].bindUser(value)
                }
            }
        } else {
            setVisibility(GONE)
        }
    }

    override fun onClick(view: View) {
        // Matches the tapped view against the seat list by identity to get its index.
        for ((index, audioView) in audioViews.withIndex()) {
            if (view == audioView) {
                val audioUser = audioViews[index].audioUser
                if (audioUser == null) {
                    // The broadcaster cannot take an empty seat, and a user who already holds a
                    // seat is told so.
                    if (LiveCommonData.isRecording()) return
                    if (LiveCommonData.isGiftOpen()) {
                        PromptUtils.showToast("您已在麦位上")
                        return
                    }
                    // Example: tapping the third view gives index 2, so pendingSeat becomes 3.
                    pendingSeat = index + 1
                    showGoToSeatDialog()
                    return
                } else if (audioUser.getUser_id() == UserUtils.getUserId()) {
                    // Tapping your own seat opens a menu that shows time on the seat since the
                    // start timestamp; choosing its action leaves the seat.
                    val popMenu = AudioLianMaiStatePopMenu(context)
                    popMenu.setOperListener(object : AudioLianMaiStatePopMenu.OnAudioLianMaiOperListener {
                        override fun onOperate() {
                            exitAudioChat(null)
                        }
                    })
                    val startTime = audioUser.getStart_timestamp()
                    popMenu.showAudioLianMai(startTime, mLiveAudioManager)
                } else if (LiveCommonData.isRecording()) {
                    // Item 0 is only a header. The click handler acts on 1 (kick), 2 (mute toggle)
                    // and 3 (profile), so tapping the header does nothing.
                    val actionHeader = "对 ${index+1}号麦 进行操作"
                    // The label follows the mute state cached on the seat's bound user.
                    val unmuteOrMute = if (audioUser.isMute()) "取消静音" else "静音"
                    ActionSheet.Builder(context)
                        .setMessage(arrayOf(actionHeader, "踢出", unmuteOrMute, "个人资料卡"))
                        .setColor(arrayOf(
                            Color.parseColor("#ffa3a3a3"),
                            Color.parseColor("#ff292929"),
                            Color.parseColor("#ff292929"),
                            Color.parseColor("#ff292929")))
                        .setCancelable(true)
                        .setCancelText("取消")
                        .setCancelTextColor(Color.parseColor("#fffe0034"))
                        .setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
                            override fun onItemClick(sheet: ActionSheet?, which: Int) {
                                when (which) {
                                    1 -> kickSeatUser(audioUser)
                                    2 -> toggleSeatMute(audioUser)
                                    3 -> {
                                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b004")
                                        // Builds a minimal user from the seat's id and nickname
                                        // for the profile panel.
                                        val user = Audience.User()
                                        user.setId(audioUser.getUser_id())
                                        user.setNickName(audioUser.getNick_name())
                                        val userDialog = UserInfoDialogNew(context)
                                        userDialog.showOperatePanel(user)
                                    }
                                }
                            }

                            override fun onCancleClick(sheet: ActionSheet?) {}
                        })
                        .create()
                        .apply {
                            // Tracking events are recorded when the sheet is shown and when it is
                            // dismissed.
                            setOnShowListener { SensorsUtils.getInstance().trackScreenStart("Atc100") }
                            setOnDismissListener { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b005") }
                        }
                        .show()
                } else {
                    // A viewer tapping someone else's seat just opens that user's profile panel.
                    val user = Audience.User()
                    user.setId(audioUser.getUser_id())
                    user.setNickName(audioUser.getNick_name())
                    val userDialog = UserInfoDialogNew(context)
                    userDialog.showOperatePanel(user)
                }
                // Recorded only for occupied seats; taps on empty seats return before this line.
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b037")
            }
        }
    }

    /**
     * Unban or ban is chosen from the cached mute state. Success only shows a toast; the seat icon
     * changes only through the mute and un_mute branches of onDataChanged.
     */
    private fun toggleSeatMute(audioUser: Message.AudioManyChat.AudioUser) {
        if (audioUser.isMute()) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b003")
            MobileLiveAPI.unbanMic(UserUtils.getAccessToken(), audioUser.getUser_id().toString())
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.showToast("解除静音成功")
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        // A failure shows a toast only when the server supplied a non-empty
                        // message; otherwise it stays silent.
                        if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg())
                        }
                    }
                })
        } else {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b002")
            MobileLiveAPI.banMic(UserUtils.getAccessToken(), audioUser.getUser_id().toString())
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.showToast("静音成功")
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        // Same failure handling as the unban call: a toast only for a non-empty
                        // server message.
                        if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg())
                        }
                    }
                })
        }
    }

    /**
     * Success only shows a toast; the seat views change when a kick notification triggers a
     * reload.
     */
    private fun kickSeatUser(audioUser: Message.AudioManyChat.AudioUser) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b001")
        MobileLiveAPI.kickMic(UserUtils.getAccessToken(), audioUser.getUser_id().toString())
            .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("踢出成功")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Silent on failure unless the server returned a non-empty message.
                    if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                        PromptUtils.showToast(result.getServerMsg())
                    }
                }
            })
    }

    private fun showGoToSeatDialog() {
        val userInfoResult = UserUtils.getUserInfo()
        // The level comes from the cached user's finance data.
        val level = LevelUtils.getUserLevelInfo(userInfoResult.getData().getFinance()).getLevel()
        // Level 1 or higher gets the join dialog, whose confirm button starts the mic-permission
        // step. Lower levels get an upgrade dialog that opens PayActivity instead.
        if (level >= 1) {
            val standardDialog = RoomStandardDialog(context)
            // Touching outside does not close the dialog, so the user must choose confirm or
            // cancel.
            standardDialog.setCanceledOnTouchOutside(false)
            standardDialog.setMessage(standardDialog.getContext().getString(R.string.go_to_on_mic_with_star))
            standardDialog.setPositiveText(standardDialog.getContext().getString(R.string.go_to_on_mic))
            standardDialog.setNegativeText(standardDialog.getContext().getString(R.string.cancle_text))
            standardDialog.setPositiveClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    getMicPermission()
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc082b001")
                }
            })
            standardDialog.setNegativeClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc082b002")
                }
            })
            SensorsUtils.getInstance().trackScreenStart("Atc082")
            standardDialog.show()
        } else {
            val standardDialog = RoomStandardDialog(context)
            standardDialog.setCanceledOnTouchOutside(false)
            standardDialog.setMessage(standardDialog.getContext().getString(R.string.go_to_on_mic_hint))
            standardDialog.setPositiveText(standardDialog.getContext().getString(R.string.go_to_upgrade))
            standardDialog.setNegativeText(standardDialog.getContext().getString(R.string.cancle_text))
            standardDialog.setPositiveClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Started from the dialog's own context rather than this view's context.
                    val intent = Intent(standardDialog.getContext(), PayActivity::class.java)
                    standardDialog.getContext().startActivity(intent)
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc083b001")
                }
            })
            standardDialog.setNegativeClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc083b002")
                }
            })
            SensorsUtils.getInstance().trackScreenStart("Atc083")
            standardDialog.show()
        }
    }

    private fun startPublishing(seatNo: Int) {
        // Nothing is published until a seat list has been loaded, because its id is needed for the
        // publish call.
        val result = audioListResult
        if (result != null) {
            // The phone-call mute is cleared first so the new publish does not start muted.
            mLiveAudioManager.setPhoneCallMuted(false)
            mLiveAudioManager.startPublishing2(result.getId(), seatNo, null, false)
        }
    }

    /** 重置本人所在的麦位 */
    private fun resetOwnSeatView() {
        // Clears only seats bound to the local user. This happens locally, before the server
        // answers the exit request.
        for (audioView in audioViews) {
            val audioUser = audioView.audioUser
            if (audioUser != null) {
                if (audioUser.getUser_id() == UserUtils.getUserId()) {
                    audioView.resetSeat()
                }
            }
        }
    }

    /** 退出语聊（下麦） */
    private fun exitAudioChat(listener: ExitAudioStatusListener?) {
        // Nothing is sent until a refresh has set roomId to a positive room id.
        if (roomId <= 0) {
            return
        }
        // Manual mute is cleared so a later join does not start muted.
        mLiveAudioManager.setManualMuted(false)
        resetOwnSeatView()
        MobileLiveAPI.exitManyChat(UserUtils.getAccessToken(), roomId.toString())
            .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The seated flag is cleared only on success; a failed exit leaves it
                    // unchanged.
                    LiveCommonData.setIsGiftOpen(false)
                    listener?.onExitResult(true)
                }
                override fun onRequestFailure(result: BaseResult?) {
                    listener?.onExitResult(false)
                }
            })
    }

    /**
     * Reports whether the exit request succeeded, so callers such as the room-closed branch can
     * react.
     */
    interface ExitAudioStatusListener {
        fun onExitResult(isSuccess: Boolean)
    }
}
