/*
 * Lists paid-chat recharge tiers. `replaceData` swaps in a new list and refreshes. Each row shows
 * the formatted recharge, highlights supported tiers, shows a price equal to recharge divided by
 * 100, and describes the daily limits. Tapping a row opens one `ImPayDialog`, shared by all rows,
 * set to that row's price.
 */
package com.welnotix.android.activity.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.im.dialog.ImPayDialog
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_im_pay_chat.view.*

class ImPayChatAdapter : BaseRecyclerViewAdapter() {
    var limitInfos = mutableListOf<ChatDayCountResult.LimitInfosBean>()
    // Created on the first tap, using the tapped row's context, and reused for all later taps.
    var payDialog: ImPayDialog? = null

    fun replaceData(data: MutableList<ChatDayCountResult.LimitInfosBean>) {
        limitInfos.clear()
        limitInfos.addAll(data)
        notifyDataSetChanged()
    }

    override fun isFullItem(type: Int): Boolean {
        return true
    }

    override fun getAdapterItemCount(): Int {
        return limitInfos.size
    }

    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_im_pay_chat, parent, false)
        return ImPayChatViewHolder(view)
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val bean = limitInfos[position]
        val viewHolder = viewHolder as ImPayChatViewHolder
        viewHolder.itemView.run {
            tvLemonCount.setText(StringUtils.formatNumber(bean.recharge.toLong()))
            // Supported tiers get the highlight colour and the support tag. Other tiers go back to
            // the dark colour with the tag hidden, which also resets recycled rows.
            if (bean.isSupport) {
                tvLemonCount.setTextColor(Color.parseColor("#FF4C97"))
                tvLemon.setTextColor(Color.parseColor("#FF4C97"))
                tvSupport.visibility = View.VISIBLE
            } else {
                tvLemonCount.setTextColor(Color.parseColor("#333330"))
                tvLemon.setTextColor(Color.parseColor("#333330"))
                tvSupport.visibility = View.GONE
            }
            // A recharge of 10000 gives 100.0, displayed as "¥100.0". The same value is later
            // passed to the dialog.
            val pay = (bean.recharge / 100).toDouble()
            tvPayNum.text = "¥$pay"
            // Both limits must be above zero for the limited text. If either is zero or less, for
            // example new 5 and msg 0, the unlimited text is shown.
            if (bean.day_new_limit > 0 && bean.day_msg_limit > 0) {
                tvHint.text =
                    "每日上限" + bean.day_new_limit + "个新用户&主播\n每个用户最多" + bean.day_msg_limit + "条信息"
            } else {
                tvHint.text = "每日私聊人数无上限\n单个用户私聊条数无上限"
            }

            setOnClickListener {
                if (payDialog == null) {
                    payDialog = ImPayDialog(context)
                }
                // The amount is set on every tap because the shared dialog keeps whatever value it
                // was last given.
                payDialog?.setAmount(pay)
                payDialog?.show()
            }
        }
    }

    inner class ImPayChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
