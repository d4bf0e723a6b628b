/*
 * Shows a live room's chat as a bottom-anchored list that switches between the public feed and one
 * private conversation at a time. Events from the notification hub reach onDataChanged, go to
 * RoomMessageControl.filterIssue, and come back through its callback into addMessage, which builds
 * spans and appends the entry to the public list or to a per-conversation list. While the user is
 * scrolled away from the bottom, new entries are parked in a per-room backlog instead. The scroll
 * listener or flushCacheMessages moves that backlog into view once the list is back near its end.
 * Adapter refreshes and scrolls are posted to the view's queue, so a scroll runs after the refresh
 * queued before it.
 */
package com.welnotix.android.widget.live.chat

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.FollowStarMessage
import com.welnotix.android.cloudapi.data.Message.EnterRoomModel
import com.welnotix.android.cloudapi.data.Message.ReceiveModel
import com.welnotix.android.cloudapi.result.RoomPrivateMessageResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.theme_manager.ThemeEnum
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.Utils
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import org.json.JSONObject

class RoomMessageListView(private val mContext: Context, attrs: AttributeSet?) : UltimateRecyclerView(mContext, attrs), OnDataChangeObserver {
    private val logTag = "RoomMessageListView"
    /**
     * Caps each backlog list at 100 after an add, since one oldest entry is dropped once the size
     * exceeds 99. It also trims history to 99 and trims the public feed to 99 on a flush that
     * scrolls to the bottom.
     */
    private val maxMessageCount = 99

    /**
     * Public feed, capped loosely in addMessage: whenever limitEnabled is set and the size exceeds
     * 50, one oldest entry is dropped before each add.
     */
    private val publicMessages = mutableListOf<ChatItemModel>()
    /**
     * Conversations keyed by the other party's id as computed by getConversationId;
     * getPrivateMessages creates entries lazily.
     */
    private val privateMessageMap = mutableMapOf<String, ArrayList<ChatItemModel>>()
    // True while the user drags the list; new messages then go to the cache instead of the visible list
    private var privateMessageMode = false
    /**
     * Backlog keyed "0" for the public feed or by conversation id. This matches
     * adapter.roomId.toString(), so flushCacheMessages finds the backlog of the list currently
     * shown.
     */
    private val cacheMessageMap = mutableMapOf<String, ArrayList<ChatItemModel>>()
    /**
     * When false, addMessage still appends but does not scroll to the new last entry.
     */
    private var shouldScrollToBottom = true
    private var limitEnabled = true
    /**
     * Index of the last entry in the shown list, or -1 for an empty list; the scroll listener
     * compares it with the last fully visible position.
     */
    private var lastItemIndex = 0
    var lastRoomId = 0L
    /**
     * Color given to each new live entry; updateTheme derives it from the adapter style version.
     */
    private var colorIndex = 0
    private var cacheMessageCallBack: CacheMessageCallBack? = null
    private val scrollToBottomWhat = 1
    private val followStarWhat = 2
    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the view. What 1 flushes the backlog without forcing a scroll. What 2 posts the follow-star
     * prompt only if the star is still unfollowed when it fires.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                scrollToBottomWhat -> flushCacheMessages(false)
                followStarWhat -> if (!FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                    messageControl?.filterIssue(IssueKey.ISSUE_FOLLOW_STAR_MESSAGE, followStarStr)
                }
                else -> {
                }
            }
        }
    }
    private var isDisabled = false
    private val layoutManager: LinearLayoutManager
    private var messageControl: RoomMessageControl? = null
    private val adapter: RoomMessageListAdapter

    init {
        setHasFixedSize(false)
        setRecylerViewBackgroundColor(resources.getColor(com.elvedor.android.R.color.transparent))
        disableLoadMore()
        mRecyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Anchors items to the bottom, so a short list fills from the bottom up.
        layoutManager.stackFromEnd = true
        setLayoutManager(layoutManager)
        // The control is the only source of live entries: the code it passes becomes addMessage's
        // displayMode argument.
        messageControl = RoomMessageControl(mContext.applicationContext, object : RoomMessageControl.MessageCallback {
            override fun onMessage(message: Any?, code: Int) {
                addMessage(message, code)
            }
        })
        adapter = RoomMessageListAdapter(mContext)
        adapter.setItems(publicMessages)
        adapter.setUpdateCallback(object : RoomMessageListAdapter.UpdateCallback {
            // Lets the adapter rebuild spans for an entry through the same control that formatted
            // live messages.
            override fun toSpannables(message: Any?): Array<SpannableStringBuilder>? = messageControl?.buildSpans(message)
        })
        setAdapter(adapter)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging stops auto-scroll and diverts new messages into the backlog.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    shouldScrollToBottom = false
                    privateMessageMode = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    LogUtils.debug(logTag, "mLastItemIndex $lastItemIndex  visibleItemPosition:$visibleItemPosition")
                    // Being within one item of the end counts as back at the bottom. For example,
                    // lastItemIndex 40 with visible position 39 gives 1.
                    if (lastItemIndex - visibleItemPosition < 2) {
                        privateMessageMode = false
                        // If the shown list has a backlog, the flush runs 100 ms later through the
                        // handler and this returns early, leaving shouldScrollToBottom false. Only
                        // an empty backlog restores auto-scroll here and reports -1 to the
                        // callback.
                        if (getCacheMessages(adapter.roomId.toString()).size > 0) {
                            handler.sendEmptyMessageDelayed(scrollToBottomWhat, 100)
                            return
                        }
                        shouldScrollToBottom = true
                        limitEnabled = true
                        cacheMessageCallBack?.cacheCallback(-1)
                    }
                }
            }
        })
        // Starts in public mode by writing the companion fields, which every instance shares.
        displayMode = PUBLIC_MESSAGE
        isSelfConversation = true
        lastItemIndex = 0
        setEmptyView(com.elvedor.android.R.layout.empty_transparent, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each key registered here is delivered to onDataChanged; onDetachedFromWindow removes
        // this observer from all of them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_DRAW_RED_PACKET_NOFITY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_RECEIVE_NEW_PRIVATE_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RED_PACKET_ROOM_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_SHARE_AWARDS_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SLOT_WIN_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SHOOT_WIN_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_PROGRESS_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SPOOF_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_TEMPLATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.RECOVER_SHUT_UP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_JOIN_GROUP_TIP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.FORCE_KISS_ING_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_ADD_ADMIN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_DEL_ADMIN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.WEB_SOCKET_RECONNECT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SHUTUP_ROOM_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GOD_OF_WEALTH_MESSAGE, this)
    }

    fun setCacheMessageCallBack(callBack: CacheMessageCallBack?) {
        cacheMessageCallBack = callBack
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Public mode binds the feed with roomId 0. Private mode binds the conversation for userId and
     * parses that id into roomId, so a non-numeric id throws NumberFormatException. For example,
     * userId "1234" gives roomId 1234, and tabId then returns "1234" as the conversation and
     * backlog key. A missing conversation is created empty.
     */
    fun switchMessageMode(mode: Int, userId: String) {
        displayMode = mode
        lastItemIndex = 0
        shouldScrollToBottom = true
        if (displayMode == PUBLIC_MESSAGE) {
            adapter.setItems(publicMessages)
            adapter.roomId = 0
            isSelfConversation = true
            lastItemIndex = publicMessages.size - 1
        } else if (displayMode == PRIVATE_MESSAGE) {
            val list = getPrivateMessages(userId)
            isSelfConversation = userId == LiveCommonData.getCurrentUserId().toString()
            adapter.setItems(list)
            adapter.roomId = java.lang.Long.parseLong(userId)
            lastItemIndex = list?.size?.minus(1) ?: 0
        }
        notifyAdapterChanged()
        // This post is queued after notifyAdapterChanged's own post, so the scroll runs after the
        // refresh.
        scrollToPositionDelayed(lastItemIndex)
    }

    fun clearPrivateMessages(userId: String) = getPrivateMessages(userId)!!.clear()

    @JvmOverloads
    fun addMessage(message: Any?, displayMode: Int = 0) {
        if (message == null || isDisabled) return
        val model = ChatItemModel()
        model.setColor(colorIndex)
        val result = messageControl?.buildSpans(message) ?: return
        model.tag = message
        model.setSpans(result)
        if (privateMessageMode) {
            var id = "0"
            // The backlog key stays "0" unless the caller passes a non-public code, or the message
            // is a ReceiveModel addressed to a user and not marked isRemind.
            if (displayMode != PUBLIC_MESSAGE || (message is ReceiveModel && message.to != null && !message.to.isRemind)) {
                id = getConversationId(message)
            }
            val cacheMessages = getCacheMessages(id)
            if (cacheMessages.size > maxMessageCount && cacheMessages != null) {
                cacheMessages.removeAt(0)
            }
            cacheMessages.add(model)
            // Reports a private backlog entry only while the view shows the public feed.
            if (RoomMessageListView.displayMode == PUBLIC_MESSAGE && !TextUtils.equals(id, "0")) {
                cacheMessageCallBack?.privateMessageCallback(id, isSentByMe(message))
            }
            cacheMessageCallBack?.cacheCallback(cacheMessages.size)
            return
        }
        // Removes only one entry per add, so a list already above 51 does not shrink back.
        if (limitEnabled && publicMessages.size > 50) {
            publicMessages.removeAt(0)
        }
        if (displayMode == PUBLIC_MESSAGE) {
            // Before an enter-room entry is added, the previous entry is dropped if it was a
            // low-level enter-room notice.
            if (message is EnterRoomModel) {
                removeLowLevelEnterRoomMessage()
            }
            if (message is ReceiveModel) {
                val receiveModel = message
                // A ReceiveModel with a recipient and no isRemind flag goes to its conversation
                // instead of the feed. Remind-type and all other messages go to the feed.
                if (receiveModel.to != null) {
                    val to = receiveModel.to
                    if (!to.isRemind) {
                        addToConversation(model, message)
                    } else {
                        publicMessages.add(model)
                    }
                } else {
                    publicMessages.add(model)
                }
            } else {
                publicMessages.add(model)
            }
        } else if (displayMode == PRIVATE_MESSAGE) {
            addToConversation(model, message)
        }
        notifyAdapterChanged()
        // The index comes from the list the adapter shows (tabId), not necessarily the list just
        // appended to. A conversation message arriving while the feed is shown leaves the index at
        // the feed's end.
        updateLastItemIndex(tabId)
        if (shouldScrollToBottom) {
            scrollToPositionDelayed(lastItemIndex)
        }
    }

    fun clearSelfConversation() {
        privateMessageMap.remove(LiveCommonData.getCurrentUserId().toString())
    }

    private fun isSentByMe(msg: Any?): Boolean = msg is ReceiveModel && msg.from!!.id == UserUtils.getUserId()

    /**
     * Gives -1 for an empty list; the private case creates the conversation if it is missing.
     */
    private fun updateLastItemIndex(id: String) {
        if (displayMode == PUBLIC_MESSAGE) {
            lastItemIndex = publicMessages.size - 1
        } else if (displayMode == PRIVATE_MESSAGE) {
            lastItemIndex = getPrivateMessages(id)!!.size - 1
        }
    }

    private fun addToConversation(model: ChatItemModel, message: Any?) {
        var uid: String?
        val cellModel = model.tag
        uid = getConversationId(message)
        getPrivateMessages(uid)?.add(model)
        cacheMessageCallBack?.privateMessageCallback(uid, isSentByMe(message))
    }

    /**
     * Example with own id 5: from 7 to 5 gives "7"; from 5 to 9 gives "9". If there is no
     * recipient, or neither side matches, it falls back to LiveCommonData's current user id. If
     * both sides match, the second check wins.
     */
    private fun getConversationId(msg: Any?): String {
        var uid: String = LiveCommonData.getCurrentUserId().toString()
        if (msg != null && msg is ReceiveModel) {
            val receiveModel = msg
            if (receiveModel.to != null) {
                val myId = UserUtils.getUserId()
                if (receiveModel.to.id == myId) {
                    uid = receiveModel.from.id.toString()
                }
                if (receiveModel.from.id == myId) {
                    uid = receiveModel.to.id.toString()
                }
            }
        }
        return uid
    }

    val tabId: String
        get() = adapter.roomId.toString()

    /**
     * Posting defers the refresh to the view's message queue instead of running it inside the
     * caller.
     */
    fun notifyAdapterChanged() {
        this.post(object : Runnable {
            override fun run() {
                Utils.notifyAdapterSafely(adapter)
            }
        })
    }

    /**
     * Examines only the last public entry. It is removed when the spend level is at most 3, graden
     * is 0 and vipHidingFlag is not 1. graden is the guard card id when guarded with a positive
     * card, otherwise the mount id. On an empty list the index is -1; the exception is swallowed
     * and nothing is removed.
     */
    private fun removeLowLevelEnterRoomMessage() {
        try {
            val entity = publicMessages[publicMessages.size - 1].tag
            if (entity is EnterRoomModel) {
                val data = entity!!.data
                val levelInfo = LevelUtils.getUserLevelInfo(data.spend)
                val level = levelInfo.level
                val graden = if (data.isGuard && data.guardCardId > 0) data.guardCardId else data.mountId
                val hidingFlag:Int = data.vipHidingFlag
                if (level <= 3L && graden == 0L && hidingFlag != 1) {
                    publicMessages.removeAt(publicMessages.size - 1)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun clearMessages(clearPrivateMessage: Boolean) {
        // Dropping all handler messages cancels both a pending backlog flush and a pending
        // follow-star prompt.
        handler.removeCallbacksAndMessages(null)
        messageControl?.reset()
        publicMessages.clear()
        if (clearPrivateMessage) {
            privateMessageMap.clear()
        }
        // The backlog is cleared even when conversations are kept.
        cacheMessageMap.clear()
        shouldScrollToBottom = true
        privateMessageMode = false
        limitEnabled = true
        notifyAdapterChanged()
        scrollToPositionDelayed(0)
    }

    fun scrollToPositionDelayed(position: Int) {
        this.post(object : Runnable {
            override fun run() {
                scrollToPosition(position)
            }
        })
    }

    fun updateTheme(theme: ThemeEnum?) {
        // The new color applies to entries created afterwards, and to the adapter through
        // applyTheme.
        colorIndex = adapter.styleVersion + 1
        adapter.applyTheme(colorIndex)
        notifyAdapterChanged()
    }

    /**
     * Trims the caller's list in place to its newest 99 entries; for example, 120 entries lose the
     * first 21. Parsed entries are appended to any existing conversation with color -1, and no
     * refresh or scroll follows. A parse failure stops the loop, keeps the entries already added,
     * and is logged.
     */
    fun addPrivateMessageHistory(messageHistoryList: ArrayList<RoomPrivateMessageResult>, userId: String) {
        val removeCount = if (messageHistoryList.size > maxMessageCount) {
            messageHistoryList.size - maxMessageCount
        } else {
            0
        }
        for (i in 0 until removeCount) {
            messageHistoryList.removeAt(0)
        }
        try {
            var privateMessages = getPrivateMessages(userId)
            if (privateMessages == null) {
                privateMessages = ArrayList(maxMessageCount)
                privateMessageMap[userId] = privateMessages
            }
            for (i in messageHistoryList.indices) {
                val result = messageHistoryList[i]
                val msg = JSONUtils.fromJson3(result
                .message, ReceiveModel::class.java)
                val model = ChatItemModel()
                model.setColor(-1)
                model.tag = msg
                privateMessages.add(model)
            }
        } catch (e: Exception) {
            LogUtils.errorFormat(logTag, "addPrivateMessage error", Log.getStackTraceString(e))
        }
    }

    /**
     * Replaces the conversation wholesale, then refreshes and scrolls to its end. An empty history
     * leaves lastItemIndex at -1.
     */
    fun replacePrivateMessages(messageHistoryList: ArrayList<ReceiveModel>, userId: String) {
        var privateMessages = getPrivateMessages(userId)
        if (privateMessages == null) {
            privateMessages = ArrayList(maxMessageCount)
            privateMessageMap[userId] = privateMessages
        } else {
            privateMessages.clear()
        }
        for (msg in messageHistoryList) {
            val model = ChatItemModel()
            model.setColor(-1)
            model.tag = msg
            privateMessages.add(model)
        }
        updateLastItemIndex(userId)
        lastItemIndex = privateMessages!!.size - 1
        notifyAdapterChanged()
        scrollToPositionDelayed(lastItemIndex)
    }

    /**
     * Despite the nullable type, this never returns null: a missing key gets a new empty list
     * stored under it.
     */
    private fun getPrivateMessages(uid: String): ArrayList<ChatItemModel>? {
        var privateMessages = privateMessageMap!![uid]
        if (privateMessages == null) {
            privateMessages = ArrayList()
            privateMessageMap[uid] = privateMessages
        }
        return privateMessages
    }

    private fun getCacheMessages(uid: String): ArrayList<ChatItemModel> {
        var cacheMessages = cacheMessageMap!![uid]
        if (cacheMessages == null) {
            cacheMessages = ArrayList()
            cacheMessageMap[uid] = cacheMessages
        }
        return cacheMessages
    }

    /**
     * Moves the backlog of the list bound to the adapter into that list and empties the backlog;
     * roomId 0 means the public feed. With true, the feed is trimmed to its newest 99 (130 entries
     * lose the first 31), auto-scroll and normal mode are restored, and the view scrolls to the
     * end. With false, as on the handler path, it only appends and refreshes.
     */
    fun flushCacheMessages(isScrollTobottom: Boolean) {
        LogUtils.debug(logTag, "addCacheMessage  isScrollTobottom:$isScrollTobottom add size + ${cacheMessageMap.size}")
        val roomId = adapter.roomId
        val cacheMessages = getCacheMessages(roomId.toString())
        if (roomId == 0L) {
            publicMessages.addAll(cacheMessages)
        } else {
            getPrivateMessages(roomId.toString())!!.addAll(cacheMessages)
        }
        cacheMessages.clear()
        if (isScrollTobottom) {
            if (publicMessages.size > maxMessageCount) {
                val removeList = publicMessages.subList(0, publicMessages.size - maxMessageCount)
                removeList.clear()
            }
            limitEnabled = true
            shouldScrollToBottom = true
            privateMessageMode = false
        }
        updateLastItemIndex(roomId.toString())
        notifyAdapterChanged()
        if (isScrollTobottom) {
            scrollToPositionDelayed(lastItemIndex)
        }
    }

    /**
     * Reads "follow_star_msg" from the cached public properties JSON. A missing cache, an empty
     * string, a parse exception or a null parse result all yield a default FollowStarMessage.
     */
    val followStarStr: FollowStarMessage
        get() {
            val cache = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name)
            if (cache != null && !StringUtils.isEmpty((cache.string))) {
                try {
                    val jsonObject = JSONObject(cache.string)
                    val followStarStr = jsonObject.optString("follow_star_msg")
                    if (followStarStr != null){
                        val followStarMessage:FollowStarMessage? = JSONUtils.fromJson3(followStarStr, FollowStarMessage::class.java)
                        return followStarMessage ?: FollowStarMessage()
                    }
                } catch (e: Exception) {
                }
            }
            return FollowStarMessage()
        }

    override fun onDataChanged(issue: IssueKey, `object`: Any?) {
        if (isDisabled) {
            return
        }
        if (IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS == issue) {
            // The star-info event is handled while the control's one-time welcome is still armed
            // (mShowWelcome); filterIssue then emits the welcome and clears the flag.
            if (messageControl!!.mShowWelcome) {
                val starInfoMessage = LiveCommonData.getRoomStarResult()?.data
                messageControl?.filterIssue(issue, starInfoMessage)
                // The prompt is scheduled 30 s later only for an unfollowed star outside a private
                // room; the handler checks the follow state again when it fires.
                if (!FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId()) && !LiveCommonData.isPrivateRoomFlag()) {
                    handler.sendEmptyMessageDelayed(followStarWhat, 30000)
                }
            }
        } else {
            // Every other issue goes to the control unchanged, and any resulting entry comes back
            // through its callback into addMessage.
            messageControl?.filterIssue(issue, `object`)
        }
    }

    interface CacheMessageCallBack {
        /**
         * Receives the backlog size after each cached add, or -1 once the list is back at the
         * bottom with an empty backlog.
         */
        fun cacheCallback(cont: Int)

        /**
         * userId is the conversation key; mySend is true when a ReceiveModel's sender equals
         * UserUtils' user id.
         */
        fun privateMessageCallback(userId: String, mySend: Boolean)
    }

    companion object {
        // Shared by all instances
        @JvmField
        var displayMode = 0

        @JvmField
        var isSelfConversation = false

        /**
         * 0 is also addMessage's default code, so callers that omit it route as public.
         */
        private const val PUBLIC_MESSAGE = 0
        private const val PRIVATE_MESSAGE = 1
    }
}
