/*
 * Renders a special-tips text message as a centered, portrait-less tip row built from a list of
 * entries. bindSpecialTipsText turns each entry into one span: an optional leading icon image,
 * then a color span or a SpecialTipPageClickSpan when the entry has a link URL or target page. The
 * joined text goes into rc_text, and the row's background, base text color and icon are chosen
 * after that. buildSummary supplies the conversation-list summary as the plain joined entry text,
 * and long presses always report not handled.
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
import com.welnotix.android.framework.support.im.message.PPSpecialTipsTextMessage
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
 * PP 特殊提示文本渲染器。
 */
class PPSpecialTipsTextItemProvider : BasePPMessageItemProvider<PPSpecialTipsTextMessage>() {

    /**
     * Applied at construction, before binding: rows are centered horizontally and the sender
     * portrait is hidden.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        content: PPSpecialTipsTextMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSpecialTipsText(holder, secondHolder, content, uiMessage, position, payloads, listener)
    }

    override fun onItemLongClick(
        holder: ViewHolder?,
        content: PPSpecialTipsTextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return onSpecialTipsTextLongClick(holder, content, uiMessage, position, payloads, listener)
    }

    override fun getSummarySpannable(context: Context, content: PPSpecialTipsTextMessage?): Spannable {
        return buildSummary(context, content)
    }

    /**
     * The view is inflated unattached from the tip layout. The bind step looks up rc_text, llRoot
     * and imageDefault in it.
     */
    override fun onCreateMessageContentViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val rootView = LayoutInflater.from(group.context)
            .inflate(R.layout.rc_item_tip_message, group, false)
        return ViewHolder(rootView.context, rootView)
    }

    protected fun bindSpecialTipsText(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        message: PPSpecialTipsTextMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Exceptions anywhere in the bind are caught and printed. A partly applied row can remain,
        // e.g. spans set but the icon not updated.
        try {
            // Nothing is rebound when the message or its content list is null, so the recycled
            // views keep the earlier row's state.
            val messageDataList = message?.content ?: return
            val textView = holder?.getView<TextView>(com.elvedor.android.R.id.rc_text) ?: return
            val builder = SpannableStringBuilder()
            messageDataList.forEach { data ->
                // Leading spaces leave room for the icon span
                val text: CharSequence = if (data.icon.isNullOrEmpty().not()) "  " + data.text else data.text
                // With an icon, "Go" becomes "  Go" (length 4). The image span replaces only the
                // first character, index 0 to 1, and the second space separates the icon from the
                // text.
                val spannableString = SpannableString(text)
                if (data.icon.isNullOrEmpty().not()) {
                    // If the icon cannot be loaded, the error is printed and the entry is kept,
                    // showing its two leading spaces with no image.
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

                // Default entry color is #C1C1CF. A bad textColor string throws in parseColor,
                // gets printed, and leaves this default in place.
                var textColor = Color.parseColor("#C1C1CF")
                if (data.color.isNullOrEmpty().not()) {
                    try {
                        textColor = Color.parseColor(data.color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Both url and page must be null or empty for a plain
                // ForegroundColorSpan. Otherwise one SpecialTipPageClickSpan covers the full
                // entry, including the icon position, and is given the entry, its color and the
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
                // Spans are appended one after another in list order; no separator is inserted
                // between entries.
                builder.append(spannableString)
            }

            textView.text = builder
            // A TextView delivers touches to clickable spans only when a movement method like
            // LinkMovementMethod is set; the click spans depend on this.
            textView.movementMethod = LinkMovementMethod.getInstance()

            val linearLayout = holder!!.getView<LinearLayout>(R.id.llRoot)
            // The PRIVATE type picks translucent colors and every other type picks opaque ones,
            // both with an 8dp corner radius. setTextColor here is only visible where no entry
            // color span overrides it.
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

            // Whether the message has an icon or not, the default tip drawable is involved, as the
            // ImageUtils.loadImage fallback or set directly. A reused view never shows the last
            // row's icon.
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

    override fun isMessageViewType(content: MessageContent?): Boolean = content is PPSpecialTipsTextMessage

    /**
     * Returns an empty summary for null and the burn placeholder string for a destructing message,
     * never its entries. Otherwise entry text is concatenated directly, e.g. ["A", "B"] gives
     * "AB"; a null content list gives "".
     */
    fun buildSummary(context: Context, message: PPSpecialTipsTextMessage?): Spannable {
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
     * Returns false unconditionally, so this provider never consumes a long press.
     */
    protected fun onSpecialTipsTextLongClick(
        holder: ViewHolder?,
        message: PPSpecialTipsTextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean = false
}
