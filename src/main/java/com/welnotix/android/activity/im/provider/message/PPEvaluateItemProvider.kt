/*
 * Displays one chat message type and its conversation-list summary. bindMessageContentViewHolder and onItemClick cast
 * the generic content to PPEvaluateMessage and hand off to bindEvaluate and onEvaluateClick, and
 * getSummarySpannable hands off to buildSummary. bindEvaluate fills a title and a description. For
 * received messages only, it also shows a consent button; isSent reads the "sent" entry of the
 * message expansion to decide how that button looks and whether it can be clicked. The button
 * reaches the listener through onAllowClick, while the item click itself is never consumed.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welnotix.android.framework.support.im.message.PPEvaluateMessage
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.utils.hide
import com.elvedor.android.utils.show
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * 通话评价消息的展示与摘要。
 */
@NBSInstrumented
class PPEvaluateItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * Runs on every construction and writes two ProviderConfig flags before any item is bound.
     */
    init {
        config.centerInHorizontal = false
        config.showPortrait = true
    }

    override fun bindMessageContentViewHolder(
        ivProviderVH: ViewHolder?,
        helper: ViewHolder?,
        content: MessageContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The cast isMessageViewType null but throws ClassCastException for any other content type; isMessageViewType
        // reports true only for PPEvaluateMessage.
        bindEvaluate(ivProviderVH, helper, content as PPEvaluateMessage?, uiMessage, position, list, listener)
    }

    override fun onItemClick(
        ivProviderVH: ViewHolder?,
        content: MessageContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        return onEvaluateClick(ivProviderVH, content as PPEvaluateMessage?, uiMessage, position, list, listener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        return buildSummary(context, content as PPEvaluateMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_evaluate_msg, parent, false)
        return ViewHolder(parent.context, view)
    }

    protected fun bindEvaluate(
        holder: ViewHolder?,
        parent: ViewHolder?,
        content: PPEvaluateMessage?,
        message: UiMessage?,
        position: Int,
        uiMsgs: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Nothing is bound when the holder, content or message is null.
        if (holder == null || content == null || message == null) return
        val btnAllow = holder.getView<TextView>(R.id.btnAllow)
        if (btnAllow != null) {
            // Hiding first leaves the button visible only for received messages, whatever state
            // the holder carried from an earlier bind.
            btnAllow.hide()
            if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                btnAllow.show()
                // If the expansion marks the message as sent, the button shows a non-clickable
                // done state; otherwise it stays clickable and is wired to onAllowClick.
                if (isSent(message)) {
                    btnAllow.setBackgroundResource(R.drawable.bg_evaluate_done)
                    btnAllow.text = "已同意"
                    btnAllow.setClickable(false)
                } else {
                    btnAllow.setBackgroundResource(R.drawable.bg_recall_invite_right)
                    btnAllow.text = "点击同意"
                    btnAllow.setClickable(true)
                    btnAllow.setOnClickListener { v -> onAllowClick(listener, message, v) }
                }
            }
        }
        val tvFunny = holder.getView<TextView>(R.id.tvFunny)
        tvFunny?.text = content.getTitle()
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        tvDesc?.text = content.getContent()
    }

    protected fun onEvaluateClick(
        holder: ViewHolder?,
        content: PPEvaluateMessage?,
        message: UiMessage?,
        position: Int,
        uiMsgs: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Always false, so the item click is reported as not handled.
        return false
    }

    companion object {
        /**
         * Brackets the listener call between the NBS enter and exit hooks, forwards view-click
         * code 17 with the message, and then records the click for Sensors Data. With a null
         * listener, only the hooks and the tracking run.
         */
        private fun onAllowClick(listener: IViewProviderListener<UiMessage?>?, message: UiMessage?, v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            if (listener != null) {
                listener.onViewClick(17, message)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPEvaluateMessage
    }

    fun buildSummary(context: Context?, content: PPEvaluateMessage?): Spannable? {
        // Null content gives an empty summary. Any other content gives the same fixed text
        // whatever its fields hold, and context is never read.
        if (content == null) return SpannableString("")
        return SpannableString("我很喜欢刚刚的通话，想继续和你聊天～")
    }

    private fun isSent(message: UiMessage?): Boolean {
        var result = false
        // The !! throws on a null message; bindEvaluate checks for null before calling.
        val expansion = message!!.expansion as Map<String?, Any?>?
        Log.i("EvaluateReply", "checkSent:$expansion")
        if (expansion != null && !expansion.isEmpty()) {
            // The flag is stored as a string. A missing or null entry defaults to "false", and
            // toBoolean is true only for "true" in any letter case, so "TRUE" counts as sent while
            // "1" or "yes" does not.
            val state = expansion["sent"] as String?
            if ((state ?: "false")!!.toBoolean()) {
                result = true
            }
        }
        return result
    }
}
