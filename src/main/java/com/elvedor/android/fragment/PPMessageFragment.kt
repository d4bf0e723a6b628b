/*
 * Hosts the message tab's three pages in a ViewPager2 with custom tab views, sizes a spacer to the
 * status bar, and shows the IM client's total unread count in a badge. Views are bound in
 * onInitFastData and the binding is dropped in onDestroyView. Async IM callbacks read the binding
 * through a null check, so an answer arriving after the view is gone changes nothing. The clear
 * button clears the unread status of each conversation that has unread messages, then re-reads the
 * total. Tab selection changes restyle the tab's title and indicator.
 */
package com.elvedor.android.fragment

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.im.requestCodeIm
import com.elvedor.android.R
import com.elvedor.android.activity.FriendListActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.databinding.PpFragmentMessageBinding
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * 首页消息Tab：消息、通话、访客三页，右上角进入好友列表、一键清除未读
 */
class PPMessageFragment : LocalFragment(), TabLayout.OnTabSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(): PPMessageFragment = PPMessageFragment()
    }

    // 消息，通话，访客
    private val tabTitle = mutableListOf("消息", "通话", "访客")

    /**
     * One page per tab, in the order of tabTitle.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        PPChatFragment.newInstance(requestCodeIm),
        PPCallRecordsFragment.newInstance(),
        PPVisitorFragment.newInstance(requestCodeIm)
    )

    /**
     * Set in onInitFastData and cleared in onDestroyView; null whenever the view does not exist.
     */
    private var binding: PpFragmentMessageBinding? = null

    override fun getLayoutId() = R.layout.pp_fragment_message

    override fun onInitFastData() {
        // requireView throws if the view has not been created yet.
        val binding = PpFragmentMessageBinding.bind(requireView())
        this.binding = binding
        // Sizes the spacer to the status bar so the title starts below it.
        val layoutParamsStatus = binding.mSpace.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsStatus.height = ImmersionBar.getStatusBarHeight(this)
        binding.mSpace.layoutParams = layoutParamsStatus

        val adapter = PPMainAdapter(childFragmentManager, lifecycle)
        binding.mVP2Anchor.adapter = adapter
        adapter.replaceFragments(fragments)
        // With three pages, a limit of 3 keeps every page alive once it has been created.
        binding.mVP2Anchor.offscreenPageLimit = fragments.size

        // One tab is made per adapter page and titled by tabTitle[position], so tabTitle needs at
        // least as many entries as fragments.
        TabLayoutMediator(binding.mTBDynamic, binding.mVP2Anchor) { tab: TabLayout.Tab, position: Int ->
            val item = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            item.findViewById<TextView>(R.id.mTVUnityTitle).text = tabTitle[position]
            tab.customView = item
        }.attach()
        binding.mTBDynamic.addOnTabSelectedListener(this)
        // The first tab is styled directly here instead of waiting for a selection event.
        updateTitle(binding.mTBDynamic.getTabAt(0), true)

        binding.imageFriendMessage.setOnClickListener {
            FriendListActivity.start(context, requestCodeIm)
        }
        binding.imageClearMessage.setOnClickListener {
            clearUnreadMessages()
        }
    }

    override fun onInitLazyData() {
    }

    override fun onResume() {
        super.onResume()
        // The count is re-read on every resume, so the badge follows unread changes made while the
        // fragment was away.
        refreshUnreadCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 未读消息数：0 隐藏，超过99显示99+
     */
    private fun refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                // For example, a null count becomes 0 and hides the badge, 99 shows "99", and 150
                // shows "99+".
                val unread = binding?.unReadMsgCount ?: return
                val total = count ?: 0
                unread.visibility = if (total > 0) View.VISIBLE else View.GONE
                unread.text = if (total > 99) "99+" else total.toString()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 清除所有会话的未读状态，完成后刷新未读数
     */
    private fun clearUnreadMessages() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                // A null list clears nothing but still triggers the refresh. The clears take a
                // null callback, so the refresh is issued right after the requests, without
                // waiting for them to finish.
                conversations?.filter { it.unreadMessageCount > 0 }?.forEach {
                    RongIMClient.getInstance().clearMessagesUnreadStatus(it.conversationType, it.targetId, null)
                }
                refreshUnreadCount()
            }

            // On failure the badge keeps its previous value.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTitle(tab, true)
    }

    private fun updateTitle(tab: TabLayout.Tab?, select: Boolean) {
        // A tab without a custom view, or missing the title or indicator view, is left unchanged.
        val customView = tab?.customView ?: return
        val titleView = customView.findViewById<TextView>(R.id.mTVUnityTitle) ?: return
        val indicator = customView.findViewById<View>(R.id.view_indicator_tab) ?: return
        titleView.isSelected = select
        titleView.paint.isFakeBoldText = select
        // The title is 18dp when selected and 14dp otherwise. INVISIBLE keeps the indicator's
        // space, so the tab's layout does not shift.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (select) 18f else 14f)
        indicator.visibility = if (select) View.VISIBLE else View.INVISIBLE
    }
}
