/*
 * Shows the comments of one love story as a paged list, 20 per page, with pull-to-refresh and
 * load-more. The story id goes into the fragment arguments in newInstance and is read back in
 * onInitLazyData before the first request; onInitFastData sets up the views before that.
 * onRefresh, refreshList and onLoadMore all change the shared currentPage and then call
 * loadListData. Replies go to setData on success and to setErrorView on failure, and both of these
 * branch on whether currentPage is 1.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.activity.PPLoverStoryDetailActivity
import com.elvedor.android.adapter.LoveStoryWishListAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.LoveStoryComment
import com.elvedor.android.bean.LoveStoryCommentlResult
import com.elvedor.android.databinding.PpFragmentPrettyHomeBinding
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

class LoveStoryWishListFragment : BaseBindingFragment<PpFragmentPrettyHomeBinding>(), OnLoadMoreListener, OnRefreshListener {
    companion object {
        @JvmStatic
        fun newInstance(loveStoryId: String?): LoveStoryWishListFragment {
            val fragment = LoveStoryWishListFragment()
            val bundle = Bundle()
            bundle.putString(PPLoverStoryDetailActivity.getLoveStoryIdKey(), loveStoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var loveStoryId: String? = null
    private val mAdapter: LoveStoryWishListAdapter by lazy { LoveStoryWishListAdapter() }
    /**
     * Built from the instance hash, so each fragment gets its own tag; onDestroyView unregisters
     * requests with it.
     */
    private val requestTag: String = this.hashCode().toString()

    override fun onInitFastData() {
        initRecyclerView()
    }

    override fun onInitLazyData() {
        // With no arguments, loveStoryId stays null and the request below is still sent with a
        // null id.
        arguments?.apply {
            loveStoryId = getString(PPLoverStoryDetailActivity.getLoveStoryIdKey())
        }
        loadListData()
    }

    private fun initRecyclerView() {
        binding.mSmartAnchor.apply {
            setDragRate(0.3f)
            setOnRefreshListener(this@LoveStoryWishListFragment)
        }
        binding.mRVAnchor.apply {
            layoutManager = LinearLayoutManager(this@LoveStoryWishListFragment.context)
            setHasFixedSize(true)
            addOnScrollListener(recyclerScrollListener)
            adapter = mAdapter
        }
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@LoveStoryWishListFragment)
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        }
        // Opens the room list only when the comment's user has a user_id, passing that id as a
        // one-item string list.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item.user?.user_id?.let {
                PPUIManager.openPersonInfo(arrayListOf("$it"),
                    requireContext())
            }
        }
    }
    

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes setData replace the list rather than append to it.
        currentPage = 1
        loadListData()
    }

    fun refreshList() {
        currentPage = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page goes up before the request, and setErrorView steps it back on failure. For
        // example, if page 3 fails, the page becomes 2, so the next load-more asks for 3 again.
        if (loading) {
            return
        }
        currentPage += 1
        loadListData()
    }

    // 滑动监听
    private val recyclerScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // bindingNull is used here because the binding may already be gone.
        bindingNull?.mRVAnchor?.removeOnScrollListener(recyclerScrollListener)
        RetrofitManager.unregister(requestTag)
    }

    /**
     * Set before each request and cleared in both callbacks, so overlapping calls are not sent at
     * once; a reply for a page that is no longer current is dropped and the current page is
     * requested instead.
     */
    private var loading = false

    private var currentPage = 1

    private fun loadListData() {
        if (loading) {
            return
        }
        loading = true
        val requestPage = currentPage
        // Asks for currentPage with a page size of 20.
        RetrofitRepo.PPApiService.getLoveStoryComments(loveStoryId, true, currentPage, 20)
            .enqueue(object : RequestCallback<LoveStoryCommentlResult> {
                override fun onRequestSuccess(result: LoveStoryCommentlResult) {
                    loading = false
                    if (requestPage != currentPage) {
                        loadListData()
                        return
                    }
                    setData(result)
                }

                override fun onRequestFailure(result: LoveStoryCommentlResult?) {
                    loading = false
                    if (requestPage != currentPage) {
                        loadListData()
                        return
                    }
                    setErrorView(result)
                }
            })
    }

    private fun setData(result: LoveStoryCommentlResult?) {

        bindingNull?.mSmartAnchor?.finishRefresh()

        val data: List<LoveStoryComment>? = result?.data
        // Page 1 replaces the adapter contents, and later pages append to them.
        if (currentPage == 1) {
            // An empty first page shows the placeholder and ends load-more, so no second page is
            // requested.
            if (data.isNullOrEmpty()) { // 空view
                val context = getContext() ?: return
                val emptyView = createEmptyView(com.elvedor.android.R.drawable.pp_icon_friends_empty, "暂时还没有祝福哦",
                    context
                )
                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.setList(data)
            }
        } else {
            // An empty later page means the list has no more data.
            if (data.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(data)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setErrorView(result: LoveStoryCommentlResult?) {
        // Returns early when the fragment is detached, leaving the refresh layout and the page
        // number unchanged.
        val context = getContext() ?: return
        bindingNull?.mSmartAnchor?.finishRefresh()
        if (currentPage == 1) {
            // The placeholder is chosen in order: first the network check, then a reply marked as
            // a success (an empty result), and otherwise a request error. Each branch clears the
            // list so that the empty view is shown.
            if (!NetworkUtils.isNetworkConnected(context)) {
                val emptyView = createEmptyView(
                    com.elvedor.android.R.drawable.pp_icon_friends_no_network, "网络开小差啦",
                    requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            } else if (result?.isSuccess == true) { // 接口成功 返回数据为空
                val emptyView = createEmptyView(com.elvedor.android.R.drawable.pp_icon_friends_empty, "暂时还没有祝福哦",
                    requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            } else { // 接口请求失败
                val emptyView = createEmptyView(com.elvedor.android.R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试",
                    requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            }
        } else {
            // On a later page, a failure callback whose reply is marked as a success is treated as
            // the end of the list, and the page is kept.
            if (result?.isSuccess == true) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // On any other failure the page is stepped back, but not below 1, so a retry asks
                // for the same page again.
                if (currentPage > 1) currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
