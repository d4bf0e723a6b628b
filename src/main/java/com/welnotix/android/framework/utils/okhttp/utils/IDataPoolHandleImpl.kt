/*
 * A process-wide singleton implements IDataPoolHandle with four ConcurrentHashMaps. Feed and trace
 * lookups work as get-or-create: a missing channel id gets a fresh record stamped with the current
 * time, and that record is stored, so later calls for the id return the same object. Actions and
 * block entries take ids from separate atomic counters that start at 1. clearAll empties the maps
 * but leaves the counters, so ids keep rising across clears.
 */
package com.welnotix.android.framework.utils.okhttp.utils

import com.welnotix.android.framework.utils.okhttp.data.ActionData
import com.welnotix.android.framework.utils.okhttp.data.BlockData
import com.welnotix.android.framework.utils.okhttp.data.NetworkFeedData
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.JvmStatic

object IDataPoolHandleImpl : IDataPoolHandle {
    /**
     * getAndIncrement hands out 1, 2, 3 and so on. The decimal string becomes both the action's id
     * and its map key, which is the key removeAction expects.
     */
    var actionSequence: AtomicInteger = AtomicInteger(1)
    var blockSequence: AtomicInteger = AtomicInteger(1)
    val initialCapacity = 99
    val feedDataMap: ConcurrentHashMap<String, NetworkFeedData> = ConcurrentHashMap(initialCapacity)
    var traceDataMap: ConcurrentHashMap<String, OkHttpTraceData> = ConcurrentHashMap(initialCapacity)
    var actionDataMap: ConcurrentHashMap<String, ActionData> = ConcurrentHashMap(initialCapacity)
    var blockDataMap: ConcurrentHashMap<String, BlockData> = ConcurrentHashMap(initialCapacity)

    /** 调用方以 instance 取这个单例 */
    val instance: IDataPoolHandleImpl
        get() = this

    override fun clearAll() {
        feedDataMap.clear()
        traceDataMap.clear()
        actionDataMap.clear()
        blockDataMap.clear()
    }

    @JvmStatic
    fun clearActions() {
        actionDataMap.clear()
    }

    override fun recordAction(action: String?, content: String?) {
        val actionData = ActionData()
        actionData.action = action
        actionData.content = content
        actionData.date = System.currentTimeMillis()
        actionData.id = actionSequence.getAndIncrement().toString()
        actionDataMap[actionData.id!!] = actionData
    }

    override fun putFeedData(channelId: String?, feedData: NetworkFeedData?) {
        // The !! asserts make a null channel id or a null record throw NullPointerException
        // instead of being stored.
        feedDataMap[channelId!!] = feedData!!
    }

    override fun removeFeedData(channelId: String?) {
        feedDataMap.remove(channelId)
    }

    override fun getFeedData(channelId: String?): NetworkFeedData {
        var feedData: NetworkFeedData? = feedDataMap[channelId]
        if (feedData == null) {
            feedData = NetworkFeedData()
            feedData.requestId = channelId!!
            feedData.createTime = System.currentTimeMillis()
            feedDataMap[channelId!!] = feedData
        }
        return feedData
    }

    override fun getTraceData(channelId: String?): OkHttpTraceData? {
        var traceData: OkHttpTraceData? = null
        if (traceDataMap.containsKey(channelId)) {
            traceData = traceDataMap[channelId]
        } else {
            traceData = OkHttpTraceData()
            traceData.setRequestId(channelId)
            traceData.setStartTime(System.currentTimeMillis())
            traceDataMap[channelId!!] = traceData
        }
        return traceData
    }

    /**
     * The date and id are overwritten on the caller's own object. The map key is the given key,
     * not the new id, so a repeated key replaces the earlier entry.
     */
    override fun putBlockData(key: String, data: BlockData) {
        data.date = (System.currentTimeMillis())
        data.id = (blockSequence.getAndIncrement().toString())
        blockDataMap[key] = data
    }

    override fun removeAction(key: String) {
        actionDataMap.remove(key)
    }
}
