/*
 * Shows the chat conversation list. It wires a view model's live data to the list adapter, the
 * refresh layout, a notice bar and a recent-contacts strip, and routes taps on rows to chat
 * screens, visitor lists or tab switches. The view model is handed to the base class in
 * subscribeUi, and observers then push each new list, notice, refresh state and recent list into
 * the views. The fragment is the RongIM conversation list behavior listener only between onResume
 * and onPause, and it listens for ISSUE_CHAT_GO_ONLINE from subscribeUi until onDestroyView. Every
 * screen it opens carries "Intent_imScreen" as 100 or 201, mirroring its own full-screen mode.
 */
package com.welnotix.android.activity.im

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.im.adapter.ConversationListRecentAdapterListener
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.activity.im.vm.PPConversationListViewModel
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.activity.VisitorListActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPUserChatControlDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.widget.ConversationListRecentView
import io.rong.common.RLog
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.conversationlist.model.PPGroupConversation
import io.rong.imkit.conversationlist.model.PPSingleConversation
import io.rong.imkit.model.UIConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.math.abs

/**
 * 会话列表Fragment
 */
@NBSInstrumented
class PPConversationListFragment : BaseConversationListFragment(), OnDataChangeObserver,
    ConversationListBehaviorListener {

    /**
     * Fragment-scoped view model, created on first access and shared with the base class through
     * mConversationListViewModel.
     */
    private val viewModel: PPConversationListViewModel by viewModels()

    /**
     * Read once from the host activity's intent. The value 100 means full screen, and it is also
     * used when the activity or extra is absent, so a missing extra yields true. Every launch
     * below passes 100 or 201 from this flag, and the portrait and long-click handlers do nothing
     * unless it is true.
     */
    private val isFullScreen by lazy {
        (activity?.intent?.getIntExtra("Intent_imScreen", 100) ?: 100) == 100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        //不使用RecyclerViewItem Removed动画
        mList.itemAnimator = null
        // Declares that item changes never change the list's own size, so adapter updates skip a
        // relayout of the RecyclerView.
        mList.setHasFixedSize(true)
        mAdapter.setEmptyLayoutRes(R.layout.rc_conversationlist_empty_view)
        // The half-screen title bar is hidden in full-screen mode and shown otherwise.
        if (isFullScreen)
            binding?.titleHalfNew?.visibility = View.GONE
        else
            binding?.titleHalfNew?.visibility = View.VISIBLE
    }

    /**
     * 订阅 UI 数据变化
     */
    override fun subscribeUi() {
        // Assigned first so base class code reading mConversationListViewModel works with the same
        // instance observed below.
        mConversationListViewModel = viewModel

        // Paired with removeObserver in onDestroyView; the event drives the red package button in
        // onDataChanged.
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_CHAT_GO_ONLINE, this)
        viewModel.conversationListLiveData.observe(viewLifecycleOwner) {
            RLog.d(TAG, "conversation list onChanged.")
            // A new ArrayList is submitted each time, so the adapter never holds the view model's
            // list object itself.
            mAdapter.submitList(ArrayList(it))
        }
        viewModel.noticeContentLiveData.observe(viewLifecycleOwner) {
            // When the notice bar is hidden, showing it waits NOTICE_SHOW_DELAY_MILLIS, and a bar
            // that is already visible updates at once. The delayed task reads the live data's
            // value when it runs rather than the captured one, so if several notices arrive during
            // the delay, the latest is shown.
            if (mNoticeContainerView.visibility == View.GONE) {
                mHandler.postDelayed(
                    {
                        updateNoticeContent(viewModel.noticeContentLiveData.value)
                    },
                    NOTICE_SHOW_DELAY_MILLIS
                )
            } else {
                updateNoticeContent(it)
            }
        }
        viewModel.refreshEventLiveData.observe(viewLifecycleOwner) {
            // Each refresh event ends only the matching spinner: load-more on LoadFinish,
            // pull-to-refresh on RefreshFinish.
            if (it.state == RefreshState.LoadFinish) {
                mRefreshLayout.finishLoadMore()
            }
            if (it.state == RefreshState.RefreshFinish) {
                mRefreshLayout.finishRefresh()
            }
        }
        viewModel.recentListLiveData.observe(
            viewLifecycleOwner
        ) {
            recentAdapter.setData(it)
        }
        // Starts the first load after all observers are attached, so its results reach the
        // adapter.
        viewModel.getConversationList(false, false)
        binding?.ivReceiveRedPackage?.setOnClickListener {
            scrollToFirstReplayMsg()
        }
    }

    override fun onResume() {
        super.onResume()
        RongIM.setConversationListBehaviorListener(this)

        // Asks the view model for a refresh each time the fragment returns to the foreground.
        viewModel.scheduleRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that this fragment is the listener only between onResume and onPause.
        RongIM.setConversationListBehaviorListener(null)
    }

    /**
     * 滚动到显示红包图标的会话
     */
    private fun scrollToFirstReplayMsg() {
        try {
            // Ends on the first PPSingleConversation showing the red package icon, because later
            // matches are skipped once one is found. With no match it stays 0 and the list scrolls
            // to the top. Example: icons at rows 2 and 5 give position 2.
            var position = 0
            var found = false
            mAdapter.getCurrentList().forEachIndexed { index, uiConversation ->
                if (uiConversation is PPSingleConversation) {
                    if (uiConversation.isShowRedPackageIcon && !found) {
                        position = index
                        found = true
                    }
                }
            }
            mList?.scrollToPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getConversationListRecentAdapterListener(): ConversationListRecentAdapterListener {
        return object : ConversationListRecentAdapterListener {
            /**
             * Opens the chat with the same screen-mode extra this fragment was given, using the
             * host activity as context. Nothing happens once the fragment is detached.
             */
            override fun onConversationClick(conversation: Conversation) {
                activity?.let {
                    RongIM.getInstance()
                        .startConversation(
                            it,
                            conversation.conversationType,
                            conversation.targetId,
                            null,
                            bundleOf(
                                "Intent_imScreen" to if (isFullScreen) 100 else 201
                            )
                        )
                }
            }

            override fun onCloseClick() {
                // Closing the recent strip is left to the view model, whose recentListLiveData
                // then feeds recentAdapter.
                viewModel.disableRecentList()
            }
        }
    }

    fun refreshList() {
        // Forces a full rebind of all rows without submitting a new list.
        mAdapter.notifyDataSetChanged()
    }

    override fun onConversationPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        // Returns true in every case, including the skipped ones, so the tap is always reported as
        // consumed.
        if (context == null || conversationType == null || targetId == null) return true
        if (!isFullScreen) return true
        // These fixed target ids never open a user card.
        if (arrayOf("2339", "23391", "23392", "23393", "23394").contains(targetId)) return true
        PPUIManager.openPersonInfo(
            arrayListOf(targetId),
            context
        )
        return true
    }

    override fun onConversationLongClick(
        context: Context?,
        view: View?,
        conversation: BaseUiConversation?
    ): Boolean {
        if (context == null || conversation == null) return true
        if (!isFullScreen) return true
        // Only single chats in full screen get the control dialog; group conversations, the fixed
        // ids and half-screen mode all return early.
        var mCore = conversation.mCore ?: return true
        if (mCore.conversationType == Conversation.ConversationType.GROUP) return true
        if (arrayOf("2339", "23391", "23392", "23393", "23394").contains(mCore.targetId)) return true
        PPUserChatControlDialog(context, UIConversation.obtain(context, mCore, false)).show()
        return true
    }

    override fun onConversationClick(
        context: Context?,
        view: View?,
        conversation: BaseUiConversation?
    ): Boolean {
        // Returning false never intercepts, so when this fragment is the configured listener,
        // onItemClick carries on to its own routing.
        return false
    }

    override fun onConversationPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        return true;
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        if (view == null) {
            return
        }
        if (position < 0) {
            return
        }
        // The last click time lives in a view tag and is overwritten before the check, so ignored
        // clicks also restart the 2000 ms window. Example: clicks at 1000, 2500 and 4000 ms open
        // only the first, since each gap is 1500.
        val lastClickTime = (view.getTag(R.id.rc_debounceClick_last_timestamp) as? Long)
        val currentTime = SystemClock.uptimeMillis()
        view.setTag(R.id.rc_debounceClick_last_timestamp, currentTime)
        if (lastClickTime != null && abs(currentTime - lastClickTime) < 2000) {
            return
        }
        try {
            // Guards against a stale position after the list shrank.
            if (position >= mAdapter.itemCount) {
                return
            }
            val conversation: BaseUiConversation = mAdapter.getItem(position)
            // An app-level listener is asked first. If it returns true, nothing below runs, not
            // even the icon clearing or tracking.
            val listener = RongConfigCenter.conversationListConfig().getListener()
            if (listener != null && listener.onConversationClick(view.context, view, conversation)) {
                RLog.d(TAG, "ConversationList item click event has been intercepted by App.")
                return
            }
            if (conversation is PPSingleConversation) {
                if (conversation.isShowRedPackageIcon) {
                    // The in-memory flag is cleared and the message extra set to "isRead" only
                    // when the latest message is a PPTipMessage. The unread manager's red-package
                    // state for the target is cleared either way.
                    val content = conversation.mCore.latestMessage
                    if (content is PPTipMessage) {
                        conversation.isShowRedPackageIcon = false
                        RongIMClient.getInstance().setMessageExtra(conversation.mCore.latestMessageId, "isRead", null)
                    }
                    UnReadMessageManager.getInstance().setRedPackageShown(conversation.mCore.targetId, false)
                }
            }
            if (conversation is PPGroupConversation) {
                if (conversation.isShowRedPackageIcon) {
                    // Group rows only drop the in-memory flag; nothing else is updated.
                    conversation.isShowRedPackageIcon = false
                }
            }

            val mCore: Conversation? = conversation.mCore
            if (mCore != null) {
                // Gathered rows open a sub-list and skip the tracking event below.
                if (conversation is GatheredConversation) {
                    RouteUtils.routeToSubConversationListActivity(
                        view.context,
                        conversation.mGatheredType,
                        mCore.conversationTitle
                    )
                } else {

                    when (mCore.targetId) {
                        "23349" -> {
                            // Without isPeiPei() the method returns before opening anything or
                            // tracking. Otherwise a pending unread count is zeroed and the click
                            // time is committed to preferences before the visitor list opens on
                            // tab 2.
                            if (!isPeiPei()) return
                            if (mCore.unreadMessageCount > 0) {
                                mCore.unreadMessageCount = 0
                                Preferences.getEditor().putLong(
                                    "female_recall_click_male_list_time",
                                    System.currentTimeMillis()
                                ).commit()
                            }
                            VisitorListActivity.start(
                                context,
                                if (isFullScreen) 100
                                else 201
                            )
                        }

                        "23392" -> VisitorListActivity.start(
                            context,
                            if (isFullScreen) 100
                            else 201,
                        )
                        "23393" -> {}
                        "23394" -> {
                            // Switches the main screen to tab 2 and sets
                            // MainActivity.backConversationList; no chat is opened.
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SWITCH_MAIN_TAB, 2)
                            MainActivity.backConversationList = true
                        }

                        else -> {
                            // Rows whose object name is "MM:FraMaleListRefresh" behave like the
                            // "23349" target, whatever their id.
                            if (mCore.objectName == "MM:FraMaleListRefresh") {
                                if (!isPeiPei()) return
                                if (mCore.unreadMessageCount > 0) {
                                    mCore.unreadMessageCount = 0
                                    Preferences.getEditor().putLong(
                                        "female_recall_click_male_list_time",
                                        System.currentTimeMillis()
                                    ).commit()
                                }
                                VisitorListActivity.start(
                                    context,
                                    if (isFullScreen) 100
                                    else 201
                                )
                            } else {
                                // All other rows open a normal chat with the screen-mode extra.
                                RongIM.getInstance()
                                    .startConversation(
                                        view.context,
                                        mCore.conversationType,
                                        mCore.targetId,
                                        null,
                                        bundleOf(
                                            "Intent_imScreen" to if (isFullScreen) 100 else 201
                                        )
                                    )
                            }

                        }
                    }
                    // The one-based row position, formatted with "000", becomes part of the event
                    // name, and the target id is attached; row 4 gives the number 5. Every branch
                    // that did not return early is tracked, including "23393", which opens
                    // nothing.
                    val s: String = StringUtils.formatNumber("000", position + 1L)
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(
                            null,
                            "Af002t01l+$s",
                            mCore.targetId
                        )
                }
            }

        } catch (e: Exception) {
            // Any failure while routing is printed and the click is dropped.
            e.printStackTrace()
        }
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        if (issue == IssueKey.ISSUE_CHAT_GO_ONLINE && o is Boolean) {
            // Only a Boolean payload changes the red package button: true shows it, false hides
            // it.
            binding?.ivReceiveRedPackage?.visibility = if (o) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().removeObserver(this)
    }

    fun checkInterceptTouch(ev: MotionEvent): Boolean {
        // Tells a parent whether a touch lands on the recent strip, which lives in the list's
        // first row. Returns false when row 0 is not laid out, lacks recyclerRecent, or is not a
        // ConversationListRecentView. Otherwise it tests the raw touch point against the strip's
        // visible rectangle.
        val layoutManager = mList.layoutManager ?: return false
        val recyclerRecent = layoutManager.findViewByPosition(0)
            ?.findViewById<View>(R.id.recyclerRecent) ?: return false
        if (recyclerRecent is ConversationListRecentView) {
            val rect = Rect()
            recyclerRecent.getGlobalVisibleRect(rect)
            return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
        }
        return false
    }

    companion object {
        private const val TAG = "PPConversationListFragment"

        /**
         * Creates the fragment with no arguments, so isFullScreen depends only on the host
         * activity's intent.
         */
        @JvmStatic
        fun newInstance() = PPConversationListFragment()
    }
}
