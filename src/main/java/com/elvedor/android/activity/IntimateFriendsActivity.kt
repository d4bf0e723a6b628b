/*
 * Shows the user's intimate-friend ranking from the shared IntimateFriendsDataManager singleton,
 * with pull-to-refresh, paging and a sort toggle. initViews wires the views, subscribes to the
 * manager's friend list, load state and sort text, then asks for the first load, so every result
 * comes back through those observers rather than as return values. currentPage is kept here,
 * passed to reloadFriendsFor, and stepped back when handleState sees state 3. Tapping a row opens
 * a private chat, and destroying the screen empties the manager's shared list.
 */
package com.elvedor.android.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.IntimateFriendsAdapter
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.databinding.ActivityIntimateFriendsBinding
import com.elvedor.android.manager.IntimateFriendsDataManager
import com.elvedor.android.view.PPRoomListMoreView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 密友排行榜
 */
@NBSInstrumented
class IntimateFriendsActivity : BaseBindingActivity<ActivityIntimateFriendsBinding>(),OnLoadMoreListener {

    private val mAdapter = IntimateFriendsAdapter()
    /**
     * The manager is a process-wide singleton that the love-story picker also uses, so list
     * contents and sort order live there, not in this activity.
     */
    private val dataManager = IntimateFriendsDataManager.getInstance()

    //当前页数
    private var currentPage = 1

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init();

        // The tracking call runs after finish(), which only schedules the close, so the clicked
        // view is still usable.
        binding.imageBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Pull-to-refresh always restarts from page 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "您还没有密友哦~")
        mAdapter.setEmptyView(emptyView)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setOnItemClickListener{ adapter, view, position->
            clickItem(position)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Because this activity is the load-more listener, reaching the end of the list calls
        // onLoadMore below.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        val moreView = PPRoomListMoreView("显示近7天活跃用户的亲密度").apply {
            endText = "显示近7天活跃用户的亲密度"
        }
        mAdapter.loadMoreModule.loadMoreView = moreView

        // tvTips is shown first and hidden again for a null or empty list, so it appears only when
        // there are rows; setDiffNewData then diff-updates the rows.
        dataManager.friendsLive.observe(this){
            binding.tvTips.isVisible = true
            if (it.isNullOrEmpty()) {
                binding.tvTips.isGone = true
            }
            mAdapter.setDiffNewData(it)
        }

        binding.tvOrder.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            // Only the manager is told; the new label and the re-sorted list arrive through
            // sortTextLive and friendsLive.
            dataManager.toggleSortOrder()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        dataManager.loadStateLive.observe(this){
            handleState(it)
        }

        dataManager.sortTextLive.observe(this){
            binding.tvOrder.text = it
        }

        // The first load is requested only after all three observers are attached, so its results
        // and state reach this screen through them.
        dataManager.reloadFriendsWithClear()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The singleton outlives this activity, so its list is emptied here.
        dataManager.clearFriends()
    }

    private fun refreshData(){
        currentPage = 1
        dataManager.reloadFriendsWithClear()
    }

    override fun onLoadMore() {
        // With fewer than 100 rows no further page is requested: at 40 rows this returns and
        // currentPage stays 1, and at 100 rows page 2 is requested.
        if (mAdapter.itemCount < 100) {
            return
        }
        currentPage++
        dataManager.reloadFriendsFor(currentPage)
    }

    /**
     * Every state first runs the same refresh-layout and footer calls, completing load-more. State 1
     * (a short, last page) ends load-more. State 3 also steps the page back, so the next load-more
     * asks for the same page again: a page 3 request drops currentPage to 2, and the next scroll
     * asks for 3.
     */
    private fun handleState(state:Int){
        binding.refreshLayout.finishRefresh()
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.loadMoreComplete()
        when (state) {
            1 -> {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            3->{
                mAdapter.loadMoreModule.loadMoreFail()
                if (currentPage>1){
                    currentPage--
                }
            }
        }

    }

    private fun clickItem(position: Int) {
        // The cast assumes every adapter item is a PPFriendsInfo; its id is turned into a string
        // to name the private conversation, and an empty title is passed.
        val userBean = mAdapter.getItem(position)
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,userBean.id.toString(), "")

    }

    private fun createEmptyView(img: Int, text: String): View {
        // Inflated with no parent because the adapter takes the view as its empty view.
        val view = View.inflate(this, R.layout.pp_user_friends_empty, null)
        view.findViewById<ImageView>(R.id.mIVCover).setImageResource(img)
        view.findViewById<TextView>(R.id.mTVHint).setText(text)
        return view
    }

    /**
     * This and the lifecycle overrides below only wrap the super call in monitoring hooks, keeping
     * the super call's result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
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
