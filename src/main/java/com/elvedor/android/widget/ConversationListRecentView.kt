/*
 * A horizontal strip of recent conversations. setConversations replaces the adapter's list, and
 * item taps are throttled before being passed to the listener set with setListener.
 */
package com.elvedor.android.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.im.adapter.ConversationListRecentAdapterListener
import com.welnotix.android.activity.im.adapter.ConversationRecentItemAdapter
import com.elvedor.android.R

import io.rong.imlib.model.Conversation

import kotlin.math.abs

class ConversationListRecentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): RecyclerView(context, attrs) {

    private val recentAdapter: ConversationRecentItemAdapter = ConversationRecentItemAdapter()

    private var listener: ConversationListRecentAdapterListener? = null

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)
        this.adapter = recentAdapter
        // The last tap time is stored on the item view itself. Because RecyclerView reuses views,
        // the throttle follows the view, not the conversation.
        recentAdapter.setOnItemClickListener { _, view, position ->
            // ignore repeated clicks within 2 seconds
            val lastClickTime = view.getTag(R.id.rc_debounceClick_last_timestamp) as? Long
            val currentTimestamp = SystemClock.uptimeMillis()
            // The stored time is updated even when a tap is ignored, so steady tapping keeps it
            // blocked. Taps at 0, 1500 and 3000 ms: only the first gets through.
            view.setTag(R.id.rc_debounceClick_last_timestamp, currentTimestamp)
            // uptimeMillis is used so that wall-clock changes can't shorten or stretch the
            // two-second window.
            if(lastClickTime != null && (abs(currentTimestamp - lastClickTime) < 2000)) {
                return@setOnItemClickListener
            }
            // getItemOrNull skips positions that are no longer valid, and without a listener the
            // tap does nothing.
            recentAdapter.getItemOrNull(position)?.let { listener?.onConversationClick(it) }
        }
    }

    fun setConversations(list: List<Conversation>) {
        recentAdapter.setList(list)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: ConversationListRecentAdapterListener) {
        this.listener = listener
    }
}
