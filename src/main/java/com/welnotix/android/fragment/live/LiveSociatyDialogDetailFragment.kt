/*
 * Shows one guild ranking list, for either the current or the previous week, in a recycler view,
 * and lets the user switch between the two. The type comes from the arguments that newInstance
 * sets. initWithType resets the adapter, the bottom bar and the switch button for that type,
 * starts a refresh whose listener loads the list, and sends a server-time command. The reply comes
 * back through onDataChanged, which starts a countdown for the current week or only stores the
 * time otherwise. An adapter observer copies the user's own figures into the bottom bar after each
 * full data change.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvedor.android.R
import com.welnotix.android.activity.mobile.room.view.RankBottomView
import com.welnotix.android.adapter.LiveSociatyDetailAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.result.RoomRankResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.hint
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.headers.StickyRecyclerHeadersDecoration

/**
 * 公会榜单具体列表Fragment
 */
class LiveSociatyDialogDetailFragment : BaseFragment(),
                                        SwipeRefreshLayout.OnRefreshListener,
                                        OnDataChangeObserver {

    /**
     * Default used when the fragment has no arguments; it is replaced by the argument in onCreate
     * and by every call to initWithType.
     */
    private var type: ExpenseType = ExpenseType.SOCIETY_LAST
    private lateinit var adapter: LiveSociatyDetailAdapter
    /**
     * Removed and re-added by initWithType on each type switch, and invalidated by the adapter
     * observer when an item range changes.
     */
    lateinit var headersDecoration: StickyRecyclerHeadersDecoration
    /**
     * Only one countdown exists at a time: it is cancelled before a new one starts, on every type
     * switch and in onDestroyView.
     */
    private var mCountDownWorker: CountDownWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Reads the value that newInstance stores under the same "type" key.
            type = arguments.getSerializable("type") as ExpenseType
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Both the success and the failure issue are handled the same way in onDataChanged;
        // unregisterObserver(this) in onDestroyView removes both registrations.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SERVER_TIME_SUCCESS,
                this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SERVER_TIME_FAILED,
                this)
        return inflater.inflate(R.layout.fragment_live_sociaty_dialog_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .layoutManager =
            LinearLayoutManager(view.context,
                    LinearLayoutManager.VERTICAL, false)
        // The tvEmptyText inside this empty layout gets its text in initWithType, once per type.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)

        //设置适配器
        adapter =
            LiveSociatyDetailAdapter()
        // Built on the same adapter, so the sticky headers come from its items.
        headersDecoration =
            StickyRecyclerHeadersDecoration(adapter)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .adapter = adapter
        // Pull-to-refresh is turned off for the user, but onRefresh is still registered as the
        // default listener, and it loads the list.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .setEnableRefresh(false)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .setDefaultOnRefreshListener(this)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .enableLoadMore()
        // Paired with unregisterAdapterDataObserver in onDestroyView.
        adapter.registerAdapterDataObserver(mAdapterDataObserver)
        // Toggles between the two weeks; for example, a click while showing SOCIETY_CURRENT tracks
        // the first id and reloads as SOCIETY_LAST. Any other type does nothing.
        requireView().findViewById<LinearLayout>(R.id.layoutLastRank).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (type == ExpenseType.SOCIETY_CURRENT) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A149t06b001")
                    initWithType(ExpenseType.SOCIETY_LAST)
                } else if (type == ExpenseType.SOCIETY_LAST) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A149t06b002")
                    initWithType(ExpenseType.SOCIETY_CURRENT)
                }
            }
        })
        // First load, using the type from the arguments or the default.
        initWithType(type)
    }

    //根据类型（本周榜单， 上周榜单）初始化view
    private fun initWithType(type: ExpenseType) {
        // The countdown only applies to the current week, so it is stopped before the type
        // changes; onDataChanged starts it again if needed.
        mCountDownWorker?.cancel()

        // 移除悬浮头部
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .removeItemDecoration(headersDecoration)

        // 初始化与类型相关变量
        this.type = type
        // The adapter and the bottom view both get the new type before the refresh, so the loaded
        // data is shown for that type.
        adapter.expenseType = type
        requireView().findViewById<RankBottomView>(R.id.layoutBottom).type = type
        // 再添加悬浮头部
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
            .addItemDecoration(headersDecoration)
        // Starts the refresh and scrolls back to the top, so a switch never keeps the old scroll
        // position.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).autoRefresh()
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).scrollToPosition(0)

        // 设置Empty文字
        val emptyView: View =
                requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
                .emptyView
        // The empty-state text is chosen by hint(type).
        val tv = emptyView.findViewById<TextView>(R.id.tvEmptyText)
        tv.text = hint(type)

        // 设置查看本／上周按钮与底部栏
        if (type == ExpenseType.SOCIETY_CURRENT) {
            // The button is labelled to offer the other week; each branch sets its own fixed
            // label.
            requireView().findViewById<TextView>(R.id.tvLastRank).text =
                "\u67e5\u770b\u4e0a\u5468"
            // The bottom bar is shown only for the current week and only when the cached profile
            // has a non-zero society id; a missing profile or society counts as 0 and hides it.
            if ((Cache.getUserProfile()?.mSocietyData?.id ?: 0L) != 0L) {
                requireView().findViewById<RankBottomView>(R.id.layoutBottom).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RankBottomView>(R.id.layoutBottom).visibility =
                    View.GONE
            }
        } else if (type == ExpenseType.SOCIETY_LAST) {
            requireView().findViewById<TextView>(R.id.tvLastRank).text =
                "\u67e5\u770b\u672c\u5468"
            // The previous week never shows the bottom bar.
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).visibility =
                View.GONE
        }

        // 拉取服务器时间
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_SERVER_TIME))
    }

    /**
     * Stores the server time in the adapter and counts down to the end of the week. For example,
     * currentTime 5000 and getWeekEnd 9000 give a duration of 4000, ticking every 1000L.
     */
    private fun createCountTime(currentTime: Long) {
        mCountDownWorker?.cancel()
        adapter.currentTime = currentTime
        val weekEnd = TimeUtils.getWeekEnd(currentTime)
        val countSeconds = weekEnd - currentTime
        mCountDownWorker = object : CountDownWorker(countSeconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick rebinds the adapter position equal to adapterItemCount, so that item
                // is redrawn with adapter.currentTime.
                adapter.notifyItemChanged(adapter.adapterItemCount)
            }

            // Nothing happens when the countdown ends.
            override fun onFinish() {}
        }.start()
    }

    /**
     * Undoes the registrations made in onCreateView and onViewCreated, and stops the countdown so
     * it no longer touches the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().unregisterObserver(this)
        //销毁注册的Observer
        adapter.unregisterAdapterDataObserver(mAdapterDataObserver)
        mCountDownWorker?.cancel()
    }

    /**
     * Keeps the bottom bar in step with the adapter's data.
     */
    private val mAdapterDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                //更新自己的排名
                val me = adapter.rankResult.me
                // Reads adapter.rankResult.me, which requestList sets just before
                // notifyDataSetChanged. The picture comes from the logged-in user's info, not from
                // the ranking result.
                requireView().findViewById<RankBottomView>(R.id.layoutBottom).setRank(me.rank)
                requireView().findViewById<RankBottomView>(R.id.layoutBottom)
                    .setPicUrl(UserUtils.getUserInfo().data.picUrl)
                requireView().findViewById<RankBottomView>(R.id.layoutBottom)
                    .setSpendLemon(me.lemon)

                //设置距离上一个的积分
                requireView().findViewById<RankBottomView>(R.id.layoutBottom)
                    .setNeedLemon(me.last_diff_lemon)
            }

            // Partial changes, such as the countdown's notifyItemChanged, also force the sticky
            // headers to be rebuilt.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                if (headersDecoration != null) {
                    headersDecoration.invalidateHeaders()
                }
            }
        }

    /**
     * Reached through the default refresh listener set in onViewCreated.
     */
    override fun onRefresh() {
        requestList()
    }

    /**
     * Fetches the ranking for the current type, the user id and the cached society id, and hands
     * the result to the adapter.
     */
    fun requestList() {
        val societyData = Cache.getUserProfile()?.mSocietyData
        // Captures the type at request time; a reply that arrives after the user has switched
        // weeks is ignored because the type no longer matches.
        val requestType = type
        val request =
            LiveAPI.fetchGonghuiRankings(type, LiveCommonData.getCurrentUserId(),
                    societyData?.id ?: 0L)
        // The request is tracked in requestList and removed again in both callbacks; it is tagged
        // with activityName.
        requestList.add(request)
        request.setTag(activityName)
            .enqueue(object : RequestCallback<RoomRankResult> {
                override fun onRequestSuccess(rankResult: RoomRankResult?) {
                    requestList.remove(request)
                    if (rankResult != null && requestType == type) {
                        // Overwrites me.rank and me.lemon with the row whose gonghui_id equals the
                        // user's society id. If several rows match, the last one wins; if none
                        // match, me keeps the server's values.
                        for (bean in rankResult.items) {
                            if (bean.gonghui_id == societyData?.id) {
                                val me = rankResult.me
                                me.rank = bean.rank
                                val me1 = rankResult.me
                                me1.lemon = bean.lemon
                            }
                        }
                        // notifyDataSetChanged triggers mAdapterDataObserver.onChanged, which
                        // fills the bottom bar.
                        adapter.rankResult = rankResult
                        adapter.notifyDataSetChanged()
                        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
                            ?.stopRefreshing()
                    }
                }

                // On failure, the previous rankResult stays in the adapter; only the refresh
                // indicator stops.
                override fun onRequestFailure(rankResult: RoomRankResult?) {
                    requestList.remove(request)
                    requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
                        ?.stopRefreshing()
                }
            })
    }

    /**
     * Acts only when data is a Long. The current week gets a running countdown; any other type
     * just stores the time and redraws one item.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (issue == null) {
            return
        }
        when (issue) {
            IssueKey.ISSUE_SERVER_TIME_SUCCESS, IssueKey.ISSUE_SERVER_TIME_FAILED -> if (data is Long) {
                if (type == ExpenseType.SOCIETY_CURRENT) {
                    createCountTime(data)
                } else {
                    adapter.currentTime = data
                    adapter.notifyItemChanged(adapter.adapterItemCount)
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * 创建榜单界面
         *
         * @param type 榜单类型
         */
        @JvmStatic
        fun newInstance(type: ExpenseType): LiveSociatyDialogDetailFragment {
            // Stores the type under "type", the key that onCreate reads back.
            val liveRankListFragment = LiveSociatyDialogDetailFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            liveRankListFragment.arguments = args
            return liveRankListFragment
        }
    }
}
