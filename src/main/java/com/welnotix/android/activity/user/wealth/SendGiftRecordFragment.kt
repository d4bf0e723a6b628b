/*
 * Shows a paged list of gift-sending records in a pull-to-refresh list. A refresh asks for page 1,
 * and scrolling to the end asks for the next page. Both go through requestCostRecordList, which
 * merges the new page into mSendGiftRecordResult and saves it with Cache. The adapter, the page
 * getter and getLatestTime all read that one shared result, so it must be updated before
 * notifyDataSetChanged runs. On resume, a cached result is reused instead of fetching again.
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

@EnableDragToClose
class SendGiftRecordFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {

    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    /**
     * Holds every record loaded so far, merged across pages. It is null until the first success or
     * until a cached result is restored.
     */
    private var mSendGiftRecordResult: ReceiveSendGiftRecordResult? = null
    /**
     * Comes from the latest page's isAllDataLoaded flag. When set, load-more stays disabled after
     * each success.
     */
    private var mAllDataLoaded: Boolean = false
    private var mAdapter: CostLogAdapter? = null

    /**
     * Renders each record's timeStamp, which is passed to Date(long) and so is read as
     * milliseconds.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // Next page to request, derived from how many records have already been loaded
    private val page: Int
        get() {
            if (mSendGiftRecordResult != null) {
                // For example, a stored result with page 2 and size 20 gives 2*20/20+1 = 3.
                return mSendGiftRecordResult!!.page * mSendGiftRecordResult!!.size / SIZE + 1
            }
            return 1
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.refresh_load_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        mUltimateRecyclerView = view!!.findViewById<View>(R.id.refresh_load_list_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(true)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        val layoutManager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE with one column keeps rows in plain list order.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        mUltimateRecyclerView!!.setLayoutManager(layoutManager)
        // The empty_noting layout is used as the empty view under the init policy.
        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_noting, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mUltimateRecyclerView!!.setLoadMoreView(LayoutInflater.from(view!!.context).inflate(R.layout.layout_refresh_footer, null))
        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setOnLoadMoreListener(this)
        mUltimateRecyclerView!!.enableLoadMore()
        mAdapter = CostLogAdapter()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        // The first page loads through the refresh listener, half a second after layout.
        mUltimateRecyclerView!!.postDelayed({ mUltimateRecyclerView?.autoRefresh() }, 500)
    }

    override fun onResume() {
        super.onResume()
        // A cached result restores both the list and the all-loaded flag without a network call.
        // Only when nothing is cached is a refresh forced.
        mSendGiftRecordResult = Cache.getCostLog()
        if (mSendGiftRecordResult != null) {
            checkIfAllDataLoaded(mSendGiftRecordResult!!)
        } else {
            mUltimateRecyclerView!!.autoRefresh()
        }
    }

    private fun requestCostRecordList(page: Int, size: Int, isRefresh: Boolean) {
        if (mUltimateRecyclerView != null) {
            // Shows the spinner for load-more too, so both the success and failure paths must stop
            // it.
            mUltimateRecyclerView!!.setRefreshing(true)
        }
        val accessToken = UserUtils.getAccessToken()
        // Without an access token, no request is sent and the refresh is stopped.
        if (accessToken != null) {
            UserSystemAPI.getSendGiftRecords(
                accessToken, page, size, getLatestTime(isRefresh)
            ).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {

                override fun onRequestFailure(baseResult: BaseResult) {
                    handleFailure(baseResult as ReceiveSendGiftRecordResult)
                }

                override fun onRequestSuccess(baseResult: BaseResult) {
                    handleSuccess(baseResult as ReceiveSendGiftRecordResult)
                }

                fun handleSuccess(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
                    // Page and size are stamped on the result before merging, because the page
                    // getter later reads them to work out the next page.
                    receiveSendGiftRecordResult.page = page
                    receiveSendGiftRecordResult.size = size
                    // Uses the flag from the new page alone, not from the merged result.
                    checkIfAllDataLoaded(receiveSendGiftRecordResult)
                    mSendGiftRecordResult = ResultUtils.combineResult(
                        if (isRefresh) null else mSendGiftRecordResult,
                        receiveSendGiftRecordResult
                    ) as ReceiveSendGiftRecordResult
                    mAdapter!!.notifyDataSetChanged()
                    mUltimateRecyclerView!!.stopRefreshing()
                    Cache.setCostLog(mSendGiftRecordResult)
                    if (isRefresh) {
                        // A refresh turns load-more back on after an earlier end of data. The
                        // all-loaded check below runs afterwards, so a refresh that already
                        // returns everything still ends with load-more off.
                        mUltimateRecyclerView!!.enableLoadMore()
                    }
                    if (mAllDataLoaded) {
                        mUltimateRecyclerView!!.disableLoadMore()
                    }
                }

                fun handleFailure(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
                    // Leaves the existing records and load-more state unchanged.
                    mUltimateRecyclerView!!.stopRefreshing()
                }
            })
        } else {
            mUltimateRecyclerView?.stopRefreshing()
        }
    }

    private fun checkIfAllDataLoaded(receiveSendGiftRecordResult: ReceiveSendGiftRecordResult) {
        mAllDataLoaded = receiveSendGiftRecordResult.isAllDataLoaded
    }

    private fun getLatestTime(isRefresh: Boolean): Long {
        // Returns 0 on refresh or when nothing is loaded. Otherwise it returns the timestamp of
        // the last loaded record, for example 1000 when the list ends with a record at 1000. That
        // value is sent with the page number to the request.
        var latestTime: Long = 0
        if (!isRefresh && mSendGiftRecordResult != null && mSendGiftRecordResult!!.dataList.size != 0) {
            val result = mSendGiftRecordResult!!.dataList[mSendGiftRecordResult!!.dataList.size - 1]
            latestTime = result.timeStamp
        }
        return latestTime
    }

    override fun onRefresh() {
        requestCostRecordList(1, SIZE, true)
    }

    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        requestCostRecordList(page, SIZE, false)
    }


    private inner class CostLogAdapter : BaseRecyclerViewAdapter() {

        override fun getAdapterItemCount(): Int {
            // Reports 0 items before any result exists, so binding never touches a null result.
            return if (mSendGiftRecordResult != null) mSendGiftRecordResult!!.dataList.size else 0
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.send_gift_record_item_view, parent, false))
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as ViewHolder
            val result = mSendGiftRecordResult!!.dataList[position]
            val giftData = result.session.giftData
            val count = giftData.count

            viewHolder.receiverName.setText(giftData.starName)
            viewHolder.giftInfo.text = giftData.giftName + " x " + count

            val gift = GiftUtils.getGiftById(giftData.giftId)
            // A gift id with no match in GiftUtils gives a null URL. That null is passed to
            // ImageUtils.loadImage together with R.drawable.icon_error.
            val picUrl = (if ((gift != null)) gift.picUrl else null)
            ImageUtils.loadImage(viewHolder.icon, picUrl, R.drawable.icon_error)
            viewHolder.time.text = mSimpleDateFormat.format(Date(result.timeStamp))
            // Shows the total cost as price times count with a minus sign, so a coinPrice of 5 and
            // a count of 3 give a minus sign followed by 15 formatted by StringUtils.
            viewHolder.coins.text = "-" + StringUtils.formatNumber((giftData.coinPrice * count).toLong()) + " 柠檬"
        }

        override fun isFullItem(type: Int): Boolean {
            // Returns true for every view type.
            return true
        }
    }

    private inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val receiverName: TextView
        val giftInfo: TextView
        val time: TextView
        val coins: TextView
        val icon: ImageView

        init {
            // Each view is looked up once here, so binding does not search the item layout again.
            this.receiverName = convertView.findViewById<View>(R.id.txt_cost_log_receiver_name) as TextView
            this.giftInfo = convertView.findViewById<View>(R.id.txt_cost_log_gift_info) as TextView
            this.time = convertView.findViewById<View>(R.id.txt_cost_log_time) as TextView
            this.coins = convertView.findViewById<View>(R.id.txt_cost_log_coins) as TextView
            this.icon = convertView.findViewById(R.id.imgIcon)
        }
    }

    companion object {
        /**
         * Page size is used both in requests and in the page getter's arithmetic. Changing it
         * between loads changes the derived page numbers.
         */
        private var SIZE = 20
    }

}
