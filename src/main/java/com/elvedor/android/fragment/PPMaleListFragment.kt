/*
 * Shows a paged, pull-to-refresh list of users from getFemaleRecallMaleList, where tapping a row
 * opens a user pager or a private chat and the action button sends a greeting or opens a chat.
 * onInitFastData builds the list and registers for ISSUE_SHOW_LIVE_PAY_DLG, and onDestroyView
 * removes that observer. onInitLazyData, onRefresh and onLoadMore all go through loadNewData,
 * whose callback passes to setData or setErrorView. Both branch on the shared currentPage counter.
 * isAnimPlaying is set by the imgAnim listener and read by the action-button handler, so greetings
 * are ignored while that animation runs.
 */
package com.elvedor.android.fragment

import android.animation.Animator
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMaleListAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.FemaleRecallMaleListInfo
import com.elvedor.android.bean.FemaleRecallMaleListResult
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.PpFragmentAnchorBinding
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.reveal
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.view.StrikeUpHomeView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class PPMaleListFragment : BaseBindingFragment<PpFragmentAnchorBinding>(),
    OnLoadMoreListener,
    OnDataChangeObserver, OnRefreshListener {

    companion object {

        private const val IM_SCREEN_TAG = "IM_SCREEN_TAG"

        private const val TAG = "PPMaleListFragment"

        /**
         * Stores imScreen in the arguments bundle so the value survives fragment re-creation;
         * imScreen reads it back lazily.
         */
        @JvmStatic
        fun newInstance(imScreen: Int): PPMaleListFragment {
            val fragment = PPMaleListFragment()
            fragment.arguments = bundleOf(IM_SCREEN_TAG to imScreen)
            return fragment
        }
    }

    private var mChatUpView: View? = null
    private var mChatUpPickStarInfo: FemaleRecallMaleListInfo? = null

    /**
     * True only between onAnimationStart and onAnimationEnd or onAnimationCancel of imgAnim; it
     * blocks the action button meanwhile.
     */
    private var isAnimPlaying = false

    /**
     * Kept so showPayLiveDialog can skip creating a second dialog while the current one is still
     * showing.
     */
    var mPayLiveDialog: PPUnifyPayDialog? = null

    private val mAdapter = PPMaleListAdapter(isPeiPei())

    private val loadMoreModule by lazy {
        mAdapter.loadMoreModule
    }


    /**
     * Falls back to 100 when arguments are missing or lack the key, so a fragment not built
     * through newInstance behaves as screen 100.
     */
    private val imScreen by lazy {
        arguments?.getInt(IM_SCREEN_TAG, 100) ?: 100
    }

    override fun onInitFastData() {
        onInitRv()
        // Registered here and removed in onDestroyView, so the observer is tied to the view's
        // lifetime.
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
    }

    private fun onInitRv() {
        binding.mSmartAnchor.setOnRefreshListener(this)
        binding.mRVAnchor.layoutManager = LinearLayoutManager(requireContext())
        binding.mRVAnchor.addItemDecoration(
            PPFindItemDecoration(
                DisplayUtil.dip2px(requireContext(), 10F),
                DisplayUtil.dip2px(requireContext(), 10F)
            )
        )

        binding.tip.text = "每日下午15:00:00更新列表，赶紧打个招呼吧~"
        binding.tip.reveal()


        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        binding.mRVAnchor.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.img_anchor_action)
        // The row click builds its id list from the adapter's current data. Entries with a null
        // user_id are dropped by mapNotNull, so after a drop the position passed to openUserPager
        // can differ from that user's index in ids.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<FemaleRecallMaleListInfo>
            val item = list[position]
            // Screen 100 opens the user pager, any other screen a private chat
            if (imScreen == 100) {
                val ids = list.mapNotNull {
                    it.user_id?.toString()
                }.toCollection(ArrayList())

                PPUIManager.openPersonInfo(
                    ids, requireContext(), position = position
                )

            } else {
                RongIM.getInstance()
                    .startConversation(context, Conversation.ConversationType.PRIVATE, item.user_id?.toString(), item.nickname)
            }

            // The tracking label joins a fixed prefix with the row position formatted by the
            // pattern "000".
            val str: String = StringUtils.formatNumber("000", position.toLong())

            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af002t08l+$str", item.user_id)

        }

        val isPeiPeiApp = isPeiPei()

        // Only clicks on img_anchor_action, the view registered by addChildClickViewIds, are
        // handled. The Af002t09l click is tracked for every such click, even outside the isPeiPei
        // app where nothing else happens.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val list = adapter.data as MutableList<FemaleRecallMaleListInfo>
            val user: FemaleRecallMaleListInfo = list[position]

            if (view.id == R.id.img_anchor_action) {

                if (isAnimPlaying) return@setOnItemChildClickListener


                val str: String = StringUtils.formatNumber("000", position.toLong())


                if (isPeiPeiApp) {

                    // A user already greeted (say_hello true) gets a private chat instead of a
                    // second greeting.
                    if (user.say_hello == true) {
                        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af002t10l+$str", user.user_id)

                        RongIM.getInstance()
                            .startConversation(context, Conversation.ConversationType.PRIVATE, user.user_id?.toString(), user.nickname)

                    } else {

                        sayHelloToUser(user, position, view)
                    }

                }

                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af002t09l+$str", user.user_id)
            }
        }

        // The end and cancel callbacks use bindingNull because they can fire after the view is
        // destroyed, where binding would not be usable.
        binding.imgAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                isAnimPlaying = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                bindingNull?.imgAnim?.setVisibility(View.GONE)
                isAnimPlaying = false

            }

            override fun onAnimationCancel(animation: Animator?) {
                bindingNull?.imgAnim?.setVisibility(View.GONE)
                isAnimPlaying = false
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
    }

    private fun sayHelloToUser(user: FemaleRecallMaleListInfo, position: Int, view: View) {

        // A greeting needs the say_hello_setted preference to be true; otherwise only a toast is
        // shown and no request is sent.
        if (!Preferences.getBoolean("say_hello_setted", false)) {
            PromptUtils.showToast("请到聊天设置上传丘比特招呼")
            return
        }

        // Enqueued with viewLifecycleOwner, so the callback is tied to the view's lifecycle.
        RetrofitRepo.PPApiService.sayHello(user.user_id.toString()).enqueue(
            viewLifecycleOwner,
            object : RequestCallback<PPSayHelloResult> {

                override fun onRequestSuccess(result: PPSayHelloResult) {

                    user.say_hello = true
                    if (view is StrikeUpHomeView) view.updateState(true, false)
                    handleSayHelloResult(result, user.user_id?.toString())
                }

                override fun onRequestFailure(result: PPSayHelloResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }

            })

    }


    private fun showPayTip() {
        showPayLiveDialog()
    }

    /**
     * Returns early while an existing dialog is showing. A dismissed or never-created dialog is
     * replaced with a new instance.
     */
    private fun showPayLiveDialog() {
        mPayLiveDialog?.let {
            if (it.isShowing) return
        }
        mPayLiveDialog = PPUnifyPayDialog(context, true)
        mPayLiveDialog?.show()

    }


    /**
     * Uses bindingNull so the call is skipped when no binding exists at stop time.
     */
    override fun onStop() {
        super.onStop()
        bindingNull?.imgAnim?.cancelAnimation()
    }


    private fun showUserSayHelloAnim(giftName: String?) {


        binding.imgAnim.cancelAnimation()
        binding.imgAnim.setVisibility(View.VISIBLE)

        var assType = "love_paper"
        when (giftName) {
            "千纸鹤" -> {
                assType = "crane"
            }
            "情书" -> assType = "love_paper"
            "幸运星" -> {
                assType = "star"
            }
            "蓝色妖姬" -> {
                assType = "flower"
            }
        }
        binding.imgAnim.setImageAssetsFolder("$assType/images")
        binding.imgAnim.setAnimation("$assType/data.json")
        binding.imgAnim.playAnimation()

    }


    private fun loadNewData() {

        // Skips the request when the view is absent, because the callbacks update views and
        // adapter state.
        if (view == null) return

        RetrofitRepo.PPApiService.getFemaleRecallMaleList().enqueue(object : RequestCallback<FemaleRecallMaleListResult> {
            override fun onRequestSuccess(result: FemaleRecallMaleListResult) {
                setData(result)
            }

            override fun onRequestFailure(result: FemaleRecallMaleListResult?) {
                setErrorView(result)
            }
        })
    }

    /**
     * Page 1 replaces the list, and later pages append to it. A page of fewer than 20 items calls
     * loadMoreEnd(), and a full page on a later page calls loadMoreComplete(). For example, page 2
     * returning 12 items appends them and calls loadMoreEnd(), while 20 items appends them and
     * calls loadMoreComplete(). An empty first page shows the empty view, and an empty later page
     * calls loadMoreEnd().
     */
    private fun setData(result: FemaleRecallMaleListResult?) {

        bindingNull?.mSmartAnchor?.finishRefresh()

        val list = result?.data

        // currentPage was already set by onRefresh (back to 1) or onLoadMore (incremented) before
        // the request, so it names the page this result belongs to.
        if (currentPage == 1) {
            mAdapter.setList(list)

            if (list.isNullOrEmpty()) {
                context?.let { mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_empty, "暂时还没有推荐用户", it)) }
            } else {
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            if (list.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(list)
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * On page 1 the empty view reports no network first, then an empty result when the server
     * flagged success, and otherwise a generic load error.
     */
    private fun setErrorView(result: FemaleRecallMaleListResult?) {
        bindingNull?.mSmartAnchor?.finishRefresh()
        if (currentPage == 1) {
            if (context == null) return
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", requireContext()))
            } else if (result?.isSuccess == true) {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_empty, "暂时还没有优质男用户推荐", requireContext()))
            } else {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试", requireContext()))
            }
        } else {
            if (result?.isSuccess == true) {
                loadMoreModule.loadMoreEnd()
            } else {
                // Rolls the counter back so the next onLoadMore asks for the same page again. For
                // example, a failed load of page 3 leaves currentPage at 2, and the retry
                // increments it to 3.
                if (currentPage > 1) currentPage--
                loadMoreModule.loadMoreFail()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().removeObserver(this)
    }

    override fun onInitLazyData() {
        loadNewData()
        UnReadMessageManager.getInstance().refresh()
    }

    /**
     * Resets paging so setData replaces the whole list rather than appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadNewData()
    }

    private var currentPage = 1

    /**
     * Increments before loading, and setErrorView undoes the increment if the load fails.
     */
    override fun onLoadMore() {
        currentPage++
        loadNewData()
    }

    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        if (issue == null) {
            return
        }
        when (issue) {
            // The dialog is shown only while the fragment is attached and resumed. Events arriving
            // at other times are dropped, not queued.
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> if (context != null && isResumed) {
                if (value != null && value is PayMoneyBean) {
                    // A PayMoneyBean with isNetNotify set goes through showPayTip. Every other
                    // value, including null, reaches showPayLiveDialog directly.
                    if (value.isNetNotify) {
                        showPayTip()
                        return
                    }
                }

                this.showPayLiveDialog()

            }
            else -> {}
        }
    }
}
