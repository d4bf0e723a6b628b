/*
 * Renders a SystemInfoMessage as a notification item with an optional title, image, text and
 * action button. It also supplies the conversation summary text. bindMessageContentViewHolder casts the content and
 * delegates to bindSystemInfoMessage. That method decides each view's visibility from the message
 * fields and wires the button to SpecialTipPageClickSpan.dispatchJump. getSummarySpannable returns
 * only the message's txt, through buildSummarySpannable.
 */
package com.welnotix.android.activity.im.provider.message.notification

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import com.welnotix.android.activity.im.provider.SpecialTipPageClickSpan
import com.welnotix.android.framework.support.im.message.SystemInfoMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

@NBSInstrumented
class SystemInfoNotificationProvider : BaseNotificationMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSystemInfoMessage(holder, contentHolder, content as SystemInfoMessage?, message, position, list, listener)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is SystemInfoMessage
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent): Spannable {
        // The summary is the message's txt alone, wrapped as a Spannable with no spans added.
        return buildSummarySpannable(context, content as SystemInfoMessage)
    }

    protected fun bindSystemInfoMessage(
            holder: ViewHolder?,
            contentHolder: ViewHolder?,
            message: SystemInfoMessage?,
            uiMessage: UiMessage?,
            position: Int,
            list: MutableList<UiMessage>?,
            listener: IViewProviderListener<UiMessage>?
    ) {
        // Any null input stops the bind before a view is touched.
        if (holder == null || uiMessage == null || message == null) return

        // A null title falls back to the same fixed title the other notification providers use.
        holder.setText(R.id.textTitle, message.title ?: "温馨提醒")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context))

        val image = message.image
        val imageView: ImageView? = holder.getView<ImageView>(R.id.imageContent)
        // If the layout has no imageContent view, the image field is ignored entirely.
        if (imageView != null) {
            // Visibility is set in both branches, so a holder reused from a message with an image
            // does not keep showing it. For example, image = "" gives GONE, and no load is
            // attempted.
            if (image.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                ImageUtils.displayImage(imageView, image)
            }
        }

        // A null txt becomes an empty string, so no earlier text stays in the view.
        holder.setText(R.id.textContent, message.txt ?: "")

        val jumpType = message.jump_type
        val page = message.page
        val action = message.action
        // The button appears if at least one of jump_type, page or action is non-empty. For
        // example, jump_type = null, page = "" and action = "x" give hasAction = true. Only when
        // all three are null or empty is it hidden.
        val hasAction = !(jumpType.isNullOrEmpty() && page.isNullOrEmpty() && action.isNullOrEmpty())
        holder.setVisible(R.id.textWatchAction, hasAction)
        if (hasAction) {
            // The listener is set only when the button is shown, and the message fields are read
            // again at click time. The NBS enter/exit calls bracket the jump for instrumentation,
            // and SensorsData records the click afterwards.
            holder.setOnClickListener(R.id.textWatchAction) {
                NBSActionInstrumentation.onClickEventEnter(it)
                SpecialTipPageClickSpan.dispatchJump(
                    it,
                    message.jump_type,
                    message.page,
                    message.action,
                    message.extra,
                    uiMessage
                )
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * The context parameter is not used. The result depends only on message.txt, with null mapped
     * to an empty string.
     */
    fun buildSummarySpannable(context: Context?, message: SystemInfoMessage): Spannable {
        return SpannableString(message.txt ?: "")
    }
}
