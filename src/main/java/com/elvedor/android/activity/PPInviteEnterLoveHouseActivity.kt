/*
 * Shows a paged list of users the current user can invite into a love house, loaded with
 * getLoveHouseInviteList and reloaded by pull-to-refresh, load-more and an open-success
 * notification. currentPage is the shared cursor: onRefresh and onDataChanged reset it to 1,
 * onLoadMore increments it, and doRequestData reads it to decide whether to replace the list or
 * append to it. Tapping a row's open button stores that row in mPickUser and then either shows
 * PPOpenLoveHouseDialog or sends an invite request, depending on the user's sex. When the
 * open-success notification arrives, a private conversation is started with the stored user.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.welnotix.android.cloudapi.data.PPLoveHouseInviteListResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.adapter.PPInviteEnterLoveHouseAdapter
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.Sex
import com.elvedor.android.databinding.ActivityPpInviteEnterLoveHouseBinding
import com.elvedor.android.dialog.PPOpenLoveHouseDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class PPInviteEnterLoveHouseActivity : BaseBindingActivity<ActivityPpInviteEnterLoveHouseBinding>(),
    View.OnClickListener, OnLoadMoreListener, OnDataChangeObserver, OnRefreshListener {

    /**
     * hashCode() gives each instance its own key, which onDestroy passes to
     * RetrofitManager.unregister.
     */
    private val TAG = "Invite_${hashCode()}"

    companion object {

        private const val SHOW_EMPTY_LOVER_HINT = "SHOW_EMPTY_LOVER_HINT"

        /**
         * Pass true to make initViews show the no-lover toast once when the screen opens.
         */
        fun start(context: Context, showEmptyLoverHint: Boolean? = false) {
            val starter = Intent(context, PPInviteEnterLoveHouseActivity::class.java)
            starter.putExtra(SHOW_EMPTY_LOVER_HINT, showEmptyLoverHint)
            context.startActivity(starter)
        }
    }

    /**
     * Page 1 replaces the adapter data and any higher page is appended to it.
     */
    var currentPage = 1
    private val mAdapter = PPInviteEnterLoveHouseAdapter()
    /**
     * The module is read from the adapter on first use, which happens in initViews.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }

    /**
     * Holds the row whose open button was last tapped, and onDataChanged uses it after the
     * open-success event. It must therefore be set before that event arrives.
     */
    var mPickUser: PPLoveHouseInviteListResult.PPLoveHouseInviteInfo? = null

    override fun initViews() {
        // This registration lets a successful open reload page 1 and move straight into a chat.
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS, this@PPInviteEnterLoveHouseActivity)
        binding?.mSmartRefreshLayout?.setOnRefreshListener(this@PPInviteEnterLoveHouseActivity)
        binding?.rvInviteEnterLoveHouse?.layoutManager = LinearLayoutManager(this@PPInviteEnterLoveHouseActivity)
        loadMoreModule.setOnLoadMoreListener(this@PPInviteEnterLoveHouseActivity)

        //设置没有更多View
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")

        binding?.rvInviteEnterLoveHouse?.adapter = mAdapter
        // This placeholder stays until the first response, when handleSuccess or setErrorView
        // replaces it.
        mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_message_friends_empty, "正在加载..."))

        if (intent.getBooleanExtra(SHOW_EMPTY_LOVER_HINT, false)) {
            PromptUtils.showToast("当前还没有情侣，快去选择喜欢的人开启你们的真爱小屋吧~")
        }
    }

    override fun initListener() {
        binding?.titleGroup?.imgBack?.setOnClickListener(this@PPInviteEnterLoveHouseActivity)
        binding?.titleGroup?.tvTitle?.text = "邀请TA入住你的小屋"
        // Only these child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_open_house, R.id.mRIVAvatar, R.id.mTVName)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val inviteUserInfo = mAdapter.data[position]
            when (view.id) {
                // Both the avatar and the name open the profile for the row's user_id, with pic
                // passed as the avatar.
                R.id.mRIVAvatar, R.id.mTVName -> {
                    PPUIManager.openPersonInfo(arrayListOf(inviteUserInfo.user_id.toString()), this@PPInviteEnterLoveHouseActivity)
                }
                R.id.tv_open_house -> {
                    mPickUser = inviteUserInfo
                    // A boy picks the house through the dialog, which takes the target id, while
                    // any other user sends the invite request directly.
                    if (UserUtils.getSex() == Sex.BOY.sex) {
                        PPOpenLoveHouseDialog(this, mPickUser?.user_id.toString()).show()
                    } else {
                        inviteOpenLoveHouse(mPickUser?.user_id.toString())
                    }
                }
            }
        }
    }

    /**
     * On a response with isSuccess true a confirmation toast is shown, otherwise the result's
     * message is shown. On failure, serverMsg is shown only when it is non-null.
     */
    private fun inviteOpenLoveHouse(pickUserId: String) {
        RetrofitRepo.PPApiService.inviteOpenLoveHouse(pickUserId).enqueue(this@PPInviteEnterLoveHouseActivity,
            object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                if (result?.isSuccess == true) {
                    PromptUtils.showToast("邀请开启成功")
                } else {
                    PromptUtils.showToast(result?.message)
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                result?.serverMsg?.let {
                    PromptUtils.showToast(it)
                }
            }
        })
    }

    /**
     * The page requested is whatever currentPage holds at call time, so callers update it before
     * calling.
     */
    override fun doRequestData() {
        super.doRequestData()
        val requestPage = currentPage
        RetrofitRepo.PPApiService.getLoveHouseInviteList(requestPage).enqueue(this@PPInviteEnterLoveHouseActivity,
            object : RequestCallback<PPLoveHouseInviteListResult> {
                override fun onRequestSuccess(result: PPLoveHouseInviteListResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: PPLoveHouseInviteListResult?) {
                    handleFailure(result)
                }

                fun handleSuccess(result: PPLoveHouseInviteListResult?) {
                    binding?.mSmartRefreshLayout?.finishRefresh()

                    val mList = result?.data
                    // A refresh therefore drops every page appended earlier.
                    if (requestPage == 1) {
                        mAdapter.setList(mList)
                        // An empty first page swaps in the no-match view and returns without
                        // touching the load-more state.
                        if (mList.isNullOrEmpty()) {
                            mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_message_friends_empty, "没有符合条件的用户，先去找人聊聊天吧~"))
                            return
                        }
                        //一页可加载50个
                        if (mList.size < 50) {
                            // A first page of 30 items, being under 50, is treated as the last
                            // page.
                            loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // An empty later page ends loading and leaves currentPage at the page that
                        // came back empty.
                        if (mList.isNullOrEmpty()) {
                            loadMoreModule.loadMoreEnd()
                            return
                        }
                        mAdapter.addData(mList)
                        //一页可加载20个
                        if (mList.size < 20) {
                            // Later pages are checked against 20. A page 2 with 12 items ends
                            // loading, while 20 or more leaves load-more active.
                            loadMoreModule.loadMoreEnd()
                            return
                        }
                        loadMoreModule.loadMoreComplete()
                    }
                }

                fun handleFailure(result: PPLoveHouseInviteListResult?) {
                    setErrorView(result)
                }
            })
    }

    /**
     * Resetting to 1 makes the next response replace the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        doRequestData()
    }

    override fun onLoadMore() {
        // The page is incremented before the request so doRequestData asks for the next page.
        currentPage++
        doRequestData()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }

    /**
     * A new view is inflated with no parent on each call, so every setEmptyView receives its own
     * instance.
     */
    private fun createEmptyView(img: Int, text: String): View {
        val loadingView = View.inflate(this@PPInviteEnterLoveHouseActivity, R.layout.pp_user_friends_empty, null)
        loadingView.findViewById<ImageView>(R.id.mIVCover).setImageResource(img)
        loadingView.findViewById<TextView>(R.id.mTVHint).text = text
        return loadingView
    }

    private fun setErrorView(result: PPLoveHouseInviteListResult?) {
        binding?.mSmartRefreshLayout?.finishRefresh()

        // On page 1 only the empty view changes, and the network check comes before the result
        // flags.
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(this@PPInviteEnterLoveHouseActivity)) {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦"))
                return
            }
            // A failure callback carrying isSuccess true is shown as an empty list, not as an
            // error.
            if (result?.isSuccess == true) {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_message_friends_empty, "没有符合条件的用户，先去找人聊聊天吧~"))
                return
            } else {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_message_friends_empty, "加载出错，请稍后重试"))
                return
            }
        }
        // For later pages, a failure carrying isSuccess true ends loading instead of allowing a
        // retry.
        if (result?.isSuccess == true) {
            loadMoreModule.loadMoreEnd()
        } else {
            // Rolling back lets the next load-more retry the same page. If page 3 fails,
            // currentPage returns to 2 and the next onLoadMore requests 3 again.
            if (currentPage > 1) {
                currentPage--
            }
            loadMoreModule.loadMoreFail()
        }
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        when(issue) {
            IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS -> {
                // The first page is reloaded, then a private chat opens using mPickUser's user_id
                // and nickname.
                currentPage = 1
                doRequestData()
                RongIM.getInstance()
                    .startConversation(this@PPInviteEnterLoveHouseActivity, Conversation.ConversationType.PRIVATE, mPickUser?.user_id.toString(), mPickUser?.nickname)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the requests registered under this instance's key.
        RetrofitManager.unregister(TAG)
    }
}
