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
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.OnImReceiveMessageListener
import com.welnotix.android.widget.live.chat.RoomMessageControl
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel
import com.elvedor.android.databinding.LayoutRoomFeedMessageBinding
import io.rong.imlib.model.Message

/**
 * The room's chat feed: the message list (FeedAdapter) with its tag strip and the "to bottom"
 * button, which shows while the list is scrolled up from its newest message. Room messages reach
 * it through the keys its host registers it for (or, with no host, it registers itself); RoomMessageControl
 * turns them into rows.
 */
class RoomFeedMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnDataChangeObserver, OnImReceiveMessageListener {

    private val binding = LayoutRoomFeedMessageBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = FeedAdapter()
    private var messageControl: RoomMessageControl? = null
    private var initCallback: (() -> Unit)? = null
    private var takesRoomMessages = false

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

    /** Called once prepare() has set the feed up; the host then subscribes it to messages. */
    fun setPPZhiboInit(callback: () -> Unit) {
        initCallback = callback
    }

    fun prepare() {
        messageControl = RoomMessageControl(context.applicationContext, object : RoomMessageControl.MessageCallback {
            override fun onMessage(obj: Any?, type: Int) {
                addMessage(obj)
            }
        }, true)
        initCallback?.invoke()
    }

    /**
     * A feed that no host prepared (the live room's controller views) takes the room's chat lines,
     * gift lines and the room's other notices (CHAT_WINDOW_INTEGRATED_MESSAGE: who came in, a guard
     * bought) itself while it is attached, shown in the room's own (not PP) style.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (messageControl == null) {
            prepare()
            messageControl?.setPpMode(false)
            takesRoomMessages = true
        }
        if (takesRoomMessages) {
            DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_MESSAGE, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (takesRoomMessages) {
            DataChangeNotification.getInstance().unregisterObserver(this)
        }
    }

    private fun addMessage(message: Any?) {
        val spans = messageControl?.buildSpans(message) ?: return
        val model = ChatItemModel()
        model.tag = message
        model.setSpans(spans)
        // The last row still showing counts as the bottom: a row grows once its pictures are in,
        // which leaves the list a little above its end.
        val lastShown = (binding.recyclerMessage.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val atBottom = lastShown >= adapter.itemCount - 1
        adapter.addMessage(model)
        if (atBottom) scrollToBottom()
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        if (key != null) {
            messageControl?.filterIssue(key, value)
        }
    }

    /** IM messages are not shown in the room feed; they are left to the other listeners. */
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean = false

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) {
            binding.recyclerMessage.scrollToPosition(adapter.itemCount - 1)
        }
        binding.toBootom.visibility = View.GONE
    }

    fun show2() {
        visibility = View.VISIBLE
    }

    /** Stops taking messages and forgets the rows shown. */
    fun release2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        messageControl?.reset()
        messageControl = null
        adapter.replaceAllData(ArrayList())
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
