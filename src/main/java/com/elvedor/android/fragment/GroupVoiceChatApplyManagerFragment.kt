/*
 * Shows the pending seat applications of a voice chat room and lets the host choose between
 * automatic seating and seating by application. All data comes from the GroupVoiceChatManager
 * singleton: its apply-seat LiveData fills the list, and its home LiveData drives the two mode
 * buttons. Both are observed with viewLifecycleOwner, so updates stop once the view is destroyed.
 * Clicks only send requests to the manager, so the mode buttons change their look only when the
 * home LiveData emits again, not at the moment of the tap.
 */
package com.elvedor.android.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupChatApplyManagerAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentGroupVoiceChatApplyManagerBinding
import com.elvedor.android.manager.GroupVoiceChatManager

/**
 * 语聊房申请管理
 */
@NBSInstrumented
class GroupVoiceChatApplyManagerFragment : BaseBindingFragment<FragmentGroupVoiceChatApplyManagerBinding>() {
    private val adapter = GroupChatApplyManagerAdapter()

    override fun onInitFastData() {
        binding.recyclerApply.layoutManager = LinearLayoutManager(context)
        binding.recyclerApply.adapter = adapter
        // The adapter shows this layout in place of rows whenever the apply list it holds is
        // empty.
        adapter.setEmptyView(R.layout.layout_group_voice_chat_apply_seat_empty_pp)
        // Only these two ids reach the child click listener below; taps elsewhere on a row are not
        // handled here.
        adapter.addChildClickViewIds(R.id.text_guest_invite, R.id.text_guest_setting)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.text_guest_invite -> {
                    // Both buttons call the same setUserAdmin for the row's user: the invite
                    // button passes true and the setting button passes false.
                    GroupVoiceChatManager.getInstance().setUserAdmin(item.user_id, true)
                }

                R.id.text_guest_setting -> {
                    GroupVoiceChatManager.getInstance().setUserAdmin(item.user_id, false)
                }
            }
        }
        GroupVoiceChatManager.getInstance().applySeatData.observe(viewLifecycleOwner) {
            adapter.setList(it.toMutableList())
        }

        GroupVoiceChatManager.getInstance().homeData.observe(viewLifecycleOwner) {
            // Only the exact string "AUTO" selects automatic mode; any other value, including
            // null, is treated as application mode, e.g. "APPLY" gives isAutoMode false.
            val isAutoMode: Boolean = it.up_seat_mode == "AUTO"
            updateSeatModeView(isAutoMode)
        }
        binding.textAutoSeat.setOnClickListener {
            GroupVoiceChatManager.getInstance().switchSeatMode(true)
        }
        binding.textApplySeat.setOnClickListener {
            GroupVoiceChatManager.getInstance().switchSeatMode(false)
        }
    }

    /**
     * Exactly one of the two buttons ends up selected, with the select icon on its left, while the
     * other gets the common icon; both drawables are loaded again on every home update.
     */
    private fun updateSeatModeView(isAutoMode: Boolean) {
        val select = ContextCompat.getDrawable(context, R.drawable.icon_pp_member_select)
        val common = ContextCompat.getDrawable(context, R.drawable.icon_pp_member_common)
        if (isAutoMode) {
            binding.textAutoSeat.isSelected = true
            binding.textAutoSeat.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null)

            binding.textApplySeat.isSelected = false
            binding.textApplySeat.setCompoundDrawablesWithIntrinsicBounds(common, null, null, null)
        } else {
            binding.textAutoSeat.isSelected = false
            binding.textAutoSeat.setCompoundDrawablesWithIntrinsicBounds(common, null, null, null)

            binding.textApplySeat.isSelected = true
            binding.textApplySeat.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null)
        }
    }

    override fun onInitLazyData() {
    }
}
