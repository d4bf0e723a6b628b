package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.elvedor.android.databinding.LayoutRoomFeedMessageBinding

/**
 * The room's chat feed: the message list (FeedAdapter) with its tag strip and the "to bottom"
 * button, which shows while the list is scrolled up from its newest message.
 */
class RoomFeedMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutRoomFeedMessageBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = FeedAdapter()

    init {
        binding.recyclerMessage.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.recyclerMessage.adapter = adapter
        binding.toBootom.visibility = View.GONE
        binding.toBootom.setOnClickListener { scrollToBottom() }
        binding.recyclerMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.toBootom.visibility = if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
            }
        })
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) {
            binding.recyclerMessage.scrollToPosition(adapter.itemCount - 1)
        }
        binding.toBootom.visibility = View.GONE
    }

    /** Places the feed's top edge at the given distance (px) from its parent's top. */
    fun setTopMargin(topMargin: Int) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = topMargin
        layoutParams = params
    }

    /** Shows or hides the chat tag filter above the list. */
    fun setFilterShow(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.llChatTag.visibility = visibility
        binding.scrollViewChatTag.visibility = visibility
    }
}
