/*
 * Keeps a list of "cupid" private conversations for the PeiPei build. After a 500 ms delay it
 * pages conversations from RongIMClient and filters them. Each one is then added as a
 * PPCupidConversation, updated in place, or removed from mUiConversationList. Whether a
 * conversation is cupid comes from a cached (messageId, flag) pair in UnReadMessageManager, the
 * latest message's extra, or the expansion of a fetched message. Conversion runs as one coroutine
 * on viewModelScope, and a newer batch waits for the older one to finish before it sorts the list
 * and posts it to LiveData.
 */
package com.welnotix.android.activity.im.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.bean.isPeiPei
import io.rong.common.RLog
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.PPCupidConversation
import io.rong.imkit.conversationlist.viewmodel.BConversationListViewModel
import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PPCupidListViewModel constructor(application: Application) : BConversationListViewModel(application) {

    private val logTag = "PPCupidListViewModel"

    // 这些targetId不作为丘比特会话
    private val cupidTargetIds = arrayOf("2339", "23391", "23392", "23393", "23394")

    /**
     * True while a delayed load is queued; calls made in the 500 ms window are dropped together
     * with their loadMore and isEventManual arguments.
     */
    private var loadPending = false
    /**
     * The most recently started conversion; convertList waits for the one held here to finish
     * before running another.
     */
    private var convertJob: Job? = null

    override fun getConversationList(loadMore: Boolean, isEventManual: Boolean) {
        if (loadPending) return
        loadPending = true
        mHandler.postDelayed({
            loadPending = false
            // Loading more pages from the sent time of the last conversation already fetched; 0
            // starts again from the newest.
            val pullTime: Long = if (loadMore) {
                mLastSyncTime
            } else {
                0L
            }
            RongIMClient.getInstance().getConversationListByPage(
                object : RongIMClient.ResultCallback<MutableList<Conversation>>() {

                    override fun onSuccess(conversationList: MutableList<Conversation>?) {
                        val refreshData = refreshEventLiveData as MutableLiveData<Event.RefreshEvent>
                        // On success the refresh state is posted only for manual events, while
                        // onError posts it in every case.
                        if (isEventManual) {
                            if (loadMore) {
                                refreshData.postValue(Event.RefreshEvent(RefreshState.LoadFinish))
                            } else {
                                refreshData.postValue(Event.RefreshEvent(RefreshState.RefreshFinish))
                            }
                        }
                        if (conversationList.isNullOrEmpty()) return

                        // The page cursor moves before filtering, so a page whose items are all
                        // filtered out still advances the next load.
                        mLastSyncTime = conversationList[conversationList.size - 1].sentTime
                        val filterResult = mDataFilter.filtered(CopyOnWriteArrayList(conversationList))
                        if (filterResult.isNullOrEmpty()) return
                        convertList(filterResult)
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                        RLog.e(logTag, "getConversationListByPage error:$e")
                        val refreshData = refreshEventLiveData as MutableLiveData<Event.RefreshEvent>
                        if (loadMore) {
                            refreshData.postValue(Event.RefreshEvent(RefreshState.LoadFinish))
                        } else {
                            refreshData.postValue(Event.RefreshEvent(RefreshState.RefreshFinish))
                        }
                    }

                }, pullTime, mSizePerPage, *mSupportedTypes)

        }, 500)
    }

    override fun updateByConversation(conversation: Conversation?) {
        // Only private conversations can be cupid; others are ignored here rather than removed
        // from the list.
        if (conversation != null && conversation.conversationType == Conversation.ConversationType.PRIVATE) {
            val list = CopyOnWriteArrayList<Conversation>()
            list.add(conversation)
            val filterList = mDataFilter.filtered(list)
            if (filterList.isNullOrEmpty()) return
            convertList(filterList)
        }
    }

    private fun convertList(conversationList: List<Conversation>) {
        // Cancellation is cooperative: the loop checks isActive between conversations, and
        // isCupidConversation may suspend inside getMessage.
        val previousJob = convertJob
        convertJob = viewModelScope.launch {
            previousJob?.join()
            val convertListStartTime = System.currentTimeMillis()
            android.util.Log.d(logTag,"convert list start ->$convertListStartTime, ${Thread.currentThread().name}")
            for (conversation in conversationList) {
                if (!isActive) break
                val isCupid = isCupidConversation(conversation)
                val oldUiConversation: BaseUiConversation? = findConversationFromList(
                    conversation.conversationType, conversation.targetId, false)
                if (isCupid) {// 丘比特
                    if (oldUiConversation != null) {
                        oldUiConversation.onConversationUpdate(conversation)
                    } else {
                        val baseUiConversation = PPCupidConversation(
                            mApplication.applicationContext, conversation
                        )
                        mUiConversationList.add(baseUiConversation)
                    }
                } else { // 非丘比特会话, 从列表移除
                    if (oldUiConversation != null) {
                        mUiConversationList.remove(oldUiConversation)
                    }
                }
            }
            // A cancelled batch neither sorts nor posts; any items it already changed stay in the
            // list and are posted by the next batch.
            if (!isActive) return@launch
            sort()
            LogUtils.i(logTag,"convert list end, time:${System.currentTimeMillis() - convertListStartTime}")
            mConversationListLiveData.postValue(mUiConversationList)
        }
    }

    /**
     * 丘比特回复转化标识
     * 1.缓存优先
     * 2.根据结构判断
     * 3.逆向查询最后一条消息, 回推
     */
    private suspend fun isCupidConversation(conversation: Conversation): Boolean {
        if (!isPeiPei()) return false
        if (conversation.conversationType != Conversation.ConversationType.PRIVATE) return false
        // 在排除列表中的targetId直接返回false
        if (cupidTargetIds.contains(conversation.targetId)) return false
        // 读取缓存的(messageId, 丘比特标识)，->(Int, Int)
        val oldValue = UnReadMessageManager.getInstance().getCupidFlagMap()[conversation.targetId]
        LogUtils.d(logTag,"isCupid->${conversation.targetId}, mapValue:$oldValue")
        // The flag is fetched again only if nothing is cached, or if the latest message id changed
        // and the cached flag is not 1. For example, cached (10, 0) with latest id 12 is fetched
        // again, while cached (10, 1) with latest id 12 keeps (10, 1), so a flag of 1 sticks. A
        // cached (10, -1) with latest id 10 is reused without a fetch.
        val newValue =
            if (oldValue == null || (oldValue.first != conversation.latestMessageId && oldValue.second != 1)) {
                // 无缓存, 或messageId变了且上次标识不为1, 则重新获取, 否则直接用缓存
                Pair(conversation.latestMessageId, getCupidValue(conversation))
            } else oldValue
        LogUtils.d(logTag,"isCupid->${conversation.targetId}, newValue:$newValue")
        // The pair is written back on every call, even when it came unchanged from the cache.
        UnReadMessageManager.getInstance().putCupidFlag(conversation.targetId, newValue)
        // Only flag 0 counts as cupid; 1 and -1 do not.
        return newValue.second == 0
    }

    private suspend fun getCupidValue(conversation: Conversation): Int {
        // 1.先看最后一条消息的extra, 含丘比特标识则返回0
        conversation.latestMessage?.extra?.let {
            // This is a plain substring match on extra, and a hit returns 0 without fetching the
            // message.
            if (it.isNotEmpty() && it.contains("reply_to_cupid")) return 0
        }
        // 2.查询最后一条消息, 解析扩展信息中的丘比特标识
        return suspendCoroutine { continuation ->
            RongIMClient.getInstance().getMessage(conversation.latestMessageId,
                object : RongIMClient.ResultCallback<Message?>() {
                    override fun onSuccess(message: Message?) {
                        fun onLatestMessage(message: Message?) {
                            val extra = message?.expansion?.get("reply_to_cupid")
                            continuation.resume(parseFlag(extra))
                        }
                        onLatestMessage(message)
                    }
                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LogUtils.e(logTag,"get message error:$errorCode")
                        continuation.resume(-1)
                    }
                })
        }
    }

    private fun parseFlag(extra: String?): Int {
        // A null or empty value gives -1; "true" in any letter case gives 1; any other text gives
        // 0.
        return if (extra.isNullOrEmpty()) -1
        else try {
            if (extra.toBoolean()) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
}
