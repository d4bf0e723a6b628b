/*
 * Renders a tip message as a centered row of mixed text, inline images and tappable segments, and
 * builds its plain-text summary. bindSpecialTipsCount walks the message's content items in order.
 * Each item becomes a span segment with an optional leading image, a color, and either plain
 * coloring or a click span that carries the item and the UiMessage. The joined segments fill the
 * text view, and the background, text color and icon then depend on the conversation type and the
 * message icon. buildSummary joins the same items' text without styling, or uses the burn string
 * for destruct messages.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.activity.im.provider.SpecialTipPageClickSpan
import com.welnotix.android.framework.support.im.message.PPSpecialTipsCountMessage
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

class PPSpecialTipsCountItemProvider: BasePPMessageItemProvider<MessageContent>() {

    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPSpecialTipsCountMessage
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as PPSpecialTipsCountMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_tip_message, parent, false)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSpecialTipsCount(holder, extraHolder, content as PPSpecialTipsCountMessage?, uiMessage, position, payloads, listener)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // canBindSpecialTipsCount ignores its arguments and returns false, so this override always
        // answers false.
        return canBindSpecialTipsCount(holder, content as PPSpecialTipsCountMessage?, uiMessage, position, payloads, listener)
    }

    protected fun canBindSpecialTipsCount(
        holder: ViewHolder?,
        content: PPSpecialTipsCountMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    protected fun bindSpecialTipsCount(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        message: PPSpecialTipsCountMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Any exception is printed and stops the rest of the bind, so the views can be left partly
        // updated.
        try {
            // A null message or content list, or a missing text view, returns before any view
            // changes.
            val data = message?.content ?: return
            val tv = holder?.getView<TextView>(com.elvedor.android.R.id.rc_text) ?: return
            val temp = SpannableStringBuilder()
            data.forEach {
                // When an item has an image, two spaces go in front of its text, so character 0
                // can carry the image span. "abc" becomes "  abc", and the image replaces the
                // first space.
                var placeHolder = it.icon
                if (placeHolder.isNullOrEmpty()) {
                    placeHolder = it.text
                } else {
                    placeHolder = "  ${it.text}"
                }
                val string = SpannableString(placeHolder)
                if (!it.icon.isNullOrEmpty()) {
                    try {
                        // If loading the drawable fails, the error is caught and the leading
                        // spaces stay as plain text.
                        val urlImageParser = URLImageParser(tv, holder.context, DisplayUtils.dp2px(12), 0.875f)
                        val result = urlImageParser.getDrawable(it.icon)
                        string.setSpan(CenterVerticalImageSpan(result), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The default grey stays when the item's color is empty or parseColor rejects it,
                // for example "red1".
                var color = Color.parseColor("#C1C1CF")
                if (!it.color.isNullOrEmpty()) {
                    try {
                        color = Color.parseColor(it.color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Items without a url or page id are plain colored text, the rest are clickable
                if (it.url.isNullOrEmpty() && it.page.isNullOrEmpty()) {
                    string.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {

                    // The click span gets the item, the resolved color and the UiMessage, so a tap
                    // can act on that item's url or page.
                    string.setSpan(
                        SpecialTipPageClickSpan(it, color, uiMessage),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Segments are appended in list order, and each keeps its own spans inside the
                // builder.
                temp.append(string)
            }

            tv.text = temp
            // LinkMovementMethod lets the text view pass touches to clickable spans; without it,
            // no segment would react to taps.
            tv.movementMethod = LinkMovementMethod.getInstance()

            val root = holder.getView<LinearLayout>(R.id.llRoot)
            // Private conversations get a translucent white background and text color. All other
            // conversation types get opaque light and grey colors.
            if (uiMessage.conversationType == Conversation.ConversationType.PRIVATE) {
                val paintDrawable = PaintDrawable(Color.parseColor("#1AFFFFFF"))
                // A new drawable with 8dp corners is built on every bind, not shared between rows.
                paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(8f))
                root.background = paintDrawable
                tv.setTextColor(Color.parseColor("#80FFFFFF"))
            } else {
                val paintDrawable = PaintDrawable(Color.parseColor("#F0F0F5"))
                paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(8f))
                root.background = paintDrawable
                tv.setTextColor(Color.parseColor("#949499"))
            }

            // message is known to be non-null here because of the early return above. An empty or
            // null icon shows the default drawable, and a non-empty icon loads with the default as
            // its fallback image.
            val iconUrl = message.icon
            val imageView = holder.getView<ImageView>(R.id.imageDefault)
            if (!iconUrl.isNullOrEmpty()) {
                ImageUtils.loadImage(imageView, iconUrl, R.drawable.ic_tips_message_icon_default)
            } else {
                imageView.setImageResource(R.drawable.ic_tips_message_icon_default)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null message gives an empty summary. A destruct message always shows the burn string
     * resource, whatever its content. Otherwise the item texts are joined in order with no
     * separator, so items "A" and "B" give "AB", and a null content list gives an empty summary.
     */
    fun buildSummary(context: Context, message: PPSpecialTipsCountMessage?): Spannable {
        return when {
            message == null -> {
                SpannableString("")
            }
            message.isDestruct -> {
                SpannableString(context.getString(com.elvedor.android.R.string.rc_message_content_burn))
            }
            else -> {
                val data = message.content ?: return SpannableString("")
                var text = ""
                data.forEach {
                    text += it.text
                }
                SpannableString(text)
            }
        }
    }
}
