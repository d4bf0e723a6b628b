/*
 * Wraps a Rong conversation-list request with a 300 ms main-thread timeout and performance
 * tracing. Construction starts both the timer and an NBS span. The first to finish among success,
 * error and timeout ends the span and calls onConversationsLoaded exactly once. A success or error
 * after the timeout is dropped, because timedOut is already set. For example, a reply at 120 ms
 * cancels the timer and delivers the list with status "200". A reply at 450 ms is ignored, since
 * null was already delivered at 300 ms.
 */
package com.welnotix.android.activity.im.vm

import android.os.Handler
import android.os.Looper
import com.networkbench.agent.impl.NBSAppAgent
import com.networkbench.agent.impl.session.ISpan
import com.networkbench.agent.impl.session.SpanStatus
import io.rong.imlib.RongIMClient
import io.rong.imlib.common.ExecutorFactory
import io.rong.imlib.model.Conversation

abstract class ConversationListResult(
    cLoadMore: Boolean,
    cIsEventManual: Boolean
) : RongIMClient.ResultCallback<List<Conversation>>() {

    private val loadMore: Boolean = cLoadMore
    private val isEventManualFlag: Boolean = cIsEventManual
    /**
     * Posts to the main looper, so the timeout callback and onConversationsLoaded from it run on
     * the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Taken at construction, so measured durations include any wait before the request is issued.
     */
    private val startTime = System.currentTimeMillis()
    private var timedOut = false
    private val span: ISpan = NBSAppAgent.startSpan("getConversationList", "PPConversationListViewModel").apply {
        setData("loadMore", loadMore)
        setData("isEventManual", isEventManualFlag)
        // Records how many tasks were already queued on Rong's search executor when the request
        // began.
        setData("searchQueueSize", ExecutorFactory.getInstance().searchExecutor.queue.size)
    }

    init {
        // 300ms 内未返回则按超时处理
        handler.postDelayed({
            timedOut = true
            span.setDuration(System.currentTimeMillis() - startTime)
            // The timeout path ends the span as an error with a distinct status code. It then
            // delivers null, as the error path does.
            span.setStatusCode("4444")
            span.finish(SpanStatus.SPAN_STATUS_ERROR)
            onConversationsLoaded(null)
        }, 300L)
    }

    override fun onSuccess(t: List<Conversation>?) {
        deliverConversations(t)
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        // Cancels the pending timeout before checking timedOut, so a late error cannot start a
        // second delivery.
        handler.removeCallbacksAndMessages(null)
        if (timedOut) return
        span.setDuration(System.currentTimeMillis() - startTime)
        span.setData("errorCode", e.toString())
        // A null error code is recorded as -1.
        span.setStatusCode((e?.value ?: -1).toString())
        span.finish(SpanStatus.SPAN_STATUS_ERROR)
        onConversationsLoaded(null)
    }

    abstract fun onConversationsLoaded(conversations: List<Conversation>?)

    fun deliverConversations(conversations: List<Conversation>?) {
        // This removes every callback and message on this handler, which is only the timeout task,
        // since nothing else is posted to it.
        handler.removeCallbacksAndMessages(null)
        if (timedOut) return
        span.setDuration(System.currentTimeMillis() - startTime)
        span.setStatusCode("200")
        span.finish(SpanStatus.SPAN_STATUS_OK)
        onConversationsLoaded(conversations)
    }

    protected fun getLoadMore(): Boolean = loadMore

    protected fun isEventManual(): Boolean = isEventManualFlag
}
