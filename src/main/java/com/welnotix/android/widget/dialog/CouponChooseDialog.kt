/*
 * Shows the user's coupons in a full-width dialog at the bottom of the screen and lets them pick
 * one for a payment of mPayMoney. Each show() and each pull-to-refresh loads page 1 through
 * requestCouponList, and scrolling to the end loads the next page. Each response is merged into
 * mResult, its new items are flagged against mPayMoney, and updateItem passes the merged result to
 * the adapter and settles the refresh and load-more indicators. The adapter reads mResult directly
 * when binding rows. For a usable coupon, a tap reports it to onSelectedListener and closes the
 * dialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvedor.android.R
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.PayAPI
import com.welnotix.android.cloudapi.result.CouponListResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager

/**
 * 优惠券选择列表
 */
class CouponChooseDialog(context : Context?) : BaseDialog(context, R.layout.coupon_choose_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),View.OnClickListener,SwipeRefreshLayout.OnRefreshListener,UltimateRecyclerView.OnLoadMoreListener {

    /**
     * 优惠券点击回调监听
     */
    interface OnCouponSelectedListener {
        fun onCouponSelected(couponData: CouponListResult.Data)
    }

    /**
     * Called with the tapped coupon just before the dialog dismisses itself; with no listener set,
     * a tap only closes the dialog.
     */
    var onSelectedListener: OnCouponSelectedListener? = null
    //执行支付时金额
    var mPayMoney = 0.0

    /**
     * Created at the end of init, so it exists before show() can start a request or reach
     * updateItem.
     */
    lateinit var mAdapter : CouponChooseAdapter

    init {

        window?.setWindowAnimations(R.style.mobileGiftDialogWindowAnim)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setHasFixedSize(false)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)!!.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_START_POLICY) //设置空界面
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setLoadMoreView(LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, null))

        /**设置为默认下拉刷新控件*/
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setDefaultOnRefreshListener(this)
        /**设置为滚动加载更多监听*/
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setOnLoadMoreListener(this)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.enableLoadMore()
        // A single vertical column, so the staggered grid acts as a plain list; GAP_HANDLING_NONE
        // stops the manager from moving items between spans on its own.
        val layoutManager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        // With gap handling off, span assignments are recomputed by hand whenever the scroll state
        // changes.
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // 滚动状态变化时重新计算跨度分配
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                layoutManager.invalidateSpanAssignments()
            }
        } )
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setLayoutManager(layoutManager)

        mAdapter = CouponChooseAdapter(context)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setAdapter(mAdapter)
    }

    override fun onClick(v: View?) {
        when(v){
            // The tapped view is matched against the close button by equality; any other view
            // falls through and nothing happens.
            findViewById<ImageView>(R.id.ivClose) -> dismiss()
        }
    }

    override fun onRefresh() {
        // Returns when a load-more or refresh is already running, so two requests don't overlap
        // and move the page counter twice.
        if (findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView) == null || findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isLoadingMore() || findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isRefreshing()) {
            return
        }
        // The previous list may have ended on its last page with load-more turned off, so the flag
        // is reset and load-more re-enabled before reloading from the top.
        mIsAllDataLoaded = false
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).scrollToPosition(0)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setRefreshing(true)
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).enableLoadMore()
        requestCouponList(true)
    }

    /**
     * Holds 0 until the first request, 1 after a refresh and one more per load-more; a refresh
     * followed by two load-mores asks for pages 1, 2 and 3.
     */
    private var mCurPageNo: Int = 0
    /**
     * Pages merged so far, read by updateItem and by the adapter when binding rows.
     */
    private var mResult: CouponListResult? = null
    private var mIsAllDataLoaded = false
    /**
     * The page number changes before the request is sent, so a failed load-more has to undo its
     * increment in onRequestFailure.
     */
    private fun requestCouponList(isRefresh: Boolean) {
        if (isRefresh) {
            mCurPageNo = 1
        } else {
            mCurPageNo++;
        }

        PayAPI.getUserCouponList(mCurPageNo,UserUtils.getAccessToken()).enqueue(object : RequestCallback<CouponListResult>{
            override fun onRequestSuccess(dataResult: CouponListResult?) {
                if (dataResult != null) {
                    // Becomes true once the server reports the last page, for example curr_page_no
                    // 3 with total_page_num 3; updateItem then turns load-more off. A result with
                    // a single page sets it on the first refresh.
                    mIsAllDataLoaded = dataResult.curr_page_no == dataResult.total_page_num
                    // On refresh, null is passed in place of the old result so earlier pages are
                    // not combined in; on load-more the new page is combined with mResult.
                    mResult = ResultUtils.combineResult(if (isRefresh) null else mResult, dataResult)
                    // Only the items that just arrived are flagged, using the mPayMoney value at
                    // this moment. With mPayMoney 50.0, a coupon with pay_cny 80 is not reached,
                    // while pay_cny 50 is reached because an equal amount counts.
                    dataResult.dataList.forEach {
                        if (it.pay_cny > mPayMoney){//金额未达标
                            it.isReachPayCn = false
                        }else{
                            it.isReachPayCn = true
                        }
                    }
                    updateItem()
                }
            }

            // On failure the refresh indicator stops and a failed load-more gives back its page
            // number. The list and the load flags keep their values.
            override fun onRequestFailure(result: CouponListResult?) {
                // For example, a failed request for page 3 sets the counter back to 2, so the next
                // load-more asks for page 3 again.
                if (!isRefresh) {
                    mCurPageNo--
                }
                findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).stopRefreshing()
            }
        })
    }

    /**
     * Both arguments are ignored; the same busy check as onRefresh keeps requests from
     * overlapping.
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        if (findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isLoadingMore() || findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isRefreshing()) {
            return
        }
        requestCouponList(false)
    }

    private fun updateItem(){
        mResult?.let {
            // An empty merged list leaves the adapter's previous result in place, and only the
            // indicators below are updated.
            if (it.dataList.isNotEmpty()){
                mAdapter.setResult(mResult)
                mAdapter.enableLoadMore(!mIsAllDataLoaded)
            }
        }

        if (mIsAllDataLoaded) {
            findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).disableLoadMore()
        }
        findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).stopRefreshing()
        // RecyclerView throws if it is notified while computing a layout, so the redraw is skipped
        // then and also while the list is scrolling.
        if (findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)!!.mRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                && !findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).mRecyclerView.isComputingLayout) {
            mAdapter.notifyDataSetChanged()
        }
    }

    inner class CouponChooseAdapter(private val  context: Context?) : BaseRecyclerViewAdapter() {

        /**
         * Every row spans the full width.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.coupon_choose_item,parent,false)
            return CouponChooseHolder(view)
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            // Binding reads the dialog's mResult rather than a copy. Positions at or past the end
            // of its list, and null holders, are left unbound.
            val result = mResult ?: return
            if (position < result.dataList.size) {
                val data = result.dataList.get(position) as CouponListResult.Data
                val itemView = holder?.itemView?:return
                itemView.findViewById<TextView>(R.id.tvCouponNum).text = data.coupon_cny.toString()
                if (data.is_new){
                    itemView.findViewById<ImageView>(R.id.ivNewCoupon).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.ivNewCoupon).visibility = View.GONE
                }
                // The order of checks matters. An expired coupon or state 2 comes before the lock
                // in state 1, and the pay amount is checked only for coupons in neither case.
                // State 2 shows the used label; every other case in this branch shows the expired
                // label.
                if (data.has_expired || data.state == 2){
                    // Disabling the button also stops a click listener left on this recycled view
                    // by an earlier usable coupon, because only the usable branch sets a listener.
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).isEnabled = false
                    itemView.findViewById<TextView>(R.id.tvNotEnoughHint).visibility = View.GONE
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).setTextColor(Color.parseColor("#ffa3a3a3"))
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).text = if (data.state == 2)"已使用" else "已失效"
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#ffebebeb"))
                } else if (data.state == 1){//锁定状态
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).isEnabled = false
                    itemView.findViewById<TextView>(R.id.tvNotEnoughHint).visibility = View.VISIBLE
                    // The minutes shown cover the whole lock span, lock_time_expire minus
                    // lock_time, not the time left from now; a span of 1,800,000 gives 30.
                    itemView.findViewById<TextView>(R.id.tvNotEnoughHint).text = "${(data.lock_time_expire - data.lock_time) / 1000 /60}分钟后解锁"
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#CCCCCC"))
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).setTextColor(Color.parseColor("#ffa3a3a3"))
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).text = "不可用"
                    itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#ffebebeb"))
                } else {
                    // isReachPayCn was set in onRequestSuccess when this coupon's page arrived.
                    if (!data.isReachPayCn){//付款金额不满足
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).isEnabled = false
                        itemView.findViewById<TextView>(R.id.tvNotEnoughHint).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvNotEnoughHint).text = "未达金额要求"
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#CCCCCC"))
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).setTextColor(Color.parseColor("#ffa3a3a3"))
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).text = "不可用"
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#ffebebeb"))
                    } else {
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).isEnabled = true
                        itemView.findViewById<TextView>(R.id.tvNotEnoughHint).visibility = View.GONE
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).delegate.setBackgroundColor(Color.parseColor("#fffe0034"))
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).setTextColor(Color.parseColor("#ffffffff"))
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).text = "使用"
                        // A new listener is attached on each bind so that it captures this row's
                        // data.
                        itemView.findViewById<RoundTextView>(R.id.tvClickBut).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(view: View?) {//点击使用
                                onSelectedListener?.onCouponSelected(data)
                                dismiss()
                            }
                        })
                    }
                }
                // The expiry date and the threshold text are set for every bound row, whatever its
                // state.
                itemView.findViewById<TextView>(R.id.tvDataHint).text = "${DateUtils.format(data.expire_time,0,".")} 到期"
                itemView.findViewById<TextView>(R.id.tvNumHint).text = "满${data.pay_cny}元可用"
            }
        }

        inner class CouponChooseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Every appearance reloads from page 1, and the pay-amount flags are computed from mPayMoney
     * as pages arrive, so mPayMoney has to be set before calling this.
     */
    override fun show() {
        super.show()
        requestCouponList(true)
    }
}
