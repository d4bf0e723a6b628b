/*
 * Shows a paged list of users ranked by follows for the current stage room, with a follow or
 * unfollow button on each row. The room id is held in the companion object, so it is shared by
 * every instance and must be set before a page is requested. onViewCreated reads the room mode,
 * wires the list and then hands paging to AutoPullHelper, which calls back into getStageRank with
 * a page number. Follow changes go out as commands through CommandCenter. While the fragment is
 * started it listens for follow and unfollow notifications and redraws its rows.
 */
package com.welnotix.android.fragment.live.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.adapter.FollowRankAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.UserInfoRank
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.AutoPullHelper
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.elvedor.android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FollowRankFragment : BaseFragment(), OnDataChangeObserver {
    var TAG: String = "FollowRankFragment"
    var type: Int = 0
    /**
     * Holds the paging state; its pageSize sets how many rows each request asks for.
     */
    var autoPullHelper: AutoPullHelper = AutoPullHelper()
    /**
     * Typed with a star projection, so the list calls below cast it back to FollowRankAdapter
     * before passing in items, which the projected type would not accept.
     */
    var adapter: BaseQuickAdapter<*, BaseViewHolder> =
        FollowRankAdapter() as BaseQuickAdapter<*, BaseViewHolder>

    companion object {
        // Room id shared by all instances, set before the fragment is created
        private var roomId: String? = null
            fun getRoomId(): String? {
                return roomId
            }

            fun setRoomId(mRoomId: String?) {
                roomId = mRoomId
            }

        // Overwrites the shared room id before creating the fragment, so any other live instance
        // also reads the new id from then on.
        fun newInstance(roomId: String): FollowRankFragment {

            setRoomId(roomId)

            return FollowRankFragment()
        }
    }


    fun initAutoPull() {
        // Pull-to-refresh is turned off before setup runs.
        autoPullHelper.enableRefresh = false
        autoPullHelper.setup(
            requireView().findViewById<View>(R.id.refresh_layout) as SmartRefreshLayout,
            context,
            adapter,
            object : AutoPullHelper.DataFetch {
                override fun pullData(page: Int) {
                    // Only landscape and audio room modes load data; for any other mode pullData
                    // requests nothing and the list stays empty.
                    when (type) {
                        LiveCommonData.landscapeRoomType -> getStageRank(page)
                        LiveCommonData.audioRoomMode -> getStageRank(page)
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_follow_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is read when the view is created, before initAutoPull, so that pullData
        // branches on it.
        type = LiveCommonData.getRoomMode()
        initRv()
        // Runs after initRv because setup gets the same adapter that initRv has already attached,
        // and requireView needs the view that now exists.
        initAutoPull()
    }


    fun initRv() {
        val rlTitle = requireView().findViewById<RelativeLayout>(R.id.rlTitle)
        rlTitle.setVisibility(View.INVISIBLE)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_auto)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        val recyclerView1 = requireView().findViewById<RecyclerView>(R.id.rv_auto)
        recyclerView1.setAdapter(adapter)
        var followRankAdapter: FollowRankAdapter?
        followRankAdapter = adapter as? FollowRankAdapter
        // The safe cast yields null if the adapter is some other type, and the rank type is then
        // left unset.
        followRankAdapter?.rankType = 1

        val empView = LayoutInflater.from(context).inflate(R.layout.rv_empty_layout, null)
        adapter.setEmptyView(empView)
        // Opens the user info panel for the tapped row's uid; rows that are not UserInfoRank do
        // nothing.
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val userInfoDialog = UserInfoDialogNew(context)
            val rank = adapter.getData().get(position) as? UserInfoRank
            if (rank != null) {
                userInfoDialog.showOperatePanelWithUid(rank.uid.toLong())
            }
        })
        adapter.let {
            it.setOnItemChildClickListener(OnItemChildClickListener { clickedAdapter, view, position ->

                val id: Int = view.id
                // Only the follow button reacts; other child views are ignored.
                if (id == R.id.tvItemFollow) {
                    val item = clickedAdapter.getData().get(position)
                    if (item is UserInfoRank) {
                        // Not yet followed: sends ADD_FAV_STAR with the row's uid, nickname and
                        // avatar plus the room's API type.
                        if (!FollowedStarUtils.isFollowedOrSelf(item.uid.toLong())) {
                            CommandCenter.getInstance().execute(
                                Command(
                                    CommandID.ADD_FAV_STAR,
                                    context,
                                    item.uid.toLong(),
                                    item.nickname,
                                    item.avatar,
                                    item.avatar,
                                    LiveCommonData.getApiType(),
                                    0L,
                                    true,
                                    Finance()
                                )
                            )
                        } else {
                            // Already followed or self: sends DEL_FAV_STAR with just the uid.
                            CommandCenter.getInstance().execute(
                                Command(
                                    CommandID.DEL_FAV_STAR,
                                    item.uid?.toLong()
                                )
                            )
                        }
                    }
                }
            })
        }
    }



    /**
     * Registered in onStart and removed in onStop, so follow changes only redraw the list while
     * the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.DEL_FAVORITE_STAR, this)
    }


    override fun onStop() {
        super.onStop()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Fetches one page of the follow rank for the shared room id; the !! throws if no room id has
     * been set. Requests are tagged with TAG.
     */
    fun getStageRank(page: Int) {
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiV1SerVice::class.java
        )
            .getStageFollowRank(getRoomId()!!, autoPullHelper.pageSize, page)
            .setTag(TAG).enqueue(object : RequestCallback<StageInfoUserWrap> {
                override fun onRequestSuccess(result: StageInfoUserWrap?) {
                    val data = result
                    if (data != null && data.items != null) {
                        // Page 1 replaces the list and later pages append, e.g. page 1 gives rows
                        // 1 to pageSize and page 2 adds the next pageSize rows.
                        if (page == 1) {
                            var adapter: FollowRankAdapter? = adapter as? FollowRankAdapter
                            adapter?.replaceData(data.items)
                        } else {
                            var adapter: FollowRankAdapter? = adapter as? FollowRankAdapter
                            adapter?.addData(data.items)

                        }
                        // Passes the page's items to the helper, which tracks whether more pages
                        // follow.
                        autoPullHelper.onDataLoaded(data.items)
                    } else {
                        // A null result or null items adds nothing, and the helper only updates
                        // its refresh state, as it does on failure.
                        autoPullHelper.updateRefreshState()
                    }
                }

                override fun onRequestFailure(result: StageInfoUserWrap?) {
                    autoPullHelper.updateRefreshState()
                }
            })
    }

    /**
     * Ignores the issue and payload and rebinds every row so the follow buttons are redrawn.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }
}
