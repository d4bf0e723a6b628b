/*
 * Shows one tab's love stories as a two-column grid, fetched 20 per page. Fast init sets up the
 * grid and listeners; lazy init reads the tab index from the arguments set by newInstance and
 * loads the first page. Pull-to-refresh, refresh() and load-more all set currentPage and then call
 * loadListData. The loading flag lets only one request run at a time. The callback passes the
 * result to setData or setErrorView, which read currentPage to decide whether to replace the list
 * or append to it.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.activity.PPLoverStoryDetailActivity
import com.elvedor.android.activity.SubmitLoveStoryPicsActivity
import com.elvedor.android.adapter.LoveStoryListAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.LoveStoryList
import com.elvedor.android.databinding.PpFragmentPrettyHomeBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

/**
 * 脱单故事列表
 */
class LoveStoryListFragment : BaseBindingFragment<PpFragmentPrettyHomeBinding>(), OnLoadMoreListener, OnRefreshListener {

    private val mAdapter by lazy {
        LoveStoryListAdapter()
    }

    /**
     * Key passed to RetrofitManager.unregister when the view is destroyed. It is built from this
     * instance's hashCode, so each fragment gets its own key.
     */
    private val requestTag by lazy(mode = LazyThreadSafetyMode.NONE) {
        hashCode().toString()
    }

    /**
     * 当前是几个tab
     */
    private var tabIndex = 0

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener()
    {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Runs before onInitLazyData, so the adapter is attached before the first result arrives.
     */
    override fun onInitFastData() {
        initRecyclerView()
    }

    /**
     * tabIndex is read before loadListData because it is the first request parameter. With no
     * arguments it stays 0.
     */
    override fun onInitLazyData() {
        arguments?.run {
            tabIndex = getInt(TAB_INDEX)
        }
        loadListData()
    }

    private fun initRecyclerView() {
        binding.mSmartAnchor.setOnRefreshListener(this)
        binding.mRVAnchor.run {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            addOnScrollListener(recyclerScrollListener)
            adapter = mAdapter
        }
        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@LoveStoryListFragment)
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A status of 2 reopens the submit screen with this story's lover_user and id. A
            // status of 0 only shows the "under review" toast. Any other status opens the detail
            // page.
            if (item.status == 2) {
                // 重新提交
                SubmitLoveStoryPicsActivity.start(activity, 1, 1, item.lover_user,0, item.id)
                return@setOnItemClickListener
            } else if (item.status == 0) {
                // 审核中
                PromptUtils.showToast("正在审核中，请耐心等待结果")
                return@setOnItemClickListener
            }
            PPLoverStoryDetailActivity.start(activity,item.id)
        }
    }

    /**
     * Page numbers start at 1. When currentPage is 1, the result replaces the list; when it is
     * above 1, the result is appended.
     */
    private var currentPage = 1
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (loading) {
            refreshLayout.finishRefresh()
            return
        }
        currentPage = 1
        loadListData()
    }

    fun refresh() {
        currentPage = 1
        loadListData()
    }

    /**
     * The page is raised before the request is sent. If that page fails, setErrorView lowers it
     * again.
     */
    override fun onLoadMore() {
        if (loading) {
            return
        }
        currentPage += 1
        loadListData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Removes the scroll listener and calls unregister with requestTag, so that this fragment's
     * requests are dropped along with its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mRVAnchor.removeOnScrollListener(recyclerScrollListener)
        RetrofitManager.unregister(requestTag)
    }

    private var loading = false
    /**
     * While a request is pending, further calls return at once. For example, a pull-to-refresh
     * during a load-more is ignored. Both callbacks clear the flag before handling the result.
     */
    private fun loadListData() {
        if (loading) {
            return
        }
        loading = true
        val call = RetrofitRepo.PPApiService.getLoveStoryList(tabIndex,currentPage,20)

        call.enqueue(object : RequestCallback<LoveStoryList> {
            override fun onRequestSuccess(result: LoveStoryList?) {
                loading = false
                setData(result)
            }

            override fun onRequestFailure(result: LoveStoryList?) {
                loading = false
                setErrorView(result)
            }
        })
    }

    /**
     * Uses bindingNull with safe calls, so a result that arrives after the view is gone skips the
     * refresh layout.
     */
    private fun setData(result: LoveStoryList?) {
        bindingNull?.mSmartAnchor?.finishRefresh()

        val data = result?.data
        // First page: an empty or null list clears the list and shows the empty-story view.
        // Otherwise the data replaces everything shown.
        if (currentPage == 1) {
            if (data == null || data.isEmpty()) {
                mAdapter.setList(null)
                val context = context ?: return
                val emptyView =
                    createEmptyView(R.drawable.pp_icon_friends_empty,
                        "暂时还没有脱单故事可以推荐哦",
                        context = context)
                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.setList(data)
            }
        } else {
            // Later page: an empty result calls loadMoreEnd() on the load-more module. Data is
            // appended, followed by loadMoreComplete().
            if (data == null || data.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(data)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setErrorView(result: LoveStoryList?) {
        // Returns without changing the page or the list when the fragment has no context.
        val context = context ?: return
        bindingNull?.mSmartAnchor?.finishRefresh()
        if (currentPage == 1) { // 刷新
            // On the first page, every branch clears the list. The picture depends on
            // NetworkUtils.isNetworkConnected(context). A failure whose result still reports isSuccess gets the
            // empty-story message; any other failure gets the retry message.
            val emptyView = if (!NetworkUtils.isNetworkConnected(context)) {
                mAdapter.setList(null)
                createEmptyView(R.drawable.pp_icon_friends_no_network,
                    "网络开小差啦",
                    context = context)
            } else if (result?.isSuccess == true) {
                mAdapter.setList(null)
                createEmptyView(R.drawable.pp_icon_friends_empty,
                    "暂时还没有脱单故事可以推荐哦",
                    context = context)
            } else {
                mAdapter.setList(null)
                createEmptyView(R.drawable.pp_icon_friends_empty,
                    "加载出错，请稍后重试",
                    context = context)
            }
            mAdapter.setEmptyView(emptyView)
        } else { // 加载更多
            // A later page that reports isSuccess is handled like an empty page. A real failure
            // steps the page back, so retrying asks for the same page again. For example, if page
            // 3 fails, currentPage returns to 2 and the next onLoadMore requests page 3 again.
            if (result?.isSuccess == true) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // 由于上面 currentPage += 1 了，这里要减回来
                if (currentPage > 1) {
                    currentPage -= 1
                }
                mAdapter.loadMoreModule.loadMoreFail() // 上拉加载更多失败
            }
        }
    }

    companion object {
        private const val TAB_INDEX = "TAB_INDEX"

        /**
         * @param tabIndex tab 索引
         */
        @JvmStatic
        fun newInstance(tabIndex: Int): LoveStoryListFragment {
            // Stores tabIndex under TAB_INDEX; onInitLazyData reads it back.
            val fragment = LoveStoryListFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_INDEX,tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
