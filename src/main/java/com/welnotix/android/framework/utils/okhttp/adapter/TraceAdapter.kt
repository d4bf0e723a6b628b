/*
 * Binds OkHttpTraceData into trace rows. The URL and start time go into text views. The per-event
 * timing map is converted by NetWorkUtils.buildTimings and passed to the row's NetTraceView.
 */
package com.welnotix.android.framework.utils.okhttp.adapter

import android.content.Context
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData
import com.welnotix.android.framework.utils.okhttp.ui.BaseViewHolder
import com.welnotix.android.framework.utils.okhttp.ui.NetTraceView
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils
import com.welnotix.android.sdk.lib.util.TimeUtils

class TraceAdapter(context: Context?) : BaseRecycleAdapter<OkHttpTraceData>(context, R.layout.item_network_trace) {

    override fun bindItem(holder: BaseViewHolder?, data: OkHttpTraceData?) {
        if (holder == null) {
            return
        }

        data?.let {
            holder.findView<TextView>(R.id.tvHost)?.text =
                it.url
            holder.findView<TextView>(R.id.tvTime)?.text =
                "请求时间：${TimeUtils.formatDate(it.startTime, TimeUtils.DateFormat.YYYYMMDDHHMMSS)}"
        }

        // The trace view is updated even when data or its event map is null, and in that case
        // setTraces receives null instead of built timings.
        val timeView = holder.findView<NetTraceView>(R.id.ntv_trace_detail_view)
        if (timeView != null) {
            val timings = data?.eventsTimeMap?.let { NetWorkUtils.buildTimings(it) }
            timeView.setTraces(timings)
        }
    }
}
