/*
 * Renders a special-tips chat message as a centered tip row with no portrait. bindMessageContentViewHolder hands off
 * to bindSpecialTips, which turns each entry of the message's content list into a styled span and
 * joins them into one text. It then paints the row background and text color by conversation type
 * and sets the leading icon. Entries with a link URL or target page get a SpecialTipPageClickSpan;
 * the others get only a color span. getSummarySpannable goes through buildSummary for plain
 * concatenated text, and long presses are never handled here.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.activity.im.provider.SpecialTipPageClickSpan
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.URLImageParser
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

/**
 * PP 特殊提示消息渲染器。
 */
class PPSpecialTipsItemProvider : BasePPMessageItemProvider<PPSpecialTipsMessage>() {

    /**
     * Set once per provider instance, before any row is bound, so tip rows are centered and drawn
     * without a sender portrait.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        content: PPSpecialTipsMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSpecialTips(holder, secondHolder, content, uiMessage, position, payloads, listener)
    }

    override fun onItemLongClick(
        holder: ViewHolder?,
        content: PPSpecialTipsMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return onSpecialTipsLongClick(holder, content, uiMessage, position, payloads, listener)
    }

    override fun getSummarySpannable(context: Context, content: PPSpecialTipsMessage?): Spannable {
        return buildSummary(context, content)
    }

    /**
     * Inflates the tip layout without attaching it to the group; bindSpecialTips expects it to
     * hold rc_text, llRoot and imageDefault.
     */
    override fun onCreateMessageContentViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val rootView = LayoutInflater.from(group.context)
            .inflate(R.layout.rc_item_tip_message, group, false)
        return ViewHolder(rootView.context, rootView)
    }

    protected fun bindSpecialTips(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        message: PPSpecialTipsMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Any failure past this point is only printed. A row can therefore stay half bound, for
        // example with new text but the old background, instead of crashing the list.
        try {
            // A null message or null content list returns early and leaves the recycled views
            // showing whatever the previous bind put there.
            val messageDataList = message?.content ?: return
            val textView = holder?.getView<TextView>(com.elvedor.android.R.id.rc_text) ?: return
            val builder = SpannableStringBuilder()
            messageDataList.forEach { data ->
                // Leading spaces leave room for the icon span
                val text: CharSequence = if (data.icon.isNullOrEmpty().not()) "  " + data.text else data.text
                // For text "Hi" with an icon, the text is "  Hi" (length 4). The icon span covers
                // index 0 to 1, and the color or click span covers 0 to 4.
                val spannableString = SpannableString(text)
                if (data.icon.isNullOrEmpty().not()) {
                    // A failed icon load is printed and the entry is still appended, with blank
                    // leading spaces in place of the image.
                    try {
                        val imageSpan = URLImageParser(
                            textView,
                            holder!!.context,
                            DisplayUtils.dpToPx(12),
                            0.875f
                        ).getDrawable(data.icon)
                        spannableString.setSpan(CenterVerticalImageSpan(imageSpan), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Entries default to #FFFFFF. An unparsable textColor makes parseColor throw; the
                // exception is printed and the default stays.
                var textColor = Color.parseColor("#FFFFFF")
                if (data.color.isNullOrEmpty().not()) {
                    try {
                        textColor = Color.parseColor(data.color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // An entry is a plain colored run only when both url and page are null
                // or empty. If either is set, the whole entry, icon included, becomes one
                // SpecialTipPageClickSpan built from the entry, its resolved color and the
                // UiMessage.
                if (data.url.isNullOrEmpty() && data.page.isNullOrEmpty()) {
                    spannableString.setSpan(
                        ForegroundColorSpan(textColor),
                        0,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        SpecialTipPageClickSpan(data, textColor, uiMessage),
                        0,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Entries are appended in list order with no separator, so any spacing between
                // them must come from their own text.
                builder.append(spannableString)
            }

            textView.text = builder
            // Clickable spans in a TextView only receive touches through a movement method such as
            // this one; without it the click spans above would not react.
            textView.movementMethod = LinkMovementMethod.getInstance()

            val linearLayout = holder!!.getView<LinearLayout>(R.id.llRoot)
            // PRIVATE conversations get a translucent rounded background and text color, and every
            // other type gets an opaque one. The base color set here shows only where no
            // ForegroundColorSpan from above applies.
            if (uiMessage.conversationType == Conversation.ConversationType.PRIVATE) {
                val shape = PaintDrawable(Color.parseColor("#1AFFFFFF"))
                shape.setCornerRadius(DisplayUtils.dpToPxF(8.0f))
                linearLayout.background = shape
                textView.setTextColor(Color.parseColor("#80FFFFFF"))
            } else {
                val shape = PaintDrawable(Color.parseColor("#F0F0F5"))
                shape.setCornerRadius(DisplayUtils.dpToPxF(8.0f))
                linearLayout.background = shape
                textView.setTextColor(Color.parseColor("#949499"))
            }

            // The default drawable is used both as the fallback passed to ImageUtils.loadImage and
            // when the message has no icon, so a recycled view does not keep the previous row's
            // image.
            val icon = message.icon
            val imageView = holder.getView<ImageView>(R.id.imageDefault)
            if (icon.isNullOrEmpty().not()) {
                ImageUtils.loadImage(imageView, icon, R.drawable.ic_tips_message_icon_default)
            } else {
                imageView.setImageResource(R.drawable.ic_tips_message_icon_default)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean = content is PPSpecialTipsMessage

    /**
     * A null message gives an empty summary, and a destructing message gives the burn placeholder
     * string instead of its text. Otherwise the entries' text is joined without separators, e.g.
     * ["New ", "gift"] gives "New gift", dropping icons, colors and links.
     */
    fun buildSummary(context: Context, message: PPSpecialTipsMessage?): Spannable {
        if (message == null) {
            return SpannableString("")
        }
        if (message.isDestruct) {
            return SpannableString(context.getString(com.elvedor.android.R.string.rc_message_content_burn))
        }
        val builder = StringBuilder()
        message.content?.forEach { builder.append(it.text) }
        return SpannableString(builder.toString())
    }

    /**
     * Always returns false, reporting the long press as not handled by this provider.
     */
    protected fun onSpecialTipsLongClick(
        holder: ViewHolder?,
        message: PPSpecialTipsMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean = false
}
