/*
 * Looks up the feed and trace records for the requestId extra in IDataPoolHandleImpl's maps and
 * fills two text views. Both back views close the screen.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl

/**
 * Shows one recorded request, found by the "requestId" extra: address, method, status, size,
 * cost and content type.
 */
class OkHttpRequestDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_detail)
        findViewById<View>(R.id.llBack)?.setOnClickListener { finish() }
        findViewById<View>(R.id.imgBack)?.setOnClickListener { finish() }

        val requestId = intent.getStringExtra("requestId")
        // Without the extra, no lookup is done and both records stay null.
        val feed = if (requestId == null) null else IDataPoolHandleImpl.feedDataMap[requestId]
        val trace = if (requestId == null) null else IDataPoolHandleImpl.traceDataMap[requestId]
        // The address comes from the feed record, else from the trace record, else it is an empty
        // string. The details text is empty when there is no feed record.
        findViewById<TextView>(R.id.tvUrlContent)?.text = feed?.url ?: trace?.url ?: ""
        findViewById<TextView>(R.id.tvBody)?.text = if (feed == null) "" else
            "method: ${feed.method}\nstatus: ${feed.status}\nsize: ${feed.size}\n" +
                "cost: ${feed.costTime}ms\ncontent-type: ${feed.contentType}"
    }
}
