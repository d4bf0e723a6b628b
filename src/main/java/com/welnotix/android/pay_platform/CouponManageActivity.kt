/*
 * Fills a pull-to-refresh list with the user's coupons, one requested page at a time. A refresh
 * asks for page 1 and replaces the held result; load more asks for the next page and appends it to
 * that result. The loading flag lets only one request run at once, and after each success, load
 * more is turned on or off from the merged result.
 */
package com.welnotix.android.pay_platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.adapter.CouponListAdapter
import com.welnotix.android.cloudapi.PayAPI
import com.welnotix.android.cloudapi.result.CouponListResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R

/**
 * 我的优惠券
 * Lists the user's coupons page by page. Started with PAY_MODE true it lets the user pick a
 * usable coupon, which goes back to the caller as the COUPON extra of the result.
 */
class CouponManageActivity : ActionBarActivity() {

    private lateinit var recyclerView: UltimateRecyclerView
    private lateinit var adapter: CouponListAdapter
    private var result: CouponListResult? = null
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.refresh_recycler_view)
        title = "我的优惠券"
        adapter = CouponListAdapter(this)
        // The same extra decides whether the adapter lets the user pick a coupon and send it back
        // through setCouponToPay.
        adapter.setPayMode(intent.getBooleanExtra(PAY_MODE, false))
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setDefaultOnRefreshListener { requestPage(1) }
        recyclerView.setOnLoadMoreListener { _, _ ->
            val current = result
            if (current != null && !current.isAllDataLoaded) {
                // The next page is counted from the last page that was merged, not from the number
                // of items held.
                requestPage(current.page + 1)
            } else {
                recyclerView.disableLoadMore()
            }
        }
        recyclerView.autoRefresh()
    }

    private fun requestPage(page: Int) {
        // A refresh or load more arriving while a request is in flight is dropped; both outcomes
        // clear the flag so the next pull can retry.
        if (loading) return
        loading = true
        PayAPI.getUserCouponList(page, UserUtils.getAccessToken())
            .enqueue(object : com.welnotix.android.sdk.lib.request.RequestCallback<CouponListResult> {
                override fun onRequestSuccess(pageResult: CouponListResult) {
                    loading = false
                    val current = result
                    // For example, if the held result is page 2 with 20 items and page 3 brings
                    // 10, it becomes page 3 with 30 items.
                    if (page > 1 && current != null) {
                        current.dataList.addAll(pageResult.dataList)
                        current.page = page
                        // An empty page ends the list: the size then exceeds the items held.
                        current.size = if (pageResult.dataList.isEmpty()) current.dataList.size + 1 else current.dataList.size
                    } else {
                        pageResult.page = page
                        // A fresh first page takes its own item count as its size and replaces any
                        // list held before.
                        pageResult.size = pageResult.dataList.size
                        result = pageResult
                    }
                    adapter.setResult(result)
                    adapter.notifyDataSetChanged()
                    recyclerView.stopRefreshing()
                    // A null result also turns load more off.
                    if (result?.isAllDataLoaded == false) recyclerView.enableLoadMore() else recyclerView.disableLoadMore()
                }

                override fun onRequestFailure(pageResult: CouponListResult) {
                    loading = false
                    // On failure the held list and load more state stay as they were; only the
                    // refresh spinner stops.
                    recyclerView.stopRefreshing()
                }
            })
    }

    /** Hands the picked coupon back to the caller. */
    fun setCouponToPay(data: CouponListResult.Data) {
        setResult(Activity.RESULT_OK, Intent().putExtra(COUPON, data))
        finish()
    }

    companion object {
        const val PAY_MODE = "pay_mode"
        const val COUPON = "coupon"
    }
}
