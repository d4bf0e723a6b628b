package com.welnotix.android.activity.im.vm

import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serialises paged conversation-list fetches so that only one runs at a time, and queues the rest.
 * requestPage encodes each request as a byte and drops duplicates already waiting. fetchPage
 * decodes it and asks Rong for a page starting from lastSentTime, or from 0 for a refresh.
 * deliverResult records the new paging cursor, reports to callback, and then starts the next
 * queued request or clears the loading flag.
 */
class ConversationListTask(
    var callback: ((loadMore: Boolean, isEventManual: Boolean, conversations: List<Conversation>?) -> Unit)? = null
) {

    private val tag = "ConversationListTask"
    private val conversationTypes = RongConfigCenter.conversationListConfig().dataProcessor.supportedTypes()
    private val pageSize = RongConfigCenter.conversationListConfig().conversationCountPerPage
    private var lastSentTime = 0L
    private val pendingRequests = ArrayList<Int>()
    private val loading = AtomicBoolean(false)

    fun requestPage(loadMore: Boolean, isEventManual: Boolean) {
        // 高4位：1=加载更多，2=刷新；低4位：1=手动触发，2=非手动
        val request = (if (loadMore) 0x10 else 0x20) or (if (isEventManual) 0x01 else 0x02)
        // Only queued requests are checked, so a request identical to the one in flight can still
        // be queued once.
        if (pendingRequests.contains(request)) return
        pendingRequests.add(request)
        // Only the caller that flips loading from false to true starts a fetch. Later requests
        // wait in the queue until deliverResult takes them.
        if (loading.compareAndSet(false, true)) {
            pendingRequests.removeFirstOrNull()?.let { fetchPage(it) }
        }
    }

    private fun fetchPage(request: Int) {
        // Decodes the byte from requestPage. For example, 0x22 gives 0x22 shr 4 = 2, which means
        // refresh, and 0x22 and 0x0f = 2, which means not manual. 0x11 decodes as a manual
        // load-more.
        val loadMore = (request shr 4) == 0x01
        val manual = (request and 0x0f) == 0x01
        // A refresh always starts from time 0. Load-more continues from the last conversation's
        // sentTime seen in the previous non-empty page.
        val sentTime = if (loadMore) lastSentTime else 0L
        RongIMClient.getInstance().getConversationListByPage(
            RongConversationListCallback(loadMore, manual, this),
            sentTime,
            pageSize,
            *conversationTypes
        )
    }

    internal fun deliverResult(loadMore: Boolean, isEventManual: Boolean, conversations: List<Conversation>?) {
        // A null list, such as after a timeout, or an empty list leaves the cursor where it was.
        if (!conversations.isNullOrEmpty()) {
            lastSentTime = conversations.last().sentTime
        }
        callback?.invoke(loadMore, isEventManual, conversations)
        // The queue is advanced after the callback runs, so a request added during the callback is
        // picked up in the same chain.
        val next = pendingRequests.removeFirstOrNull()
        if (next == null) {
            loading.set(false)
        } else {
            fetchPage(next)
        }
    }
}
