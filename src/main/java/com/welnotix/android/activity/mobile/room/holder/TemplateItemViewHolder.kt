/*
 * Binds a template-driven feed message and shows an icon beside it only when the template carries
 * an href. Both views are found once through findCachedView. bindTemplate first sets icon
 * visibility and listeners from template.href, then renders the spans into the message view and
 * applies the default item background.
 */
package com.welnotix.android.activity.mobile.room.holder

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.welnotix.android.cloudapi.data.MessageTemplate
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.common.IFontTextView
import com.elvedor.android.R
import pl.droidsonroids.gif.MessageTextView

class TemplateItemViewHolder(view: View) : FeedAdapter.CommonViewHolder(view) {
    var messageText: MessageTextView? = findCachedView(R.id.id_live_message_text_bg) as MessageTextView?
    var iconView: TextView? = findCachedView(R.id.id_live_message_bg_icon) as IFontTextView?


    init {
        messageText?.highlightColor = messageText?.context!!.resources.getColor(android.R.color.transparent)
        messageText?.movementMethod = LinkMovementClickMethod.getInstance()
    }

    fun bindTemplate(builders: Array<SpannableStringBuilder>?, template: MessageTemplate) {
        builders ?: return
        try {
            // For a blank href the icon is hidden but keeps its layout space. Both click listeners
            // are cleared, so a reused holder drops any listener from an earlier binding. A
            // non-blank href only shows the icon and sets no listener here.
            if (StringUtils.isBlank(template.href)) {
                iconView?.visibility = View.INVISIBLE
                messageText?.setOnClickListener(null)
                iconView?.setOnClickListener(null)
            } else {
                iconView?.visibility = View.VISIBLE
            }
            val builder = bindMessageText(builders, messageText!!)
            setBackBackgroundRadius(messageText, R.drawable.bg_feed_item_default)
            builder.clearSpans()
            builder.clear()
        } catch (e: Exception) {
            LogUtils.error("RoomMessageListAdapter", Log.getStackTraceString(e))
        }
    }

    private var viewCache : HashMap<Int,View?> ?= null
    /**
     * Found views are cached by resId. Null lookups are not cached and are repeated on each call.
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
