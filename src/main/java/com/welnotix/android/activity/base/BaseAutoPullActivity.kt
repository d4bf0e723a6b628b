/*
 * Base screen that drives pull-to-refresh and load-more paging on the SmartRefreshLayout with id
 * smartLayout. onCreate styles the layout, maps refresh to page 1 and load-more to the next page,
 * and sends each to the subclass's pullData; with autoPull it also starts a refresh at once. After
 * a page arrives, the subclass hands its items to chekNoMoreData. A short page turns load-more off
 * and shows a lazily inflated no-more footer on the adapter; a full page removes that footer and
 * turns load-more on. smartLayout must already be in the content view, because it is looked up
 * only once.
 */
package com.welnotix.android.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 具有刷新和自动分页加载功能的基类Activity
 */
abstract class BaseAutoPullActivity:BaseActivity() {
    open var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set by subclasses; the footer code reaches it only through ?., so nothing happens while it
     * is null.
     */
    open var adapter:BaseQuickAdapter<Any,BaseViewHolder>? = null
    /**
     * Read once in initRefreshLayOut, so it must hold its value before this onCreate runs.
     */
    open var autoPull = true
    open var page = 1
    /**
     * A page with fewer items than this counts as the last one: with 30, a page of 29 ends paging,
     * while a page of 30 keeps load-more on.
     */
    open var pageSize = 30
    private var footView:View? = null
    /**
     * When false the footer is never added, but load-more is still switched off.
     */
    open var needFotter = true
    /**
     * Read only on the first inflation, because the footer view is then cached.
     */
    open var noMoreViewId  = R.layout.include_no_more
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRefreshLayOut()
    }

    /**
     * Receives 1 on refresh and the incremented page on load-more; the subclass then passes that
     * page's items to chekNoMoreData.
     */
    abstract fun pullData(page: Int);

    private fun initRefreshLayOut() {
        refreshLayout = findViewById(R.id.smartLayout)
        setRefreshStyle();
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh resets the counter, so the next load-more after a refresh asks for page
                // 2.
                page = 1;
                pullData(page);
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++;
                pullData(page);
            }
        })
        if (autoPull) {
            //自动刷新
            refreshLayout?.autoRefresh()
        }
    }

    fun chekNoMoreData(datas: List<Any>) {
        if (datas.isEmpty()) {
            //没数据
            addFotterView()
            refreshLayout?.setEnableLoadMore(false);
            // An empty page also closes any refresh or load animation that is still running.
            refreshLayout?.closeHeaderOrFooter()
        } else {
            //有数据
            if (datas.size < pageSize) {
                addFotterView()
                //没有更多数据。
                refreshLayout?.setEnableLoadMore(false);
            } else {
                // A full page means more may follow, so a footer left from an earlier short page
                // is removed; getRvFootView inflates the view on demand, so a view exists even if
                // it was never added.
                adapter?.removeFooterView(getRvFootView()?: throw NullPointerException())
                refreshLayout?.setEnableLoadMore(true);
            }
        }
    }

    private fun addFotterView(){
        var footerView = getRvFootView()
        // The parent check stops the same cached view from being added twice across repeated short
        // pages.
        if (footerView != null && footerView.parent == null && needFotter) {
            adapter?.addFooterView(footerView)
        }
    }

    /**
     * Inflated once with a null parent and reused, so add and remove always act on the same view.
     */
    private fun getRvFootView():View?{
        if (footView == null) {
            footView = LayoutInflater.from(this)?.inflate(noMoreViewId, null)
        }
        return footView
    }

    /**
     * Called with the default dark style from initRefreshLayOut; the header and footer are
     * replaced each time it is called.
     */
    fun setRefreshStyle(isDark: Boolean = true) {
        refreshLayout?.setRefreshHeader(ClassicsHeader(this))
        if (isDark) {
            refreshLayout?.setPrimaryColorsId(com.elvedor.android.R.color.transparent, android.R.color.white)
        } else {
            refreshLayout?.setPrimaryColorsId(R.color.white, android.R.color.black)
        }
        refreshLayout?.setRefreshFooter(ClassicsFooter(this).setDrawableSize(20f))
    }
}
