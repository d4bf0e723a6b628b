/*
 * Renders the expanded voice group chat panel: nine seat views with the host first and eight
 * guests after, a horizontal viewer strip with a count, and buttons for close, mute, collapse and
 * seat management. setData fills the seats from the server seat list and decides whether the
 * current user sees the close and manager controls, while setViewersData and
 * setApplySeatUnreadCount refresh the viewer strip and the unread dot. Clicks go either to the
 * GroupVoiceChatManager singleton or to the GroupChatExpandListener given by setListener. Each
 * seat view calls back into this view as its GroupVoiceChatExpandListener.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupVoiceChatExpandViewersAdapter
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.dialog.PPMoreActionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.GroupVoiceChatManager
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo

import java.util.ArrayList

/**
 * 语音聊天室展开状态的View
 */
@NBSInstrumented
class GroupChatExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), GroupVoiceChatExpandListener {

    /**
     * Stays null until setListener is called; every use goes through ?. so clicks before then do
     * nothing.
     */
    private var listener: GroupChatExpandListener? = null

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this LinearLayout and
     * all the lookups below search this view.
     */
    private val rootView =
        LayoutInflater.from(context).inflate(R.layout.layout_group_chat_expand, this, true)

    private val closeImage = rootView.findViewById<ImageView>(R.id.image_close)
    private val chatManagerLayout = rootView.findViewById<FrameLayout>(R.id.fl_chat_manager)
    private val muteLayout = rootView.findViewById<LinearLayout>(R.id.ll_chat_mute)
    private val muteImage = rootView.findViewById<ImageView>(R.id.image_chat_mute)
    private val muteText = rootView.findViewById<TextView>(R.id.text_chat_mute)
    private val collapseLayout = rootView.findViewById<LinearLayout>(R.id.ll_chat_collapse)
    /**
     * Its background doubles as state: null means no unread seat applications, and a drawable
     * means there are some.
     */
    private val managerTipsView = rootView.findViewById<View>(R.id.view_chat_manager_tips)

    private val hostView = rootView.findViewById<GroupChatPositionView>(R.id.view_chat_host)
    private val guestOneView = rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_one)
    private val guestTwoView = rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_two)
    private val guestThreeView =
        rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_three)
    private val guestFourView =
        rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_four)
    private val guestFiveView =
        rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_five)
    private val guestSixView = rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_six)
    private val guestSevenView =
        rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_seven)
    private val guestEightView =
        rootView.findViewById<GroupChatPositionView>(R.id.view_chat_guest_eight)

    private val viewersRecycler = rootView.findViewById<RecyclerView>(R.id.recycler_viewers)
    private val viewersCountText = rootView.findViewById<TextView>(R.id.text_viewers_count)
    private val viewersLayout = rootView.findViewById<LinearLayout>(R.id.ll_chat_viewers)
    private val viewersAdapter = GroupVoiceChatExpandViewersAdapter()

    /**
     * Order matters: index 0 is the host seat, which setData and getCurrentUserVoiceType rely on,
     * and the rest are guests one to eight.
     */
    private val seatViews = arrayOf(
        hostView,
        guestOneView,
        guestTwoView,
        guestThreeView,
        guestFourView,
        guestFiveView,
        guestSixView,
        guestSevenView,
        guestEightView
    )

    /**
     * The last data passed to setData; until then it is null, so closeChat receives a null id.
     */
    private var chatHome: GroupChatHomeResult.GroupChatHome? = null

    fun setListener(listener: GroupChatExpandListener) {
        this.listener = listener
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_group_chat_expand)

        viewersRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewersRecycler.adapter = viewersAdapter
        // Tapping a viewer opens that user's card through onUserClick; items with a null user_id
        // are ignored.
        viewersAdapter.setOnItemClickListener { _, _, position ->
            val viewer = viewersAdapter.getItem(position)

            viewer.user_id?.let {
                onUserClick(it)
            }
        }

        closeImage.setOnClickListener {
            checkShowCloseDialog()
        }

        collapseLayout.setOnClickListener {
            listener?.onExpand()
        }

        // 有未读的上麦申请时打开申请中列表
        chatManagerLayout.setOnClickListener {
            // Chooses which list the listener opens: index 0 when there is no unread dot, index 2
            // when the dot was set by setApplySeatUnreadCount.
            if (managerTipsView.background == null) {
                listener?.onIndexChanged(0)
            } else {
                listener?.onIndexChanged(2)
            }
        }

        viewersLayout.setOnClickListener {
            // Refreshes the viewer list, and tells the listener whether the user has manager
            // rights, using the manager layout's visibility as set in setData.
            GroupVoiceChatManager.getInstance().fetchViewersList(null)
            listener?.onStateChanged(chatManagerLayout.visibility == View.VISIBLE)
        }

        // isSelected holds the mute state; each tap flips the manager's mute and then redraws the
        // button to match.
        muteLayout.setOnClickListener {
            if (muteLayout.isSelected) {
                GroupVoiceChatManager.getInstance().setMutedAndApply(false)
                updateMuteButton(false)
            } else {
                GroupVoiceChatManager.getInstance().setMutedAndApply(true)
                updateMuteButton(true)
            }
        }

        // Seat views report taps and voice-type queries back to this view.
        for (chatView in seatViews) {
            chatView.setListener(this)
        }
    }

    fun setData(chatHome: GroupChatHomeResult.GroupChatHome) {
        this.chatHome = chatHome

        if (chatHome.seat_list.isNotEmpty()) {

            // Sorts ascending by seat index; for indexes 3, 0, 1 the order becomes 0, 1, 3.
            val sortedList = chatHome.seat_list.sortedWith { o1, o2 ->
                o1.index - o2.index
            }

            // Seats are filled by position in the sorted list, so indexes 0, 1, 3 land in host,
            // guest one and guest two. Seat views beyond the list are cleared with null, and list
            // entries beyond nine are not shown.
            for (i in seatViews.indices) {
                if (i < sortedList.size) {
                    seatViews[i].setUserData(sortedList[i])
                } else {
                    seatViews[i].setUserData(null)
                }
            }

            val hostData = sortedList[0]
            // && binds tighter than ||, so this reads: (host seat in use by the current user) or
            // group admin or official user.
            if (hostData.seat_status == "USING"
                && hostData.user_id == UserUtils.getUserId().toString()
                || UserUtils.isGroupAdmin(chatHome.id) || isOfficialUser()
            ) {
                closeImage.visibility = View.VISIBLE
                closeImage.isEnabled = true
                chatManagerLayout.visibility = View.VISIBLE
            } else {
                closeImage.visibility = View.INVISIBLE
                closeImage.isEnabled = false
                chatManagerLayout.visibility = View.GONE
            }

        } else {
            // An empty seat list clears every seat but leaves the close and manager controls as
            // the previous call set them.
            seatViews.forEach {
                it.setUserData(null)
            }
        }
    }

    fun setViewersData(viewersResult: GroupVoiceChatViewersResult.Data) {
        // A null list is treated as empty. The count shows the server's number, not the list size,
        // and is hidden whenever the list is empty.
        val list = viewersResult.list ?: emptyList()
        viewersAdapter.setList(list)
        if (list.isEmpty()) {
            viewersCountText.visibility = View.GONE
        } else {
            viewersCountText.visibility = View.VISIBLE
            viewersCountText.text = viewersResult.number.toString()
        }
    }

    fun setApplySeatUnreadCount(unreadCount: Int) {
        // Only users who can see the manager button get the dot; otherwise the call changes
        // nothing.
        if (chatManagerLayout.visibility == View.VISIBLE) {
            if (unreadCount <= 0) {
                managerTipsView.background = null
            } else {
                // A red dot with 4dp corners; because the background is non-null, the manager
                // click now opens index 2.
                managerTipsView.background = PaintDrawable(Color.parseColor("#FF5454")).apply {
                    setCornerRadius(DisplayUtils.dpToPxF(4f))
                }
            }
        }
    }

    /**
     * Looks for any seat in use. return@let only leaves the lambda, so the break below is what
     * stops the loop.
     */
    private fun checkShowCloseDialog() {
        var hasUserOnSeat = false
        for (chatView in seatViews) {
            chatView.getSeatItem()?.let {
                if (it.seat_status == "USING") {
                    hasUserOnSeat = true
                    return@let
                }
            }
            if (hasUserOnSeat) {
                break
            }
        }

        // If someone is still on a seat, the user must confirm first because closing removes
        // everyone; otherwise the chat closes at once.
        if (hasUserOnSeat) {
            PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(context)
                .createStepsForTitle("确认要关闭语音模式么？")
                .createStepsFromText("当前麦上还有人在聊天\n关闭后所有人都将下麦")
                .setConfirmText("确认关闭")
                .setConfirmListener {
                    GroupVoiceChatManager.getInstance().closeChat(chatHome?.id)
                }
                .setCancelText("取消")
                .build().show()
        } else {
            GroupVoiceChatManager.getInstance().closeChat(chatHome?.id)
        }

    }

    /**
     * Selected means muted. The muted background is drawn in code with 20dp corners, and the
     * unmuted one comes from a drawable resource.
     */
    private fun updateMuteButton(mute: Boolean) {
        if (mute) {
            muteLayout.isSelected = true
            muteImage.setImageResource(R.drawable.pp_ic_group_chat_voice_close)
            muteLayout.background = PaintDrawable(
                Color.parseColor(
                    "#F8E8FF"
                )
            ).apply {
                setCornerRadius(DisplayUtils.dpToPxF(20f))
            }
            muteText.setTextColor(Color.parseColor("#CDBCE7"))
        } else {
            muteLayout.isSelected = false
            muteImage.setImageResource(R.drawable.pp_ic_group_chat_voice_open)
            muteLayout.setBackgroundResource(R.drawable.bg_group_chat_manager)
            muteText.setTextColor(Color.parseColor("#AC74FF"))
        }
    }

    /**
     * For each mixed stream, matches its stream ID against the stream_id of each seat in use and
     * calls stopVoiceWave on the matching seat.
     */
    fun onSoundLevelUpdate(soundLevelList: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>) {
        for (streamData in soundLevelList) {
            // Streams with a sound level below 1 are skipped and cause no change.
            if (streamData.soundLevel < 1) continue
            val streamID = streamData.streamID
            for (chatView in seatViews) {
                if (chatView.getSeatItem()?.seat_status == "USING") {
                    var viewStreamID = chatView.getSeatItem()?.stream_id
                    if (!viewStreamID.isNullOrEmpty()) {
                        // 去掉测试环境的流名前缀
                        if (viewStreamID.startsWith("zegotest-0000000000-")) {
                            // The prefix is exactly 20 characters, so substring(20) leaves only
                            // the remaining stream name to compare.
                            viewStreamID = viewStreamID.substring(20, viewStreamID.length)
                        }
                        if (streamID == viewStreamID) {
                            chatView.stopVoiceWave()
                        }
                    }
                }

            }
        }
    }

    override fun onUserClickWithAudio(userId: String, isOpen: Boolean) {
        // The first action depends on isOpen: an open mic offers to close it, a closed mic offers
        // to open it. The when below matches these same strings, so they must stay identical.
        val list = listOf(if (isOpen) "关闭麦克风" else "开启麦克风", "下麦")

        PPMoreActionDialog(context, list.toMutableList()) {
            when (it) {
                "开启麦克风" -> {
                    // Opening a mic is not done here; the listener receives the user id and
                    // handles it.
                    listener?.onUserIdChanged(userId)
                }

                "关闭麦克风" -> {
                    GroupVoiceChatManager.getInstance().updateSeatAudioStatus(userId, true)
                }

                "下麦" -> {
                    GroupVoiceChatManager.getInstance().pullUserFromSeat(userId)
                }
            }
        }.show()
    }

    /**
     * Publishes a JSON object with groupId and userId under PP_GROUP_SHOW_USER_CARD so that
     * observers can show the user card.
     */
    override fun onUserClick(userId: String) {
        val objectMap = mapOf(
            "groupId" to GroupVoiceChatManager.getInstance().groupId,
            "userId" to userId
        )
        DataChangeNotification.getInstance().notifyObservers(
            IssueKey.PP_GROUP_SHOW_USER_CARD,
            JSONUtils.toJson2(objectMap)
        )
    }

    /**
     * Returns 0 when the current user holds the host seat in use, 1 when they hold any guest seat
     * in use, and 2 otherwise. The user id is compared as a string with each seat's user_id.
     */
    override fun getCurrentUserVoiceType(): Int {
        val hostItem = seatViews[0].getSeatItem()
        if (hostItem != null && hostItem.seat_status == "USING") {
            if (hostItem.user_id == UserUtils.getUserId().toString()) {
                return 0
            }
        }

        for (i in 1 until seatViews.size) {
            val item = seatViews[i].getSeatItem()
            if (item != null && item.seat_status == "USING") {
                if (UserUtils.getUserId().toString() == item.user_id) {
                    return 1
                }
            }
        }

        return 2
    }

    /**
     * Also fires when an ancestor's visibility changes. Each time the view becomes visible, the
     * mute button is redrawn from the manager's current isMuted.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            updateMuteButton(GroupVoiceChatManager.getInstance().isMuted)
        }
    }

    /**
     * True when the cached user info has a non-empty official value. With no cached entry it
     * returns false.
     */
    private fun isOfficialUser(): Boolean {
        val userInfoResult =
            PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())
        val official = userInfoResult?.data?.official

        return !official.isNullOrEmpty()
    }
}
