/*
 * Renders missed-call return messages in a fixed inflated layout. The framework overrides cast the
 * generic content to CallReturnMessage and delegate to bindCallReturn and acceptBind. The
 * conversation summary is fixed text, and item taps return the value acceptBind gives.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnotix.android.framework.support.im.message.CallReturnMessage
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPCallReturnPhoneProvider : BasePPMessageItemProvider<MessageContent>() {
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only CallReturnMessage instances match, so the casts in the other overrides depend on
        // this check.
        return content != null && content is CallReturnMessage
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as CallReturnMessage)
    }

    /**
     * Returns the same fixed text whatever context and message are passed.
     */
    fun buildSummary(context: Context?, data: CallReturnMessage?): Spannable {
        val summary = "未接听,快来回拨吧"
        return SpannableString(summary)
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false, so the adapter, not the inflater, adds the view to its
        // parent.
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.pp_item_call_return_phone_provider, group, false)
        return ViewHolder(view.context, view)
    }

    protected fun bindCallReturn(
        holder: ViewHolder?, iconView: ViewHolder?,
        content: CallReturnMessage?,
        message: UiMessage?, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }

    /**
     * Returns true on each call, and onItemClick passes that result straight back.
     */
    protected fun acceptBind(
        holder: ViewHolder?, content: CallReturnMessage?,
        message: UiMessage?, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder, iconView: ViewHolder,
        content: MessageContent, message: UiMessage, position: Int,
        list: List<UiMessage>?, listener: IViewProviderListener<UiMessage>?
    ) {
        // The cast throws ClassCastException for any other content type, which isMessageViewType
        // keeps from reaching this provider.
        bindCallReturn(holder, iconView, content as CallReturnMessage, message, position, list, listener)
    }

    override fun onItemClick(
        holder: ViewHolder, content: MessageContent,
        message: UiMessage, position: Int, list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return acceptBind(holder, content as CallReturnMessage, message, position, list, listener)
    }
}
