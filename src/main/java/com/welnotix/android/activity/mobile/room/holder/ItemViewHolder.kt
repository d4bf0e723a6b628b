/*
 * Binds a plain feed message to its text view, and makes a tap raise a stage-collect notification
 * when the bound message is a CollectMultiRoom. The message view is found once through
 * findCachedView at construction. Each bindMessages call renders the spans, applies the default
 * item background and replaces the click listener, so the listener captures the newest msg.
 */
package com.welnotix.android.activity.mobile.room.holder

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.welnotix.android.cloudapi.data.CollectMultiRoom
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.R
import pl.droidsonroids.gif.MessageTextView

class ItemViewHolder(view: View) : FeedAdapter.CommonViewHolder(view) {


    var mMessageText: MessageTextView? = findCachedView(R.id.id_live_message_text) as MessageTextView?

    init {
        // A transparent highlight hides the background a tapped link span would otherwise get.
        mMessageText?.highlightColor = mMessageText!!.context.resources.getColor(com.elvedor.android.R.color.transparent)
        mMessageText?.movementMethod = LinkMovementClickMethod.getInstance()
    }

    fun bindMessages(builders: Array<SpannableStringBuilder>?, msg: Any) {
        builders ?: return
        try {
            val builder = bindMessageText(builders, mMessageText!!)
            setBackBackgroundRadius(mMessageText, R.drawable.bg_feed_item_default)
            builder.clearSpans()
            builder.clear()
            // The listener runs later, outside this try, so an exception thrown inside it is not
            // caught here. Example: a tag of 5000L and a click at 5050 give 50 < 100, so the tap
            // is dropped. A tag that is not a Long skips the check.
            mMessageText?.setOnClickListener {
                // Ignore the click if the tag holds a time less than 100 ms ago
                val time = mMessageText!!.tag
                if (time is Long) {
                    if (System.currentTimeMillis() - time < 100) {
                        return@setOnClickListener
                    }
                }
                if (msg is CollectMultiRoom) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_COLLECT, true)
                }
            }
        } catch (e: Exception) {
            LogUtils.info("RoomMessageListAdapter", Log.getStackTraceString(e))
        }
    }
    private var viewCache : HashMap<Int,View?> ?= null
    /**
     * Found views are kept per resId and null results are not stored. A null containerView gives
     * null.
     */
    fun findCachedView(resId:Int): View? {
        var viewFromCache = viewCache?.get(resId)
        if (viewFromCache == null) {
            val view = containerView ?: return null
            viewFromCache = view.findViewById(resId)
            if (viewFromCache!=null) {
                if (viewCache == null) {
                    viewCache = HashMap()
                }
                viewCache?.set(resId,viewFromCache)
            }
        }
        return viewFromCache
    }

    fun clearCache() {
        viewCache?.clear()
    }
}
