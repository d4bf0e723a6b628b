/*
 * Rebuilds the visible conversation list off the main thread whenever the caller pushes a new
 * snapshot, then hands the filtered result to the adapter on the main thread. Updates are
 * coalesced: a generation counter, a running flag and the latest list are shared under the
 * instance monitor, so a new update cancels the running pass and the completion handler relaunches
 * with the newest list. Filtering drops invalid ids and some system targets, keeps or hides the
 * family group, and can refresh the visitor entry from the network. The companion object holds
 * LiveData and an MMKV cache shared by every instance.
 */
package com.elvedor.android.helper

import android.content.Context
import android.text.SpannableString
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.activity.im.adapter.MemeConversationListAdapter
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PickStarInfo1
import com.elvedor.android.bean.UIConversationWrapper
import com.elvedor.android.bean.isPeiPei
import com.tencent.mmkv.MMKV
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.LinkedList
import java.util.TreeSet
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * fullScreen is only compared with requestCodeIm, and that decides whether the family group
 * conversation stays in the result.
 */
class ConversationNewHelper(
    private val context: Context,
    private val adapter: MemeConversationListAdapter,
    private val fullScreen: Int,
) {


    /**
     * Generation counter bumped on every update; a finished job compares its own launch count
     * against this to see whether newer data arrived.
     */
    private var count = 0L
    /**
     * True while a filtering job runs; read and written only while holding this instance's
     * monitor.
     */
    private var launching = false
    private var currentJob: Job? = null
    /**
     * One thread backs this scope, so filtering passes and their network waits never run in
     * parallel with each other.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())


    /**
     * Latest list received, used when the completion handler relaunches after newer updates.
     */
    private var conversations: List<UIConversation> = listOf()
    /**
     * Volatile because updateConversations sets it on the caller's thread while the filtering
     * thread reads and clears it.
     */
    @Volatile
    private var visitorPending = false
    /**
     * Default of 30 stays unless loadUnansweredCheckTime parses a cached property.
     */
    private var unansweredCheckTime = 30
    /**
     * Private targets in this list are returned as visible at once, skipping the visitor refresh.
     */
    private val systemIds = arrayOf("2339", "23391")

    /**
     * Runs once per instance, so a changed property is only seen by helpers created afterwards.
     */
    init {
        loadUnansweredCheckTime()
    }

    /**
     * Example: a job launched at count 3 is running and two updates arrive, so count becomes 5 and
     * the job is cancelled twice, which has no further effect. On completion 5 > 3, so one new
     * pass runs with the list from the fifth call and the fourth list is never filtered. Once
     * resetUnread sets visitorPending, it stays set until a pass reaches target 23392.
     */
    @Synchronized
    fun updateConversations(list: List<UIConversation>, resetUnread: Boolean) {
        count++
        conversations = list
        if (resetUnread && !visitorPending) {
            visitorPending = true
        }
        if (launching) {
            currentJob?.cancel()
        } else {
            launchJob(count, list)
        }
    }

    /**
     * Callers must hold the instance monitor; both updateConversations and the completion handler
     * do.
     */
    private fun launchJob(count: Long, list: List<UIConversation>) {
        Log.i(LOG_TAG, "launchJob -> count:$count")
        launching = true
        val job = scope.launch {
            // Iterates a snapshot copy rather than the passed list.
            val listCopy = ArrayList(list)
            // For an empty list nothing is posted and the adapter keeps its previous contents.
            if(listCopy.isNotEmpty()) {
                val unansweredList: LinkedList<UIConversation> = LinkedList()
                val result = filterConversationChange(listCopy, unansweredList, this)
                // postValue because this runs on the scope's background thread.
                unansweredListLiveData.postValue(unansweredList)
                withContext(Dispatchers.Main) {
                    adapter.replaceConversations(result)
                }
            }
            Log.i(LOG_TAG, "filter change end -> count:$count")
        }
        // Runs whether the job finished, was cancelled or failed, so launching is always reset and
        // any pending update gets picked up.
        job.invokeOnCompletion {
            synchronized(this@ConversationNewHelper) {
                launching = false
                Log.i(LOG_TAG, "invokeOnCompletion count:$count, l:${this.count}")
                // When equal, no update arrived during the pass and nothing is relaunched.
                if (this@ConversationNewHelper.count > count) {
                    launchJob(this@ConversationNewHelper.count, this@ConversationNewHelper.conversations)
                }
            }
        }
        currentJob = job
    }

    /**
     * The family id comes from the cached zone user info and defaults to 0 when missing. isVisitor
     * starts true only when a family exists and turns false once that family's group appears.
     * Example: family_id 77 and no GROUP "77" in the list, so the stored group 77 is fetched and
     * put first. If the group is present but fullScreen differs from requestCodeIm, it is dropped
     * and not re-added.
     */
    private suspend fun filterConversationChange(
        list: List<UIConversation>,
        unansweredList: LinkedList<UIConversation>,
        scope: CoroutineScope
    ): List<UIConversation> {
        val userInfo = UserUtils.getZoneUserInfo(UserUtils.getUserId().toString())
        var family_id:Long = userInfo?.data?.family_id ?: 0
        val isQqHwz: Boolean = family_id > 0
        var isVisitor: Boolean = isQqHwz
        val result = LinkedList<UIConversation>()
        for (conversationItem in list) {
            Log.i(LOG_TAG, "conversationItem->type:${conversationItem.conversationType},targetId:${conversationItem.conversationTargetId}, isTop:${conversationItem.isTop}")
            // Throws CancellationException after updateConversations cancels the job, so a stale
            // pass stops without posting or touching the adapter.
            scope.ensureActive()


            // Ids such as "abc" or "0" are deleted from Rong's local store, not just hidden.
            if(!isPositiveId(conversationItem.conversationTargetId)) {
                RongIMClient.getInstance().removeConversation(conversationItem.conversationType, conversationItem.conversationTargetId, null)
                continue
            }

            //私聊
            if (conversationItem.conversationType == Conversation.ConversationType.PRIVATE) {
                // SYSTEM_23393 is never shown; SYSTEM_23394 is shown only when the user has no
                // family.
                if (conversationItem.conversationTargetId != PPSystemUser.SYSTEM_23393.id) {
                    if (conversationItem.conversationTargetId == PPSystemUser.SYSTEM_23394.id) {
                        if (family_id <= 0) {
                            result.add(conversationItem)
                        }
                    } else {
                        // The pair's first value decides placement: 1 goes to the visible list, 2
                        // to the unanswered list, and anything else is dropped.
                        val pair = filterPrivateConversation(conversationItem)
                        if (pair.first == 1) {
                            result.add(pair.second)
                        } else if (pair.first == 2) {
                            unansweredList.add(pair.second)
                        }

                    }
                }
            }
            //公频
            else if (conversationItem.conversationType == Conversation.ConversationType.GROUP) {
                // Groups other than the user's family group are dropped.
                if (conversationItem.conversationTargetId == family_id.toString()) {
                    if (fullScreen == requestCodeIm) {
                        result.add(conversationItem)
                    }
                    isVisitor = false

                }
            } else {
                // Conversation types other than private and group pass through unchanged.
                result.add(conversationItem)
            }

        }

        //列表中没有家族群会话时补上并置顶
        if (isVisitor) {
            val uiConversation = createGroupUIConversation(family_id.toString())
            uiConversation?.let {
                result.add(0,it)
            }
        }
        return result
    }

    /**
     * Copies time and content from the first unanswered entry and sums all unread counts, so
     * entries with 2 and 3 unread give the summary 5. An empty list blanks the content and zeroes
     * the count. A null summary is ignored.
     */
    private fun applyUnansweredSummary(summary: UIConversation?, unansweredList: LinkedList<UIConversation>) {
        if (summary == null) return
        if (unansweredList.isNotEmpty()) {
            val firstUc = unansweredList[0]
            summary.uiConversationTime = firstUc.uiConversationTime
            summary.conversationContent = firstUc.conversationContent
            var unreadCount = 0
            for (uc in unansweredList) {
                unreadCount += uc.unReadMessageCount
            }
            summary.unReadMessageCount = unreadCount
        } else {
            summary.conversationContent = SpannableString("")
            summary.unReadMessageCount = 0
        }
    }

    /**
     * Each path here returns code 1. Target 23392 is refreshed from the visitor API only while
     * visitorPending is set.
     */
    private suspend fun filterPrivateConversation(conversationItem: UIConversation): Pair<Int, UIConversation> {
        //过滤
        val targetId = conversationItem.conversationTargetId
        Log.i(LOG_TAG, "filter private -> $targetId")
        val isSys = systemIds.contains(targetId)
        if(isSys) {
            return Pair(1, conversationItem)
        }

        if (conversationItem.conversationTargetId == "23392") {
            if (visitorPending) {
                refreshVisitorConversation(conversationItem)
                // Cleared only after the refresh returns; a cancellation inside the request throws
                // first, so the next pass retries.
                visitorPending = false
            }
        }

        return Pair(1, conversationItem)
    }

    /**
     * Wraps Rong's callback API and resumes with null when the result is empty or an error comes
     * back.
     */
    private suspend fun getLatestMessage(targetId: String): Message? {
        return suspendCoroutine {
            RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1, object : RongIMClient.ResultCallback<List<Message>>(){
                override fun onSuccess(list: List<Message>?) {
                    if(list == null || list.isEmpty()) {
                        it.resume(null)
                    }else {
                        it.resume(list[0])
                    }
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    it.resume(null)
                }
            })
        }
    }

    /**
     * The cache key is "<userId>_<targetId>". A stored 0 counts as a miss, so zero levels are
     * requested again on every call. A non-numeric targetId fails toLong, gets caught and returns
     * 0.
     */
    private suspend fun getIntimacyLevel(targetId: String) : Int {
        val key = UserUtils.getUserId().toString() + "_" + targetId
        val i = intimacyCache.getInt(key, 0)
        if(i > 0) {
            return i
        }
        var level = 0
        try {
            val id = targetId.toLong()
            level = requestPersonInfo(id)
            intimacyCache.putInt(key, level)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return level
    }

    /**
     * Prefers intimacy_value and falls back to intimacy_level only when the value is 0. For
     * example, value 0 and level 3 give 3. A failed request gives 0.
     */
    private suspend fun requestPersonInfo(id: Long) : Int {
        return suspendCancellableCoroutine {
            val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getPersonInfo(UserUtils.getAccessToken(), id)
                .setClass(PersonInfoResult::class.java)
            request.enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestFailure(result: PersonInfoResult?) {
                    it.resume(0)
                }

                override fun onRequestSuccess(result: PersonInfoResult?) {
                    val intimacyValue: Int = result?.data?.intimacy_value ?: 0
                    val intimacyLevel: Int = result?.data?.intimacy_level ?: 0
                    if(intimacyValue == 0) {
                        it.resume(intimacyLevel)
                    }else {
                        it.resume(intimacyValue)
                    }
                }
            })
            // Cancelling the coroutine also cancels the pending HTTP request.
            it.invokeOnCancellation { request.cancelAction() }
        }
    }

    /**
     * Unread count becomes the server's pending_read_num. The message text depends on whether the
     * first visitor has a nickname and on the VIP/isPeiPei checks. The time is overwritten only by
     * a positive timestamp.
     */
    private suspend fun refreshVisitorConversation(conversationItem: UIConversation) {
        val pair = requestVisitorCount()
        conversationItem.unReadMessageCount = (pair.first)

        val pickStarInfo1 = pair.second
        val nickname = pickStarInfo1?.nickname ?: ""
        val content: String
        if(nickname.isEmpty()) {
            content = ""
        }else if(UserUtils.isNobilityVip() || isPeiPei()) {
            content =  "$nickname 看了你"
        }else {
            content = "有人偷偷查看了你的主页"
        }
        conversationItem.conversationContent = SpannableString(content)

        pair.second?.timestamp?.let{
            if(it > 0) {
                conversationItem.uiConversationTime = it
            }
        }
    }

    /**
     * Resumes with pending_read_num and the first visitor in the returned page, or (0, null) on
     * failure.
     */
    private suspend fun requestVisitorCount(): Pair<Int,  PickStarInfo1?> {
        return suspendCancellableCoroutine {
            val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getVisitorList(1, 5)
                .setClass(PPDataTabListUserInfo::class.java)
            request.enqueue(object : RequestCallback<PPDataTabListUserInfo> {
                override fun onRequestFailure(result: PPDataTabListUserInfo?) {
                    it.resume(Pair(0, null))
                }

                override fun onRequestSuccess(result: PPDataTabListUserInfo?) {
                    val pendingReadNum: Int = result?.data?.pending_read_num ?: 0
                    val list = result?.data?.list
                    val first: PickStarInfo1? = if (list.isNullOrEmpty()) null else list[0]
                    it.resume(Pair(pendingReadNum, first))
                }
            })
            it.invokeOnCancellation { request.cancelAction() }
        }
    }

    /**
     * Deduplicates the input plus the currently posted unanswered list through
     * UIConversationWrapper's equality, then orders them by its comparison via TreeSet. Any
     * exception yields an empty list.
     */
    private fun mergeConversations(list: List<UIConversation>, visitorCount: Long): List<UIConversation> {
        try {
            val set = HashSet<UIConversationWrapper>()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val n = iterator.next()
                set.add(UIConversationWrapper(n))
            }
            val oldList = unansweredListLiveData.value ?: listOf()
            if(oldList.isNotEmpty()) {
                for (uic in oldList) {
                    set.add(UIConversationWrapper(uic))
                }
            }
            val treeSet = TreeSet(set)
            val mergedList = ArrayList<UIConversation>(treeSet.size)
            for (uic in treeSet) {
                mergedList.add(uic.uiConversation)
            }
            return mergedList
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    /**
     * Looks up the stored group conversation and wraps it. It resumes with null when Rong has none
     * or reports an error.
     */
    private suspend fun createGroupUIConversation(targetId: String): UIConversation? {
       return suspendCoroutine {
           RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, targetId, object : RongIMClient.ResultCallback<Conversation>(){
               override fun onSuccess(p0: Conversation?) {
                   if(p0 == null) {
                       it.resume(null)
                   }else {
                       it.resume(UIConversation.obtain(context, p0, false))
                   }
               }

               override fun onError(p0: RongIMClient.ErrorCode?) {
                   it.resume(null)
               }
           })
       }
    }

    /**
     * A missing, empty or non-numeric property leaves unansweredCheckTime at its current value;
     * parse errors are caught.
     */
    private fun loadUnansweredCheckTime() {
        try {
            val str = Cache.getPropertiesList()["unanswered_conversation_check_time"] as String?
            LogUtils.d("UnansweredCheck", "time:$str")
            if(str != null && str.isNotEmpty()) {
                unansweredCheckTime = str.toInt()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false both for non-numeric strings and for zero or negative numbers.
     */
    private fun isPositiveId(targetId: String):Boolean {
        return try {
            targetId.toLong() > 0
        }catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {

        private const val LOG_TAG = "ConversationNHelper"
        /**
         * Shared across every helper instance, so each pass overwrites what any other instance
         * posted.
         */
        private val unansweredListLiveData = MutableLiveData<List<UIConversation>>()
        private val unansweredLiveData: LiveData<List<UIConversation>> = unansweredListLiveData
        private val intimacyCache : MMKV = MMKV.mmkvWithID("intimacy")

        @JvmStatic
        fun getUnansweredLiveData(): LiveData<List<UIConversation>> {
            return unansweredLiveData
        }

        @JvmStatic
        fun getMmkv(): MMKV {
            return intimacyCache
        }

        /**
         * Zeros the counts on the posted objects in place without posting again, so observers are
         * not notified by this call.
         */
        @JvmStatic
        fun clearUnreadCounts() {
            val list = unansweredListLiveData.value ?: listOf()
            if (list.isEmpty()) return
            for (uc in list) {
                uc.unReadMessageCount = 0
            }
        }
    }
}
