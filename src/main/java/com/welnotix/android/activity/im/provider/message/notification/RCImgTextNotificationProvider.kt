/*
 * Shows rich-content messages as notification rows, with a title, send time, optional image, body
 * text and an action that opens the message url in CommonWebActivity. Its isMessageViewType
 * accepts the same class as RichContentMessageItemProvider.
 */
package com.welnotix.android.activity.im.provider.message.notification

import android.view.View
import android.widget.ImageView
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.RichContentMessage

class RCImgTextNotificationProvider : BaseNotificationMessageItemProvider<RichContentMessage>() {

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RichContentMessage
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        viewHolder: ViewHolder?,
        content: RichContentMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If any argument is null, the method returns without binding.
        if (holder == null || message == null || content == null)return
        holder.setText(R.id.textTitle, content.title ?: "")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(message.sentTime, holder.context))
        
        val imgUrl = content.imgUrl
        // Both branches set visibility, so a recycled row never keeps an image or visibility state
        // from an earlier message.
        holder.getView<ImageView>(R.id.imageContent)?.apply {
            if (imgUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                ImageUtils.loadImage(this, imgUrl)
            }
        }

        holder.setText(R.id.textContent, content.content ?: "")
        val url = content.url
        // The action is shown and given a listener only when the url is non-empty. Otherwise it is
        // hidden, so a listener left from an earlier binding cannot be tapped.
        if (!url.isNullOrEmpty()) {
            holder.setVisible(R.id.textWatchAction, true)
            holder.setOnClickListener(R.id.textWatchAction) {
                openContentUrl(holder,url)
            }
        }else{
            holder.setVisible(R.id.textWatchAction, false)
        }
    }

    private fun openContentUrl(holder: ViewHolder,url:String) {
        CommonWebActivity.start(holder.context, url)
    }
}
