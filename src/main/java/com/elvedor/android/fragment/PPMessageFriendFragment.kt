/*
 * Shows a paged list of users for one relationship type, fetched 20 at a time by getFollowList
 * with the type's title. Pull-to-refresh and onResume reset currentPage to 1, while load-more
 * raises it, and every fetch goes through loadNewData. Replies go to setData on success or
 * setErrorView on failure, and both branch on currentPage to either replace the list and empty
 * view or to append and update the load-more state. Tapping an item reports a tracking event and
 * opens the person screen with the ids of every loaded item.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMessageFriendAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPFriendsDataInfo
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

class PPMessageFriendFragment : LocalFragment(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Default used when no argument is present; it picks the query title, the empty hint and the
     * number in the tracking event.
     */
    var type: PPFRIENDTYPE = PPFRIENDTYPE.MESSAGE_FRIENDS

    /**
     * The adapter reads type once, on first access, so type must be set first; newInstance sets it
     * before the fragment is added and keeps it in the arguments, from which onInitFastData
     * restores it after the fragment is recreated.
     */
    val mAdapter:PPMessageFriendAdapter by lazy { PPMessageFriendAdapter(type) }
    /**
     * Lazily taken from the adapter; onInitRv touches it first and sets it up there.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * 1-based page of the next or running request; only page 1 replaces the list, higher pages
     * append.
     */
    var currentPage = 1
    /**
     * Tag attached to every request so onDestroy can unregister them together.
     */
    val TAG = "PPMessageFriendFragment"

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_message_friend
    }

    /**
     * Type is restored before onInitRv, because onInitRv is where mAdapter is first created.
     */
    override fun onInitFastData() {
        (arguments?.getSerializable(TYPE_TAG) as? PPFRIENDTYPE)?.let { type = it }
        onInitRv()
    }

    /**
     * First fetch of page 1, separate from the fast view setup.
     */
    override fun onInitLazyData() {
        loadNewData()
    }

    private fun onInitRv() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)?.run {
            this.setOnRefreshListener(this@PPMessageFriendFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.mRVAnchor).run {
            layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.mRVAnchor).addItemDecoration(PPFindItemDecoration(DisplayUtil.dip2px(requireContext(), 12.0f), DisplayUtil.dip2px(requireContext(), 24.0f)))
        }
        // Load-more only runs when the user triggers it, since auto-load is off, and stays enabled
        // even when the first page doesn't fill the screen.
        loadMoreModule.run {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@PPMessageFriendFragment)
            isEnableLoadMoreIfNotFullPage = true
            isAutoLoadMore = false
            loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        }
        requireView().findViewById<RecyclerView>(R.id.mRVAnchor).adapter = mAdapter
        // Placeholder shown until the first reply replaces it with a hint or error view.
        val emptyview = createEmptyView(R.drawable.pp_icon_message_friends_empty, "正在加载...")
        mAdapter.setEmptyView(emptyview)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val items = adapter.data as MutableList<PPFriendsInfo>
            items[position].run {
                // Report the click with the tab index and the 1-based item position
                val index = StringUtils.formatNumber("000", (position + 1).toLong())
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af002t0${this@PPMessageFriendFragment.type.index + 3}+${index}", id)
            }
            // Passes the ids of all loaded items with the tapped position, so the person screen
            // opens at the tapped user.
            PPUIManager.openPersonInfo(items.map { it.id.toString() } as ArrayList<String>, requireContext(), 0, position, false)
        }
    }

    /**
     * Starts over at page 1; setData then replaces the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadNewData()
    }

    /**
     * The page is raised before the request, and setErrorView lowers it again if the request
     * fails.
     */
    override fun onLoadMore() {
        currentPage++
        loadNewData()
    }

    /**
     * The page size of 20 here is the same bound setData uses to decide that no further page
     * exists.
     */
    private fun loadNewData() {
        RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getFollowList(this.type.title, currentPage, 20)
                .setClass(PPFriendsDataInfo::class.java)
                .setTag(TAG)
                .enqueue(object : RequestCallback<PPFriendsDataInfo> {
                    override fun onRequestSuccess(result: PPFriendsDataInfo?) {
                        setData(result)
                    }

                    override fun onRequestFailure(result: PPFriendsDataInfo?) {
                        setErrorView(result)
                    }

                })
    }

    /**
     * Example: page 1 with 12 items sets the list and ends load-more; page 3 with 20 items appends
     * and marks load-more complete; page 3 with none ends load-more.
     */
    private fun setData(result: PPFriendsDataInfo?) {
        // A reply after the view is gone is dropped; onResume fetches again for a new view.
        if (view == null) return
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)?.run {
            finishRefresh()
        }
        val items = result?.data?.items
        // A first page replaces the whole list, scrolling to the top when it has items.
        if (currentPage == 1){
            if ((items?.size ?: 0) > 0) {
                requireView().findViewById<RecyclerView>(R.id.mRVAnchor).smoothScrollToPosition(0)
            }
            mAdapter.setList(items)
            if (items.isNullOrEmpty()) {
                val emptyview = createEmptyView(R.drawable.pp_icon_message_friends_empty, getHintText())
                mAdapter.setEmptyView(emptyview)
            }else if (items!!.size < 20) {
                loadMoreModule.loadMoreEnd()
            }
        }else{
            if (items.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(items)
                if (items!!.size < 20){
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Called on failure; on page 1 it picks the empty view, on later pages it updates the
     * load-more footer.
     */
    private fun setErrorView(result: PPFriendsDataInfo?) {
        if (view == null) return
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)?.run {
            finishRefresh()
        }
        if (currentPage == 1){
            // A missing connection is checked first, so it wins over the result's code.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                val emptyview = createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦")
                mAdapter.setEmptyView(emptyview)
            } else if (result != null && result.code == 1) {
                val emptyview = createEmptyView(R.drawable.pp_icon_message_friends_empty, getHintText())
                mAdapter.setEmptyView(emptyview)
            } else {
                val emptyview = createEmptyView(R.drawable.pp_icon_message_friends_empty, "加载出错，请稍后重试")
                mAdapter.setEmptyView(emptyview)
            }
        }else{
            // Code 1 ends load-more, and any other failure retries the same page. Example: a
            // failure on page 3 sets currentPage back to 2, so the next load-more asks for page 3
            // again.
            if (result != null && result.code == 1) {
                loadMoreModule.loadMoreEnd()
            }else{
                if (currentPage > 1){
                    currentPage --
                }
                loadMoreModule.loadMoreFail()
            }
        }
    }

    companion object {
        private const val TYPE_TAG = "TYPE_TAG"

        /**
         * Stores type both on the instance and in the arguments, so it survives recreation.
         */
        fun newInstance(type:PPFRIENDTYPE) = PPMessageFriendFragment().apply {
            this.type = type
            arguments = Bundle().apply { putSerializable(TYPE_TAG, type) }
        }
    }

    /**
     * Each resume reloads page 1, which also resets load-more paging.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        loadNewData()
    }

    /**
     * Inflates a new view on each call, so every setEmptyView gets its own instance.
     */
    private fun createEmptyView(img: Int, text: String): View {
        val emptyview = View.inflate(requireContext(), R.layout.pp_user_friends_empty, null)
        emptyview.findViewById<ImageView>(R.id.mImgFriends).setImageResource(img)
        emptyview.findViewById<TextView>(R.id.mTVHint).text = text
        return emptyview
    }

    /**
     * Hint shown for an empty first page or a code-1 failure; types not listed fall back to the
     * friends text.
     */
    private fun getHintText():String{
        return when(type){
            PPFRIENDTYPE.MESSAGE_FRIENDS -> "还没有好友，快去找人聊天吧~"
            PPFRIENDTYPE.MESSAGE_ATTENTION -> "还没有关注，快去找人聊天吧~"
            PPFRIENDTYPE.MESSAGE_FANS -> "还没有粉丝，快去找人聊天吧~"
            PPFRIENDTYPE.MESSAGE_INTIMACY -> "您还没有密友哦~"
            else -> "还没有好友，快去找人聊天吧~"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests tagged with TAG are unregistered when the fragment is destroyed; a reply that
        // comes while only the view is gone is dropped by setData and setErrorView.
        RetrofitManager.unregister(TAG)
    }
}
