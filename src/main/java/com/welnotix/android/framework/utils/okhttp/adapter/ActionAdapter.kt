/*
 * Binds each ActionData item of a BaseRecycleAdapter list into the item_network_action row,
 * showing its action name, its date formatted down to seconds, and its content passed through
 * JSONUtils.formatJson.
 */
package com.welnotix.android.framework.utils.okhttp.adapter

import android.content.Context
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.data.ActionData
import com.welnotix.android.framework.utils.okhttp.ui.BaseViewHolder
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.TimeUtils

class ActionAdapter(context: Context?) : BaseRecycleAdapter<ActionData>(context, R.layout.item_network_action) {
    override fun bindItem(holder: BaseViewHolder?, data: ActionData?) {
        // A null holder or a null item leaves the row's views as they are, with no partial text
        // bound.
        if (holder == null || data == null) {
            return
        }
        holder.findView<TextView?>(R.id.tvAction)?.text = "action: ${data.action}"
        holder.findView<TextView?>(R.id.tvTime)?.text =
            "时间: ${TimeUtils.formatDate(data.date, TimeUtils.DateFormat.YYYYMMDDHHMMSS)}"
        holder.findView<TextView?>(R.id.tvContent)?.text = "content: \n ${JSONUtils.formatJson(data.content)}"
    }
}
