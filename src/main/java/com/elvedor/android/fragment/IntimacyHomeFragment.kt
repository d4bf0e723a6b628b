/*
 * Shows a paged list of users in a pull-to-refresh RecyclerView. Tapping a row opens that user's
 * profile, and tapping the chat icon starts a private RongIM conversation; each tap is tracked
 * with its 1-based row number. onInitFastData wires up the list and onInitLazyData fetches the
 * first page, while refresh and load-more only change currentPage before calling loadListData.
 * Each request asks for 20 items, and the shared loading flag allows one request at a time.
 * Successes go to setData and failures to setErrorView, and both use currentPage to choose between
 * replacing the list, appending to it, or showing a status view.
 */
package com.elvedor.android.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.IntimacyHomeListResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.IntimacyHomeAdapter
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

@NBSInstrumented
class IntimacyHomeFragment : BaseBindingFragment<PpFragmentPrettyHomeBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    private val mAdapter = IntimacyHomeAdapter()
    /**
     * A per-instance key built from this fragment's hash code, which onDestroyView passes to
     * RetrofitManager.unregister.
     */
    private val requestTag = hashCode().toString()
    /**
     * The page to request, starting at 1; page 1 means results replace the list, while later pages
     * are appended.
     */
    private var currentPage = 1
    /**
     * Set when a request starts and cleared in both the success and failure callbacks.
     */
    private var loading = false


    companion object {
        fun newInstance(): IntimacyHomeFragment {
            return IntimacyHomeFragment()
        }

    }

    override fun onInitFastData() {
        initRecyclerView()
    }

    override fun onInitLazyData() {
        loadListData()
    }

    private fun initRecyclerView() {
        binding.apply {
            mSmartAnchor.setOnRefreshListener(this@IntimacyHomeFragment)
            mRVAnchor.layoutManager = LinearLayoutManager(context)
            mRVAnchor.setHasFixedSize(true)
            mRVAnchor.adapter = mAdapter
            mAdapter.loadMoreModule.run {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@IntimacyHomeFragment)
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
            }
            // Only the chat icon is registered, so the child-click listener below sees just that
            // view id.
            mAdapter.addChildClickViewIds(R.id.image_chat_strike)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item =
                    mAdapter.getItem(position)
                val userId = item.user_id.toString()
                when (view.id) {
                    R.id.image_chat_strike -> {
                        RongIM.getInstance().startConversation(
                            context, Conversation.ConversationType.PRIVATE, userId,
                            item.nick_name
                        )
                        // The tracked index is 1-based, so position 0 is reported from the value
                        // 1.
                        val index = StringUtils.formatNumber("000", (position + 1).toLong())
                        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af001t17l+$index", userId)
                    }
                }
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item =
                    mAdapter.getItem(position)
                val userId = item.user_id.toString()
                PPUIManager.openPersonInfo(arrayListOf<String>(userId), view.context, 0, 0, false)

                val index = StringUtils.formatNumber("000", (position + 1).toLong())
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af001t16l+$index", userId)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (loading) {
            refreshLayout.finishRefresh()
            return
        }
        // Returning to page 1 makes setData replace the list instead of appending to it.
        currentPage = 1
        loadListData()
    }

    override fun onLoadMore() {
        if (loading) {
            mAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        // The page is advanced before fetching, and setErrorView steps it back if this page fails.
        currentPage++
        loadListData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister(requestTag)
    }

    private fun loadListData() {
        // Drops the call while a request is in flight, so refresh and load-more never overlap.
        if (loading) return
        loading = true
        RetrofitRepo.PPApiService.getIntimacyHomeList(
            currentPage, 20
        ).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                onDataLoaded(result as IntimacyHomeListResult)
            }

            override fun onRequestFailure(result: BaseResult) {
                onDataFailed(result as IntimacyHomeListResult)
            }

            private fun onDataLoaded(result: IntimacyHomeListResult) {
                loading = false
                setData(result)
            }

            private fun onDataFailed(result: IntimacyHomeListResult) {
                loading = false
                setErrorView(result)
            }
        }
        )
    }

    private fun setData(retBean: IntimacyHomeListResult?) {
        // Safe calls are used because bindingNull may be null when the response arrives.
        bindingNull?.mSmartAnchor?.finishRefresh()
        val items = retBean?.data?.items
        // On the first page, an empty or missing result shows the empty view and ends load-more;
        // otherwise the whole list is replaced.
        if (currentPage == 1) {
            if (items.isNullOrEmpty()) {
                if (context == null) return
                mAdapter.setEmptyView(createEmptyView())
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.setList(items)
            }
        } else {
            // On later pages, an empty result marks the end of the list, and a non-empty one is
            // appended.
            if (items.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(items)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setErrorView(retBean: IntimacyHomeListResult?) {
        bindingNull?.mSmartAnchor?.finishRefresh()
        val context = context ?: return
        if (currentPage == 1) {
            // Checks network state first, so being offline takes priority over a server error.
            if (!NetworkUtils.isNetworkConnected(context)) {
                //无网络
                val emptyView =
                    createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", requireContext())
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            } else if (retBean?.isSuccess != true) {
                //错误
                val emptyView = createEmptyView(R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试", requireContext())
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            } else {
                //正常返回但是没有数据
                val emptyView = createEmptyView()
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            }
        } else {
            //加载更多失败
            if (retBean?.isSuccess != true) {
                //修改了页码，需要改回去，防止加载更多失败但是页码错乱了。
                if (currentPage > 1) {
                    // For example, if page 3 fails, currentPage drops to 2, so the next load-more
                    // asks for page 3 again.
                    currentPage--
                }
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                // On a later page, a failure callback that still reports success ends load-more
                // instead of allowing a retry.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

    }

    /**
     * Builds the empty-state view; its search text reaches the INTIMACY_SEARCH_FATE LiveEventBus
     * channel when clicked.
     */
    private fun createEmptyView(): View {
        val emptyView = View.inflate(requireContext(), R.layout.pp_layout_home_close_empty, null)
        emptyView.findViewById<TextView>(R.id.text_search_fate)
            .setOnClickListener {
                //去搜索
                LiveEventBus.get("INTIMACY_SEARCH_FATE", String::class.java).post("")
            }
        return emptyView
    }

}
