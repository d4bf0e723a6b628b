/*
 * Keeps a process-wide cache of intimacy records between the signed-in user and other users, keyed
 * by a relation id built from both user ids. The cache is filled three ways: batch requests for
 * conversation lists, delayed batch requests for ids that were looked up but missing, and pushed
 * IM messages. A lookup that misses queues the target id and schedules a drain one second later,
 * so several misses close together share one request. Pushed value changes update the record in
 * place and recompute its level against a list of level thresholds, which is loaded once, either
 * from the server or from level info passed in by callers. Empty batch responses store zero-valued
 * records, so those ids are not requested again until the cache is cleared.
 */
package com.elvedor.android.manager

import com.welnotix.android.cloudapi.data.IntimacyLevelInfo
import com.welnotix.android.cloudapi.data.IntimacyLevelInfoResult
import com.welnotix.android.cloudapi.data.IntimateData
import com.welnotix.android.cloudapi.data.IntimateResult
import com.welnotix.android.framework.support.im.message.IntimacyValueChangeMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * 亲密度管理器
 * 处理 IntimacyValueChange 事件
 * 提供全局共享的亲密度等级缓存
 */
@NBSInstrumented
class IntimateDataManager private constructor() {

    companion object {
        @Volatile
        private var instance: IntimateDataManager? = null

        // Target ids that are skipped when refreshing intimacy data
        @JvmStatic
        val relationIds = arrayOf("2339", "23391", "23392", "23393", "23394")

        @JvmStatic
        fun getInstance(): IntimateDataManager {
            // Double-checked locking: the volatile field allows an unlocked fast read, and the
            // second null check inside the lock stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: IntimateDataManager().also { instance = it }
            }
        }
    }

    /**
     * Keyed by relation id in "smaller-larger" form. Records are mutated in place by
     * applyIntimacyChange and updateIntimacyLevelInfo, so a record already returned to a caller
     * reflects later changes.
     */
    private val intimateCache = ConcurrentHashMap<String, IntimateData>()
    /**
     * Target ids waiting for a batch fetch. offer does not check for repeats, so the same id can
     * be queued more than once before a drain.
     */
    private val pendingIds = LinkedBlockingQueue<String>()
    /**
     * Threshold intimacy value per level, where the index is the level. It is filled only while
     * empty.
     */
    private val levelValues = CopyOnWriteArrayList<Long>()



    init {
        // Registered when the singleton is first created, so pushes are tracked only after
        // getInstance has run once.
        IMCenter.getInstance().addAsyncOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
                override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                    if (message != null && message.objectName == "MM:IntimacyValueChange") {
                        val content = message.content
                        if (content is IntimacyValueChangeMessage) {
                            // Moves the cache update off the IM callback thread onto
                            // ThreadManager's executor.
                            ThreadManager.getInstance().execute {
                                applyIntimacyChange(message.targetId, content)
                            }
                        }
                    }
                    return false
                }
            })
    }

    fun clearCache() {
        intimateCache.clear()
    }

    /**
     * Returns the cached record or null at once. A miss queues the id for a later fetch, so the
     * data shows up only on a later call. Null or non-numeric ids return null without queueing.
     */
    fun getIntimateData(targetId: String?): IntimateData? {
        if (targetId == null) return null
        val targetIdLong = targetId.toLongOrNull() ?: return null
        val selfId = UserUtils.getUserId()
        val relationId = buildRelationId(selfId, targetIdLong)
        
        val data = intimateCache[relationId]
        
        if (data == null) {
            pendingIds.offer(targetId)
            // Every miss posts its own drain. The first drain to run takes all queued ids, and
            // later ones find the queue empty and stop at the isEmpty check in
            // updateUserIntimateData.
            ThreadManager.getInstance().getHandler().postDelayed({ 
                requestPendingIntimates()
            }, 1000)
        }
        return data
    }


    /**
     * Collects private-conversation targets that have no cached record, skipping relationIds and
     * non-numeric ids, and fetches them in a single request. Any exception is printed and
     * swallowed.
     */
    suspend fun refreshUserIntimateData(conversationList: List<Conversation>) {
        try {
            val targetList = mutableListOf<String>()
            val assistantMap = mutableMapOf<String, Long>()
            val selfId = UserUtils.getUserId()
            
            conversationList.forEach { conversation ->
                if (conversation.conversationType == Conversation.ConversationType.PRIVATE && conversation.targetId !in relationIds) {
                    val userId = conversation.targetId.toLongOrNull() ?: return@forEach
                    val relationId = buildRelationId(selfId, userId)
                    
                    if (intimateCache[relationId] == null) {
                        targetList.add(conversation.targetId)
                        assistantMap[relationId] = conversation.sentTime
                    }
                }
            }
            updateUserIntimateData(targetList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateUserIntimateData(relationIds: List<String>) {
        if (relationIds.isEmpty()) return
        

        val result = fetchUserIntimates(relationIds)
        

        // An empty result, from a failure or no data, caches a zero record for every requested id.
        // For example, self 500 and target "120" store "120-500" with value 0 and level 0.
        if (result.isEmpty()) {
            val selfId = UserUtils.getUserId()
            relationIds.forEach { targetId ->
                val targetIdLong = targetId.toLongOrNull() ?: return@forEach
                val relationId = buildRelationId(selfId, targetIdLong)
                intimateCache[relationId] = IntimateData().apply {
                    relation_id = relationId
                    intimate_val = 0L
                    level = 0
                    sent_time = System.currentTimeMillis()
                }
            }
        } else {
            // Records from the server with a null or empty relation id are dropped; all others are
            // stored as returned, with sent time set to now.
            result.forEach { intimate ->
                val relationId = intimate.relation_id
                if (!relationId.isNullOrEmpty()) {
                    intimate.sent_time = System.currentTimeMillis()
                    intimateCache[relationId] = intimate
                }
            }
        }
    }

    private suspend fun fetchUserIntimates(relationIds: List<String>): List<IntimateData> {
        // Turns the callback into a suspending call. Success and failure each resume exactly once,
        // and a null body or failure yields an empty list.
        return suspendCoroutine { continuation ->
            val jsonBody = PostJsonHelper()
                .put("user_ids", JSONArray(relationIds))
                .create()

            RetrofitRepo.PPApiService
                .getUserIntimates(jsonBody)
                .enqueue(object : RequestCallback<IntimateResult> {
                    override fun onRequestSuccess(result: IntimateResult?) {
                        continuation.resume(result?.data ?: emptyList())
                    }

                    override fun onRequestFailure(result: IntimateResult?) {
                        continuation.resume(emptyList())
                    }
                })
        }
    }

    private fun requestPendingIntimates() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val ids = mutableListOf<String>()
                // Removes every id queued so far into one list, so one request covers all misses
                // up to this point.
                pendingIds.drainTo(ids)
                updateUserIntimateData(ids)
            } catch (e: Exception) {
            }

        }
    }

    private fun buildRelationId(userId1: Long, userId2: Long): String {
        // Orders the pair so both directions give one key: (500, 120) and (120, 500) both produce
        // "120-500".
        return if (userId1 > userId2) "${userId2}-${userId1}" else "${userId1}-${userId2}"
    }

    /**
     * If thresholds are not loaded yet, findLevel keeps the current level. The thresholds are then
     * fetched, and on success this method runs again, recomputing the level with the list present.
     */
    private fun applyIntimacyChange(targetId: String, message: IntimacyValueChangeMessage) {
        val targetIdLong = targetId.toLongOrNull() ?: return
        val selfId = UserUtils.getUserId()
        val relationId = buildRelationId(selfId, targetIdLong)
        
        var existing = intimateCache[relationId]
        if (existing == null) {
            existing = IntimateData().apply {
                relation_id = relationId
            }
            intimateCache[relationId] = existing
        }
        
        existing.sent_time = System.currentTimeMillis()
        
        existing.intimate_val = message.new_intimacy_value
        val currentLevel = existing.level
        // A record with no level yet is treated as level 0.
        existing.level = findLevel(currentLevel ?: 0, message.new_intimacy_value)
        
        if (levelValues.isEmpty()) {

            fetchIntimacyLevels(targetId) {
                applyIntimacyChange(targetId, message)
            }
        }
    }


    /**
     * Overwrites value and level with the given info. Thresholds are copied from it only when none
     * are cached.
     */
    fun updateIntimacyLevelInfo(targetId: String, info: IntimacyLevelInfo) {
        val targetIdLong = targetId.toLongOrNull() ?: return
        val selfId = UserUtils.getUserId()
        val relationId = buildRelationId(selfId, targetIdLong)
        
        var existing = intimateCache[relationId]
        if (existing == null) {
            existing = IntimateData().apply {
                relation_id = relationId
                sent_time = System.currentTimeMillis()
            }
            intimateCache[relationId] = existing
        }
        
        LogUtils.d("IntimateDataManager", "updateIntimacyLevelInfo--> old:(${existing.level}: ${existing.intimate_val}) new:(${info.level}:${info.intimate_val})")
        
        existing.intimate_val = info.intimate_val
        existing.level = info.level
        
        info.levels?.let { levels ->
            if (!levels.isNullOrEmpty() && levelValues.isEmpty()) {
                cacheLevelValues(levels)
            }
        }
    }

    /**
     * Reads keys "0" to "size-1" in order and skips missing keys. For {"0":0,"1":100,"3":900},
     * size 3 reads "0", "1" and "2", giving [0, 100].
     */
    private fun cacheLevelValues(levels: Map<String, Long>) {
        val size = levels.size
        for (i in 0 until size) {
            levels[i.toString()]?.let { value ->
                levelValues.add(value)
            }
        }
    }

    fun getLevelValue(level: Int): Long? {
        // Returns null for a negative level or one past the end of the list.
        return levelValues.getOrNull(level)
    }


    /**
     * Scans thresholds from the level above currentLevel and returns the index just before the
     * first threshold greater than value. With [0, 100, 500, 2000], current 1 and value 700, i=2
     * passes and i=3 stops, so the result is 2. A negative currentLevel scans from index 0. If no
     * threshold is greater than value, the result is the top level.
     */
    fun findLevel(currentLevel: Int, value: Long): Int {
        if (levelValues.isEmpty()) return currentLevel
        
        if (currentLevel < 0) {
            for (i in 0 until levelValues.size) {
                if (value < levelValues[i]) return i - 1
            }
        } else {
            for (i in currentLevel + 1 until levelValues.size) {
                if (value < levelValues[i]) return i - 1
            }
        }
        return levelValues.size - 1
    }

    /**
     * The callback runs only when levels arrive. On failure nothing happens and the record keeps
     * its current level.
     */
    private fun fetchIntimacyLevels(targetId: String, callback: () -> Unit) {
        RetrofitRepo.PPApiService
            .getIntimacyLevelInfo(UserUtils.getUserId().toString(), targetId)
            .enqueue(object : RequestCallback<IntimacyLevelInfoResult> {
                override fun onRequestSuccess(result: IntimacyLevelInfoResult?) {
                    if (result?.data?.levels != null) {
                        if (levelValues.isEmpty()) {
                            cacheLevelValues(result.data!!.levels!!)
                        }
                        callback()
                    }
                }

                override fun onRequestFailure(result: IntimacyLevelInfoResult?) {
                }
            })
    }

}
