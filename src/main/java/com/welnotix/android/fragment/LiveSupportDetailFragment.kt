/*
 * Shows a spending leaderboard for one ExpenseType in a list, with a bottom bar for the signed-in
 * user's own rank, and for week and month lists a button that switches between the current and the
 * previous period. onCreate reads the type from the arguments, and onViewCreated builds the
 * adapter, the sticky-header decoration and an adapter observer before calling initWithType.
 * initWithType resets per-type state, asks for server time on periodic types and calls
 * autoRefresh. onRefresh, the listener set in onViewCreated, fetches the list, and the result is
 * stored in adapter.rankResult. The adapter observer then copies the user's own entry into
 * layoutBottom. Server time comes back through onDataChanged, which starts a one-second countdown
 * that keeps updating one adapter position.
 */
package com.welnotix.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvedor.android.R
import com.welnotix.android.adapter.LiveSupportDetailAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.result.RankSpendResult
import com.welnotix.android.cloudapi.result.RoomRankResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.hint
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.headers.StickyRecyclerHeadersDecoration

import kotlinx.android.synthetic.main.empty_rank_text.view.*
import kotlinx.android.synthetic.main.fragment_live_support_detail.*

/**
 * 榜单详情
 */
class LiveSupportDetailFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {

    // Assigned in onViewCreated, so initWithType, the request callbacks and the observer may only
    // run after the view exists.
    private lateinit var adapter: LiveSupportDetailAdapter

    // Built around the adapter; initWithType removes and re-adds it on each switch, and it is
    // invalidated whenever an item range changes.
    private var headersDecoration: StickyRecyclerHeadersDecoration? = null

    // The list currently shown; stays LIVE when there are no arguments, is replaced by
    // initWithType, and is what requestRankV2 compares against to drop responses for an older
    // type.
    private var type: ExpenseType = ExpenseType.LIVE

    // At most one countdown is kept; it is cancelled on a type switch, before a new one starts,
    // and in onDestroyView.
    private var mCountDownWorker: CountDownWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // newInstance always stores this key, so a fragment built through it gets its type
            // here before any view is created.
            type = getSerializable("type") as ExpenseType
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Both the success and the failure issue are handled the same way in onDataChanged; this
        // registration is removed in onDestroyView.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SERVER_TIME_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SERVER_TIME_FAILED, this)
        return inflater.inflate(R.layout.fragment_live_support_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUltimateRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        mUltimateRecyclerView.setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        adapter = LiveSupportDetailAdapter()
        headersDecoration = StickyRecyclerHeadersDecoration(adapter)
        // Each notifyDataSetChanged from the request callbacks reaches this observer, which
        // refills the bottom bar.
        adapter.registerAdapterDataObserver(mAdapterDataObserver)
        mUltimateRecyclerView.refreshState()
        mUltimateRecyclerView.adapter = adapter
        // Pull-to-refresh is off, so loading starts only from autoRefresh in initWithType.
        mUltimateRecyclerView.setEnableRefresh(false)
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)

        // Toggles WEEK with HISTORY_LASTWEEK and MONTH with HISTORY_LASTMONTH; a click is tracked
        // only when moving to a past period, and any other type ignores the click.
        layoutLastRank.setOnClickListener {
            when (type) {
                ExpenseType.WEEK -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A149t02b002")
                    initWithType(ExpenseType.HISTORY_LASTWEEK)
                }
                ExpenseType.MONTH -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A149t03b002")
                    initWithType(ExpenseType.HISTORY_LASTMONTH)
                }
                ExpenseType.HISTORY_LASTWEEK -> initWithType(ExpenseType.WEEK)
                ExpenseType.HISTORY_LASTMONTH -> initWithType(ExpenseType.MONTH)
                else -> {}
            }
        }
        // First load uses the type read in onCreate.
        initWithType(type)
    }

    // Sets the field first so that requestRankList and CanShowBottomLayout see the new type. The
    // old countdown is cancelled because it belonged to the previous list, and a new one starts
    // only when server time arrives.
    private fun initWithType(type: ExpenseType) {
        this.type = type
        adapter.expenseType = type
        layoutBottom.type = type
        mCountDownWorker?.cancel()
        // Removing before adding keeps the decoration attached exactly once across repeated
        // switches.
        mUltimateRecyclerView.removeItemDecoration(headersDecoration)
        mUltimateRecyclerView.addItemDecoration(headersDecoration)
        mUltimateRecyclerView.emptyView.tvEmptyText.setText(hint(type))
        // For the two history types the button label changes but its visibility is not set here;
        // they are reached only through the button, which WEEK or MONTH had already made visible.
        if (type === ExpenseType.WEEK || type === ExpenseType.MONTH ||
                type === ExpenseType.HISTORY_LASTWEEK || type === ExpenseType.HISTORY_LASTMONTH) {
            if (type === ExpenseType.WEEK) {
                tvLastRank.text = "查看上周"
                layoutLastRank.visibility = View.VISIBLE
            } else if (type === ExpenseType.MONTH) {
                tvLastRank.text = "查看上月"
                layoutLastRank.visibility = View.VISIBLE
            } else if (type === ExpenseType.HISTORY_LASTWEEK) {
                tvLastRank.text = "查看本周"
            } else if (type === ExpenseType.HISTORY_LASTMONTH) {
                tvLastRank.text = "查看本月"
            }
            // The answer comes back asynchronously through onDataChanged and then drives
            // createCountTime.
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_SERVER_TIME))
        } else {
            // Non-periodic types have no previous period, so the toggle is hidden.
            layoutLastRank.visibility = View.GONE
        }
        mUltimateRecyclerView.autoRefresh()
        mUltimateRecyclerView.scrollToPosition(0)
        // The user's own-rank bar is shown for every type except the two history types.
        if (CanShowBottomLayout()) {
            layoutBottom.visibility = View.VISIBLE
        } else {
            layoutBottom.visibility = View.GONE
        }
    }

    // Remaining time is TimeUtils.getWeekEnd(currentTime) minus currentTime, for every type that
    // requests server time. For example, if the week end is three hours after currentTime, the
    // worker runs 10,800,000 ms and ticks every 1000 ms. The adapter also gets currentTime.
    private fun createCountTime(currentTime: Long) {
        adapter.currentTime = currentTime
        mCountDownWorker?.cancel()
        val remaining = TimeUtils.getWeekEnd(currentTime) - currentTime
        mCountDownWorker = object : CountDownWorker(remaining, 1 * 1000L) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Once per second, refreshes the position at index getAdapterItemCount(). Any
                    // exception from that update is caught and dropped.
                    adapter.notifyItemChanged(adapter.getAdapterItemCount())
                } catch (e: Exception) {
                }
            }
        }
        mCountDownWorker?.start()
    }

    // Releases what this view set up: the notification observer, the countdown and the adapter
    // observer.
    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().unregisterObserver(this)
        mCountDownWorker?.cancel()
        adapter.unregisterAdapterDataObserver(mAdapterDataObserver)
    }

    fun CanShowBottomLayout(): Boolean {
        return type != ExpenseType.HISTORY_LASTWEEK &&
                type != ExpenseType.HISTORY_LASTMONTH
    }

    // Both loading paths end in stopRefreshing through their callbacks.
    override fun onRefresh() {
        requestRankList()
    }

    private fun requestRankList() {
        // TOTAL uses a separate endpoint whose result is converted into the RoomRankResult shape
        // that the adapter expects; every other type uses requestRankV2.
        if (type == ExpenseType.TOTAL) {
            requestRank()
        } else {
            requestRankV2()
        }
    }

    private fun requestRank() {
        // Fetches at most 10 entries. The call stays in requestList while it is in flight and is
        // removed in either callback.
        LiveAPI.fetchUserExpenseRank(type, LiveCommonData.getCurrentUserId(), 10).apply {
            requestList.add(this)
            enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as RankSpendResult?)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as RankSpendResult?)
                }

                private fun handleSuccess(result: RankSpendResult?) {
                    requestList.remove(this@apply)
                    result?.apply {
                        // Ranks follow list order, so the first entry is 1 and the third is 3. If
                        // the current user appears, me takes that rank and coinSpend; otherwise me
                        // keeps the RoomRankResult default.
                        var rankIndex = 0
                        val rankResult = RoomRankResult()
                        dataList.forEach { item ->
                            val itemsBean = RoomRankResult.ItemsBean()
                            itemsBean.avatar = item.picUrl
                            itemsBean.nickname = item.nickName
                            itemsBean.rank = ++rankIndex
                            itemsBean.family = item.family
                            itemsBean.finance = item.finance
                            itemsBean.lemon = item.coinSpend
                            itemsBean.uid = item.id
                            rankResult.items.add(itemsBean)
                            if (item.id == UserUtils.getUserId()) {
                                rankResult.me.apply {
                                    this.lemon = item.coinSpend
                                    this.rank = rankIndex
                                }
                            }
                        }
                        // notifyDataSetChanged triggers mAdapterDataObserver.onChanged, which
                        // fills the bottom bar from rankResult.me.
                        adapter.rankResult = rankResult
                        adapter.notifyDataSetChanged()
                        mUltimateRecyclerView?.stopRefreshing()
                    }
                }

                private fun handleFailure(result: RankSpendResult?) {
                    requestList.remove(this@apply)
                    mUltimateRecyclerView?.stopRefreshing()
                }
            })
        }
    }

    private fun requestRankV2() {
        // Captured at send time. If the user switches types before the answer arrives, the success
        // path sees a different type and discards the result.
        val requestType = type
        LiveAPI.fetchRoomRankings(type, LiveCommonData.getCurrentUserId()).apply {
            requestList.add(this)
            setTag(activityName)
                    .enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestFailure(result: BaseResult?) {
                            handleFailure(result as RoomRankResult?)
                        }

                        override fun onRequestSuccess(result: BaseResult?) {
                            handleSuccess(result as RoomRankResult?)
                        }

                        private fun handleSuccess(result: RoomRankResult?) {
                            requestList.remove(this@apply)
                            if (requestType != type) return
                            result?.apply {
                                // If the signed-in user is among the items, that item's rank and
                                // lemon overwrite me; otherwise me stays as the server returned
                                // it.
                                items.forEach {
                                    if (it.uid == UserUtils.getUserId()) {
                                        result.me.apply {
                                            this.rank = it.rank
                                            this.lemon = it.lemon
                                        }
                                    }
                                }
                                adapter.rankResult = result
                                adapter.notifyDataSetChanged()
                                mUltimateRecyclerView?.stopRefreshing()
                            }
                        }

                        private fun handleFailure(result: RoomRankResult?) {
                            requestList.remove(this@apply)
                            mUltimateRecyclerView?.stopRefreshing()
                        }
                    })
        }
    }

    // onChanged reads me from whatever rankResult the adapter holds. The avatar always comes from
    // the signed-in user's info, not from the ranking data.
    private val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            val me = adapter.rankResult.me
            layoutBottom.setRank(me.rank)
            layoutBottom.setPicUrl(UserUtils.getUserInfoResult().getData().picUrl)
            layoutBottom.setSpendLemon(me.lemon)
            layoutBottom.setNeedLemon(me.last_diff_lemon)
        }

        // The countdown's notifyItemChanged arrives here, so the sticky headers are invalidated on
        // every tick as well as on other range changes.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            headersDecoration?.invalidateHeaders()
        }
    }

    // Success and failure of the server-time request both start the countdown, but only when the
    // payload is a Long; any other payload or issue is ignored.
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        issue?.let {
            when (it) {
                IssueKey.ISSUE_SERVER_TIME_SUCCESS,
                IssueKey.ISSUE_SERVER_TIME_FAILED -> {
                    if (data is Long) {
                        createCountTime(data)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Puts the type into the arguments under the key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(type: ExpenseType): LiveSupportDetailFragment {
            return LiveSupportDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
        }
    }
}
