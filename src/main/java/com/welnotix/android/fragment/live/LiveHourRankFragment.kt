/*
 * Shows one live-room gift ranking as a list, chosen by the ExpenseType in the arguments, with a
 * bottom bar for the current anchor and a countdown to the next reload. onViewCreated builds the
 * list and registers this fragment as its refresh listener. onRefresh and the countdown's onFinish
 * both call requestRank. A successful request stores the result, restarts the countdown and
 * rebuilds the adapter rows; the notifyDataSetChanged that follows drives the data observer, which
 * fills the bottom bar from the stored result. onDestroyView cancels the countdown and unregisters
 * the observer, since both touch the view.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvedor.android.R
import com.welnotix.android.activity.mobile.room.view.RankBottomView
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.HeadlineStarsResult
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.hint
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.crownIcon
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter

import kotlin.jvm.JvmStatic

class LiveHourRankFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Ranking kind, replaced in onCreate by the "type" argument. It selects the empty hint, the
     * bottom bar mode, the request scope, the footer text and the click tracking event.
     */
    internal var type: ExpenseType = ExpenseType.LIVE
    private var adapter: LiveHourRankAdapter? = null
    /**
     * Last successful response. It is null until the first success and is never reset, so the
     * observer keeps reading it after failed requests.
     */
    private var mHeadlineStarsResult: HeadlineStarsResult? = null
    /**
     * Built on the first countdown and reused for every later one.
     */
    private var mCountDownWorker: CountDownWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the "type" key that createFragment stores; a bundle without it makes
        // the cast fail.
        if (arguments != null) {
            type = arguments!!.getSerializable("type") as ExpenseType
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_hour_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        val mEmptyView = requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).emptyView
        val tvEmptyText = mEmptyView!!.findViewById<TextView>(R.id.tvEmptyText)
        tvEmptyText.text = hint(type)
        requireView().findViewById<RankBottomView>(R.id.layoutBottom).type = type
        adapter = LiveHourRankAdapter()
        // Registered before the first load, so the first notifyDataSetChanged already fills the
        // bottom bar.
        adapter?.registerAdapterDataObserver(mAdapterDataObserver)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setAdapter(adapter as UltimateRecyclerViewAdapter?)
        // Pull-to-refresh and load-more are both off, so reloads come only from the initial
        // autoRefresh and from the countdown ending.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setEnableRefresh(false)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).disableLoadMore()
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setDefaultOnRefreshListener(this)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Countdown ticks and the observer both call requireView, which throws once the view is
        // gone, so both are stopped here.
        mCountDownWorker?.cancel()
        adapter?.unregisterAdapterDataObserver(mAdapterDataObserver)
    }

    private val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only a whole-data change reaches this method, and the notifyDataSetChanged in
        // requestRank is what triggers it; range changes below add nothing.
        override fun onChanged() {
            super.onChanged()
            if (mHeadlineStarsResult == null) {
                requireView().findViewById<RankBottomView>(R.id.layoutBottom).visibility = View.GONE
                return
            }
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).visibility = View.VISIBLE
            val mData: List<HeadlineStarsResult.Data?> = mHeadlineStarsResult!!.dataList
            val starRank = mHeadlineStarsResult!!.starRank
            // A missing starRank yields 0, which skips both rank branches.
            val crownLocation = starRank?.ranking?.toInt() ?: 0
            var needLemon: Long = 0
            // needLemon is the gift gap shown in the bar. At rank 1 it is the lead over second
            // place: own 500 and second 300 give 200. If nobody else is listed, it is the whole
            // own total.
            if (1 <= crownLocation && 1 >= crownLocation) {
                if (mData.size >= 2) {
                    needLemon = starRank.giftNum - mData[1]!!.giftNum
                } else {
                    needLemon = starRank.giftNum
                }
            } else if (2 <= crownLocation && 5 >= crownLocation) {
                // Ranks 2 to 5 show the distance to first place: first 800 and own 500 give 300.
                needLemon = mData[0]!!.giftNum - starRank.giftNum
            } else if (!CheckUtils.isCollectionEmpty(mData) && mData.size >= 5) {
                // Outside the top five, with at least five rows listed, the gap is to the last
                // listed row. With fewer rows, needLemon stays 0.
                needLemon = mData[mData.size - 1]!!.giftNum - starRank.giftNum
            }
            // The rank and gap come from the response, while the picture and name are the current
            // anchor's from LiveCommonData.
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).setRank(crownLocation)
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).setPicUrl(LiveCommonData.getDefaultPicUrl())
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).setNickName(LiveCommonData.getAnchorName())
            requireView().findViewById<RankBottomView>(R.id.layoutBottom).setNeedLemon(needLemon)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
        }
    }

    private fun startCountDown(millis: Long) {
        // Cancelling first stops a running countdown before it restarts with the new length.
        mCountDownWorker?.cancel()
        if (mCountDownWorker == null) {
            // The worker keeps the length it was created with, but start(millis) below passes each
            // new length; it ticks every 1000 ms.
            mCountDownWorker = object : CountDownWorker(millis, 1000) {
                override fun onFinish() {
                    // Reloading here forms a loop: each successful request restarts the countdown,
                    // and a failed one ends the loop because the failure callback does nothing.
                    requestRank()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Shows the remaining time with a leading space.
                    requireView().findViewById<TextView>(R.id.tvCountDown)?.text =
                            " " + TimeUtils.formatElapsedDuration(millisUntilFinished)
                }
            }
        }
        mCountDownWorker?.start(millis)
    }

    override fun onRefresh() {
        requestRank()
    }

    private fun requestRank() {
        // Only ALLROOM_RANK asks for the all-room ranking; every other type sends false.
        val isAllRank = type === ExpenseType.ALLROOM_RANK
        PublicAPI.requestHeadlineStars(LiveCommonData.getStarId(), isAllRank).setTag(activityName).enqueue(object : RequestCallback<HeadlineStarsResult?> {
            override fun onRequestSuccess(result: HeadlineStarsResult?) {
                // A response that arrives after the view is destroyed is dropped, since the
                // countdown and the observer both need the view.
                if (result != null && view != null) {
                    val countTime: Long
                    var timeStamp = result.duration.toLong()
                    mHeadlineStarsResult = result
                    // the all-room rank counts down what is left of a 15-minute round
                    timeStamp = if (isAllRank) {
                        60 * 15 - timeStamp
                    } else timeStamp
                    // Duration is in seconds. An all-room duration of 600 leaves 900 − 600 = 300
                    // s, a 300000 ms countdown. Other types use the duration unchanged.
                    countTime = timeStamp * 1000
                    startCountDown(countTime)
                    // Rows are rebuilt from scratch, one NormalItem row per entry in response
                    // order, so the adapter can show row index plus one as the rank.
                    adapter?.items?.clear()
                    val size = result.dataList.size
                    if (size > 0) {
                        val dataList = result.dataList
                        run {
                            for (data in dataList) {
                                adapter?.items?.add(TypeViewData(NormalItem(), data))
                            }
                        }
                        // A footer is added only when entries exist and getFooterText returns text
                        // for this type and count. The FooterItem holding the text becomes the row
                        // data, while a fresh FooterItem sets the row type.
                        val footerText = getFooterText(type, size)
                        if (footerText.isNotEmpty()) {
                            val footerItem = FooterItem()
                            footerItem.text = footerText
                            adapter?.items?.add(TypeViewData(FooterItem(), footerItem))
                        }
                    }
                    // This notify runs the observer's onChanged, which refreshes the bottom bar.
                    adapter?.notifyDataSetChanged()
                }
            }

            // A failure leaves the current rows, the bar and the countdown state untouched.
            override fun onRequestFailure(t: HeadlineStarsResult?) {}
        })
    }

    inner class LiveHourRankAdapter : BaseRecyclerViewAdapter() {

        /**
         * Rows for the list, rebuilt by the fragment on each successful request; each entry pairs
         * a row type with its data.
         */
        var items: MutableList<TypeViewData> = ArrayList()
        override fun onExtendCreateView(parent: ViewGroup?, typeComing: Int): RecyclerView.ViewHolder {
            var view: View? = null
            // 11 is the footer row type
            if (typeComing != 11) {
                // Any type other than the footer gets the rank row layout, and both layouts share
                // one holder class.
                view = LayoutInflater.from(parent?.context).inflate(
                            R.layout.item_live_rank_hour,
                            parent, false)
            } else {
                view = LayoutInflater.from(parent?.context).inflate(R.layout.rank_footer_item,parent,false)

            }

            return LiveHourViewHolder(view)
        }

        override fun getAdapterItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // The view type comes from the entry's type object: 6 for rank rows, 11 for the
            // footer.
            return items[position].type.type
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder, position: Int) {
            val mHolder = holder as LiveHourViewHolder
            // The rank follows list position. This holds because rank rows come first, in response
            // order, and the footer comes last.
            val rank = position + 1
            val type = items[position].type.type
            val itemData = items[position].data
            val itemView = holder.itemView
            itemView?.also { item ->
                when (type) {
                    // normal rank row
                    6 -> {
                        if (itemData != null && itemData is HeadlineStarsResult.Data) {
                            ImageUtils.loadCachedResource(item.findViewById(R.id.ivCrown),  rank.crownIcon())
                            item.findViewById<DinNumTextView>(R.id.tvRank).text = StringUtils.formatRank(rank)
                            ImageUtils.loadImage(item.findViewById<RoundImageView>(R.id.rivHead),
                                    itemData.avatar,
                                    R.drawable.default_room_user)
                            // Nicknames are cut by StringUtils.truncate with a limit of 8.
                            item.findViewById<TextView>(R.id.tvNickName).text = StringUtils.truncate(itemData.nickname, 8)
                            item.findViewById<DinNumTextView>(R.id.tvLemonNum).text = StringUtils.formatNumber(itemData.giftNum)

                            item.setOnClickListener {
                                // Hour and all-room rankings send different tracking ids with the
                                // formatted position appended; other types send no event.
                                if (this@LiveHourRankFragment.type == ExpenseType.HOUR_RANK) {
                                    SensorsAutoTrackUtils.getInstance().trackElementClick("A165t01l" + StringUtils.formatIndex(position))
                                } else if (this@LiveHourRankFragment.type == ExpenseType.ALLROOM_RANK) {
                                    SensorsAutoTrackUtils.getInstance().trackElementClick("A165t02l" + StringUtils.formatIndex(position))
                                }
                                // While the owner is streaming, a tap loads the user's archive and
                                // opens their operate panel, showing a toast if the load fails.
                                // Otherwise it enters the user's room and posts
                                // ISSUE_DISMISS_LIVE_RANK_DIALOG.
                                if (LiveCommonData.isOwnerStreaming()) {
                                    UserSystemAPI.getUserArchive(itemData.id).enqueue(object : RequestCallback<UserArchiveResult?> {
                                        override fun onRequestSuccess(result: UserArchiveResult?) {
                                            // A response without data opens no panel.
                                            result?.data?.let {
                                                val info = ChatUserInfo(it.id,
                                                        it.cuteNum,
                                                        it.nickName,
                                                        it.picUrl,
                                                        it.vipType,
                                                        it.type,
                                                        0,
                                                        false,
                                                        it.family)
                                                UserInfoDialogNew(item.context).showOperatePanel(info, true)
                                            }
                                        }

                                        override fun onRequestFailure(t: UserArchiveResult?) {
                                            PromptUtils.showToast("信息加载失败！")
                                        }
                                    })
                                } else {
                                    ShowUtils.enterRoomById(itemData.id, item.context)
                                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                                }
                            }
                        }
                    }

                    // footer row
                    11 -> {
                        val footerItem = item.findViewById<TextView>(R.id.tvRankFoot)
                        // The footer text is set only when the row data is a FooterItem.
                        if (itemData is FooterItem) {

                            footerItem?.text = itemData.text
                        }
                    }
                }
            }
        }

        override fun isFullItem(type: Int): Boolean {
            // Every row type is treated as full-width.
            return true
        }

        /**
         * onExtendCreateView always passes a freshly inflated view, so the non-null assertion
         * holds for its holders.
         */
        inner class LiveHourViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    }

    companion object {
        @JvmStatic
        fun newInstance(type: ExpenseType): LiveHourRankFragment {
            // Delegates to createFragment.
            return createFragment(type)
        }

        @JvmStatic
        fun createFragment(type: ExpenseType): LiveHourRankFragment {
            val fragment = LiveHourRankFragment()
            val arguments = Bundle()
            // Stored under the "type" key that onCreate reads back.
            arguments.putSerializable("type", type)
            fragment.arguments = arguments
            return fragment
        }
    }
}
