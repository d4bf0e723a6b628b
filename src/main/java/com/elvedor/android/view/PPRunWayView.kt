/*
 * Plays queued run-way messages one at a time over this FrameLayout. Attaching to the window, and
 * every PP_RUN_WAY_MESSAGE data change, posts tryShowMessage to the handler. tryShowMessage polls
 * PPDataManager only when the view is visible, the lifecycle is resumed and no banner is attached.
 * A shown message slides in, stays for 4 s and slides out, and the dismiss callback posts
 * tryShowMessage again, so the queue drains in sequence.
 */
package com.elvedor.android.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.welnotix.android.cloudapi.data.PPRunWayMessage
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.elvedor.android.R
import com.elvedor.android.base.PPDataManager

/**
 * 房间跑道
 */
class PPRunWayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {
    private val tag = "PPRunWayView:"
    /**
     * Handler() uses the looper of the constructing thread, so posting keeps tryShowMessage on
     * that thread whichever thread reports a data change.
     */
    private val handler: Handler = Handler()
    private val dataObserver: OnDataChangeObserver = object : OnDataChangeObserver {
        override fun onDataChanged(key: IssueKey?, data: Any?) {
            handler.post { tryShowMessage() }
        }

    }
    private val holder: PPRunWayViewHolder
    /**
     * Only the lifecycle callbacks change this flag. Until setLifecycle is called and the owner
     * resumes, tryShowMessage never polls.
     */
    private var resumed: Boolean = false

    /**
     * The conversation (group id) the run-way is shown in.
     */
    var targetId: String? = null

    fun setLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PPRunWayView)
        // Reads index 0 of the PPRunWayView styleable, defaulting to 1. Only the value 2 picks the
        // left-aligned holder; every other value picks the centred one.
        val type = a.getInt(0, 1)
        a.recycle()
        this.holder = if (type == 2) {
            PPRunWayLeftViewHolder(context)
        } else {
            PPRunWayCenterViewHolder(context)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        this.resumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        this.resumed = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.post { tryShowMessage() }
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PP_RUN_WAY_MESSAGE, dataObserver)
    }

    override fun onDetachedFromWindow() {
        DataChangeNotification.getInstance().unregisterObserver(dataObserver)
        // A null token removes every pending callback, including a scheduled dismiss, so none of
        // them runs after detach.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun tryShowMessage() {
        if (visibility != View.VISIBLE) {
            return
        }
        if (!this.resumed) {
            return
        }
        // Returning here keeps a single banner on screen. The next message stays queued, because
        // polling happens only after these checks.
        if (holder.isAttached()) {
            return
        }
        val message = PPDataManager.pollRunWayMessage()
        if (message != null) {
            showRunWayView(message)
        }
    }

    private fun showRunWayView(message: PPRunWayMessage) {
        holder.bindMessage(message)
        holder.addToContainer(this)
        holder.showAnim {
            // The 4000 ms delay starts only after the slide-in finishes, so each banner rests
            // fully visible for 4 s before leaving.
            handler.postDelayed({ dismissRunWayView() }, 4000)
        }
    }

    private fun dismissRunWayView() {
        holder.setDismissListener {
            // dismiss 完成，查看是否需要显示下一个消息
            handler.post { tryShowMessage() }
        }
    }
}
