/*
 * Shows a bottom-anchored dialog listing the stage stars of one room, where the viewer can follow
 * or unfollow each star or follow all of them at once. newInstance stores the room id in the
 * companion. onViewCreated attaches the adapter to the list, then hands the same adapter to
 * AutoPullHelper, whose page requests call getUserRankData. Follow and unfollow actions are sent
 * as CommandCenter commands. Rows are redrawn when DataChangeNotification reports a change, and
 * the dialog listens only between onStart and onStop.
 */
package com.welnotix.android.fragment.live.stage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.StageInfoStarWrap
import com.welnotix.android.cloudapi.result.StageStar
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.AutoPullHelper
import com.welnotix.android.utils.FollowedStarUtils
import com.elvedor.android.R

class FollowListFragment : BaseDialogFragment(), OnDataChangeObserver {

    var canRefresh = false
    /**
     * Drives loading for the list: it calls pullData with a page number and is told about each
     * result or failure.
     */
    var autoPullHelper = AutoPullHelper()
    /**
     * Declared with a star projection, so its elements are read as Any; code that adds data casts
     * it back to FollowListAdapter.
     */
    var adapter: BaseQuickAdapter<*,BaseViewHolder> =FollowListAdapter()

    companion object {
        // Room whose stage stars are listed; set by newInstance before the fragment is created.
        var roomId: String? = null
        fun newInstance(roomId: String): FollowListFragment {
            this.roomId = roomId
            return FollowListFragment()
        }
    }
    /**
     * Window settings are applied here, after the dialog exists: bottom gravity, no dimming, a
     * transparent background, full width and a height from DisplayUtils.autoSizeInt(500).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.autoSizeInt(500))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_follow_list, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData attaches the adapter to the RecyclerView and sets its empty view before
        // initView passes the same adapter to AutoPullHelper.setup.
        initData()
        initView();

    }

    private fun initView() {
        // Only refresh is switched off; loading still goes through pullData with the page number
        // the helper supplies.
        autoPullHelper.enableRefresh = false
        autoPullHelper.setup(
            requireView().findViewById(R.id.srLayout),
            context,
            adapter,
            object : AutoPullHelper.DataFetch {
                override fun pullData(page: Int) {
                    // The page number does not reach the request; getUserRankData uses it only to
                    // choose between replacing and appending rows.
                    getUserRankData(page)
                }
            })
        val imgClose = requireView().findViewById<ImageView>(R.id.imgClose)
        imgClose.setOnClickListener {
            dismiss()
        }
        // Follows every listed star that is not followed yet.
        requireView().findViewById<TextView>(R.id.tvFollow).setOnClickListener {
           // Items that are not StageStar are skipped, and each star not yet followed gets its own
           // ADD_FAV_STAR command; button labels change only when a notification later reaches
           // onDataChanged.
           for (item in adapter.data){
               if (item is StageStar && !FollowedStarUtils.isFollowedOrSelf(item.id.toLong())){
                   CommandCenter.getInstance().execute(
                       Command(
                           CommandID.ADD_FAV_STAR,
                           context,
                           item.id.toLong(),
                           item.nickname,
                           item.pic,
                           item.pic,
                           LiveCommonData.getApiType(),
                           0L,
                           true,
                           Finance()
                       )
                   )
               }
           }

        }
    }

    fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rvStartList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvStartList).adapter = adapter

        // Inflated with no parent and shown by the adapter while it holds no data.
        val view = LayoutInflater.from(context).inflate(R.layout.rv_empty_layout, null);
        adapter.setEmptyView(view)
        // Registered before any row is created, so every row's follow button reaches the listener below.
        adapter.addChildClickViewIds(R.id.tvItemFollow)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The position indexes the data of the adapter passed to the listener, which is
                // this fragment's adapter.
                val item = adapter.data[position]
                if (item is StageStar) {
                    // Toggles the follow state. The current user's own entry would take the else
                    // branch, but bindStarItem hides its button, so that row cannot be clicked.
                    if (!FollowedStarUtils.isFollowedOrSelf(item.id.toLong())) {
                        CommandCenter.getInstance().execute(
                            Command(
                                CommandID.ADD_FAV_STAR,
                                context,
                                item.id.toLong(),
                                item.nickname,
                                item.pic,
                                item.pic,
                                LiveCommonData.getApiType(),
                                0L,
                                true,
                                Finance()
                            )
                        )
                    } else {
                        CommandCenter.getInstance()
                            .execute(Command(CommandID.DEL_FAV_STAR, item.id?.toLong()))
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so rows are redrawn only while the dialog is
        // started.
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.DEL_FAVORITE_STAR, this)
    }

    override fun onStop() {
        super.onStop()
        // One call removes this observer from both keys registered in onStart.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Every element must be a StageStar, because convert casts it without a check.
     */
    class FollowListAdapter :BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_follow_list){
        override fun convert(holder: BaseViewHolder, item: Any) {
            bindStarItem(holder,item as StageStar)
        }
        protected fun bindStarItem(helper: BaseViewHolder, item: StageStar) {
            helper.setText(R.id.tvItemName, item.nickname)
            ImageUtils.loadImage(helper.getView(R.id.imgAvatar), item.pic, R.drawable.default_user_bg)
            // Label, colour and background are read from FollowedStarUtils each time a row is
            // bound, so notifyDataSetChanged picks up the new follow state.
            if (!FollowedStarUtils.isFollowedOrSelf(item.id.toLong())) {
                helper.setText(R.id.tvItemFollow, "关注")
                helper.setTextColor(R.id.tvItemFollow, Color.WHITE)
                helper.setBackgroundResource(R.id.tvItemFollow, R.drawable.bg_follow_text_40)
            } else {
                helper.setText(R.id.tvItemFollow, "已关注")
                helper.setTextColor(R.id.tvItemFollow, Color.parseColor("#CCFFFFFF"))
                helper.setBackgroundResource(R.id.tvItemFollow, R.drawable.icon_room_fav)
            }
            // The follow button is hidden on the current user's own entry.
            if (item.id.toLong() ==UserUtils.getUserId()){
                helper.getView<View>(R.id.tvItemFollow).visibility = View.GONE
            }else{
                helper.getView<View>(R.id.tvItemFollow).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Each call requests the whole stage star list for roomId, and the callback keeps page so it
     * can choose how to apply the result.
     */
    fun getUserRankData(page: Int) {
        RetrofitManager
            .getApiService(
                APIConfig.getCryoliteApiV1Url(),
                ApiV1SerVice::class.java
            )
            .getStageStarInfo(roomId!!)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    // The result is cast to StageInfoStarWrap?; a null result passes the cast, and
                    // its contents are not read on failure.
                    handleRankFailure(result as StageInfoStarWrap?)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    handleRankSuccess(result as StageInfoStarWrap?)
                }

                private fun handleRankSuccess(wrap: StageInfoStarWrap?) {
                    // With no wrap or no items, the list stays as it is and only the helper's
                    // refresh state is updated.
                    if (wrap == null || wrap.items == null) {
                        autoPullHelper.updateRefreshState()
                        return
                    }
                    // For example, pullData(1) replaces all rows with the returned items, while
                    // pullData(2) appends the same kind of response after the existing rows.
                    // Because of the safe cast, another adapter type would be skipped, yet the
                    // helper would still be told the data loaded.
                    if (page == 1) {
                        (adapter as? FollowListAdapter)?.replaceData(wrap.items)
                    } else {
                        (adapter as? FollowListAdapter)?.addData(wrap.items)
                    }
                    // The helper receives the loaded items even when the list was replaced.
                    autoPullHelper.onDataLoaded(wrap.items)

                }

                private fun handleRankFailure(wrap: StageInfoStarWrap?) {
                    autoPullHelper.updateRefreshState()
                }
            })
    }


    /**
     * Every reported key triggers a full rebind, and the data argument is ignored; bindStarItem
     * then reads the current follow state for each row.
     */
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
       adapter.notifyDataSetChanged()
    }
}
