/*
 * Shows a bottom-anchored, transparent dialog that lists the viewers of the current room, loaded
 * from the v1 API one page at a time. onViewCreated sets up the list and calls autoRefresh, which
 * reaches onRefresh and so requestUserInRoom(true). Scrolling to the end calls loadMore, which
 * calls requestUserInRoom(false). Each response is merged into pageBean, and the adapter is then
 * given the whole accumulated list. Dragging the bottom layout past its slop, or tapping the close
 * icon, dismisses the dialog.
 */
package com.welnotix.android.activity.mobile.room

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.BigrOnlineUserResult
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView

import com.elvedor.android.R

/**
 * Acts as its own refresh listener and load-more listener, so both paging triggers end in
 * requestUserInRoom, which differs only in its refresh flag.
 */
class ShenHaoOninUserDialogFragment : BaseDialogFragment(), SwipeRefreshLayout.OnRefreshListener,
    UltimateRecyclerView.OnLoadMoreListener {
    /**
     * Paging state and the rows loaded so far. After each successful response the adapter is given
     * pageBean.items.
     */
    var pageBean: PageBean<BigrOnlineUserResult.ViewersBean> = PageBean()
    /**
     * Stays null until onViewCreated creates it, which is why the response callback reaches it
     * through a safe call.
     */
    var adapter: ShenHaoOnlineUserAdapter? = null
    /**
     * The window is styled here, after the dialog exists. It is bottom-gravity, animated with
     * AnimationDialog, and has no dimming and a transparent background, so only the inflated
     * layout is visible. It is full width, and its height comes from
     * DisplayUtils.autoSizeInt(500).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        canNotifyClose = true
        isCancelable = true
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                DisplayUtils.autoSizeInt(500)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_shen_hao_onin_user_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = ShenHaoOnlineUserAdapter()
            // Makes the inner RecyclerView transparent so the dialog layout's own background shows
            // through the list.
            recyclerView.recyclerView.setBackgroundColor(resources.getColor(com.elvedor.android.R.color.transparent))
            recyclerView.setAdapter(adapter)
            // Pull-to-refresh is off and load-more stays off until a response reports more pages.
            // Both listeners are set before autoRefresh(), so autoRefresh() reaches onRefresh here.
            recyclerView.setEnableRefresh(false)
            recyclerView.disableLoadMore()
            recyclerView.setDefaultOnRefreshListener(this)
            recyclerView.setOnLoadMoreListener(this)
            recyclerView.autoRefresh()
        }
        (requireView().findViewById<View>(R.id.bottomDraglayout) as BottomDragLayout).slideListener =
            object : BottomDragLayout.OnSlideListener {
                override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {}
                // Only a release past the drag slop closes the dialog; a shorter drag leaves it
                // open.
                override fun onSlideRelease(overSlop: Boolean) {
                    if (overSlop)
                        dismiss()
                }

                override fun onSlideState(state: Int) {}
            }
        (requireView().findViewById<View>(R.id.ivClose) as ImageView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun onRefresh() {
        requestUserInRoom(true)

    }

    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        requestUserInRoom(false)

    }

    /**
     * refreshOrLoadMore(refresh) runs before pageBean.page is read, so the request asks for the
     * page that matches the mode. A refresh also turns load-more off first, so loadMore cannot
     * fire while the first page is in flight. The request is tagged with TAG and retried up to 3
     * times. The callback captures refresh, so the response is merged in the same mode that was
     * requested.
     */
    fun requestUserInRoom(refresh: Boolean) {
        pageBean.setLoading(true)
        pageBean.refreshOrLoadMore(refresh)
        if (refresh) {
            (requireView().findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.disableLoadMore()
        }
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiV1SerVice::class.java
        )
            .getShenHaoUsersInRoom(
                LiveCommonData.getCurrentUserId(),
                pageBean.page,
                pageBean.pageSize
            )
            .setTag(TAG)
            .setClass(BigrOnlineUserResult::class.java)
            .retry(3)
            .enqueue(object : RequestCallback<BigrOnlineUserResult> {
                override fun onRequestSuccess(result: BigrOnlineUserResult?) {
                    applyViewers(result)
                }

                override fun onRequestFailure(result: BigrOnlineUserResult?) {
                    onFailureResult(result)
                }

                // Nothing changes when the result is null. A non-null result is merged, the
                // spinner stops, the loading flag is cleared and the list is redrawn.
                private fun applyViewers(result: BigrOnlineUserResult?) {
                    if (result != null) {
                        // With the same refresh flag as the request, pageBean decides how these
                        // viewers join its items and what hasMore reports.
                        pageBean.onPageLoaded(refresh, result.viewers)
                        // This is the only place load-more is turned on, so a response that
                        // reports no further pages leaves it in whatever state it was already in.
                        if (pageBean.hasMore()) {
                            (view?.findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.enableLoadMore()
                        }
                        (view?.findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.stopRefreshing()
                        pageBean.setLoading(false)
                        // The adapter gets the whole of pageBean.items, not just this page's
                        // viewers.
                        adapter?.replaceItems(pageBean.items)
                    }
                }

                // The callbacks look views up through the nullable view rather than requireView,
                // so a response that arrives after the view is gone does nothing to the list
                // instead of throwing.
                private fun onFailureResult(result: BigrOnlineUserResult?) {
                    (view?.findViewById<View>(R.id.mUltimateRecyclerView) as UltimateRecyclerView?)?.stopRefreshing()
                    pageBean.setLoading(false)
                }
            })
    }

    /**
     * Keeps its own list. replaceItems copies the given rows into it, so later changes to
     * pageBean.items are not shown until the next replaceItems call.
     */
    inner class ShenHaoOnlineUserAdapter :
        BaseRecyclerViewAdapter() {
        private val items: MutableList<BigrOnlineUserResult.ViewersBean> = ArrayList()
        fun getItems(): List<BigrOnlineUserResult.ViewersBean> {
            return items
        }

        /**
         * Clears then refills the list and redraws every row. An empty list therefore shows no
         * rows.
         */
        fun replaceItems(newItems: List<BigrOnlineUserResult.ViewersBean>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun getAdapterItemCount(): Int {
            return items.size
        }

        override fun onExtendCreateView(
            parent: ViewGroup?,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(
                parent?.context
            ).inflate(R.layout.item_shenhao_online, parent, false)
            return ShenHaoOnlineUserViewHolder(view)
        }

        /**
         * Each row shows the avatar, with default_room_user as the placeholder, and the nickname
         * cut by StringUtils.truncate to 8. It also shows a level derived from
         * finance.coinSpendTotal through LevelUtils. Tapping the avatar opens UserInfoDialogNew
         * for that viewer's uid.
         */
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as ShenHaoOnlineUserViewHolder
            holder.let {
                val data = items[position]
                it.itemView.let { itemView ->
                    ImageUtils.loadImage(
                        itemView.findViewById<View>(R.id.rivHead) as RoundImageView,
                        data.pic,
                        R.drawable.default_room_user
                    )
                    (itemView.findViewById<View>(R.id.tvNickname) as TextView).text =
                        StringUtils.truncate(data.nickname, 8)
                    LevelUtils.getUserLevelInfo(data.finance!!.coinSpendTotal).let { levelInfo ->
                        LevelSpanUtils.setDefaultLevelText(
                            itemView.context,
                            itemView.findViewById<View>(R.id.tvDigitalLevelIcon) as TextView,
                            levelInfo.level.toInt()
                        )
                    }
                    (itemView.findViewById<View>(R.id.rivHead) as RoundImageView).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            UserInfoDialogNew(itemView.context).showOperatePanelWithUid(data.uid)
                        }
                    })
                }
            }
        }

        /**
         * Reports every view type as a full item to BaseRecyclerViewAdapter.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        inner class ShenHaoOnlineUserViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        }
    }
}
