/*
 * Lists the user's 碎片 log in pages of 20, fetched from PlayGameAPI by offset. Pull-to-refresh and
 * load-more both go through requestFragmentLog, which steps the shared pageBean before reading its
 * offset. The response callback hands the page to pageBean, redraws the adapter and turns
 * load-more off once hasMore is false. The inner adapter reads its rows straight from pageBean, so
 * list contents and paging state live in one object.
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
import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.cloudapi.result.FragmentLogsResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R

/**
 * 碎片记录
 */
class GameDebrisRecoderFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    UltimateRecyclerView.OnLoadMoreListener {

    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    /**
     * Holds the offset, page size and loaded items that the request code and the adapter share; it
     * is only created in initViews, so nothing may touch it before onViewCreated.
     */
    lateinit var pageBean: PageBean<FragmentLogsResult.LogsEntity>
    private var mAdapter: CostLogAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_game_debris_recoder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    /**
     * Runs from onViewCreated, after onCreateView has returned the inflated layout, so view is set
     * for the !! calls below.
     */
    private fun initViews() {
        pageBean = PageBean()
        pageBean.pageSize = 20

        mUltimateRecyclerView = view!!.findViewById<View>(R.id.refresh_load_list_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(true)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        // One column with gap handling off gives a plain vertical list.
        val manager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mUltimateRecyclerView!!.setLayoutManager(manager)
        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_noting, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mUltimateRecyclerView!!.setLoadMoreView(
            LayoutInflater.from(view!!.context)
                .inflate(R.layout.layout_refresh_footer, null)
        )
        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setOnLoadMoreListener(this)
        mUltimateRecyclerView!!.enableLoadMore()
        mAdapter = CostLogAdapter()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        // The first refresh is posted 500 ms later; onResume also calls autoRefresh, so the list
        // reloads each time the fragment comes back to the front.
        mUltimateRecyclerView!!.postDelayed({ mUltimateRecyclerView?.autoRefresh() }, 500)
    }

    override fun onResume() {
        super.onResume()
        mUltimateRecyclerView!!.autoRefresh()
    }

    private fun requestFragmentLog(isRefresh: Boolean) {
        mUltimateRecyclerView?.setRefreshing(true)
        // pageBean is told whether this is a refresh before its offset is read, so the offset sent
        // matches the page being asked for.
        pageBean.refreshOrLoadMore(isRefresh)
        // A refresh turns load-more back on, because an earlier last page may have switched it
        // off.
        if (isRefresh) mUltimateRecyclerView!!.enableLoadMore()
        val offset = pageBean.offset
        PlayGameAPI.getFragmentLogs(offset, pageBean.pageSize).setTag(activityName)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    onLogsLoadFailed(result as FragmentLogsResult?)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    onLogsLoaded(result as FragmentLogsResult?)

                }

                fun onLogsLoaded(result: FragmentLogsResult?) {
                    if (result == null) return
                    // isRefresh is the value captured when this request was sent, so pageBean
                    // learns whether these items start over or follow the earlier pages.
                    pageBean.onPageLoaded(isRefresh, result.items)
                    mAdapter!!.notifyDataSetChanged()
                    mUltimateRecyclerView!!.stopRefreshing()
                    // Once the page is stored, hasMore decides whether the footer keeps asking for
                    // more.
                    if (isAllDataLoaded) mUltimateRecyclerView!!.disableLoadMore()
                }

                fun onLogsLoadFailed(result: FragmentLogsResult?) {
                    mUltimateRecyclerView!!.stopRefreshing()
                }
            })
    }

    /**
     * True once pageBean reports no further page.
     */
    val isAllDataLoaded: Boolean
        get() = !pageBean.hasMore()

    override fun onRefresh() {
        requestFragmentLog(true)
    }

    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        requestFragmentLog(false)
    }

    private inner class CostLogAdapter : BaseRecyclerViewAdapter() {
        /**
         * A null or empty item list counts as zero rows.
         */
        override fun getAdapterItemCount(): Int =
            if (pageBean.items?.isNotEmpty() == true) pageBean.items.size else 0

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view: View = layoutInflater.inflate(R.layout.adapter_debris_recoder, parent, false)
            return ViewHolder(view)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as ViewHolder
            val item = pageBean.items[position]
            holder.convertView.let {
                if (item != null) {
                    // For gift sends, gift_name Rose, gift_qty 3 and fragment 5 give "送出Rose x3"
                    // and "+5 碎片". Any other type shows its type_title and the amount without a
                    // plus sign.
                    if (item.type == "send_gift") {
                        it.findViewById<TextView>(R.id.tvGift).text =
                            "送出" + item.gift_name + " x" + item.gift_qty
                        it.findViewById<TextView>(R.id.tvFragment).text = "+" + item.fragment + " 碎片"
                    } else {
                        it.findViewById<TextView>(R.id.tvGift).text = "${item.type_title}"
                        it.findViewById<TextView>(R.id.tvFragment).text = "${item.fragment} 碎片"
                    }
                    it.findViewById<TextView>(R.id.tvDate).text =
                        TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.YYYYMMDDHHMMSS)
                }

            }
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }
    }

    /**
     * Keeps the row's root view so binding can look up its TextViews.
     */
    private inner class ViewHolder(var convertView: View) : RecyclerView.ViewHolder(convertView)
}
