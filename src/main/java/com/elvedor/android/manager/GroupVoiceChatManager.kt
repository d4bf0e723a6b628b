/*
 * Runs one group voice-chat session at a time. It tracks the current group id, sends REST calls
 * for entering, quitting, seat and mode changes, and publishes server state through three LiveData
 * streams: the room home snapshot, the viewer list and the seat applicants. As the voice room's
 * VoiceRoomListener, it folds pushed seat, bill and room events into the home snapshot and
 * forwards seat, sound-level and text events to registered callbacks. enterRoom must run first,
 * because it installs the listener and sets the groupId that most other calls read; those calls do
 * nothing while groupId is null or empty. Network and room callbacks may arrive off the main
 * thread, so every LiveData write uses postValue.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.util.LruCache
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.cloudapi.data.TakeSeatModel
import com.welnotix.android.cloudapi.data.UserBillInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.zegoVoiceRoom.VoiceChatRoom
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.VoiceRoomListener
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.widget.GroupVoiceChatFloatView
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo
import org.json.JSONObject
import java.util.LinkedList

/**
 * Singleton with a private constructor; obtain it only through getInstance.
 */
class GroupVoiceChatManager private constructor() : VoiceRoomListener {

    companion object {
        private const val TAG = "GroupChatM"

        /**
         * Volatile together with the double-checked lock in getInstance ensures only one manager
         * is built, even when the first calls race across threads.
         */
        @Volatile
        private var instance: GroupVoiceChatManager? = null

        @JvmStatic
        fun getInstance(): GroupVoiceChatManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = GroupVoiceChatManager()
                }
            }
            // The non-null assertion cannot fail here, because the block above assigns instance
            // whenever it is null and nothing ever resets it.
            return instance!!
        }
    }

    private val homeLiveData = MutableLiveData<GroupChatHomeResult.GroupChatHome>()
    /**
     * Read-only views of the streams; only this class posts new values.
     */
    val homeData: LiveData<GroupChatHomeResult.GroupChatHome> = homeLiveData

    private val viewersLiveData = MutableLiveData<GroupVoiceChatViewersResult.Data>()
    val viewersData: LiveData<GroupVoiceChatViewersResult.Data> = viewersLiveData

    private val applySeatLiveData = MutableLiveData<List<GroupVoiceChatApplySeatListResult.Item>>()
    val applySeatData: LiveData<List<GroupVoiceChatApplySeatListResult.Item>> = applySeatLiveData

    /**
     * Set by enterRoom and cleared by closeRoom; most seat and mode requests read it and return
     * early when it is null or empty.
     */
    var groupId: String? = null
        private set
    /**
     * Holds the last value passed to setMutedAndApply, but it is publicly writable, so callers can
     * change it without touching the microphone.
     */
    var isMuted: Boolean = false

    private val voiceChatRoom: VoiceChatRoom by lazy { VoiceChatRoom.instance }

    /**
     * A plain unsynchronized list that listener events iterate.
     */
    private val callbacks = LinkedList<GroupVoiceChatManagerCallback>()

    // Seat changes that arrive before any callback is registered; replayed once for the first callback.
    private var pendingTasks: LinkedList<Runnable>? = LinkedList()

    /**
     * Any queued tasks run in arrival order right after the new callback is added, so they reach
     * it. The queue is then set to null, and onTakeSeatResult stops buffering. If the queue is
     * empty at registration time, it stays alive and keeps buffering.
     */
    fun addCallback(callback: GroupVoiceChatManagerCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
        pendingTasks?.takeIf { it.isNotEmpty() }?.also { tasks ->
            tasks.forEach { it.run() }
            tasks.clear()
            pendingTasks = null
        }
    }

    fun removeCallback(callback: GroupVoiceChatManagerCallback) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    private fun callbackSnapshot(): List<GroupVoiceChatManagerCallback> =
        synchronized(callbacks) { callbacks.toList() }

    /**
     * Holds at most three entry timestamps, keyed by the caller's key, so exitRoom can rebuild the
     * same in_room_id. Once a fourth key is entered, the oldest is evicted and exitRoom gets null
     * for it.
     */
    private val enterTimes = LruCache<Int, Long>(3)

    /**
     * Picks one of three paths. With no current group it joins: a normal entry goes through
     * chatEnter, and an entry from the float view fetches the home data and auto-enters directly.
     * With a different group it leaves the voice room, sends a persistent quit, and joins the new
     * group inside the quit callback. With the same group it sends no join and only refreshes the
     * group info.
     */
    fun enterRoom(key: Int, groupId: String, fromFloat: Boolean) {
        LogUtils.d(TAG, "groupId:$groupId, current:${this.groupId}, fromFloat:$fromFloat")
        voiceChatRoom.setRoomListener(this)
        val cTime = System.currentTimeMillis()
        enterTimes.put(key, cTime)
        val jsonObject = JSONObject()
        jsonObject.put("family_id", groupId)
        // Combines user id, group id and entry time, e.g. user 7 entering group g1 at 1000 ms
        // gives "7_g1_1000".
        jsonObject.put("in_room_id", "${UserUtils.getUserId()}_${groupId}_${cTime}")
        SensorsUtils.trackEvent("jy_in_room", jsonObject)
        when {
            this.groupId == null -> {
                if (fromFloat) fetchGroupHomeData(groupId, true)
                else joinVoiceRoom(groupId)
            }
            this.groupId != groupId -> {
                voiceChatRoom.leaveRoom()
                quitVoiceRoom(this.groupId, true) { if (fromFloat) fetchGroupHomeData(groupId, true) else joinVoiceRoom(groupId) }
            }
        }
        // Assigned immediately, before the asynchronous quit or join finishes, so calls made in
        // the meantime already target the new group.
        this.groupId = groupId
        PPUserGroupData.instance.refreshGroupInfo(groupId)
    }

    /**
     * Only records the exit event, reusing the timestamp stored by enterRoom under the same key;
     * it neither leaves the voice room nor clears groupId.
     */
    fun exitRoom(key: Int, groupId: String) {
        val enterTime = enterTimes.get(key)
        val jsonObject = JSONObject()
        jsonObject.put("family_id", groupId)
        jsonObject.put("in_room_id", "${UserUtils.getUserId()}_${groupId}_${enterTime}")
        SensorsUtils.trackEvent("jy_out_room", jsonObject)
    }

    /**
     * Refreshes home data, viewers and applicants for the current group. autoEnter is false, so
     * the voice room is not re-entered here.
     */
    fun leaveRoom() {
        groupId?.takeIf { it.isNotEmpty() }?.also {
            fetchGroupHomeData(it, false)
            fetchViewersList(it)
            fetchApplySeatList()
        }
    }

    /**
     * Maps open to "AUDIO" and closed to "MUTE"; the outcome is only logged, and no local state
     * changes.
     */
    fun switchChatMode(groupId: String, open: Boolean) {
        val mode = if (open) "AUDIO" else "MUTE"
        RetrofitRepo.PPApiService.chatOpen(groupId, mode)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.d(TAG, "chatOpen success, $groupId")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    LogUtils.d(TAG, "chatOpen $groupId error, $result")
                }
            })
    }

    /**
     * A null or empty id returns without sending any request.
     */
    fun closeChat(groupId: String?) {
        if (groupId.isNullOrEmpty()) return
        RetrofitRepo.PPApiService.chatClose(groupId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.d(TAG, "chatClose success, $groupId")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    LogUtils.d(TAG, "chatClose $groupId error, $result")
                }
            })
    }

    /**
     * Asks the server to put the current user on the seat at index; only a failure has a visible
     * effect, a toast with the server message or fallback text.
     */
    fun applySeat(index: Int) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.applySeat(this, index)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        LogUtils.d(TAG, "applySeat success, ${this@run}")
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        LogUtils.d(TAG, "applySeat ${this@run} error, $result")
                        PromptUtils.showToast(result?.serverMsg ?: "申请上麦失败")
                    }
                })
        }
    }

    fun pullUserFromSeat(userId: String) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.pullSeat(this, userId)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {

                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "下麦失败")
                    }
                })
        }
    }

    /**
     * Maps mute to "MUTE" and unmute to "AUDIO" for the given user's seat; a failure toasts only
     * when the server supplies a message.
     */
    fun updateSeatAudioStatus(userId: String, mute: Boolean) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            val status = if (mute) "MUTE" else "AUDIO"
            RetrofitRepo.PPApiService.updateSeatAudioStatus(this, userId, status)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        LogUtils.d(TAG, "update audio status, ${this@run}, $userId, $status")
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        result?.serverMsg?.also { PromptUtils.showToast(it) }
                    }
                })
        }
    }

    fun adminUpdateSeatAudioStatus(userId: String?, ban: Boolean) {
        // The property is copied into a local so the null-or-empty check smart-casts it for the
        // request below.
        val groupId = groupId
        if (groupId.isNullOrEmpty() || userId.isNullOrEmpty()) return
        // Maps ban to "BAN" and lifting the ban to "UN_LOCK_BAN".
        val status = if (ban) "BAN" else "UN_LOCK_BAN"
        RetrofitRepo.PPApiService.adminUpdateSeatAudioStatus(groupId, userId, status)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.d(TAG, "admin update audio status, $groupId, $userId, $status")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    result?.serverMsg?.also { PromptUtils.showToast(it) }
                }

            })
    }

    /**
     * Replaces the applicant list only when the response carries data; on failure the previous
     * list stays.
     */
    private fun fetchApplySeatList() {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.getApplySeatList(this)
                .enqueue(object : RequestCallback<GroupVoiceChatApplySeatListResult> {
                    override fun onRequestSuccess(result: GroupVoiceChatApplySeatListResult?) {
                        result?.data?.also { applySeatLiveData.postValue(it) }
                    }

                    override fun onRequestFailure(result: GroupVoiceChatApplySeatListResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "获取申请上麦列表失败")
                    }
                })
        }
    }

    /**
     * Sends handleSeatApply with the set flag. The user is removed from the local applicant list
     * on both success and failure, so the entry disappears either way.
     */
    fun setUserAdmin(userId: String, set: Boolean) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.handleSeatApply(this, userId, set)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        removeApplySeatUser(userId)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        removeApplySeatUser(userId)
                        result?.serverMsg?.also { PromptUtils.showToast(it) }
                    }
                })
        }
    }

    /**
     * Works on a copy rather than the LiveData value itself and removes every entry with a
     * matching user_id. It reads value, which can lag behind a postValue that has not been
     * delivered yet.
     */
    private fun removeApplySeatUser(userId: String) {
        applySeatLiveData.value?.toMutableList()?.also { list ->
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().user_id == userId) iterator.remove()
            }
            applySeatLiveData.postValue(list)
        }
    }

    /**
     * Stores the flag, then passes the same boolean unchanged to setMicEnabled.
     */
    fun setMutedAndApply(mute: Boolean) {
        isMuted = mute
        voiceChatRoom.setMicEnabled(mute)
    }

    fun switchSeatMode(apply: Boolean) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            // Maps apply to "AUTO" and its opposite to "APPLY". On success only up_seat_mode is
            // patched, on a copy of the home snapshot, rather than refetching.
            val status = if (apply) "AUTO" else "APPLY"
            RetrofitRepo.PPApiService.updateUpSeatMode(this, status)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        homeLiveData.value?.copy()?.also {
                            it.up_seat_mode = status
                            homeLiveData.postValue(it)
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "上麦模式切换失败")
                    }
                })
        }
    }

    /**
     * Always publishes the fetched room. It enters the voice room and loads viewers only when
     * autoEnter is set and the status is "OPENING"; a missing room in the response changes
     * nothing.
     */
    private fun fetchGroupHomeData(groupId: String, autoEnter: Boolean = true) {
        RetrofitRepo.PPApiService.getGroupChatHome(groupId)
            .enqueue(object : RequestCallback<GroupChatHomeResult> {
                override fun onRequestSuccess(result: GroupChatHomeResult?) {
                    result?.data?.room?.also {
                        homeLiveData.postValue(it)
                        if (autoEnter && it.status == "OPENING") {
                            voiceChatRoom.enterRoom(it, null)
                            fetchViewersList(groupId)
                        }
                    }
                }

                override fun onRequestFailure(result: GroupChatHomeResult?) {
                    LogUtils.error(TAG, "groupChatHomeData error:$result")
                }
            })
    }

    /**
     * The home fetch with auto-enter runs only after chatEnter succeeds; on failure the call is
     * logged and the voice room is not entered.
     */
    private fun joinVoiceRoom(groupId: String) {
        RetrofitRepo.PPApiService.chatEnter(groupId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.d(TAG, "chatEnter success, $groupId")
                    fetchGroupHomeData(groupId, true)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    LogUtils.d(TAG, "chatEnter $groupId error, $result")
                }
            })
    }

    // A non-persistent quit is sent with the "TEMPORARY" state.
    private fun quitVoiceRoom(groupId: String?, persist: Boolean = true, onQuit: (() -> Unit)?) {
        // The return inside this inline lambda leaves quitVoiceRoom itself. A null or empty id
        // therefore sends nothing, and onQuit never runs.
        groupId.also {
            if (it.isNullOrEmpty()) return
            // A persistent quit sends a null state parameter.
            val stateParam = if (persist) null else "TEMPORARY"
            RetrofitRepo.PPApiService.chatQuit(it, stateParam)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        LogUtils.d(TAG, "chatQuit success, $groupId")
                        // onQuit runs on success and failure alike, so a group switch in enterRoom
                        // goes ahead even if the quit request failed.
                        onQuit?.invoke()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        LogUtils.d(TAG, "chatQuit $groupId error, $result")
                        onQuit?.invoke()
                    }
                })
        }
    }

    /**
     * Clears groupId first, so later seat and mode calls become no-ops. It then leaves the voice
     * room, sends a persistent quit without a continuation, and removes the float view from the
     * current activity, if there is one.
     */
    fun closeRoom() {
        groupId?.takeIf { it.isNotEmpty() }?.also {
            groupId = null
            voiceChatRoom.leaveRoom()
            quitVoiceRoom(it, true, null)
            ActivityManager.getInstance().currentActivity?.also { a -> hideFloatView(a) }
        }
    }

    /**
     * Uses the argument when it is non-empty, otherwise falls back to the current groupId, and
     * returns if both are empty. A failure keeps the old viewer data.
     */
    fun fetchViewersList(groupId: String?) {
        val queryId = if (groupId.isNullOrEmpty()) {
            this.groupId?.takeIf { it.isNotEmpty() } ?: return
        } else {
            groupId
        }
        RetrofitRepo.PPApiService.getViewers(queryId)
            .enqueue(object : RequestCallback<GroupVoiceChatViewersResult> {
                override fun onRequestSuccess(result: GroupVoiceChatViewersResult?) {
                    result?.data?.also { viewersLiveData.postValue(it) }
                }

                override fun onRequestFailure(result: GroupVoiceChatViewersResult?) {
                    LogUtils.d(TAG, "getViewersList $groupId error, $result")
                }
            })
    }

    fun inviteToSeat(userId: String?) {
        // Local copy, so the check below can smart-cast the mutable property.
        val groupId = groupId
        if (userId.isNullOrEmpty() || groupId.isNullOrEmpty()) return
        RetrofitRepo.PPApiService.inviteToSeat(groupId, userId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "邀请失败")
                }
            })
    }

    fun receiveInvite() {
        // Accepts a seat invitation for the current group; nothing happens locally on success.
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.receiveInvite(this)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "接受邀请失败")
                    }
                })
        }
    }

    /**
     * Sends the request to force the given user onto a seat; it needs both a user id and a current
     * group.
     */
    fun forceUpToSeat(userId: String?) {
        val groupId = groupId
        if (userId.isNullOrEmpty() || groupId.isNullOrEmpty()) return
        RetrofitRepo.PPApiService.forceUpToSeat(groupId, userId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {

                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "抱麦失败")
                }
            })
    }

    /**
     * Resets seat bills on the server; the new bills arrive later through onBillsLoaded rather
     * than from this response.
     */
    fun clearSeatBill() {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            RetrofitRepo.PPApiService.clearSeatBill(this)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {

                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "清零失败")
                    }
                })
        }
    }

    fun updateSeatStatus(index: Int, enable: Boolean) {
        groupId?.takeIf { it.isNotEmpty() }?.run {
            // Maps enable to "PENDING" and disable to "FORBIDDEN" for the seat at index.
            val status = if (enable) "PENDING" else "FORBIDDEN"
            RetrofitRepo.PPApiService.updateSeatStatus(this, index, status)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        LogUtils.d(TAG, "updateSeatStatus, ${this@run}, $index, $status")
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        result?.serverMsg?.also { PromptUtils.showToast(it) }
                    }
                })
        }
    }

    /**
     * Replaces the seat whose index matches the incoming one. When there is no match, the copy is
     * reposted unchanged. The cast requires seat_list to be a mutable list at runtime.
     */
    private fun updateSeatInHome(seat: GroupChatHomeResult.SeatItem) {
        homeLiveData.value?.copy()?.also { home ->
            home.seat_list?.also { list ->
                val index = list.indexOfFirst { it.index == seat.index }
                if (index >= 0) (list as MutableList).set(index, seat)
                homeLiveData.postValue(home)
            }
        }
    }

    /**
     * Marks a fresh room entry: the mute flag is reset, the applicant list is emptied, the room is
     * published and its viewers are loaded by room id.
     */
    override fun onRoomInfoLoaded(data: GroupChatHomeResult.GroupChatHome) {
        LogUtils.d(TAG, "onVoiceRoomOpen")
        setMutedAndApply(false)
        applySeatLiveData.postValue(emptyList())
        homeLiveData.postValue(data)
        fetchViewersList(data.id)
    }

    /**
     * Same as a load, but keeps the mute state and applicants.
     */
    override fun onRoomInfoRefreshed(data: GroupChatHomeResult.GroupChatHome) {
        LogUtils.d(TAG, "onVoiceRoomInfoRefresh")
        homeLiveData.postValue(data)
        fetchViewersList(data.id)
    }

    /**
     * Marks the current snapshot "CLOSED" in place, or a new empty one when none exists, and
     * reposts it so observers see the closure.
     */
    override fun onRoomCleared() {
        LogUtils.d(TAG, "onVoiceRoomClose")
        (homeLiveData.value ?: GroupChatHomeResult.GroupChatHome()).also { home ->
            home.status = "CLOSED"
            homeLiveData.postValue(home)
        }
        setMutedAndApply(false)
    }

    override fun onViewersLoaded(data: GroupVoiceChatViewersResult.Data) {
        Log.i(TAG, "onAudienceCountChange, ${data.number}")
        viewersLiveData.postValue(data)
    }

    /**
     * The message text is ignored; every callback is just told to refresh.
     */
    override fun onTextReceived(msg: String?) {
        callbackSnapshot().forEach { it.onVoiceChatUpdated() }
    }

    /**
     * The text is passed to quitVoiceRoom as the group id for a temporary quit, and the room's
     * callback runs after that request completes either way.
     */
    override fun onConfirmRequired(text: String?, callback: () -> Unit) {
        quitVoiceRoom(text, false, callback)
    }

    /**
     * The text is used as a group id to join through chatEnter; empty or null text is ignored.
     */
    override fun onNoticeReceived(text: String?) {
        text?.takeIf { it.isNotEmpty() }?.also { joinVoiceRoom(it) }
    }

    override fun onSeatUserInfoLoaded(models: GroupChatHomeResult.SeatUserInfo?) {
        models ?: return
        callbackSnapshot().forEach { it.onSeatUserChanged(models) }
    }

    /**
     * New applicants are put at the front, so the list is newest first.
     */
    override fun onApplySeatListLoaded(model: GroupVoiceChatApplySeatListResult.Item) {
        (applySeatLiveData.value?.toMutableList() ?: ArrayList())
                .also {
                    it.add(0, model)
                    applySeatLiveData.postValue(it)
                }
    }

    override fun onSeatUpdated(seat: GroupChatHomeResult.SeatItem?) {
        seat ?: return
        Log.i(TAG, "onSeatAudioStatusChange, ${seat.index}, ${seat.audio_status}")
        updateSeatInHome(seat)
    }

    /**
     * Sets seat_status to "USING" on success or "PENDING" on failure, merges the seat into the
     * home snapshot, then notifies callbacks. With no callback registered, the same work is queued
     * for addCallback; if the queue has already been dropped, the event is lost.
     */
    override fun onTakeSeatResult(isSucess: Boolean, models: TakeSeatModel, msg: String?) {
        if (callbacks.isNotEmpty()) {
            "SeatCountChange->$isSucess,${models.seat?.index},${models.seat?.seat_status},${models.seat?.audio_status}".also { Log.i(TAG, it) }
            models.seat?.also { seat ->
                if (isSucess) seat.seat_status = "USING" else seat.seat_status = "PENDING"
                updateSeatInHome(seat)
            }
            callbackSnapshot().forEach {
                it.onTakeSeatResult(models, isSucess)
            }
        } else pendingTasks?.add(Runnable {
            "SeatCountChangeR->$isSucess,${models.seat?.index},${models.seat?.seat_status},${models.seat?.audio_status}".also { Log.i(TAG, it) }
            models.seat?.also { seat ->
                if (isSucess) seat.seat_status = "USING" else seat.seat_status = "PENDING"
                updateSeatInHome(seat)
            }
            callbackSnapshot().forEach {
                it.onTakeSeatResult(models, isSucess)
            }
        })
    }

    override fun onSoundLevelsUpdated(soundLevels: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>?) {
        // Null or empty level lists are not forwarded.
        soundLevels?.takeIf { it.isNotEmpty() }?.also { callbackSnapshot().forEach { callback -> callback.onSoundLevelUpdate(it) } }
    }

    /**
     * Every seat whose user_id matches a bill gets that bill, e.g. two bills and eight seats cost
     * sixteen comparisons. Seats without a matching bill keep their previous value.
     */
    override fun onBillsLoaded(userBillList: List<UserBillInfo.UserBillModel>) {
        homeLiveData.value?.copy()?.also { home ->
            userBillList.forEach { bill ->
                home.seat_list.forEach { seat ->
                    if (bill.user_id == seat.user_id) seat.bill = bill.bill
                }
            }
            homeLiveData.postValue(home)
        }
    }

    /**
     * Reuses a float view already attached under its id, updating its group and position.
     * Otherwise it creates a full-size view and attaches it with that id so later lookups,
     * including hideFloatView, find it. The decor view must be a FrameLayout, or the cast throws.
     */
    fun showFloatView(activity: Activity, groupId: String?) {
        if (groupId.isNullOrEmpty()) return
        activity.window.decorView.let {
            it as FrameLayout
            it.findViewById<GroupVoiceChatFloatView>(R.id.group_voice_float_view)
                    ?.also { floatView -> floatView.setGroupId(groupId); floatView.applyPosition() }
                    ?: GroupVoiceChatFloatView(activity).run {
                        this.setGroupId(groupId)
                        this.id = R.id.group_voice_float_view
                        it.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    }
        }
    }

    /**
     * Removes the float view only if one is attached under its id; otherwise nothing happens.
     */
    fun hideFloatView(activity: Activity) {
        activity.window.decorView.let {
            it as FrameLayout
            it.findViewById<GroupVoiceChatFloatView>(R.id.group_voice_float_view)?.also { floatView ->
                it.removeView(floatView)
            }
        }
    }

    /**
     * Room errors are received but ignored; no state changes and no callback is told.
     */
    override fun onRoomError(errorCode: Int, errorMsg: String?, extendedData: Bundle?) {
    }
}
