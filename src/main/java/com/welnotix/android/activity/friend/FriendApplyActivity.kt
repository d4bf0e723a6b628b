/*
 * Shows the signed-in user's friend applications in a pull-to-refresh list, with back and settings
 * buttons in the action bar. A refresh, started by a pull or by onResume, requests the first page
 * from FriendAPI. The callback merges the response into mFriendApplyListResult, sorts it, and
 * hands it to the adapter. The request callback, sortList and updateItem all work on that one
 * field, so they must run in that order.
 */
package com.welnotix.android.activity.friend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.FriendApplyListNewAdapter
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.result.DataListResult
import com.welnotix.android.cloudapi.result.FriendApplyListResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.widget.common.IFontTextView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose
class FriendApplyActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var mAdapter: FriendApplyListNewAdapter? = null
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    /**
     * Holds the result accumulated across pages. A clearing request replaces it; any other request
     * extends it through combineResult.
     */
    private var mFriendApplyListResult: FriendApplyListResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_apply)
        addActionBarAction()
        mUltimateRecyclerView = findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        if (mUltimateRecyclerView != null) {
            mUltimateRecyclerView!!.setHasFixedSize(false)
        }
        mUltimateRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        mUltimateRecyclerView?.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        mUltimateRecyclerView?.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mAdapter = FriendApplyListNewAdapter(this)

        mUltimateRecyclerView?.setAdapter(mAdapter)
        mUltimateRecyclerView?.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView?.refreshState()
    }


    private fun addActionBarAction() {
        findViewById<IFontTextView>(R.id.tvBack).setOnClickListener { view -> finish() }
        // Settings need a signed-in user; otherwise the login screen opens instead.
        findViewById<IFontTextView>(R.id.tvSetting).setOnClickListener { view ->
            if (UserUtils.isLoggedIn()) {
                val intent = Intent(this@FriendApplyActivity, FriendApplySettingActivity::class.java)
                startActivity(intent)
            } else {
                AppUtils.startLoginActivity(this@FriendApplyActivity)
            }
        }
    }

    override fun onRefresh() {
        val activityFinish = isFinishing
        if (activityFinish) {
            return
        }
        // Skips the request while a refresh or load-more is already running, so two overlapping
        // responses cannot both write mFriendApplyListResult.
        if (mUltimateRecyclerView == null || mUltimateRecyclerView!!.isRefreshing() || mUltimateRecyclerView!!.isLoadingMore()) {
            return
        }
        mUltimateRecyclerView?.stopRefreshing() // drops a stale load-more state
        mUltimateRecyclerView?.setRefreshing(true)
        requestApplyList(true)
    }


    /**
     * With clear true, the page is computed from no prior result and the response replaces the
     * cache. With clear false, the page comes from the cached result and the response is merged
     * into it. Nothing is requested while signed out.
     */
    private fun requestApplyList(clear: Boolean) {
        if (!UserUtils.isLoggedIn()) {
            return
        }
        val page = ResultUtils.getNextPage((if (clear) null else mFriendApplyListResult) as DataListResult<*>?, SIZE)
        mUltimateRecyclerView?.setRefreshing(true)
        // The callback captures page and clear, so each response is stored with the page it was
        // requested for.
        FriendAPI.getFriendApplyList(UserUtils.getAccessToken(), page, SIZE).enqueue(UserUtils.getAccessToken(), object : RequestCallback<FriendApplyListResult> {

            override fun onRequestFailure(result: FriendApplyListResult?) {
                handleFailure(result)

            }

            override fun onRequestSuccess(result: FriendApplyListResult?) {
                applyResult(result)

            }

            private fun applyResult(result: FriendApplyListResult?) {
                if (null != result) {
                    // Stamps the response with the page and SIZE used for this request before it
                    // is merged.
                    result.setPage(page)
                    result.setSize(SIZE)
                    // sortList and updateItem read the field assigned here, so merge, sort and
                    // display must stay in this order.
                    mFriendApplyListResult = combineResult(if (clear) null else mFriendApplyListResult, result)
                    sortList()
                    updateItem()
                }
            }

            // Only the refresh indicator stops; the cached list and the adapter keep their
            // previous contents.
            private fun handleFailure(result: FriendApplyListResult?) {
                mUltimateRecyclerView?.stopRefreshing()
            }

        })
    }

    private fun updateItem() {
        // Every non-null result, including an empty one, is passed to the adapter.
        if (mFriendApplyListResult != null) {
            mAdapter?.setResult(mFriendApplyListResult)
        }
        mUltimateRecyclerView?.refreshState()
        mUltimateRecyclerView?.stopRefreshing()

        val activityFinish = isFinishing
        if (activityFinish) {
            return
        }
        // RecyclerView 正在滑动或计算布局时不刷新列表
        if (mUltimateRecyclerView!!.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
                || mUltimateRecyclerView!!.recyclerView.isComputingLayout) {
            return
        }
        // This is reached only when the list is idle and not computing layout, because
        // RecyclerView rejects data-change notifications during a layout pass.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Sorts the list in place by status ascending, and within one status by timeStamp descending.
     * For example, (status 1, t 5), (0, t 3), (0, t 8) becomes (0, t 8), (0, t 3), (1, t 5).
     */
    private fun sortList() {
        if (null != mFriendApplyListResult) {
            val dataList = mFriendApplyListResult!!.dataList
            dataList?.sortWith(Comparator { lhs, rhs ->
                when {
                    lhs.status > rhs.status -> 1
                    lhs.status < rhs.status -> -1
                    lhs.status == rhs.status -> rhs.timeStamp.compareTo(lhs.timeStamp)
                    else -> 0
                }
            })
            if (mFriendApplyListResult!!.dataList != null && mFriendApplyListResult!!.dataList.size > 0) {
                val firstApplyItem = mFriendApplyListResult!!.dataList[0]
                // Observers are notified only when the item sorted first has the adapter's
                // accepted status, and they receive that item.
                if (firstApplyItem.status == FriendApplyListNewAdapter.getAcceptedStatus()) {
                    // 通知好友申请消息更新
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_UPDATE_FRIEND_APPLY_MSG, firstApplyItem)
                }
            }
        }
    }

    /**
     * Reloads the first page each time the screen returns to the foreground, subject to the guards
     * in onRefresh.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }


    companion object {

        private val TAG = FriendApplyActivity::class.java.simpleName
        /**
         * Page size sent with every request and stamped on every result.
         */
        private const val SIZE = 50


        fun getTag(): String {
            return TAG
        }

        /**
         * Merges without duplicate ids: cache ids [1, 2] and new ids [2, 3] give [1, 2, 3]. The
         * cache object is mutated and returned with page and size taken from the new result. If
         * only one argument is non-null, it is returned unchanged; if both are null, an
         * IllegalArgumentException is thrown.
         */
        fun combineResult(cacheResult: FriendApplyListResult?, newResult: FriendApplyListResult?): FriendApplyListResult {

            when {
                cacheResult == null && newResult == null -> throw IllegalArgumentException("combineResult failed!Both result are null!CacheResult:[" + cacheResult + "] newResult:[" + newResult + "]")
                newResult != null && cacheResult != null -> {
                    val dataList = ArrayList<FriendApplyListResult.Data>()
                    dataList.addAll(cacheResult.dataList)
                    val dataSet = HashSet<Long?>()
                    for (data in cacheResult.dataList) {
                        dataSet.add(data.id)
                    }
                    // A new item whose id is already present is dropped, so the cached copy wins.
                    for (data in newResult.dataList) {
                        if (dataSet.contains(data.id)) continue
                        dataSet.add(data.id)
                        dataList.add(data)
                    }
                    cacheResult.page = newResult.page
                    cacheResult.size = newResult.size
                    cacheResult.dataList = dataList
                    return cacheResult
                }
                newResult != null -> return newResult
                else -> return cacheResult!!
            }
        }
    }
}
