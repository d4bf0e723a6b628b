/*
 * Lists the room's viewers for an admin, with one button to invite a viewer to a seat and one to
 * force them onto a seat. Rows come from the manager's viewers LiveData, observed on the view
 * lifecycle. The invite path also marks the row locally, so the change shows before the next
 * emission.
 */
package com.elvedor.android.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupChatViewersDialogAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentGroupVoiceChatViewersManagerBinding
import com.elvedor.android.manager.GroupVoiceChatManager

/**
 * 语聊房观众管理
 */
class GroupVoiceChatViewersManagerFragment : BaseBindingFragment<FragmentGroupVoiceChatViewersManagerBinding>() {
    private val adapter = GroupChatViewersDialogAdapter(true)

    override fun onInitFastData() {
        binding.recyclerViewers.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewers.adapter = adapter
        adapter.setEmptyView(R.layout.layout_group_voice_chat_viewers_empty_pp)
        // Only these two ids reach the child click listener; the click position is passed on so
        // the invited row can be redrawn.
        adapter.addChildClickViewIds(R.id.text_guest_setting, R.id.text_guest_invite)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.text_guest_invite -> {
                    inviteSeat(position, item)
                }

                R.id.text_guest_setting -> {
                    settingSeat(item)
                }
            }
        }

        GroupVoiceChatManager.getInstance().viewersData.observe(viewLifecycleOwner) {
            adapter.setList(it.list)
        }
    }

    private fun inviteSeat(index: Int, item: GroupVoiceChatViewersResult.Item) {
        // Once isInvited is set, later taps on the same item return without sending a second
        // request.
        if (item.isInvited) {
            return
        }
        GroupVoiceChatManager.getInstance().inviteToSeat(item.user_id)
        item.isInvited = true
        // Redraws the row at index so the invited state shows straight away.
        adapter.setData(index, item)
    }

    private fun settingSeat(item: GroupVoiceChatViewersResult.Item) {
        // Unlike inviteSeat, this has no local guard, so each tap sends another forceUpToSeat
        // request.
        GroupVoiceChatManager.getInstance().forceUpToSeat(item.user_id)
    }

    override fun onInitLazyData() {
    }
}
