/*
 * Renders rich-content chat messages in a custom layout that shows a title, body text and an
 * image. It is annotated with MessageReplace, which names the library's own
 * RichContentMessageItemProvider as its target class. A tap opens the message's url in
 * CommonWebActivity. The conversation summary is the message title, passed through
 * StringUtils.truncate.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.support.im.MessageReplace
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.RichContentMessage

@MessageReplace(targetClass = io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider::class)
class RichContentMessageItemProvider : BasePPMessageItemProvider<RichContentMessage>() {

    /**
     * Clears the portrait flag on the inherited config when the provider is constructed, before
     * any item is bound.
     */
    init {
        config.showPortrait = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ctx = parent.context
        // attachToRoot is false: the parent only supplies layout params, and the list adds the
        // returned view itself.
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.pp_rc_item_rich_content_message, parent, false)
        return ViewHolder(rootView.context, rootView)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        message: RichContentMessage,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Title, body and image are all read directly from the message, so each binding overwrites
        // whatever a recycled holder showed before.
        holder.setText(R.id.text_title, message.title)
        holder.setText(R.id.text_content, message.content)
        ImageUtils.displayImage(holder.getView<RoundedImageView>(R.id.image_desc) as ImageView, message.imgUrl, -1)
    }

    override fun onItemClick(
        holder: ViewHolder,
        content: RichContentMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A null message or a null or empty url skips navigation.
        val url = content?.url
        if (!url.isNullOrEmpty()) {
            CommonWebActivity.start(holder.context, url)
        }
        // Returns true on every path, so the tap is reported as handled even when nothing opens.
        return true
    }

    /**
     * A null message, or a title that is null or empty, gives an empty summary; otherwise the
     * title is passed to StringUtils.truncate with a limit of 16.
     */
    override fun getSummarySpannable(context: Context?, content: RichContentMessage?): Spannable {
        content ?: return SpannableString("")
        val title = content.title
        if (title.isNullOrEmpty()) {
            return SpannableString("")
        }
        return SpannableString(StringUtils.truncate(title, 16))
    }

    /**
     * Matches only RichContentMessage instances; null content gives false.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RichContentMessage
    }
}
