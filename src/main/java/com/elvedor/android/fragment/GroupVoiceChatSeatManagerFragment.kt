/*
 * Lists the room's seats for an admin and maps the two action buttons on each row to
 * GroupVoiceChatManager calls. The rows come from the manager's home LiveData, observed on the
 * view lifecycle, so each new home result replaces the whole seat list. A click reads the tapped
 * SeatItem and passes it to one of two handlers. The handlers only send requests and leave the
 * refresh to the next LiveData emission.
 */
package com.elvedor.android.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupVoiceChatSeatManagerAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentGroupVoiceChatSeatManagerBinding
import com.elvedor.android.manager.GroupVoiceChatManager

/**
 * 语聊房麦位管理
 */
class GroupVoiceChatSeatManagerFragment : BaseBindingFragment<FragmentGroupVoiceChatSeatManagerBinding>() {
    private val adapter = GroupVoiceChatSeatManagerAdapter()

    override fun onInitFastData() {
        adapter.addChildClickViewIds(R.id.text_action_one, R.id.text_action_two)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as GroupChatHomeResult.SeatItem
            when (view.id) {
                R.id.text_action_one -> {
                    handleActionOne(item)
                }

                R.id.text_action_two -> {
                    handleActionTwo(item)
                }
            }
        }
        binding.recyclerSeat.layoutManager = LinearLayoutManager(context)
        binding.recyclerSeat.adapter = adapter
        GroupVoiceChatManager.getInstance().homeData.observe(viewLifecycleOwner) {
            // The seat_list is handed straight to the adapter with no copy or filter, so empty
            // seats appear as rows too.
            adapter.setList(it.seat_list)
        }

    }

    /**
     * The checks run in order, so seat status wins over audio status: a FORBIDDEN seat is reopened
     * with true, and a PENDING seat is closed with false. Only for any other seat status is admin
     * audio toggled for the user, and it is muted unless admin_audio_status is already "BAN".
     */
    private fun handleActionOne(item: GroupChatHomeResult.SeatItem) {
        // 管理麦位： 1。管理员禁麦
        if (item.seat_status == "FORBIDDEN") {
            // 解禁
            GroupVoiceChatManager.getInstance().updateSeatStatus(item.index, true)
        } else if (item.seat_status == "PENDING") {
            // 禁麦
            GroupVoiceChatManager.getInstance().updateSeatStatus(item.index, false)
        } else if (item.admin_audio_status == "BAN") {
            // 取消禁音
            GroupVoiceChatManager.getInstance().adminUpdateSeatAudioStatus(item.user_id, false)
        } else {
            // 禁音
            GroupVoiceChatManager.getInstance().adminUpdateSeatAudioStatus(item.user_id, true)
        }
    }

    private fun handleActionTwo(item: GroupChatHomeResult.SeatItem) {
        // 管理员抱下麦位
        item.user_id?.let {
            GroupVoiceChatManager.getInstance().pullUserFromSeat(it)
        }
    }

    override fun onInitLazyData() {
    }
}
