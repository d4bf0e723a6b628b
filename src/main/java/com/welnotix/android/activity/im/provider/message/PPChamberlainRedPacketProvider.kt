/*
 * Renders a chamberlain red-packet chat message in the RongCloud IM list.
 * onCreateMessageContentViewHolder inflates the red-packet card. bindMessageContentViewHolder reads
 * the packet status from the message's extra string, restyles the card through applyStatus, then
 * fills in a fixed greeting. onItemClick drops rapid repeat taps and forwards the rest to the list
 * listener. getSummarySpannable supplies fixed preview text.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.framework.support.im.message.ChamberlainRedPacket
import com.elvedor.android.R
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.utils.ClickUtils

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPChamberlainRedPacketProvider : BasePPMessageItemProvider<ChamberlainRedPacket>() {

    /**
     * 绑定红包消息内容
     */
    override fun bindMessageContentViewHolder(
        v: ViewHolder,
        subV: ViewHolder?,
        data: ChamberlainRedPacket?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Nothing is bound when either the content or the message is null.
        data ?: return
        message ?: return

        // The status is stored as an integer string in extra: "2" gives 2, while a null or
        // non-numeric extra such as "abc" gives 0.
        val status = message.message?.extra?.toIntOrNull() ?: 0
        applyStatus(status, v)

        val tvDesc = v.getView<TextView>(R.id.tvRedPacketDesc)
        // Two lines fit the greeting exactly, since it is split by a newline.
        tvDesc?.maxLines = 2
        tvDesc?.text = "小芋祝您：\n恭喜发财，大吉大利！"

        v.setText(R.id.tvRedPacketType, "")
    }

    override fun onItemClick(
        holder: ViewHolder,
        data: ChamberlainRedPacket,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // 防止重复点击
        if (ClickUtils.isInvalidClick(holder.itemView)) return true

        // The listener receives the message with click code 12 and decides what the click does.
        listener?.onViewClick(12, message)
        return true
    }

    override fun getSummarySpannable(context: Context?, data: ChamberlainRedPacket?): Spannable {
        // Context and data are ignored, so every packet previews the same way.
        return SpannableString("向您发来一个红包")
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the list attaches the item view itself.
        val view = LayoutInflater.from(group.context).inflate(R.layout.pp_im_red_packet, group, false)
        return ViewHolder(view.context, view)
    }

    /**
     * This is true only for ChamberlainRedPacket instances, and a null argument gives false.
     */
    override fun isMessageViewType(data: MessageContent?): Boolean = data is ChamberlainRedPacket

    /**
     * 处理红包状态
     */
    private fun applyStatus(status: Int, v: ViewHolder) {
        val ivRedPacketTag = v.getView<ImageView>(R.id.ivRedPacketTag)
        val clRedPacketBg = v.getView<ConstraintLayout>(R.id.clRedPacketBg)
        val tvStatusDesc = v.getView<TextView>(R.id.tvStatusDesc)

        // 根据不同的红包状态设置不同的背景样式
        when (status) {
            // Only the receivable state hides the status text and uses the closed icon and
            // background.
            PPRedPacketStatus.CAN_RECEIVE.status -> {
                ivRedPacketTag.setImageResource(R.drawable.icon_pp_chat_red_packet)
                clRedPacketBg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg)
                tvStatusDesc.visibility = View.GONE
            }

            // The finished, timed-out and already-received states share the opened artwork and
            // differ only in their status text.
            PPRedPacketStatus.FINISH.status -> {
                ivRedPacketTag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                clRedPacketBg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                tvStatusDesc.visibility = View.VISIBLE
                tvStatusDesc.text = "已被领完"
            }

            PPRedPacketStatus.TIME_OUT.status -> {
                ivRedPacketTag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                clRedPacketBg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                tvStatusDesc.visibility = View.VISIBLE
                tvStatusDesc.text = "已过期"
            }

            PPRedPacketStatus.ALR_RECEIVE.status -> {
                ivRedPacketTag.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
                clRedPacketBg.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
                tvStatusDesc.visibility = View.VISIBLE
                tvStatusDesc.text = "已领取"
            }
        }
    }
}
