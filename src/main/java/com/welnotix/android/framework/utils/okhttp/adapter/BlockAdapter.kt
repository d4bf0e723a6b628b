/*
 * Fills rows for BlockData items, using the same item_network_action layout as ActionAdapter.
 */
package com.welnotix.android.framework.utils.okhttp.adapter

import android.content.Context
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.data.BlockData
import com.welnotix.android.framework.utils.okhttp.ui.BaseViewHolder
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.TimeUtils

class BlockAdapter(context: Context?) : BaseRecycleAdapter<BlockData>(context, R.layout.item_network_action) {
    override fun bindItem(holder: BaseViewHolder?, data: BlockData?) {
        // Binding is skipped when either the holder or the item is null.
        if (holder == null || data == null) {
            return
        }
        // Here tvAction shows the date formatted to seconds, and this adapter never writes tvTime.
        holder.findView<TextView?>(R.id.tvAction)?.text =
            "发生时间: ${TimeUtils.formatDate(data.date, TimeUtils.DateFormat.YYYYMMDDHHMMSS)}"
        holder.findView<TextView?>(R.id.tvContent)?.text = "content: \n ${JSONUtils.formatJson(data.content)}"
    }
}
