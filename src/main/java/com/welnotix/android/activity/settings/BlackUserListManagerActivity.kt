/*
 * Shows the user's block list as a paged, pull-to-refresh list where each row can open that user's
 * page or remove the block. Pages of 20 are fetched through RetrofitRepo with the relation type
 * "blacks". currentPage is the shared state: refreshData resets it to 1, onLoadMore advances it,
 * and a failed later page steps it back. Responses go to setData, which replaces the list on page
 * 1 and appends otherwise. Failures go to setErrorView, which picks an empty view or a load-more
 * call. onResume fetches every time the screen comes back to the foreground.
 */
package com.welnotix.android.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.BlackUserListAdapter
import com.elvedor.android.bean.PPFriendsDataInfo
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.databinding.ActivityBlackUserManagerListBinding
import com.elvedor.android.fragment.createEmptyView
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.sensetime.utils.NetworkUtils

@NBSInstrumented
class BlackUserListManagerActivity : BaseTitleBarActivity(),
    OnLoadMoreListener, OnDataChangeObserver {
    /**
     * Rows are read by position in the child-click handler and removed by position after a
     * successful unblock.
     */
    val mAdapter: BlackUserListAdapter = BlackUserListAdapter()
    /**
     * Cached handle used by setData and setErrorView; updateViews configures the same module
     * through a local of the same name.
     */
    private val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * 1-based page index sent with every request; it also decides whether setData replaces the
     * list or appends to it.
     */
    private var currentPage = 1
    /**
     * Built lazily without synchronization, so it relies on main-thread access, which first
     * happens through setContentView in onCreate.
     */
    private val binding: ActivityBlackUserManagerListBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflate through the generated binding's static inflate(LayoutInflater)
        val inflated: ViewBinding = ActivityBlackUserManagerListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBlackUserManagerListBinding
        // A data binding is given this activity as lifecycle owner, so LiveData used in the layout
        // follows the activity's lifecycle.
        if (inflated is ViewDataBinding) {
            inflated.lifecycleOwner = this
        }
        inflated as ActivityBlackUserManagerListBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Reading binding here performs the inflation, so the views exist before updateViews wires
        // them.
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(com.elvedor.android.R.color.white)
            .autoDarkModeEnable(true, 0.2F)
            .titleBar(R.id.rlTitle).init()
        setTitle("黑名单")

        // Must come after setContentView because it reads views from binding.
        updateViews()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun updateViews() {
        // The lambda given to a() calls refreshData, which restarts paging from page 1.
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // Placeholder empty view; setData and setErrorView later replace it with one matching the
        // outcome.
        val view = createEmptyView(R.drawable.pp_icon_message_friends_empty, "您还没有黑名单用户哦~", this)
        mAdapter.setEmptyView(view)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.adapter = mAdapter
        // Only clicks on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.unAddBlack, R.id.mRIVAvatar)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: PPFriendsInfo = mAdapter.data[position]
            when (view.id) {
                R.id.mRIVAvatar -> {
                    clickItem(item.id, item.pic)
                }
                R.id.unAddBlack -> {
                    // The position is passed on so the row can be removed once the server
                    // confirms.
                    unAddBlack(item.id, position)
                }
            }
        }

        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // This activity is passed in as the OnLoadMoreListener, so its onLoadMore advances
        // currentPage.
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
    }

    companion object {
        const val emptyHint = "你还没有黑名单用户"

        @JvmStatic
        fun start(context: Context?) {
            val it = Intent(context, BlackUserListManagerActivity::class.java)
            context?.startActivity(it)
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Runs on every resume, including the first, so the initial load happens here and not in
        // onCreate; it restarts paging from page 1 and replaces the list.
        refreshData()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    private fun refreshData() {
        // Reset before fetching so that setData treats the response as a fresh first page.
        currentPage = 1
        loadNewData()
    }

    override fun onLoadMore() {
        // Advanced before the request; setErrorView steps it back if this page fails.
        currentPage += 1
        loadNewData()
    }


    private fun loadNewData() {
        // The page size of 20 must match the size checks in setData, where a shorter page is
        // treated as the last one.
        RetrofitRepo.PPApiService.getRelationList("blacks", currentPage, 20).enqueue(this,
            object : RequestCallback<PPFriendsDataInfo> {

                override fun onRequestSuccess(result: PPFriendsDataInfo?) {
                    setData(result)
                }

                override fun onRequestFailure(result: PPFriendsDataInfo?) {
                    setErrorView(result)
                }
            })
    }

    private fun setData(result: PPFriendsDataInfo?) {
        // Both the success and error paths call c() on the refresh layout before they touch the
        // list.
        binding.refreshLayout?.finishRefresh()

        var items = result?.data?.items

        // Example: a refresh that returns 7 rows scrolls to the top, replaces the list and calls
        // a() because 7 < 20. A later page of exactly 20 is appended and calls o() instead.
        if (currentPage == 1) {
            if ((items?.size ?: 0) > 0) binding.recyclerList?.smoothScrollToPosition(0)
            mAdapter.setList(items)
            if (items == null || items.isEmpty()) {
                val view = createEmptyView(R.drawable.pp_icon_message_friends_empty, emptyHint, this)
                mAdapter.setEmptyView(view)
            } else {
                if ((items.size < 20)) {
                    loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            if (items == null || items.isEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(items)

                if ((items.size < 20)) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun setErrorView(result: PPFriendsDataInfo?) {
        binding.refreshLayout?.finishRefresh()

        // On page 1 the empty view explains the outcome. One message is shown when NetworkUtils.isNetworkConnected
        // returns false; otherwise a success-flagged result gets the no-blocked-users hint and
        // anything else gets a load-error message.
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(this)) {
                val view = createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", this)
                mAdapter.setEmptyView(view)
            } else {
                if (result != null && result.isSuccess) {
                    val view = createEmptyView(R.drawable.pp_icon_message_friends_empty, emptyHint, this)
                    mAdapter.setEmptyView(view)
                } else {
                    val view = createEmptyView(R.drawable.pp_icon_message_friends_empty, "加载出错，请稍后重试", this)
                    mAdapter.setEmptyView(view)
                }
            }
        } else {
            // A later page that fails but carries a success flag calls a(), the same call made
            // when the data runs out.
            if (result != null && result.isSuccess) {
                loadMoreModule.loadMoreEnd()
            } else {
                // Stepping back makes the next load-more request the same page again; the guard
                // keeps the index at 1 or above.
                if (currentPage > 1) --currentPage
                loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun clickItem(userId: Long?, pic: String?) {
        // userId is turned into a string, so a null id is sent as the text "null".
        PPUIManager.openPersonInfo(arrayListOf(userId.toString()), this)
    }

    private fun unAddBlack(userid: Long?, pos: Int?) {
        followBlack(userid, pos)
    }

    private fun followBlack(pickUserId: Long?, pos: Int?) {
        RetrofitRepo.PPApiService.cancelBlack(pickUserId.toString()).enqueue(this,
            object :
                RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("解除拉黑成功")
                    // The row holding this user is looked up again when the response arrives and
                    // removed from the data, and notifyItemRemoved animates the removal.
                    pos?.let {
                        val index = mAdapter.data.indexOfFirst { item -> item.id == pickUserId }
                        if (index >= 0) {
                            mAdapter.data.removeAt(index)
                            mAdapter.notifyItemRemoved(index)
                        }
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // The server's message is preferred, with a generic failure text used when it
                    // is null.
                    PromptUtils.showToast(result?.serverMsg ?: "解除拉黑失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each touch event is reported to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Empty body, so issues delivered to this observer have no effect.
     */
    override fun onDataChanged(issue: IssueKey?, o: Any?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This and the following lifecycle overrides only bracket the base call with instrumentation
     * hooks.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
