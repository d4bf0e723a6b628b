/*
 * Shows a collapsed group voice chat bar with a row of avatars for seated users and viewers, a
 * total count, a mute toggle and a collapse button. Callers pass seat data through setData and
 * viewer data through setViewersData. Both are stored and merged by refreshViewers, which only
 * runs while the view is visible, so data that arrives while it is hidden is applied once
 * onVisibilityChanged reports it visible again. The mute toggle keeps its state in
 * muteLayout.isSelected and mirrors it to GroupVoiceChatManager, and each visibility change
 * re-reads the manager.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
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
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupVoiceChatCollapseAdapter
import com.elvedor.android.manager.GroupVoiceChatManager

class GroupChatCollapseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Receives collapse button clicks; while setListener has not been called, those clicks do
     * nothing.
     */
    private var listener: GroupChatCollapseListener? = null

    private lateinit var root: View
    private lateinit var recyclerViewers: RecyclerView
    private lateinit var viewersCountText: TextView
    private lateinit var muteLayout: LinearLayout
    private lateinit var muteIcon: ImageView
    private lateinit var muteText: TextView
    private lateinit var collapseLayout: LinearLayout

    // Number of avatars that fit into the row next to the buttons
    private val maxDisplayCount =
        (DisplayUtils.getScreenWidth() - DisplayUtils.dipToPx(179)) / DisplayUtils.dipToPx(33)

    private val viewersAdapter = GroupVoiceChatCollapseAdapter()
    /**
     * Latest seat data; while null, no seated avatars are shown and seats add nothing to the
     * count.
     */
    private var groupChatHome: GroupChatHomeResult.GroupChatHome? = null
    /**
     * Latest viewer data; its list supplies avatars and its number feeds the count.
     */
    private var viewersData: GroupVoiceChatViewersResult.Data? = null

    init {
        initView()
    }

    private fun initView() {
        // With this view as parent, the layout's children attach directly to it and root is this
        // view itself.
        root = View.inflate(context, R.layout.layout_group_chat_collapse, this)
        val paddingVertical = 0
        val paddingHorizontal = 12
        recyclerViewers = root.findViewById(R.id.recycler_viewers)
        viewersCountText = root.findViewById(R.id.text_viewers_count)
        muteLayout = root.findViewById(R.id.ll_chat_mute)
        muteIcon = root.findViewById(R.id.image_chat_mute)
        muteText = root.findViewById(R.id.text_chat_mute)
        collapseLayout = root.findViewById(R.id.ll_chat_collapse)

        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_group_open_voice)
        setPadding(
            DisplayUtils.dipToPx(paddingHorizontal),
            paddingVertical,
            DisplayUtils.dipToPx(paddingHorizontal),
            paddingVertical
        )

        // isSelected is the toggle's only stored state; the click updates the manager first, and
        // updateMuteState then flips isSelected with the visuals.
        muteLayout.setOnClickListener {
            if (muteLayout.isSelected) {
                GroupVoiceChatManager.getInstance().setMutedAndApply(false)
                updateMuteState(false)
            } else {
                GroupVoiceChatManager.getInstance().setMutedAndApply(true)
                updateMuteState(true)
            }
        }

        collapseLayout.setOnClickListener {
            listener?.onCollapse()
        }

        recyclerViewers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerViewers.adapter = viewersAdapter
        viewersAdapter.setOnItemClickListener { _, _, position ->
            val data = viewersAdapter.getItem(position)
            // Entries with a null or empty user id are ignored; otherwise a show-user-card
            // notification carries the current group id and this user id as JSON.
            if (!data.user_id.isNullOrEmpty()) {
                DataChangeNotification.getInstance().notifyDataChanged(
                    IssueKey.PP_GROUP_SHOW_USER_CARD,
                    JSONUtils.toJson2(
                        mapOf(
                            "groupId" to GroupVoiceChatManager.getInstance().groupId,
                            "userId" to data.user_id,
                        )
                    ),
                )
            }
        }
    }

    fun setListener(listener: GroupChatCollapseListener) {
        this.listener = listener
    }

    fun setData(data: GroupChatHomeResult.GroupChatHome) {
        this.groupChatHome = data
        refreshViewers()
    }

    fun setViewersData(data: GroupVoiceChatViewersResult.Data) {
        this.viewersData = data
        refreshViewers()
    }

    /**
     * Each time this becomes visible, mute visuals are re-read from the manager and the avatar row
     * is rebuilt, picking up data that refreshViewers skipped while hidden.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            updateMuteState(GroupVoiceChatManager.getInstance().isMuted)
            refreshViewers()
        }
    }

    /**
     * The isSelected value set here is what the mute click handler reads to choose the next state.
     */
    private fun updateMuteState(isMuted: Boolean) {
        if (isMuted) {
            muteLayout.isSelected = true
            muteIcon.setImageResource(R.drawable.pp_ic_group_chat_voice_close)
            muteLayout.background = PaintDrawable(Color.parseColor("#F8E8FF")).apply {
                setCornerRadius(DisplayUtils.dpToPxF(20.0f))
            }
            muteText.setTextColor(Color.parseColor("#CDBCE7"))
        } else {
            muteLayout.isSelected = false
            muteIcon.setImageResource(R.drawable.pp_ic_group_chat_voice_open)
            muteLayout.setBackgroundResource(R.drawable.bg_group_chat_manager)
            muteText.setTextColor(Color.parseColor("#AC74FF"))
        }
    }

    private fun refreshViewers() {
        // Checks this view's own visibility, so a setData or setViewersData call made while hidden
        // only stores the data.
        if (visibility != VISIBLE) return
        val seats = groupChatHome?.seat_list ?: emptyList()
        val viewers = viewersData?.list ?: emptyList()
        val listData: MutableList<GroupVoiceChatViewersResult.Item> = mutableListOf()
        // Seated users come first, in seat order; seats without user_info add no avatar but are
        // still counted below.
        seats.forEach {
            val userInfo = it.user_info
            if (userInfo != null) {
                listData.add(GroupVoiceChatViewersResult.Item.convert(userInfo))
            }
        }
        listData.addAll(viewers)
        // maxDisplayCount is the screen width minus 179dp, divided by 33dp with integer division;
        // e.g. 1080px at 3x density gives (1080-537)/99 = 5, so a list of 8 shows only its first
        // 5.
        if (listData.size > maxDisplayCount) {
            viewersAdapter.setList(listData.subList(0, maxDisplayCount))
        } else {
            viewersAdapter.setList(listData)
        }
        // The count uses every seat plus the viewer number, not the list length; e.g. 3 seats (one
        // empty) and number 10 show 13.
        val count = seats.size + (viewersData?.number ?: 0)
        viewersCountText.text = count.toString()
    }
}
