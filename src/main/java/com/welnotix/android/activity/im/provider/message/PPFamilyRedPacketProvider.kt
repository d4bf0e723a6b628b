/*
 * Displays a red-packet message whose look follows its claim status. bindRedPacket takes the
 * status from the stored message's extra string when that parses as an integer, and otherwise
 * falls back to the status in the message content. applyStatus maps that status to a tag icon, a
 * background and a status line, and the description and type label are set alongside. A click is
 * debounced and then forwarded to the listener with code 2. Every summary is the same fixed text.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.framework.support.im.message.PPRedPacketMessage
import com.elvedor.android.R
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.utils.ClickUtils

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPFamilyRedPacketProvider : BasePPMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        ivProviderVH: ViewHolder,
        helper: ViewHolder?,
        content: MessageContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The cast isMessageViewType null but throws ClassCastException for any other content type; isMessageViewType
        // reports true only for PPRedPacketMessage.
        bindRedPacket(ivProviderVH, helper, content as PPRedPacketMessage?, uiMessage, position, list, listener)
    }

    override fun onItemClick(
        ivProviderVH: ViewHolder,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Here the cast is to a non-null type, so content of any other type throws.
        return onRedPacketClick(ivProviderVH, content as PPRedPacketMessage, uiMessage, position, list, listener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        return buildSummary(context, content as PPRedPacketMessage?)
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val view = inflater.inflate(R.layout.pp_im_red_packet, group, false)
        return ViewHolder(view.context, view)
    }

    protected fun bindRedPacket(
        holder: ViewHolder,
        helper: ViewHolder?,
        content: PPRedPacketMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Without content or a UiMessage, the holder is left as it was.
        if (content == null || uiMessage == null) return
        val extra = uiMessage.message?.extra
        // The extra string takes precedence: extra "3" gives 3, while a null or non-numeric extra
        // such as "abc" falls back to content.status.
        val status = extra?.toIntOrNull() ?: content.status
        applyStatus(status, holder)
        // The description is limited to one line on every bind, and a null text is shown as an
        // empty string.
        holder.getView<TextView>(R.id.tvRedPacketDesc)?.maxLines = 1
        holder.getView<TextView>(R.id.tvRedPacketDesc)?.text = content.text ?: ""
        // Only the exact string "LUCK" selects the first label; any other value, null included,
        // selects the second.
        holder.setText(
            R.id.tvRedPacketType,
            if (content.redPacketType == "LUCK") "拼手气红包" else "均分红包"
        )
    }

    protected fun onRedPacketClick(
        holder: ViewHolder,
        content: PPRedPacketMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // When the debounce check rejects a click, the method returns true without reaching the
        // listener, so the click is consumed and dropped.
        if (ClickUtils.isInvalidClick(holder.itemView)) return true
        listener?.onViewClick(2, uiMessage)
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPRedPacketMessage
    }

    /**
     * Both arguments are ignored, so every red packet gets the same summary.
     */
    fun buildSummary(context: Context?, content: PPRedPacketMessage?): Spannable {
        return SpannableString("红包")
    }

    private fun applyStatus(status: Int, holder: ViewHolder) {
        val tag: ImageView = holder.getView(R.id.ivRedPacketTag)
        val bg: ConstraintLayout = holder.getView(R.id.clRedPacketBg)
        val desc: TextView = holder.getView(R.id.tvStatusDesc)
        // Only the four listed statuses change the views. Any other value leaves the tag,
        // background and status line exactly as a previous bind left them.
        when (status) {
            PPRedPacketStatus.CAN_RECEIVE.status -> {
                tag.setImageResource(R.drawable.icon_pp_chat_red_packet)
                bg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg)
                // The claimable state is the only one that hides the status line; the other three
                // show it with their own text.
                desc.visibility = android.view.View.GONE
            }

            PPRedPacketStatus.FINISH.status -> {
                tag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                bg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                desc.visibility = android.view.View.VISIBLE
                desc.text = "已被领完"
            }

            PPRedPacketStatus.TIME_OUT.status -> {
                tag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                bg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                desc.visibility = android.view.View.VISIBLE
                desc.text = "已过期"
            }

            PPRedPacketStatus.ALR_RECEIVE.status -> {
                tag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                bg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                desc.visibility = android.view.View.VISIBLE
                desc.text = "已领取"
            }
        }
    }
}
