/*
 * Shows the signed-in user's recharge records as a single-column list with pull-to-refresh. Once
 * the view exists, initViews configures the list, attaches the adapter and schedules an automatic
 * refresh. Each refresh requests page 0. A successful response replaces the shared
 * mRechargeRecordList with string arrays, and the inner adapter reads those arrays by index to
 * fill each row. Paging is not used: loadMore is empty, and load-more stays disabled after setup
 * and after each successful refresh.
 */
package com.welnotix.android.activity.user.wealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.result.RechargeRecordListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import java.text.SimpleDateFormat
import java.util.Date

@EnableDragToClose
class RechargeListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {

    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mAdapter: RechargeAdapter? = null
    /**
     * Each entry holds four strings: index 0 is the formatted time, index 2 is the coin count as
     * text, and indexes 1 and 3 both hold the via value; the adapter never reads index 1.
     */
    private val mRechargeRecordList: MutableList<Array<String>> = ArrayList()

    companion object {
        // Only page 0 is ever requested with this size, so the list shows whatever that single
        // page returns.
        private var PAGE_SIZE = 50
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_recharge_record_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // view!! depends on onCreateView having returned a view, which holds here because
        // initViews is called from onViewCreated.
        mUltimateRecyclerView = view!!.findViewById<View>(R.id.refresh_load_list_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(true)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        // One span laid out vertically gives a plain one-column list.
        val layoutManager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mUltimateRecyclerView!!.setLayoutManager(layoutManager)
        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_noting, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        val loadMoreView = LayoutInflater.from(view!!.context).inflate(R.layout.layout_refresh_footer, null)
        mUltimateRecyclerView!!.setLoadMoreView(loadMoreView)
        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setOnLoadMoreListener(this)
        // Load-more is off from the start, so all data arrives through refreshes.
        mUltimateRecyclerView!!.disableLoadMore()
        mAdapter = RechargeAdapter()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        // first load is triggered through a delayed refresh
        mUltimateRecyclerView!!.postDelayed({ mUltimateRecyclerView?.autoRefresh() }, 500)
    }

    private fun requestRechargeRecordList(page: Int, pageCount: Int) {
        // Without an access token no request is sent and the refresh is stopped.
        if (!UserUtils.hasAccessToken()) { mUltimateRecyclerView?.stopRefreshing(); return }

        // Shows the indicator while the request runs; both the success and failure callbacks below
        // stop it.
        mUltimateRecyclerView?.setRefreshing(true)
        UserSystemAPI.getRechargeRecords(UserUtils.getAccessToken(), page, pageCount).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                onRecordsLoaded(result as RechargeRecordListResult)
            }

            override fun onRequestFailure(result: BaseResult) {
                onRecordsFailed(result as RechargeRecordListResult)
            }

            fun onRecordsLoaded(rechargeRecordListResult: RechargeRecordListResult) {
                // On a failed status the previous records stay as they are and the refresh stops.
                if (rechargeRecordListResult.isSuccess) {
                    val dataList = rechargeRecordListResult.dataList
                    // Clearing first makes every successful refresh replace the rows rather than
                    // append to them.
                    mRechargeRecordList.clear()
                    for (data in dataList) {
                        if (data.timestamp != null) {
                            // The timestamp string is read as milliseconds since the epoch and
                            // rewritten in place as yyyy-MM-dd HH:mm in the device's default time
                            // zone; non-numeric text would throw NumberFormatException from
                            // toLong.
                            data.timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(data.timestamp.toLong()))
                        }
                        data.via = data.via
                        // Null time or via become empty strings, and the coin is stored as text,
                        // so the adapter has to parse it back.
                        val strings = arrayOf(data.timestamp ?: "", data.via ?: "", data.coin.toString(), data.via ?: "")
                        mRechargeRecordList.add(strings)
                    }
                    // The whole data set was replaced, so every row is redrawn.
                    mAdapter!!.notifyDataSetChanged()
                    mUltimateRecyclerView!!.disableLoadMore()
                }
                mUltimateRecyclerView!!.stopRefreshing()
            }

            fun onRecordsFailed(rechargeRecordListResult: RechargeRecordListResult) {
                // Only the indicator is stopped; rows from an earlier refresh remain visible.
                mUltimateRecyclerView!!.stopRefreshing()
            }
        })
    }

    override fun onRefresh() {
        // Every refresh, manual or automatic, reloads the first page with the fixed size.
        requestRechargeRecordList(0, PAGE_SIZE)
    }

    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        // 禁用加载更多
    }

    /**
     * Looks up the three row text views once per holder so binding does not repeat findViewById.
     */
    private inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        private val timeView: TextView = convertView.findViewById(R.id.recharge_time)
        private val starCoinView: TextView = convertView.findViewById(R.id.recharge_star_coin)
        private val typeView: TextView = convertView.findViewById(R.id.recharge_type)

        fun getTimeView(): TextView = timeView
        fun getStarCoinView(): TextView = starCoinView
        fun getTypeView(): TextView = typeView
    }

    private inner class RechargeAdapter : BaseRecyclerViewAdapter() {
        /**
         * The count reads the shared list directly, so it changes only when onRecordsLoaded
         * replaces the list and calls notifyDataSetChanged.
         */
        override fun getAdapterItemCount(): Int = mRechargeRecordList.size

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.layout_recharge_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as ViewHolder
            holder.getTimeView().text = mRechargeRecordList[position][0]

            // Text that does not parse as an Int falls back to 0 instead of failing the bind.
            val coin: Int = try {
                mRechargeRecordList[position][2].toInt()
            } catch (e: Exception) {
                0
            }

            // A coin of 0, whether real or from a failed parse, shows the raw stored text; any
            // other value goes through StringUtils.formatCount. For example, "0" displays as "0",
            // and "abc" also displays unchanged.
            holder.getStarCoinView().text = "+" + getString(R.string.star_coin_count,
                    if (coin == 0) mRechargeRecordList[position][2] else StringUtils.formatCount(coin.toLong()))

            // The type column shows the via value stored at index 3.
            holder.getTypeView().text = mRechargeRecordList[position][3]
        }

        override protected fun isFullItem(type: Int): Boolean = true
    }
}
