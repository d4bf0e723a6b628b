/*
 * Drives paged loading for a list in a SmartRefreshLayout backed by a BaseQuickAdapter. setup
 * styles the header and footer and wires pull-to-refresh to fetch page 1 and load-more to fetch
 * the next page through DataFetch. The caller hands each fetched page to onDataLoaded, which
 * decides from pageSize whether more pages exist, shows or removes a no-more footer and ends the
 * refresh or load-more animation. pageIndex is shared by the listeners and updateRefreshState, and
 * the enable flags must be set before setup.
 */
package com.welnotix.android.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.base.ActivityManager
import com.elvedor.android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

open class AutoPullHelper {
    var refreshLayout: SmartRefreshLayout? = null
    var adapter:BaseQuickAdapter<*, BaseViewHolder>? = null
    var context:Context? = null
    open var dataFetch: DataFetch? = null
    private var noMoreView:View? = null
    open var autoPullEnabled = true
    open var pageIndex = 1
    var pageSize = 30
    var showNoMore = true
    var noMoreLayoutRes = R.layout.include_no_more
    var enableRefresh = true
    var enableLoadMore = true

    /**
     * Context is stored before setRefreshStyle, which does nothing without one.
     */
    fun setup(refreshLayout: SmartRefreshLayout, context: Context?, adapter:BaseQuickAdapter<*, BaseViewHolder>, dataFetch: DataFetch) {
        this.refreshLayout = refreshLayout
        this.adapter = adapter
        this.context = context
        setRefreshStyle()
        this.dataFetch = dataFetch
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                pageIndex = 1
                dataFetch.pullData(1)
            }
        })

        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                pageIndex += 1
                dataFetch.pullData(pageIndex)
            }
        })
        refreshLayout.setEnableRefresh(enableRefresh)
        refreshLayout.setEnableLoadMore(enableLoadMore)
        if (autoPullEnabled) {
            // The automatic first fetch leaves pageIndex as it is, so it is 1 only if nothing
            // changed it.
            dataFetch.pullData(1)
        }
    }

    fun onDataLoaded(datas: List<*>) {
        // An empty page closes the header or footer instead of finishing it, and turns load-more
        // off.
        if(datas.size == 0){
            addNoMoreFooter()
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.closeHeaderOrFooter()
            return
        }
        // Example with pageSize 30: a page of 12 is taken as the last page, while a page of 30
        // keeps load-more on.
        if (datas.size < pageSize) {
            addNoMoreFooter()
            refreshLayout?.setEnableLoadMore(false)
        } else {
            // A full page, for instance after a refresh, removes the no-more footer added earlier.
            getNoMoreView()?.let { adapter?.removeFooterView(it) }
            refreshLayout?.setEnableLoadMore(true)
        }
        updateRefreshState()
    }

    fun updateRefreshState() {
        // pageIndex 1 means the data came from a refresh, anything higher from load-more.
        if (pageIndex == 1) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    private fun addNoMoreFooter(){
        val noMoreView = getNoMoreView()
        // A view that already has a parent is not added again, so the footer appears at most once.
        if(noMoreView != null && noMoreView.parent == null && showNoMore){
            adapter?.addFooterView(noMoreView)
        }
    }

    private fun getNoMoreView(): View? {
        // Inflated once and cached; stays null while there is no context or no activity for it.
        if (noMoreView == null) {
            noMoreView =
                LayoutInflater.from(ActivityManager.getActivity(context ?: return null) ?: return null)?.inflate(
                    noMoreLayoutRes,
                    null
                )
        }
        return noMoreView
    }

    fun setRefreshStyle(isTransparent: Boolean = true) {
        val context = this.context?:return
        refreshLayout?.run {
            setRefreshHeader(ClassicsHeader(context))
            if(isTransparent){
                setPrimaryColorsId(com.elvedor.android.R.color.transparent, android.R.color.white)
            }else{
                setPrimaryColorsId(R.color.white, android.R.color.black)
            }
            setRefreshFooter(ClassicsFooter(context).setDrawableSize(20.0f))
        }
    }

    interface DataFetch{
        fun pullData(pageIndex:Int)
    }
}
