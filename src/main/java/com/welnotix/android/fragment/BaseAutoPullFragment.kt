/*
 * Base fragment that ties a SmartRefreshLayout to paged loading. Pull-to-refresh resets page to 1
 * and load-more increments it, and both hand the page number to the subclass's pullData.
 * chekNoMoreData takes a loaded page and uses its size to show or hide a shared "no more" footer
 * on the adapter and to switch load-more on or off. The layout is looked up in onViewCreated, and
 * when autoPull is true a refresh starts at once.
 */
package com.welnotix.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.base.BaseFragment
import com.elvedor.android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

abstract class BaseAutoPullFragment() : BaseFragment() {

    /**
     * Inflated once on first use and then reused, so the same view is added to and removed from
     * the adapter.
     */
    private var footView: View? = null

    open var refreshLayout: SmartRefreshLayout? = null

    open var autoPull: Boolean = true

    open var page = 1

    open var pageSize = 30

    open var needFotter = true

    open var noMoreViewId = R.layout.include_no_more

    open var adapter: BaseQuickAdapter<Any, BaseViewHolder>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayOut()
    }

    fun initRefreshLayOut() {

        // If the subclass layout lacks this id, refreshLayout stays null and every later
        // refreshLayout call does nothing.
        refreshLayout = view?.findViewById(R.id.srl_anchor_weekly_billboard)
        setRefreshStyle()
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                pullData(1)
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2.
                page++
                pullData(page)
            }
        })
        if (autoPull) {
            refreshLayout?.autoRefresh()
        }
    }


    // A page shorter than pageSize means there is nothing more to load
    fun chekNoMoreData(datas: List<Any>) {
        // An empty page also closes the header or footer animation, so the spinner stops even
        // though nothing arrived.
        if (datas.size == 0) {
            addFotterView()
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.closeHeaderOrFooter()
            return
        }
        // With pageSize 30, a page of 12 adds the footer and stops load-more, while a page of 30
        // removes the footer and allows another load.
        if (datas.size < pageSize) {
            addFotterView()
            refreshLayout?.setEnableLoadMore(false)
        } else {
            adapter?.removeFooterView(getRvFootView()!!)

            refreshLayout?.setEnableLoadMore(true)
        }

    }

    private fun addFotterView() {
        var rvFootView = getRvFootView()
        // The parent check keeps the shared view from being added twice, and needFotter lets a
        // subclass suppress the footer.
        if (rvFootView != null && rvFootView.parent == null && needFotter) {
            adapter?.addFooterView(rvFootView)
        }
    }

    private fun getRvFootView(): View? {

        if (footView == null) {
            var inflate = LayoutInflater.from(activity);
            footView = inflate?.inflate(noMoreViewId, null)
        }
        return footView
    }

    fun setRefreshStyle(isDark: Boolean = true) {
        // Returning here avoids requireContext below, which throws when the fragment is not
        // attached.
        if (context == null) return
        refreshLayout?.setRefreshHeader(ClassicsHeader(this.requireContext()))
        // Dark style gives a transparent background with white text, and light style gives white
        // with black text.
        if (isDark) {
            refreshLayout?.setPrimaryColorsId(
                com.elvedor.android.R.color.transparent,
                android.R.color.white
            )
        } else {
            refreshLayout?.setPrimaryColorsId(R.color.white, android.R.color.black)
        }
        refreshLayout?.setRefreshFooter(ClassicsFooter(this.requireContext()).setDrawableSize(20f))
    }

    abstract fun pullData(page: Int);
}
