/*
 * Shows a paged list of viewers for the current user's live room, fetching more pages as the list
 * is scrolled. onViewCreated configures the list widget, registers this fragment as its refresh
 * and load-more listener, installs the adapter and calls autoRefresh to start loading. Both
 * onRefresh and loadMore go through requestAudience, which advances the shared PageBean, enqueues
 * the viewer request and tracks it in requestList until either callback fires. On success the page
 * is merged into PageBean and the whole accumulated list is given to the adapter. Dark mode lives
 * in a companion field set by newInstance, so it is shared by every instance and must be set
 * before the view is created.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.LiveAudienceAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.result.AudienceListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.hint
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager

import com.elvedor.android.R

class LiveAudienceFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    UltimateRecyclerView.OnLoadMoreListener {
    /**
     * Holds the page position, page size and accumulated items across requests; it is created in
     * onViewCreated, so calling requestAudience before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageBean: PageBean<Any>
    lateinit var adapter: LiveAudienceAdapter
    var isLoading = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_audience, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageBean = PageBean()
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).setLayoutManager(
            NoScrollStaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL)
        )
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .setDefaultOnRefreshListener(this)
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .setEnableRefresh(false)
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .enableLoadMore()
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .setEmptyView(
                R.layout.empty_rank_text,
                UltimateRecyclerView.EMPTY_VIEW_POLICY,
                UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY
            )
        if (darkMode) {
            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
                .setEmptyView(
                    R.layout.empty_rank_text_dark,
                    UltimateRecyclerView.EMPTY_VIEW_POLICY,
                    UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY
                )
        }
        // The lookup runs after both setEmptyView calls, so the hint text lands in whichever empty
        // layout was set last, the dark one when darkMode is true.
        val tvEmptyText =
            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
                .emptyView.findViewById<View>(R.id.tvEmptyText) as TextView
        tvEmptyText.text =
            hint(ExpenseType.LIVEAUDIENCE_RANK)
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .setLoadMoreView(
                LayoutInflater.from(view.context)
                    .inflate(R.layout.layout_refresh_footer, null)
            )
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView)
            .setOnLoadMoreListener(this)
        adapter = LiveAudienceAdapter()
        // Set before the adapter is attached so rows are bound with the right theme from the first
        // load.
        adapter.isDarkMode = darkMode
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).setAdapter(
            adapter
        )
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).refreshState()
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).autoRefresh()
        // All three backgrounds are made transparent so the parent screen shows through in dark
        // mode; in light mode the layout's own colors stay.
        if (darkMode) {
            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).setBackgroundColor(
                ContextCompat.getColor(context, com.elvedor.android.R.color.transparent)
            )
            (requireView().findViewById<View>(R.id.layParent) as RelativeLayout).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.elvedor.android.R.color.transparent
                )
            )
            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).setRecylerViewBackgroundColor(
                resources
                    .getColor(com.elvedor.android.R.color.transparent)
            )
        }
    }

    override fun onRefresh() {
        requestAudience(true)
    }

    /**
     * Both parameters are ignored; paging is driven only by pageBean. Skipping while a request is
     * refreshing keeps two requests from advancing the page counter at once.
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        if (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView? != null && (requireView().findViewById<View>(
                R.id.mUltimateRecyclerView
            ) as UltimateRecyclerView).isRefreshing()
        ) return
        requestAudience(false)
    }

    /**
     * Marks the list as refreshing, then passes the flag to pageBean.refreshOrLoadMore before
     * pageBean.page is read, so the request asks for the page that call selects.
     */
    fun requestAudience(refresh: Boolean) {
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.setRefreshing(
            true
        )
        pageBean.refreshOrLoadMore(refresh)
        val userId = LiveCommonData.getCurrentUserId()
        val request =
            LiveAPI.fetchRoomViewers(userId, pageBean.page, pageBean.pageSize)
        // The request stays in requestList only while in flight; each callback removes it before
        // touching the view. The tag ties it to activityName.
        requestList.add(request)
        request.setTag(activityName)
            .enqueue(object : RequestCallback<AudienceListResult?> {
                // Only the spinner is stopped; pageBean has already moved to the next page, so a
                // later load asks for the page after it.
                override fun onRequestFailure(result: AudienceListResult?) {
                    requestList.remove(request)
                    (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.stopRefreshing()
                }

                override fun onRequestSuccess(result: AudienceListResult?) {
                    requestList.remove(request)
                    (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.stopRefreshing()
                    if (result != null) {
                        // The refresh flag goes along so PageBean can tell a first page from an
                        // appended one; the raw user list is cast to List<Any> to fit the generic
                        // bean.
                        pageBean.onPageLoaded(refresh, result.data_2.users as List<Any>)
                        // hasMore is false once a page comes back short, the last one: loading more
                        // ends and, if the list is not empty, the footer is appended. An empty
                        // footer text adds nothing.
                        if (!pageBean.hasMore()) {
                            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.disableLoadMore()
                            // With no items the footer is left out so the empty view can show
                            // instead.
                            if (pageBean.items.size > 0) {
                                val footerText: String =
                                    ExpenseType.LIVEAUDIENCE_RANK
                                        .getFooterText(pageBean.items.size)
                                if (!TextUtils.isEmpty(footerText)) {
                                    val footerItem =
                                        FooterItem()
                                    footerItem.text = footerText
                                    // The footer becomes a normal entry in pageBean.items, so it
                                    // is part of the list given to the adapter below.
                                    pageBean.items.add(footerItem)
                                }
                            }
                        }
                        // The full accumulated list is handed over each time, not only the page
                        // just received.
                        adapter.setItems(pageBean.items)
                    }
                }
            })
    }

    companion object {
        /**
         * Shared by all instances and read only while the view is being set up: newInstance(true)
         * followed by newInstance() before the first view is built leaves both fragments in light
         * mode.
         */
        var darkMode = false

        @JvmStatic
        fun newInstance(isDarkMode: Boolean = false): LiveAudienceFragment {
            darkMode = isDarkMode
            return LiveAudienceFragment()
        }
    }
}
