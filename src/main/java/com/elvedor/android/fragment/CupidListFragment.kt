/*
 * Shows a pull-to-refresh list of conversations backed by PPCupidListViewModel. The view model's
 * conversation LiveData fills CupidConversationListAdapter, and its refresh events stop the header
 * or footer animation. Pull-to-refresh, load-more and every resume each end by queueing a batch
 * user-info fetch for all listed target ids, one second later. While resumed, the fragment is
 * RongIM's conversation list behaviour listener, so portrait taps open a profile page. Row taps
 * are debounced and sent to the chat screen with a cupid flag in the bundle.
 */
package com.elvedor.android.fragment

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.welnotix.android.activity.im.adapter.CupidConversationListAdapter
import com.welnotix.android.activity.im.vm.PPCupidListViewModel
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.FragmentCupidListBinding
import com.elvedor.android.manager.PPUIManager

import io.rong.common.RLog
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader
import io.rong.imlib.model.Conversation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * 丘比特会话列表碎片类，用于显示丘比特会话列表。
 */
class CupidListFragment : BaseBindingFragment<FragmentCupidListBinding>(), ConversationListBehaviorListener, BaseAdapter.OnItemClickListener {

    private val TAG = "CupidListFragment"

    private val mAdapter = CupidConversationListAdapter()

    private val viewModel: PPCupidListViewModel by viewModels()

    override fun onInitFastData() {
        initRecyclerView()
    }

    override fun onInitLazyData() {
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed. Each emission replaces the whole adapter data set.
        viewModel.conversationListLiveData.observe(viewLifecycleOwner) { conversations ->
            mAdapter.setDataCollection(conversations)
        }

        // Only LoadFinish and RefreshFinish end an animation, closing the footer or the header
        // respectively. Any other state is ignored.
        viewModel.refreshEventLiveData.observe(viewLifecycleOwner) {
            if (it.state == RefreshState.LoadFinish) {
                binding.rcRefresh.finishLoadMore()
            } else if (it.state == RefreshState.RefreshFinish) {
                binding.rcRefresh.finishRefresh()
            }
        }

        // The header animation is started and the first request is issued here by hand. The
        // RefreshFinish event observed above is what stops that animation.
        binding.rcRefresh.autoRefreshAnimationOnly()
        viewModel.getConversationList(false, true)
    }

    /**
     * 初始化 [RecyclerView] 并设置 [CupidConversationListAdapter]。
     */
    private fun initRecyclerView() {
        mAdapter.setEmptyView(createEmptyView())
        mAdapter.setItemClickListener(this)
        binding.rcConversationList.layoutManager = LinearLayoutManager(activity)
        binding.rcConversationList.adapter = mAdapter
        binding.rcRefresh.setNestedScrollingEnabled(true)
        binding.rcRefresh.setRefreshHeader(RongRefreshHeader(context))
        binding.rcRefresh.setRefreshFooter(RongRefreshHeader(context))
        // Refresh passes false as the first argument to getConversationList, while load-more
        // passes true. Both re-queue user-info fetches for the rows.
        binding.rcRefresh.setOnRefreshListener {
            viewModel.getConversationList(false, true)
            autoGetUserListInfo()
        }
        binding.rcRefresh.setOnLoadMoreListener {
            viewModel.getConversationList(true, true)
            autoGetUserListInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        RongIM.setConversationListBehaviorListener(this)
        // 列表回来后刷新用户信息
        autoGetUserListInfo()
    }


    /**
     * 批量获取用户列表信息
     */
    private fun autoGetUserListInfo() {
        // Launched in the view lifecycle scope, so a pending fetch is cancelled if the view is
        // destroyed during the delay. The one-second wait lets the adapter receive new data before
        // its rows are read. Rows whose core or target id is null are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            mAdapter.data?.forEach {
                it.mCore?.targetId?.let { targetId ->
                    PPUserGroupData.instance.scheduleBatchFetch(targetId)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the global listener here, and setting it again in onResume, limits portrait
        // callbacks to while this fragment is resumed.
        RongIM.setConversationListBehaviorListener(null)
    }

    override fun onConversationPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
        // Returning true in every branch reports the portrait tap as handled, even when nothing is
        // opened. Missing arguments and the listed ids end here without opening anything.
        if (context == null || conversationType == null || targetId == null) return true
        val badArr = arrayOf("2339", "23391", "23392", "23393", "23394")
        if(badArr.contains(targetId)) return true
        // The cached user info may be null. In that case the profile page is opened without a
        // picture.
        val result = PPUserGroupData.instance.getCachedUserInfo(targetId)
        PPUIManager.openPersonInfo(
            arrayListOf(targetId),
            context
        )
        return true
    }

    /**
     * Long presses and the listener's conversation click return fixed values and do nothing else.
     * Row taps are served by onItemClick instead.
     */
    override fun onConversationPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, s: String?): Boolean {
        return true
    }

    override fun onConversationLongClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean {
        return true
    }

    override fun onConversationClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean {
        return false
    }

    override fun onItemClick(view: View?, viewHolder: ViewHolder?, position: Int) {
        if (position < 0 || view == null) {
            return
        }

        // The last tap time is kept in a tag on the row view and is overwritten even when the tap
        // is dropped. For example, taps at 5000, 5600 and 6400 ms open only once, because each gap
        // (600, 800) is under 1000 ms.
        val lastEventTimeTag = view.getTag(R.id.rc_debounceClick_last_timestamp)
        val lastClickTime = lastEventTimeTag as? Long
        val currentTime = SystemClock.uptimeMillis()
        view.setTag(R.id.rc_debounceClick_last_timestamp, currentTime)
        if (lastClickTime != null && abs(currentTime - lastClickTime) < 1000) {
            return
        }

        // The data may have shrunk since the row was bound, so out-of-range positions are dropped
        // before getItem.
        if (position >= mAdapter.data.size) {
            return
        }

        val item: BaseUiConversation? = mAdapter.getItem(position)

        val listener = RongConfigCenter.conversationListConfig().listener
        // A configured app listener returning true consumes the click before any routing happens.
        if (listener != null && listener.onConversationClick(view.context, view, item)) {
            RLog.d(TAG, "ConversationList item click event has been intercepted by App.")
            return
        }

        val conversation = item?.mCore ?: return

        RouteUtils.routeToConversationActivity(
            view.context,
            conversation.conversationType,
            conversation.targetId,
            bundleOf("route_cupid" to true)
        )
    }

    override fun onItemLongClick(view: View?, viewHolder: ViewHolder?, position: Int): Boolean {
        return true
    }

    private fun createEmptyView(): View {
        // Inflated with no parent, so layout params are set by hand to give full width and wrapped
        // height. The picture and text depend on isPeiPei().
        val view = LayoutInflater.from(context).inflate(R.layout.cupid_conversationlist_empty_view, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val imageBg = view.findViewById<ImageView>(R.id.image_bg)
        val emptyTv = view.findViewById<TextView>(R.id.rc_empty_tv)
        if (isPeiPei()) {
            imageBg.setImageResource(R.drawable.cupid_conversation_list_empty_pei)
            emptyTv.text = "当前没有未回复的丘比特\n去寻找新的缘分吧"
        }else{
            imageBg.setImageResource(R.drawable.cupid_conversation_list_empty_user)
            emptyTv.text = "当前没有收到丘比特\n去寻找缘分吧"
        }
        return view
    }
}
