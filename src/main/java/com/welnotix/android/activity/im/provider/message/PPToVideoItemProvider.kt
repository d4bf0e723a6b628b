/*
 * Shows a message's text in a row and, when the row is tapped, broadcasts PP_TO_LIVE_VIDEO through
 * the DataChangeNotification singleton. bindMessageContentViewHolder, onItemClick and getSummarySpannable each
 * make a nullable cast to PPToVideoMessage and hand the result to a helper, so a null message
 * renders and summarizes as empty text.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPToVideoMessage
import com.elvedor.android.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPToVideoItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * Sets the inherited ProviderConfig in the constructor, before any row exists: showPortrait
     * off, centerInHorizontal on.
     */
    init {
        config.showPortrait = false
        config.centerInHorizontal = true
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: MessageContent, message: UiMessage, position: Int, list: List<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?
    ) {
        bindContent(holder, parentHolder, content as PPToVideoMessage?, message, position, list, listener)
    }

    override fun onItemClick(holder: ViewHolder, content: MessageContent, message: UiMessage, position: Int, list: List<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        return handleClick(holder, content as PPToVideoMessage?, message, position, list, listener)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.pp_item_message_to_video)
    }

    protected fun bindContent(
        holder: ViewHolder?, parentHolder: ViewHolder?, t: PPToVideoMessage?, message: UiMessage?, position: Int,
        list: List<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?
    ) {
        // A null message or null text shows as an empty string, and a null holder skips the update
        // entirely.
        val text = t?.text ?: ""
        holder?.setText(R.id.text_content, text)
    }

    protected fun handleClick(
        holder: ViewHolder?, t: PPToVideoMessage?, message: UiMessage?, position: Int,
        list: List<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // The message and the other arguments are ignored. Every tap sends the same key to
        // whichever observers are registered, then returns true to mark the click handled.
        DataChangeNotification.getInstance().notifyDataChanged(
            IssueKey.PP_TO_LIVE_VIDEO
        )
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPToVideoMessage
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as PPToVideoMessage?)
    }

    /**
     * The summary is the message text unchanged, line breaks included; a null message or null text
     * gives an empty SpannableString.
     */
    fun buildSummary(context: Context?, t: PPToVideoMessage?): Spannable {
        val text = t?.text ?: ""
        return SpannableString(text)
    }
}
