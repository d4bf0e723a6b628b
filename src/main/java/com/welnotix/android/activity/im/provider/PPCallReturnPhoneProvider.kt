/*
 * Renders CallReturnMessage items in the RongIM conversation. The list summary is a fixed
 * unanswered-call prompt, and each item view is inflated from a fixed layout with a ViewHolder
 * holding its self and other icon views. bindView and onItemClick are empty, so rows show the
 * layout as inflated and ignore taps.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.welnotix.android.framework.support.im.message.CallReturnMessage
import com.elvedor.android.R

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

@ProviderTag(messageContent = CallReturnMessage::class)
class PPCallReturnPhoneProvider : IContainerItemProvider.MessageProvider<CallReturnMessage>() {

    /**
     * Looks up both icon views once at construction; either is null when the inflated layout lacks
     * that id.
     */
    class ViewHolder(view: View) {
        var itemView: View
        val selfIcon: ImageView?
        val otherIcon: ImageView?

        init {
            this.itemView = view
            selfIcon = itemView.findViewById(R.id.mLLSelf)
            otherIcon = itemView.findViewById(R.id.mLLOther)
        }
    }


    override fun getContentSummary(context: Context, content: CallReturnMessage?): Spannable? {
        return SpannableStringBuilder("未接听,快来回拨吧")
    }

    /**
     * The context-free summary variant always returns null.
     */
    override fun getContentSummary(content: CallReturnMessage?): Spannable? {
        return null
    }

    override fun onItemClick(view: View?, position: Int, content: CallReturnMessage?, uiMessage: UIMessage?) {

    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.pp_item_call_return_phone_provider, null)
        // The holder is kept in the view tag, though bindView never reads it.
        view.tag = ViewHolder(view)
        return view
    }


    override fun bindView(v: View?, position: Int, content: CallReturnMessage?, data: UIMessage?) {
    }
}
