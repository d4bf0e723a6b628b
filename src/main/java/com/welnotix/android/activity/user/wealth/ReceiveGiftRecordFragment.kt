/*
 * Shows the signed-in user's received-gift records in a list with pull-to-refresh and load-more. A
 * refresh asks for page 1 and starts the list over, while load-more asks for the next page and
 * merges it onto the records already held. The merged result in mReceiveGiftRecordResult is the
 * shared state: the adapter counts and binds rows from it, the page getter works out the next page
 * from it, and mAllDataLoaded decides whether load-more stays on. initViews runs from
 * onViewCreated, and half a second later autoRefresh triggers the first onRefresh.
 */
package com.welnotix.android.activity.user.wealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.result.ReceiveSendGiftRecordResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 礼物收入记录页面
 */
@EnableDragToClose
class ReceiveGiftRecordFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Assigned in initViews; every later use goes through this reference, so the view must already
     * have been created.
     */
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mAdapter: CostLogAdapter? = null

    /**
     * Copied from each successful response; when true, load-more is switched off after that
     * response has been applied.
     */
    private var mAllDataLoaded: Boolean = false

    /**
     * Formats each record's timestamp using the device's default locale and time zone.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Records from every page merged since the last refresh; stays null until the first successful
     * response, and the adapter shows nothing while it is null.
     */
    private var mReceiveGiftRecordResult: ReceiveSendGiftRecordResult? = null

    /**
     * Next page to request, derived from the page and size stamped on the last response; integer
     * division applies, e.g. last page 2 with size 20 and SIZE 20 gives 2*20/20+1 = 3, and with no
     * result yet it is 1.
     */
    private val page: Int
        get() = if (null != mReceiveGiftRecordResult) mReceiveGiftRecordResult!!.page * mReceiveGiftRecordResult!!.size / SIZE + 1 else 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.refresh_load_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // Relies on the fragment's root view, so this must run after onCreateView has returned it.
        mUltimateRecyclerView = view!!.findViewById<View>(R.id.refresh_load_list_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(true)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        // A staggered grid with a single vertical span lays the records out as a plain list.
        val layoutManager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)

        mUltimateRecyclerView!!.setLayoutManager(layoutManager)
        // The empty layout stands in for the list while the adapter reports zero items.
        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_noting, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mUltimateRecyclerView!!.setLoadMoreView(
                LayoutInflater.from(view!!.context)
                        .inflate(R.layout.layout_refresh_footer, null)
        )

        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setOnLoadMoreListener(this)
        // Load-more starts enabled; a successful refresh enables it again, and a response flagged
        // as complete disables it.
        mUltimateRecyclerView!!.enableLoadMore()

        mAdapter = CostLogAdapter()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        // The first page loads through the refresh listener, half a second after layout.
        mUltimateRecyclerView!!.postDelayed({ mUltimateRecyclerView?.autoRefresh() }, 500)
    }

    override fun onResume() {
        super.onResume()
        mUltimateRecyclerView!!.refreshState()
    }

    /**
     * 请求礼物收入记录列表
     *
     * @param page 拉取的页数
     * @param size 拉取的数量
     */
    private fun requestReceiveGiftRecordList(page: Int, size: Int, isRefresh: Boolean) {
        // Without an access token the spinner is stopped and no request is sent.
        val accessToken = UserUtils.getAccessToken() ?: run { mUltimateRecyclerView?.stopRefreshing(); return }
        mUltimateRecyclerView?.setRefreshing(true)
        // Star accounts use a separate endpoint; both calls take the same token, page and size.
        val request: Request<ReceiveSendGiftRecordResult> =
                if (UserUtils.isStar()) UserSystemAPI.getStarReceiveGiftList(accessToken, page, size) else UserSystemAPI.getUserReceiveGiftList(accessToken, page, size)
        // The token is read again here and passed to execute alongside the request built above.
        request.execute(
                UserUtils.getAccessToken(),
                object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(baseResult: BaseResult?) {
                        // A failure only stops the refresh spinner; the records and flags already
                        // held stay unchanged.
                        applyFailureResult(baseResult as ReceiveSendGiftRecordResult)
                    }

                    override fun onRequestSuccess(baseResult: BaseResult?) {
                        applySuccessResult(baseResult as ReceiveSendGiftRecordResult)
                    }

                    internal fun applySuccessResult(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
                        // Stamps this request's page and size onto the response so that the page
                        // getter can derive the following page from it.
                        receiveSendGiftRecordResult.page = page
                        receiveSendGiftRecordResult.size = size
                        // The completion flag comes from this response alone, read before the
                        // merge.
                        checkIfAllDataLoad(receiveSendGiftRecordResult)
                        // On refresh, null is passed in place of the earlier result, so pages
                        // loaded before the refresh are not carried into the merge.
                        mReceiveGiftRecordResult = ResultUtils.combineResult(
                            (if(isRefresh) null else mReceiveGiftRecordResult),
                            receiveSendGiftRecordResult
                        ) as ReceiveSendGiftRecordResult
                        mAdapter!!.notifyDataSetChanged()
                        mUltimateRecyclerView!!.stopRefreshing()

                        // The merged list, not just this page, is written to the cache.
                        Cache.setReceiveGiftLog(mReceiveGiftRecordResult)

                        // Enable comes before the disable check, so a refresh whose response is
                        // already complete still ends with load-more off.
                        if (isRefresh) {
                            mUltimateRecyclerView!!.enableLoadMore()
                        }
                        if (mAllDataLoaded) {
                            mUltimateRecyclerView!!.disableLoadMore()
                        }
                    }

                    internal fun applyFailureResult(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
                        mUltimateRecyclerView!!.stopRefreshing()
                    }
                }
        )
    }

    /**
     * 是否已经加载所有数据
     */
    private fun checkIfAllDataLoad(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
        mAllDataLoaded = receiveSendGiftRecordResult.isAllDataLoaded
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Pull-to-refresh always asks for page 1 and marks the request as a refresh.
        requestReceiveGiftRecordList(1, SIZE, true)
    }

    /**
     * 上拉加载
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        // Load-more relies on the page getter, so it follows from the page and size stamped on the
        // last successful response.
        requestReceiveGiftRecordList(page, SIZE, false)
    }

    /**
     * Caches the row's text and icon views once per inflated row.
     */
    private inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        val receiverName: TextView
        val giftInfo: TextView
        val time: TextView
        val coins: TextView
        val icon: ImageView

        init {
            receiverName = convertView.findViewById<View>(R.id.txt_cost_log_receiver_name) as TextView
            giftInfo = convertView.findViewById<View>(R.id.txt_cost_log_gift_info) as TextView
            time = convertView.findViewById<View>(R.id.txt_cost_log_time) as TextView
            coins = convertView.findViewById<View>(R.id.txt_cost_log_coins) as TextView
            icon = convertView.findViewById(R.id.imgIcon)
        }
    }

    /**
     * Reads the fragment's merged result directly; every row is a full-width item.
     */
    private inner class CostLogAdapter : BaseRecyclerViewAdapter() {
        override fun getAdapterItemCount(): Int {
            // Zero before the first successful response, which keeps binding from reaching the
            // null result.
            return if (mReceiveGiftRecordResult != null) mReceiveGiftRecordResult!!.dataList.size else 0
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.cost_record_item, parent, false)
            return ViewHolder(view)
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as ViewHolder
            // Only called for positions below the item count, so the result is non-null here.
            val receiveSendGiftRecordResult = mReceiveGiftRecordResult!!.dataList[position]

            val giftNum = receiveSendGiftRecordResult.session.giftData.count

            viewHolder.receiverName.text = receiveSendGiftRecordResult.session.nickName
            // Shows the gift name, then " x ", then the formatted gift count.
            viewHolder.giftInfo.text = receiveSendGiftRecordResult.session.giftData.giftName + " x " +
                    StringUtils.formatNumber(giftNum.toLong())
            // The gift's picture is looked up locally by id; if no gift matches, giftUrl is null
            // and is passed on as is.
            val gift = GiftUtils.getGiftById(receiveSendGiftRecordResult.session.giftData.giftId)
            val giftUrl = gift?.picUrl

            ImageUtils.displayImage(viewHolder.icon, giftUrl, R.drawable.icon_error)

            // timeStamp is passed to Date(long), which treats it as milliseconds since the epoch.
            viewHolder.time.text = mSimpleDateFormat.format(Date(receiveSendGiftRecordResult.timeStamp))
            // The earned amount is prefixed with "+" and followed by the currency label.
            viewHolder.coins.text = "+" + StringUtils.formatNumber(
                    receiveSendGiftRecordResult.session.giftData.earned.toLong()
            ) + " 维C"
        }
    }

    companion object {

        /**
         * Page size sent with every request and used as the divisor in the page getter.
         */
        private var SIZE = 20
    }
}
