package com.welnotix.android.widget.friend

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.friend.ConversationActivity
import com.welnotix.android.activity.friend.FriendApplyActivity
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.abatis.AppDataManager
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.common.ModifyFitCenterImageRoundView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

import org.json.JSONObject

class MessageCenterHeaderView : LinearLayout, OnDataChangeObserver {
    private var messageText: String? = null
    var showFriendApply = false

    private val entryClickListener: View.OnClickListener

    private fun setupViews(context: Context) {
        orientation = VERTICAL
        View.inflate(context, R.layout.header_view_msg_center, this)
        if (showFriendApply) {
            val noticeLayout = findViewById<View>(R.id.A049b003)
            noticeLayout.findViewById<View>(R.id.img_user_level).setVisibility(GONE)
            findViewById<View>(R.id.outerLine).setVisibility(VISIBLE)
            noticeLayout.setOnClickListener(entryClickListener)
            findViewById<ModifyFitCenterImageRoundView>(R.id.imgStarCover).setImageResource(R.drawable.ic_friend_apply)
            findViewById<TextView>(R.id.tvTitle).setText(R.string.friend_apply)

            val tvMessage = findViewById<TextView>(R.id.tvMessage)
            if (tvMessage != null) {
                tvMessage.setText(R.string.no_friend_apply)
            }

        } else {
            val noticeLayout = findViewById<View>(R.id.A049b003)
            noticeLayout.findViewById<View>(R.id.img_user_level).setVisibility(GONE)
            findViewById<View>(R.id.outerLine).setVisibility(VISIBLE)
            noticeLayout.setOnClickListener(entryClickListener)
            findViewById<ModifyFitCenterImageRoundView>(R.id.imgStarCover).setImageResource(R.drawable.ic_sys_notice)
            findViewById<TextView>(R.id.tvTitle).setText(R.string.system_message)

            val tvMessage = findViewById<TextView>(R.id.tvMessage)
            if (tvMessage != null) {
                tvMessage.setText(R.string.welcome)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    init {
        entryClickListener = object : View.OnClickListener {
            override
            fun onClick(v: View) {
                if (!UserUtils.isLoggedIn()) {
                    getContext().startActivity(Intent(getContext(), EntryLoginActivity::class.java))
                    return
                }
                when (v.getId()) {
                    R.id.A049b003 -> {
                        if (showFriendApply) {
                            AppDataManager.getInstance(getContext()).clearConversationUnreadCount(UserUtils.getUserId(), 3)
                            getContext().startActivity(Intent(getContext(), FriendApplyActivity::class.java))
                            try {
                                val obj = JSONObject()
                                if (UserUtils.getUserId() > 0) {
                                    obj.put("user_memeid", UserUtils.getUserId().toString())
                                }
                                obj.put("type", SensorsConfig.MessageCenterType.FRIEND_APPLY.getValue())
                                SensorsUtils.trackEvent("message_center", obj)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return

                        } else {
                            AppDataManager.getInstance(getContext()).clearConversationUnreadCount(UserUtils.getUserId(), 8)
                            val intent = Intent(getContext(), ConversationActivity::class.java)
                            intent.putExtra("from_user_name", BaseApplication.getApplication().getString(R.string.system_message))
                            intent.putExtra("from_user_id", 100L)
                            getContext().startActivity(intent)

                            try {
                                val obj = JSONObject()
                                if (UserUtils.getUserId() > 0) {
                                    obj.put("user_memeid", UserUtils.getUserId().toString())
                                }
                                obj.put("type", SensorsConfig.MessageCenterType.SYSTEM_MESSAGE.getValue())
                                SensorsUtils.trackEvent("message_center", obj)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.IM_NOTIFY_MSG_UNREAD_COUNT)
            }
        }
    }

    /**
     * @param isFriendApply true shows the friend application entry, false shows the system message entry
     */
    constructor(context: Context, isFriendApply: Boolean) : super(context) {
        showFriendApply = isFriendApply
        setupViews(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_NEW_FRIEND_APPLY_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_NOTIFY_SYS_MSG, this)
    }

    override
    fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DataChangeNotification.getInstance().unregisterObserver(this)
        CommandCenter.getInstance().unregister(this)
    }

    override
    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            refresh()
        }
    }

    fun refresh() {
        updateMsg()
    }

    fun updateMsg() {
        val conversation = AppDataManager.getInstance(BaseApplication.getApplication()).queryConversationByPrimaryKey(UserUtils.getUserId(), (if (showFriendApply) 3 else 8).toLong())
        if (conversation != null) {
            val count = conversation.getUnReadCount()
            if (count > 99) {
                findViewById<RoundTextView>(R.id.tvMessageCount).setText("99+")

            } else {
                findViewById<RoundTextView>(R.id.tvMessageCount).setText(count.toString())
            }
            findViewById<TextView>(R.id.tvMessage).setText(conversation.getMessage())
        } else {
            val tvMessage = findViewById<TextView>(R.id.tvMessage)
            if (tvMessage != null) {
                tvMessage.setText(
                        if (showFriendApply)
                            R.string.no_friend_apply
                        else
                            R.string.welcome)
            }
            val tvMessageCount = findViewById<RoundTextView>(R.id.tvMessageCount)
            if (tvMessageCount != null) {
                tvMessageCount.setVisibility(View.GONE)
            }
        }
    }

    override
    fun onDataChanged(key: IssueKey?, value: Any?) {
        if (IssueKey.IM_NOTIFY_SYS_MSG == key || IssueKey.IM_NEW_FRIEND_APPLY_MSG == key) {
            updateMsg()
        }
    }
}
