/*
 * Base for notification-style chat rows. Every subclass gets a centred row with no portrait and no
 * bubble, inflated from a shared layout sized to the screen width minus 32dp. Subclasses supply
 * binding and type matching. Clicks are consumed with no action, and the summary is always empty
 * unless a subclass overrides it. bindSpecialTips turns a list of tip items into one styled text.
 * Each item may carry an icon, a colour and a url or page link. It then installs a movement method
 * so clickable spans in that text can respond to taps.
 */
package com.welnotix.android.activity.im.provider.message.notification

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.welnotix.android.activity.im.provider.SpecialTipPageClickSpan
import com.welnotix.android.activity.im.provider.message.BasePPMessageItemProvider
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.utils.URLImageParser
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

abstract class BaseNotificationMessageItemProvider<T : MessageContent> : BasePPMessageItemProvider<T>() {
    /**
     * These flags are set in init so they are already on the config when the first row is created.
     */
    init {
        config.showPortrait = false
        config.centerInHorizontal = true
        config.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_message_notification_item, parent, false)
        // The width is the screen width less 32dp, with the height wrapping the content. For
        // example, on a 1080px screen where dpToPx(32) returns 96, the row is 984px wide.
        val params =
            FrameLayout.LayoutParams(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(32), FrameLayout.LayoutParams.WRAP_CONTENT)
        // Replaces the root params the inflater produced, so the layout file's own width does not
        // apply.
        rootView.layoutParams = params
        return ViewHolder(rootView.context, rootView)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: T,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Consumes the click without doing anything; subclasses attach their own listeners to
        // child views instead.
        return true
    }

    override fun getSummarySpannable(context: Context?, content: T): Spannable {
        // Notification rows contribute an empty string to the conversation summary.
        return SpannableString("")
    }

    protected fun bindSpecialTips(holder: ViewHolder, uiMessage: UiMessage, content: List<PPSpecialTipsMessage.SpecialTipMessageItem>?) {
        // A null or empty list returns at once, as does a missing textContent view, and the view
        // keeps whatever text it already had.
        if (content.isNullOrEmpty()) return
        val textContent = holder.getView<TextView>(R.id.textContent)
        if (textContent == null) return
        val spannableStringBuilder = SpannableStringBuilder()
        for (item in content) {
            val text = item.text
            val icon = item.icon
            // When there is an icon, two spaces are put in front of the text. The image span later
            // covers index 0 to 1, replacing the first space, and the second space separates the
            // image from the text.
            val finalText: CharSequence = if (icon.isNullOrEmpty()) text else {
                "  " + text
            }
            val spannableString = SpannableString(finalText)
            if (!icon.isNullOrEmpty()) {
                try {
                    // Any exception while loading the icon or attaching the span is printed, and
                    // the item is then shown without its image.
                    val drawable = URLImageParser(textContent, holder.context, DisplayUtils.dpToPx(12), 0.875f).getDrawable(icon)
                    spannableString.setSpan(CenterVerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }
            var textColorId = Color.parseColor("")
            // If item.color cannot be parsed, the exception is printed and textColorId keeps its
            // earlier value.
            if (!item.color.isNullOrEmpty()) {
                try {
                    textColorId = Color.parseColor(item.color)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }
            // An item with neither a url nor a page gets only a colour span. Otherwise
            // SpecialTipPageClickSpan covers the whole segment and receives the item, the colour
            // and the uiMessage.
            if (item.url.isNullOrEmpty() && item.page.isNullOrEmpty()) {
                spannableString.setSpan(
                    ForegroundColorSpan(textColorId),
                    0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    SpecialTipPageClickSpan(
                        item, textColorId,
                        uiMessage
                    ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Segments are appended in list order, so the items appear in the text in the same
            // sequence as the list.
            spannableStringBuilder.append(spannableString)
        }

        textContent.text = spannableStringBuilder
        // The movement method lets the clickable spans in textContent receive touch events.
        textContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
