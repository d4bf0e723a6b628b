/*
 * Draws red-packet chat messages in a RongCloud conversation and handles taps on them. newView
 * stores a ViewHolder in the view's tag, and both bindMessage and the click path read that tag
 * back, so newView must have run on a view before it is bound or clicked. bindMessage takes the
 * status from the message's local extra field first and falls back to the payload's own status. A
 * tap asks the server for the packet's current state, then either opens the detail screen or shows
 * a receive dialog. That state is then written into the message extra, both locally and through
 * RongIMClient, so later binds draw it without another request.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.framework.support.im.message.PPRedPacketMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.PPRedPacketDetailActivity
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.dialog.PPReceiveRedPacketDialog
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent

@ProviderTag(
    messageContent = PPRedPacketMessage::class,
    showPortrait = true,
    centerInHorizontal = false,
    showSummaryWithName = true
)
class PPFamilyRedPacketProvider : IContainerItemProvider.MessageProvider<MessageContent>() {

    /**
     * The kit passes generic content, so each override casts it to PPRedPacketMessage and forwards
     * it. Null passes the nullable cast, but content of another type throws.
     */
    override fun bindView(p0: View?, p1: Int, p2: MessageContent?, p3: UIMessage?) {
        bindMessage(p0, p1, p2 as PPRedPacketMessage?, p3)
    }

    override fun getContentSummary(p0: MessageContent?): Spannable? {
        return buildSummary(p0 as PPRedPacketMessage?)
    }

    override fun onItemClick(p0: View?, p1: Int, p2: MessageContent?, p3: UIMessage?) {
        onRedPacketClick(p0, p1, p2 as PPRedPacketMessage?, p3)
    }

    override fun newView(p0: Context?, p1: ViewGroup?): View {
        val view = LayoutInflater.from(p0).inflate(R.layout.pp_im_red_packet, null)
        // The holder rides in the tag so recycled views skip the findViewById lookups.
        view.tag = ViewHolder(view, p0)
        return view
    }

    fun bindMessage(p0: View?, p1: Int, p2: PPRedPacketMessage?, p3: UIMessage?) {
        val holder = p0?.tag as ViewHolder
        // The extra wins when it parses as an Int. For example, extra "3" yields 3 whatever
        // p2.status says, while a null or non-numeric extra falls back to p2.status. If both are
        // null, no status is drawn.
        val status = p3?.message?.extra?.toIntOrNull() ?: p2?.status
        status?.let { updateStatus(it, holder) }
        holder.descText.text = p2?.text
    }

    /**
     * Each recognised status sets the icon, the background and the status line together. A status
     * matching none of the four branches leaves the views as they were.
     */
    private fun updateStatus(status: Int, holder: ViewHolder) {
        if (status == PPRedPacketStatus.CAN_RECEIVE.status) {
            // 可领取
            holder.tagIcon.setImageResource(R.drawable.icon_pp_chat_red_packet)
            holder.bgLayout.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg)
            holder.statusText.visibility = View.GONE
        } else if (status == PPRedPacketStatus.FINISH.status) {
            // 领取完
            holder.tagIcon.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
            holder.bgLayout.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text = "已被领完"
        } else if (status == PPRedPacketStatus.TIME_OUT.status) {
            // 超时
            holder.tagIcon.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
            holder.bgLayout.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text = "已过期"
        } else if (status == PPRedPacketStatus.ALR_RECEIVE.status) {
            // 已领取
            holder.tagIcon.setImageResource(R.drawable.icon_pp_chat_red_packet_open)
            holder.bgLayout.setBackgroundResource(R.drawable.icon_pp_im_red_packet_bg_open)
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text = "已领取"
        }
    }

    fun onRedPacketClick(p0: View?, p1: Int, p2: PPRedPacketMessage?, p3: UIMessage?) {
        // A null message or id becomes an empty string rather than skipping the request.
        val id = p2?.id.orEmpty()
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).getRedPacketState(id)
            .enqueue(object : RequestCallback<PPRedPacketDetailResult> {
                override fun onRequestSuccess(result: PPRedPacketDetailResult?) {
                    // Nothing happens when the result or its data is null, or when the view is
                    // null.
                    result?.data?.let { detail ->
                        if (p0?.context != null) {
                            // An already-received packet goes straight to the detail screen with
                            // no dialog.
                            if (detail.state == PPRedPacketStatus.ALR_RECEIVE.status) {
                                PPRedPacketDetailActivity.start(p0.context, id)
                            } else {
                                val dialog = PPReceiveRedPacketDialog(
                                    p0.context,
                                    id,
                                    detail.pic,
                                    detail.nickname,
                                    detail.state,
                                    detail.text
                                ) { status ->
                                    p3?.run {
                                        // Whenever the dialog reports a status, it is saved into
                                        // the extra locally and on the client, then redrawn on
                                        // this same view, replacing what the lines below wrote.
                                        message.extra = status.toString()
                                        RongIMClient.getInstance()
                                            .setMessageExtra(p3.messageId, status.toString(), null)
                                    }
                                    updateStatus(status, p0.tag as ViewHolder)
                                }
                                dialog.show()
                            }
                            // This runs in both branches, right after the dialog is shown or the
                            // detail screen is started, so the bubble reflects the server state
                            // immediately.
                            p3?.run {
                                message.extra = detail.state.toString()
                                RongIMClient.getInstance()
                                    .setMessageExtra(p3.messageId, detail.state.toString(), null)
                            }
                            updateStatus(detail.state, p0.tag as ViewHolder)
                        }
                    }
                }

                override fun onRequestFailure(result: PPRedPacketDetailResult?) {
                    // The failure toast appears only when a result object came back.
                    result?.let { PromptUtils.showToast(it.getServerMsg()) }
                }
            })
    }

    /**
     * A null summary means no text preview is built for this message type.
     */
    fun buildSummary(p0: PPRedPacketMessage?): Spannable? {
        return null
    }


    /**
     * Caches the four views that updateStatus and bindMessage rewrite on every bind.
     */
    class ViewHolder(view: View, var context: Context?) {

        val tagIcon: ImageView = view.findViewById(R.id.ivRedPacketTag)
        val descText: TextView = view.findViewById(R.id.tvRedPacketDesc)
        val statusText: TextView = view.findViewById(R.id.tvStatusDesc)
        val bgLayout: ConstraintLayout = view.findViewById(R.id.clRedPacketBg)
    }
}
