/*
 * Runs the group voice control panel, which shows a join tip, an open-voice tip, an expanded seat
 * panel or a collapsed seat panel, or hides entirely, according to a view type key. setViewType is
 * the only place that changes which child is visible. It also registers the manager callback, and
 * keeps it registered only while either seat panel shows. Events from the manager and from the
 * child views' listeners are forwarded to the GroupVoiceControlListener that the host sets.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.cloudapi.data.TakeSeatModel
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.dialog.GroupVoiceChatSeatActionDialog
import com.elvedor.android.manager.GroupVoiceChatManager
import com.elvedor.android.manager.GroupVoiceChatManagerCallback
import com.elvedor.android.view.GroupConversationTipsView
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo

/**
 * 群语音控制面板
 */
class GroupVoiceControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val root = LayoutInflater.from(context).inflate(R.layout.layout_group_voice_control, this, true)

    /**
     * Null until the first setViewType call; it holds the last applied key, which decides what is
     * visible and how tip clicks and sound levels are routed.
     */
    private var viewType: String? = null

    private val tipsView by lazy {
        root.findViewById<GroupConversationTipsView>(R.id.view_group_tips).also {
            it.setActionClickListener {
                // One tip view serves both tip modes, so its action is chosen from the current
                // type at the moment of the click.
                if (viewType == JOIN_TIPS) {
                    controlListener?.onJoin()
                } else if (viewType == OPEN_TIPS) {
                    controlListener?.onOpenVoice()
                }
            }
        }
    }

    private val expandView by lazy {
        root.findViewById<GroupChatExpandView>(R.id.view_chat_expand).also {
            it.setListener(object : GroupChatExpandListener {
                // onExpand switches to COLLAPSE_TIPS, and the collapsed panel's onCollapse below
                // switches back to EXPAND_TIPS.
                override fun onExpand() {
                    setViewType(COLLAPSE_TIPS)
                }

                override fun onIndexChanged(index: Int) {
                    // Leaves the current room before the host handles the newly chosen seat index.
                    GroupVoiceChatManager.getInstance().leaveRoom()
                    controlListener?.onSeatClicked(index)
                }

                override fun onStateChanged(disabled: Boolean) {
                    controlListener?.onMicToggled(disabled)
                }

                override fun onUserIdChanged(userId: String) {
                    controlListener?.onUserSeatAction(userId, true)
                }
            })
        }
    }

    private val collapseView by lazy {
        root.findViewById<GroupChatCollapseView>(R.id.view_chat_collapse).also {
            it.setListener(object : GroupChatCollapseListener {
                override fun onCollapse() {
                    setViewType(EXPAND_TIPS)
                }
            })
        }
    }

    private var controlListener: GroupVoiceControlListener? = null

    fun setControlListener(listener: GroupVoiceControlListener) {
        this.controlListener = listener
    }

    fun setViewTypeIfAllowed(type: String?, isExpanding: Boolean) {
        // While a seat panel is showing, an expanding request is ignored so that the current
        // expanded or collapsed state is kept; any other request is applied.
        if (isExpanding && (viewType == EXPAND_TIPS || viewType == COLLAPSE_TIPS)) {
            return
        }
        setViewType(type)
    }

    fun setChatHomeData(data: GroupChatHomeResult.GroupChatHome) {
        // Home data switches to the expanded panel unless a seat panel already shows. Both panels
        // always receive the same data, so switching between them shows current content.
        if (viewType != EXPAND_TIPS && viewType != COLLAPSE_TIPS) {
            setViewType(EXPAND_TIPS)
        }
        expandView.setData(data)
        collapseView.setData(data)
    }

    fun setViewersData(data: GroupVoiceChatViewersResult.Data) {
        expandView.setViewersData(data)
        collapseView.setViewersData(data)
    }

    fun setApplySeatData(data: List<GroupVoiceChatApplySeatListResult.Item>) {
        // Only the size of the application list reaches the expanded panel, as an unread count.
        expandView.setApplySeatUnreadCount(data.size)
    }

    fun isChatTipsShowing(): Boolean {
        return viewType == EXPAND_TIPS || viewType == COLLAPSE_TIPS
    }

    fun hasOccupiedSeats(): Boolean {
        // Returns false when no home data has arrived or when the seat list is empty.
        val seatList = GroupVoiceChatManager.getInstance().homeData.value?.seat_list ?: return false
        if (seatList.isEmpty()) {
            return false
        }
        var count = 0
        // A seat counts when its status is USING or TEMPORARY and it has user info; for example, a
        // USING seat with a user, an EMPTY seat and a TEMPORARY seat with a null user give a count
        // of 1.
        seatList.forEach { it ->
            if ((it.seat_status == "USING" || it.seat_status == "TEMPORARY") && it.user_info != null) {
                count ++
            }
        }
        return count > 0
    }

    private fun setViewType(type: String?) {
        // The view is made visible first, and the final branch hides it again for any key that
        // matches no mode.
        visibility = View.VISIBLE

        viewType = type

        if (EXPAND_TIPS == type) {
            tipsView.visibility = View.GONE
            collapseView.visibility = View.GONE
            expandView.visibility = View.VISIBLE
            // Sound levels and seat events arrive only while a seat panel shows; the tip modes and
            // unmatched keys unregister the callback.
            GroupVoiceChatManager.getInstance().addCallback(managerCallback)
        } else if (COLLAPSE_TIPS == type) {
            tipsView.visibility = View.GONE
            expandView.visibility = View.GONE
            collapseView.visibility = View.VISIBLE
            GroupVoiceChatManager.getInstance().addCallback(managerCallback)
        } else if (JOIN_TIPS == type) {
            expandView.visibility = View.GONE
            collapseView.visibility = View.GONE
            GroupVoiceChatManager.getInstance().removeCallback(managerCallback)
            tipsView.visibility = View.VISIBLE
            tipsView.showJoinTip()
        } else if (OPEN_TIPS == type) {
            expandView.visibility = View.GONE
            collapseView.visibility = View.GONE
            GroupVoiceChatManager.getInstance().removeCallback(managerCallback)
            tipsView.visibility = View.VISIBLE
            tipsView.showVoiceTip()
        } else {
            GroupVoiceChatManager.getInstance().removeCallback(managerCallback)
            // 其他都是隐藏
            visibility = View.GONE
        }
    }

    private val managerCallback = object : GroupVoiceChatManagerCallback {
        override fun onSoundLevelUpdate(soundLevelList: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>) {
            // Only the expanded panel displays per-seat sound levels.
            if(viewType != EXPAND_TIPS){
                return
            }
            expandView.onSoundLevelUpdate(soundLevelList)
        }

        override fun onTakeSeatResult(seatModel: TakeSeatModel, result: Boolean) {
            val userId = seatModel.seat?.user_id ?: return
            val isSelf = UserUtils.getUserId().toString() == userId
            // A seat result is ignored unless the operation succeeded and the seat belongs to the
            // logged-in user, with the two ids compared as strings.
            if (!(result && isSelf)) {
                return
            }

            // A FORCE update asks the user through a dialog. Confirming forwards a seat action
            // with isSelf true, and declining calls updateSeatAudioStatus with true for that user.
            // Any other type forwards the action with isSelf false.
            if (seatModel.type == "FORCE") {
                val user = seatModel.user ?: return
                GroupVoiceChatSeatActionDialog(context) {
                    if (it) {
                        controlListener?.onUserSeatAction(userId, true)
                    } else {
                        GroupVoiceChatManager.getInstance().updateSeatAudioStatus(userId, true)
                    }
                }
                    .bindUser("take_seat", user)
                    .show()
            } else {
                controlListener?.onUserSeatAction(userId, false)
            }
        }

        override fun onSeatUserChanged(userInfo: GroupChatHomeResult.SeatUserInfo) {
            GroupVoiceChatSeatActionDialog(context) {
                if (it) {
                    // Declining the invite does nothing here.
                    GroupVoiceChatManager.getInstance().receiveInvite()
                }
            }.bindUser("seat_invite", userInfo).show()
        }

        override fun onVoiceChatUpdated() {
            controlListener?.onVoiceStateChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters so that the manager stops calling into a detached view.
        GroupVoiceChatManager.getInstance().removeCallback(managerCallback)
    }
}
