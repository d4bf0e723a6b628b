/*
 * Hosts a conversation list as a child fragment, with a notification card above it. On fast init,
 * the list gets a URI naming the conversation types it shows and replaces the contents of mLLChat.
 * The card is then shown or hidden. The card appears at most once per stored date string, and only
 * for the requestCodeIm screen type. Resume asks the IM helper to reconnect, and touch
 * interception is passed on to the nested list.
 */
package com.elvedor.android.fragment

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.activity.im.MemeConversationListFragment
import com.welnotix.android.activity.im.PPConversationListFragment
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.manager.PPUIManager
import io.rong.imlib.model.Conversation

class PPChatFragment : LocalFragment() {

    // 聊天列表Fragment
    private val conversationListFragment: MemeConversationListFragment by lazy {
        MemeConversationListFragment.newInstance(0, imScreen)
    }

    // 聊天列表的类型
    private var imScreen = requestCodeIm

    companion object {
        /**
         * The type is set before any lifecycle callback, so both the lazy list and showNotifyCard
         * see it.
         */
        fun newInstance(type: Int): PPChatFragment {
            return PPChatFragment().apply {
                this.imScreen = type
            }
        }
    }

    override fun getLayoutId() = R.layout.pp_fragment_chat

    override fun onInitFastData() {
        initChatFragment()
        showNotifyCard()
    }

    override fun onInitLazyData() {
    }

    /**
     * 重写此方法，改变是否需要背景
     */
    override fun cleanAllViewBackGround(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        ImHelper.reconnectIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // The unread count is refreshed only when the host activity is finishing, not on every
        // pause.
        if (activity?.isFinishing == true) {
            ImProviderManager.refreshUnreadCount()
        }
    }

    private fun initChatFragment() {
        // setUri runs before the transaction is committed, so the type filter is in place first.
        // replace swaps out anything already in mLLChat.
        conversationListFragment.setUri(getUir())
        childFragmentManager.beginTransaction()
            .replace(R.id.mLLChat, conversationListFragment)
            .commit()
    }

    /**
     * Whether a touch lands on the conversation list's recent strip, so the outer pager must not
     * take the swipe. False while the list is not attached.
     */
    fun checkInterceptTouch(event: MotionEvent): Boolean {
        // The nested list lives in conversationListFragment's child fragment manager, so that
        // fragment must be added first. The first PPConversationListFragment found decides, and
        // finding none gives false.
        if (!conversationListFragment.isAdded) return false
        val list = conversationListFragment.childFragmentManager.fragments
            .firstOrNull { it is PPConversationListFragment } as? PPConversationListFragment
            ?: return false
        return list.checkInterceptTouch(event)
    }

    /***
     * 展示通知卡每天一次
     */
    private fun showNotifyCard() {
        // Example: with a stored date from yesterday and imScreen equal to requestCodeIm, the card
        // shows. With today's date stored, it is hidden.
        if (Preferences.getString("PP_SHOW_NOTIFY_CARD", "") != TimeUtils.getTodayString() && imScreen == requestCodeIm) {
            UserUtils.getUserInfoResult()?.apply {
                // Sex 0 gets the first hint, and any other value or null data gets the second. If
                // there is no user info result, the layout's own text stays.
                when (data?.sex) {
                    0 -> view!!.findViewById<TextView>(R.id.mTVHint).text = "立即开启"
                    else -> view!!.findViewById<TextView>(R.id.mTVHint).text = "遇见佳人"
                }
            }
            view!!.findViewById<ConstraintLayout>(R.id.mCLNotify).visibility = View.VISIBLE
            SensorsUtils.getInstance().trackScreenStart("Aftc008")
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.mCLNotify).visibility = View.GONE
        }
        // 隐藏卡片
        view!!.findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            // Only the close button writes today's date; tapping the card does not. After closing,
            // the check above fails until the date string changes.
            Preferences.getEditor().putString("PP_SHOW_NOTIFY_CARD", TimeUtils.getTodayString())
            view!!.findViewById<ConstraintLayout>(R.id.mCLNotify).visibility = View.GONE
            SensorsUtils.getInstance().trackScreenEnd("Aftc008")
            SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc008b002")
        }
        // 跳转
        view!!.findViewById<ConstraintLayout>(R.id.mCLNotify).setOnClickListener {
            PPUIManager.openSystemSetting(requireContext())
            SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc008b001")
        }
    }

    /**
     * 设置uri，显示哪些会话类型
     * private,group,public,system
     * other
     */
    private fun getUir(): Uri {
        // Each of the five listed conversation types is added as a query parameter with the value
        // "false". The inline comments describe this as the aggregated-display switch for that
        // type.
        return Uri.parse("rong://" + requireContext().packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(
                Conversation.ConversationType.PRIVATE.getName(),
                "false"
            ) //设置私聊会话 是否非聚合显示
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //群组
            .appendQueryParameter(
                Conversation.ConversationType.PUBLIC_SERVICE.getName(),
                "false"
            ) //公共服务号
            .appendQueryParameter(
                Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(),
                "false"
            ) //订阅号
            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false") //系统
            .build()
    }

}
