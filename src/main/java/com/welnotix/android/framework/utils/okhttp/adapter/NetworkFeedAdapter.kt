/*
 * Renders each NetworkFeedData request record as a feed row showing its URL, HTTP method, status,
 * content type, request id, start time, body size and duration. Rows whose status falls in the
 * error band get a red background and all others get white, so failed requests stand out in the
 * list.
 */
package com.welnotix.android.framework.utils.okhttp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.data.NetworkFeedData
import com.welnotix.android.framework.utils.okhttp.ui.BaseViewHolder
import com.welnotix.android.sdk.lib.util.TimeUtils

import java.text.DecimalFormat

class NetworkFeedAdapter(private val context: Context) :
    BaseRecycleAdapter<NetworkFeedData>(context, R.layout.item_network_feed) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder?, data: NetworkFeedData?) {
        if (holder == null) {
            return
        }

        val networkTextView = holder.findView<TextView>(R.id.tv_network_feed_url)
        val statusTextView = holder.findView<TextView>(R.id.tv_feed_status)
        val sizeTextView = holder.findView<TextView>(R.id.tv_feed_size)
        val costTimeTextView = holder.findView<TextView>(R.id.tv_feed_cost_time)
        val methodTextView = holder.findView<TextView>(R.id.tv_feed_method)
        val contentTypeTextView = holder.findView<TextView>(R.id.tv_feed_content_type)
        val rootLayout = holder.findView<View>(R.id.ll_feed_root_layout)

        // When data is null, the views are still looked up but keep their current text and
        // background.
        if (data != null) {
            networkTextView?.text = data.url
            // Statuses from 400 to 600 are highlighted in red
            val errorStart = 400
            val errorEnd = 600
            // The band includes both ends, so 399 and 601 stay white while 400, 404 and 600 turn
            // red.
            if (data.status < errorStart || data.status > errorEnd) {
                rootLayout?.setBackgroundResource(R.color.white)
            } else {
                rootLayout?.setBackgroundResource(R.color.red)
            }
            holder.findView<TextView>(R.id.tvRequestTime)?.text =
                "请求时间： ${TimeUtils.formatDate(data.createTime, TimeUtils.DateFormat.YYYYMMDDHHMMSS)}"
            statusTextView?.text = "Status: ${data.status}"
            val decimal = DecimalFormat("#.##")
            // Size is divided by 1000, not 1024, and shown with at most two decimals, so 1536
            // gives 1.54 KB and 2000 gives 2 KB.
            val size = decimal.format(data.size * 0.001) + " KB"
            sizeTextView?.text = size
            costTimeTextView?.text = "${data.costTime} ms"
            methodTextView?.text = data.method
            contentTypeTextView?.text = "ContentType: ${data.contentType}"
            holder.findView<TextView>(R.id.tvRequestId)?.text = "requestId: ${data.requestId}"
        }
    }

}
