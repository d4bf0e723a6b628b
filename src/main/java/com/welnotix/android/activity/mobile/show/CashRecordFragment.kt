/*
 * Shows the current user's cash records as a paged list, fetched 20 at a time from one of two
 * user-system endpoints chosen by UserUtils.isStar(). Pull-to-refresh asks for page 1 and
 * load-more asks for the page after the last one loaded, both through requestCashRecord, whose
 * callbacks pass the page number on to requestSuccess or requestFailure. requestSuccess builds the
 * merged rows in Manager's calculation runner, then mHandler swaps them into mRecordList and
 * message 0 notifies the adapter, stops the spinner and turns load-more off once mCurrentPage
 * reaches mPageCount. RecordListAdapter reads mRecordList directly, so that list is the state
 * shared by loading and binding.
 */
package com.welnotix.android.activity.mobile.show

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.data.CashRecordData
import com.welnotix.android.cloudapi.result.CashRecordResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose
class CashRecordFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    UltimateRecyclerView.OnLoadMoreListener {
    /**
     * Rows the adapter binds; null until onViewCreated, and after that only changed on mHandler's
     * thread by clearing it and refilling it from a finished merged copy.
     */
    private var mRecordList: ArrayList<CashRecordData>? = null
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mAdapter: RecordListAdapter? = null

    /**
     * Last page that loaded successfully, counted from 1 as requested; together with mPageCount it
     * drives isAllDataLoaded.
     */
    private var mCurrentPage = 0
    private var mPageCount = 0

    companion object {
        /**
         * Page size sent with every request, for both endpoints.
         */
        private var SIZE_PER_PAGE = 20
    }

    /**
     * Handler() with no looper binds to the thread that creates the fragment, so work posted from
     * the calculation runner lands there; 0 is the only message it handles.
     */
    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //数据处理完毕
                0 -> {
                    mAdapter!!.notifyDataSetChanged()
                    mUltimateRecyclerView!!.stopRefreshing()
                    // Checked after each successful page, e.g. page 3 of allPage 3 switches
                    // load-more off.
                    if (isAllDataLoaded) {
                        mUltimateRecyclerView!!.disableLoadMore()
                    }
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_cash_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecordList = ArrayList()
        mUltimateRecyclerView = view.findViewById<View>(R.id.record_list_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(true)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        val layoutManager = NoScrollStaggeredGridLayoutManager(1, 1)
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)// 不处理item错位，不处理重绘背景的闪动
        mUltimateRecyclerView!!.setLayoutManager(layoutManager)
        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_noting, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)

        val customLoadMoreView = LayoutInflater.from(view.context).inflate(R.layout.layout_refresh_footer, null)
        mUltimateRecyclerView!!.setLoadMoreView(customLoadMoreView)

        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setOnLoadMoreListener(this)
        // Load-more starts on; message 0 may switch it off and onRefresh switches it back on.
        mUltimateRecyclerView!!.enableLoadMore()
        mAdapter = RecordListAdapter()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        // 延迟触发首次刷新
        mUltimateRecyclerView!!.postDelayed({ mUltimateRecyclerView?.autoRefresh() }, 500)

    }

    /**
     * Both branches send the same page and size and handle results the same way; currentPage is
     * captured so the callback records the page that was actually asked for.
     */
    private fun requestCashRecord(currentPage: Int) {
        if (UserUtils.isStar()) {
            UserSystemAPI.getWithdrawalLog(UserUtils.getAccessToken(), currentPage.toLong(), SIZE_PER_PAGE.toLong()).execute(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult) {
                    // The casts require both callbacks to receive a CashRecordResult; any other
                    // BaseResult type throws ClassCastException here.
                    handleFailure(result as CashRecordResult)
                }

                override fun onRequestSuccess(result: BaseResult) {
                    handleSuccess(result as CashRecordResult)
                }

                fun handleSuccess(result: CashRecordResult) {
                    requestSuccess(currentPage, result)
                }

                fun handleFailure(result: CashRecordResult) {
                    requestFailure(currentPage)
                }
            })
        } else {
            UserSystemAPI.getExchangeLog(UserUtils.getAccessToken(), currentPage.toLong(), SIZE_PER_PAGE.toLong()).execute(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult) {
                    handleFailure(result as CashRecordResult)
                }

                override fun onRequestSuccess(result: BaseResult) {
                    handleSuccess(result as CashRecordResult)
                }

                fun handleSuccess(result: CashRecordResult) {
                    requestSuccess(currentPage, result)
                }

                fun handleFailure(result: CashRecordResult) {
                    requestFailure(currentPage)
                }
            })
        }

    }

    private fun requestSuccess(currentPage: Int, result: CashRecordResult) {
        mCurrentPage = currentPage
        mPageCount = result.allPage
        // Page 1 starts from an empty list, so a refresh drops old rows; later pages copy the
        // current rows and append, e.g. 20 shown plus a page of 15 gives 35.
        val mergedList = if (currentPage == 1) ArrayList<CashRecordData>() else ArrayList(mRecordList!!)
        // The merge is built on a copy in Manager's calculation runner; the copy replaces the
        // shown list on mHandler and the adapter is notified afterwards, so the list and the UI
        // refresh stay in the order merge, then notify.
        Manager.getInstance().executeCalculation(Runnable {
            val dataList = result.dataList
            // A null or empty page leaves the merged list as it was, but message 0 is still sent
            // so the spinner stops.
            if (dataList != null && dataList.size > 0) {
                mergedList.addAll(dataList)

                val size = mergedList.size
                // The year field is recomputed for every row in the merged list, including rows
                // loaded earlier.
                for (index in 0..size - 1) {
                    mergedList[index].year = TimeUtils.formatDate(mergedList[index].timeStamp, TimeUtils.DateFormat.YYYY)
                }
            }
            mHandler.post {
                mRecordList!!.clear()
                mRecordList!!.addAll(mergedList)
            }
            mHandler.sendEmptyMessage(0)
        })

    }


    /**
     * A failure leaves mCurrentPage and the rows unchanged, so the next load-more asks for the
     * same page again; only the spinner is cleared.
     */
    private fun requestFailure(currentPage: Int) {
        mAdapter!!.notifyDataSetChanged()
        mUltimateRecyclerView!!.stopRefreshing()
    }

    /**
     * True when the last loaded page has reached the server's page count, e.g. 3 >= 3; both start
     * at 0, but it is only read from message 0 after a success.
     */
    val isAllDataLoaded: Boolean
        get() = mCurrentPage >= mPageCount

    override fun onRefresh() {
        // An earlier refresh or load-more may have disabled load-more after the last page, so a
        // fresh start from page 1 turns it back on.
        mUltimateRecyclerView!!.enableLoadMore()
        mUltimateRecyclerView?.setRefreshing(true)
        requestCashRecord(1)
    }

    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        mUltimateRecyclerView?.setRefreshing(true)
        // Continues from the last successful page, e.g. after page 2 this requests page 3.
        requestCashRecord(mCurrentPage + 1)
    }

    private inner class RecordListAdapter : BaseRecyclerViewAdapter() {

        override fun getAdapterItemCount(): Int {
            // Relies on mRecordList being set in onViewCreated before the adapter is attached.
            return mRecordList!!.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.cash_record_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as ViewHolder
            // Positions outside mRecordList are left unbound rather than throwing.
            if (mRecordList == null || position < 0) {
                return
            }
            if (position >= mRecordList!!.size)
                return
            val recordData: CashRecordData? = mRecordList!![position]

            // 绑定item数据

            val exchangeStr = if (recordData == null) "" else StringUtils.formatNumber(recordData.exchange)
            if (UserUtils.isStar()) {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)!!.text = "维C提现"
                holder.itemView.findViewById<TextView>(R.id.tvAddNum)?.text = exchangeStr + " 元"

                // The amount times 100 is shown as the 维C count, e.g. exchange 1.5 passes 150 to
                // formatNumber.
                val exchangeNum = StringUtils.formatNumber(recordData!!.exchange * 100)
                holder.itemView.findViewById<TextView>(R.id.tvNum)?.text = "(" + exchangeNum + "维C)"
                var status = recordData.status
                val statusUnit = resources.getStringArray(R.array.cash_record_status)
                // A status at or past the end of the label array falls back to 0, e.g. status 4
                // with 3 labels shows label 0 in green.
                if (status >= statusUnit.size) {
                    status = 0
                }
                // Colour is picked by status index: 0, 1, or any other value.
                if (status == 0) {
                    holder.itemView.findViewById<TextView>(R.id.status_tv)!!.setTextColor(Color.parseColor("#ff54dc59"))//green
                } else if (status == 1) {
                    holder.itemView.findViewById<TextView>(R.id.status_tv)!!.setTextColor(Color.parseColor("#ffa3a3a3"))// norm
                } else {
                    holder.itemView.findViewById<TextView>(R.id.status_tv)!!.setTextColor(Color.parseColor("#fffe0034"))//err red
                }
                holder.itemView.findViewById<TextView>(R.id.status_tv)!!.text = statusUnit[status]
            } else {
                // For exchanges the same amount is shown as coins gained and 维C spent, always in
                // grey, with no status label lookup.
                holder.itemView.findViewById<TextView>(R.id.tvTitle)!!.text = "维C换柠檬币"
                holder.itemView.findViewById<TextView>(R.id.tvAddNum)?.text = "+" + exchangeStr + " 柠檬币"

                holder.itemView.findViewById<TextView>(R.id.status_tv)!!.text = "-" + exchangeStr + " 维C"
                holder.itemView.findViewById<TextView>(R.id.status_tv)!!.setTextColor(Color.parseColor("#ffa3a3a3"))// norm
            }

            // A null row gets an empty time instead of a formatted date.
            val time = if (recordData == null) "" else TimeUtils.formatDate(recordData.timeStamp, TimeUtils.DateFormat.YYYYMMDDHHMM)
            holder.itemView.findViewById<TextView>(R.id.time_tv)!!.text = time

        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }


    }


    /**
     * Holds only itemView; onExtendBindView looks each TextView up by id on every bind.
     */
    private class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView)
}
