/*
 * Lets the user pick one friend from the shared friend list and sends that choice back to the
 * screen that opened it as an activity result. The list comes from the same
 * IntimateFriendsDataManager singleton as the ranking screen: initViews wires the list, refresh
 * and paging, observes the friend list and load state, and then asks for the first load. Only a
 * tap on a row's select button counts; the chosen row is copied into a LoveStoryUser, set as the
 * result, and the screen closes. Unlike the ranking screen, each load state maps to exactly one
 * action, and load-more has no row threshold.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.LoveStorySelectPersonAdapter
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.LoveStoryUser
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.databinding.ActivityLoveStorySelectPersonBinding
import com.elvedor.android.manager.IntimateFriendsDataManager
import com.elvedor.android.view.PPRoomListMoreView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.Serializable

/**
 * 选择心动的人
 */
@NBSInstrumented
class LoveStorySelectPersonActivity : BaseBindingActivity<ActivityLoveStorySelectPersonBinding>(),OnLoadMoreListener {

    private val mAdapter = LoveStorySelectPersonAdapter()
    /**
     * The manager is shared with IntimateFriendsActivity, so destroying either screen empties the
     * list for both.
     */
    private val dataManager = IntimateFriendsDataManager.getInstance()
    private var currentPage = 1

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init();

        binding.imageBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "您还没有密友哦~")
        mAdapter.setEmptyView(emptyView)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.adapter = mAdapter
        // Registering selectBtn is what lets the child-click listener below get its taps; the id
        // check keeps any other registered child from making a selection.
        mAdapter.addChildClickViewIds(R.id.selectBtn)
        mAdapter.setOnItemChildClickListener{_, view, position->
            if (view.id == R.id.selectBtn) {
                clickItem(position)
            }
        }

        mAdapter.loadMoreModule.isEnableLoadMore = true
        // This activity is the load-more listener, so reaching the end of the list calls
        // onLoadMore.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        val moreView = PPRoomListMoreView("—— 已经到底了 ——")
        mAdapter.loadMoreModule.loadMoreView = moreView

        // Rows are only diff-updated here; this screen has no tips view to toggle.
        dataManager.friendsLive.observe(this){
            mAdapter.setDiffNewData(it)
        }

        dataManager.loadStateLive.observe(this){
            handleState(it)
        }

        // The first load is requested after both observers are attached, so its list and state
        // arrive through them.
        dataManager.reloadFriendsWithClear()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the singleton's list, which the ranking screen also reads.
        dataManager.clearFriends()
    }

    private fun refreshData(){
        // Refresh resets paging to page 1 and reloads from a cleared list.
        currentPage = 1
        dataManager.reloadFriendsWithClear()
    }

    override fun onLoadMore() {
        // Each load-more moves to the next page with no row-count check, so from page 1 it asks
        // for page 2.
        currentPage++
        dataManager.reloadFriendsFor(currentPage)
    }


    private fun handleState(state:Int){
        // Each state code leads to one action: 0 goes to the refresh layout, 1 ends load-more, 2
        // and 3 go to the footer, and other values are ignored.
        when (state) {
            0 -> {
                binding.refreshLayout.finishRefresh()
            }
            1 -> {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            2 -> {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            3->{
                mAdapter.loadMoreModule.loadMoreFail()
                // A failed page is undone so the next load-more asks for it again: if the page 4
                // request fails, currentPage goes back to 3.
                if (currentPage>1){
                    currentPage--
                }
            }
        }
    }

    private fun clickItem(position: Int) {
        // The cast assumes the adapter holds PPFriendsInfo items; user_id is filled from the
        // item's id field, and age, pic and nickname are copied as they are.
        val userBean = mAdapter.getItem(position)
        val intent = Intent()
        val user = LoveStoryUser()
        user.user_id = userBean.id
        user.age = userBean.age
        user.pic = userBean.pic
        user.nickname = userBean.nickname

        // The cast picks the Serializable overload of putExtra; the key and the result code both
        // come from PPPublishLoveStoryActivity, which reads them back.
        intent.putExtra(PPPublishLoveStoryActivity.getLoveStoryUserKey(),user as Serializable)
        setResult(PPPublishLoveStoryActivity.getRequestSelectCode(),intent)
        // The screen closes right after one pick, so only one user is ever returned.
        finish()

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
