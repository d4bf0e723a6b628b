/*
 * Shows a two-column grid of profile items fetched page by page, twenty per request.
 * Pull-to-refresh resets to page one and reaching the end asks for the next page; both go through
 * loadListData, which routes the callback to setData or setErrorView. Those two compare
 * currentPage with 1 to decide between replacing the list, appending to it, or showing a
 * placeholder. convertData flags one item in every run of four as homePlay before items reach the
 * adapter. The scroll listener turns the adapter's autoplay on only while the list is idle, and
 * lifecycle callbacks call the adapter's pauseAll, resumeAll and releaseAll.
 */
package com.elvedor.android.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.activity.RingDetailActivity
import com.elvedor.android.adapter.PrettyHomeAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.PpFragmentPrettyHomeBinding
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 颜值大哥哥，大姐姐界面
 */
class PrettyHomeFragment : BaseBindingFragment<PpFragmentPrettyHomeBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Set before each request and cleared in both callback paths; while it is true, any further
     * refresh or load-more call returns without sending a request.
     */
    private var loading = false
    private val mAdapter: PrettyHomeAdapter by lazy { PrettyHomeAdapter() }
    /**
     * One-based page number sent with each request and shared by setData and setErrorView to
     * choose first-page or later-page handling.
     */
    private var currentPage = 1

    companion object {
        fun newInstance(): PrettyHomeFragment {
            return PrettyHomeFragment()
        }
    }

    /**
     * Only builds the list and its listeners; the first request is made from onInitLazyData.
     */
    override fun onInitFastData() {
        initRecyclerView()
    }

    override fun onInitLazyData() {
        loadListData()
    }

    /**
     * 展示列表
     */
    private fun initRecyclerView() {
        binding.mSmartAnchor.setOnRefreshListener(this)

        binding.mRVAnchor.layoutManager = GridLayoutManager(context, 2)
        binding.mRVAnchor.setHasFixedSize(true)
        binding.mRVAnchor.addOnScrollListener(recyclerScrollListener)
        binding.mRVAnchor.adapter = mAdapter

        //添加加载更多
        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        //自动加载
        loadMoreModule.isAutoLoadMore = true
        //第一页如果不够一页就不开启自动加载
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")

        // 注册监听器
        mAdapter.addChildClickViewIds(R.id.text_chat)
        // Only R.id.text_chat is registered above, so this opens a private conversation keyed by
        // the item's id as a string, passed together with its nick_name.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            var data = mAdapter.getItem(position) as PrettyHomeListResult.PrettyHomeItem
            var user_id = data.id.toString()
            when (view.id) {
                R.id.text_chat -> {
                    RongIM.getInstance().startConversation(
                        context,
                        Conversation.ConversationType.PRIVATE,
                        user_id,
                        data.nick_name
                    )
                }
            }
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            var data = mAdapter.getItem(position) as PrettyHomeListResult.PrettyHomeItem
            var user_id = data.id.toString()
            // An item without crbt opens showRing for that one user; otherwise RingDetailActivity
            // receives every loaded item that has crbt, plus this user's id and currentPage.
            if (data.crbt.isNullOrEmpty()) {
                PPUIManager.openPersonInfo(arrayListOf(user_id), view.context)
            } else {
                var datas = mAdapter.data
                RingDetailActivity.start(requireContext(), datas.filterIsInstance<PrettyHomeListResult.PrettyHomeItem>().filter { it.crbt.isNullOrEmpty().not() }, user_id, currentPage)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (loading) {
            refreshLayout.finishRefresh()
            return
        }
        // With the page back at 1, setData replaces the whole list instead of appending.
        currentPage = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Raised before the request; if the later page fails without a success result,
        // setErrorView lowers it again, so after page 3 fails the next load-more asks for page 3
        // again.
        if (loading) {
            mAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        currentPage ++
        loadListData()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.pauseAll()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.resumeAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mRVAnchor.removeOnScrollListener(recyclerScrollListener)
        mAdapter.releaseAll()
    }

    //加载数据
    private fun loadListData() {
        if (loading) return
        loading = true
        // The callback casts the result, so the service is expected to deliver a
        // PrettyHomeListResult or null.
        RetrofitRepo.PPApiService.getPrettyHomeList(currentPage, 20)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as PrettyHomeListResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as PrettyHomeListResult?)
                }

                fun handleSuccess(result: PrettyHomeListResult?) {
                    loading = false
                    setData(result)
                }

                fun handleFailure(result: PrettyHomeListResult?) {
                    loading = false
                    setErrorView(result)
                }
            })


    }

    private fun setData(result: PrettyHomeListResult?) {
        bindingNull?.mSmartAnchor?.finishRefresh()
        // A null result or missing data gives a null list, which is handled the same as an empty
        // page.
        var list = result?.data?.items
        if (currentPage == 1) {
            //请求第一页
            if (list.isNullOrEmpty()) {
                //数据源为空
                val context = context ?: return
                val emptyView = createEmptyView(
                    R.drawable.pp_icon_friends_empty,
                    "暂时还没有颜值可以推荐哦",
                    context
                )
                // The empty view only shows when the adapter holds no items.
                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.setList(convertData(list))
            }
        } else {
            //请求非第一页
            if (list.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(convertData(list))
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setErrorView(result: PrettyHomeListResult?) {
        val context = context ?: return
        bindingNull?.mSmartAnchor?.finishRefresh()
        if (currentPage == 1) {
            // On page 1 the placeholders separate three cases: no network, a failure whose result
            // still reports success, and any other failure. Each clears the list first so only the
            // placeholder is visible.
            if (!NetworkUtils.isNetworkConnected(context)) {
                val loadError = createEmptyView(
                    R.drawable.pp_icon_friends_no_network, "网络开小差啦", requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(loadError)
            } else if (result?.isSuccess() == true) {
                val loadEmptyView = createEmptyView(
                    R.drawable.pp_icon_friends_empty, "暂时还没有颜值可以推荐哦", requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(loadEmptyView)
            } else {
                val loadFailedView = createEmptyView(
                    R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试", requireContext()
                )
                mAdapter.setList(null)
                mAdapter.setEmptyView(loadFailedView)
            }
        } else {
            if (result?.isSuccess() == true) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // The guard keeps the page from dropping below 1.
                if (currentPage > 1) currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * 每4个一组，组内 star_level 最小的一项标记为 homePlay
     */
    private fun convertData(list:MutableList<PrettyHomeListResult.PrettyHomeItem>):MutableList<PrettyHomeListResult.PrettyHomeItem>{
        if (list.isNullOrEmpty()) return list
        var groupList = mutableListOf<PrettyHomeListResult.PrettyHomeItem>()
        // Fewer than four items form a single group, so exactly one item gets homePlay.
        if (list.size < 4){
            groupList.addAll(list)
            // sortedBy returns a new list, so the order of list is kept and only the homePlay
            // flags change. Because the sort is stable, ties go to the earlier item.
            groupList.sortedBy { it.star_level}.forEachIndexed { index, item -> item.isHomePlay = 0 == index }
            groupList.clear()
        } else {
            list.forEachIndexed { index, item ->
                groupList.add(item)
                // A group closes at four items or at the last index. For star_level values
                // [5,2,7,3,1,4], the first group flags the item with 2 and the trailing group
                // [1,4] flags the item with 1.
                if (groupList.size == 4 || index == list.size - 1){
                    groupList.sortedBy { it.star_level}.forEachIndexed { index, item -> item.isHomePlay = 0 == index }
                    groupList.clear()
                }
            }
        }
        // The caller's list instance is returned, with its items' flags set in place.
        return list
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            //播放控制，只有滚动空闲状态时，开启播放
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mAdapter.setAutoPlay(true)
            } else {
                mAdapter.setAutoPlay(false)
            }
        }
    }

}
