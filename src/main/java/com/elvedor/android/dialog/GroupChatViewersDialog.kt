/*
 * Shows a bottom-anchored, full-screen list of viewers in the voice chat, together with the viewer
 * count. The list is filled from the shared GroupVoiceChatManager viewers LiveData. Each row has
 * an invite button and a force-to-seat button, and both send requests through that manager. The
 * openManager argument from newInstance is passed to the list adapter when it is built.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.elvedor.android.R
import com.elvedor.android.adapter.GroupChatViewersDialogAdapter
import com.elvedor.android.databinding.PpDialogGroupChatViewersBinding
import com.elvedor.android.manager.GroupVoiceChatManager

class GroupChatViewersDialog : BaseDialogFragment() {
    private var binding: PpDialogGroupChatViewersBinding? = null
    /**
     * Defaults to false when arguments are missing.
     */
    private val openManager: Boolean by lazy { arguments?.getBoolean(OPEN_MANAGER_KEY, false) ?: false }
    /**
     * Lazy, so the adapter is built once per fragment instance, after arguments can be read, and
     * it outlives a view recreation.
     */
    private val adapter: GroupChatViewersDialogAdapter by lazy { GroupChatViewersDialogAdapter(openManager) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PpDialogGroupChatViewersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewSpace?.setOnClickListener {
            dismiss()
        }
        binding?.recyclerViewersList?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewersList?.adapter = adapter
        // Only taps on these two child ids reach the item-child click listener below.
        adapter.addChildClickViewIds(R.id.text_guest_setting, R.id.text_guest_invite)
        adapter.setOnItemChildClickListener { _, v, position ->
            val data = adapter.getItem(position)
            when (v.id) {
                R.id.text_guest_invite -> inviteSeat(position, data)
                R.id.text_guest_setting -> settingSeat(data)
            }
        }
        // Each emission replaces the whole list, and the observer ends with the view lifecycle.
        GroupVoiceChatManager.getInstance().viewersData.observe(
            viewLifecycleOwner,
            Observer { data -> setData(data) })
    }

    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 给观众列表设置数据
     * @param data 观众列表数据
     */
    private fun setData(data: GroupVoiceChatViewersResult.Data) {
        // Formats the viewer count, for example number 12 becomes "12人".
        binding?.textViewersCount?.let { viewCount ->
            viewCount.text = String.format("%d人", data.number)
        }
        adapter.setList(data.list)
    }

    /***
     * 邀请用户上麦
     * @param index item对应的position
     * @param item 指定的用户
     */
    private fun inviteSeat(index: Int, item: GroupVoiceChatViewersResult.Item) {
        // The isInvited flag on the item guards repeat taps, so one item object sends at most one
        // invite. Setting it and passing it back to adapter.setData redraws just that row.
        if (!item.isInvited) {
            GroupVoiceChatManager.getInstance().inviteToSeat(item.user_id)
            item.isInvited = true
            adapter.setData(index, item)
        }
    }

    /***
     * 主动设置观众上麦
     * @param item 指定的用户
     */
    private fun settingSeat(item: GroupVoiceChatViewersResult.Item) {
        // Has no guard, so every tap sends another forceUpToSeat request.
        GroupVoiceChatManager.getInstance().forceUpToSeat(item.user_id)
    }

    private fun setWindowAttr() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.AnimationDialog)
            window.setDimAmount(0f)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 is MATCH_PARENT, so the transparent window fills the screen and viewSpace
            // receives taps outside the list to dismiss.
            window.setLayout(-1, -1)
        }
    }

    companion object {
        private const val OPEN_MANAGER_KEY = "open_manager"

        fun newInstance(openManager: Boolean): GroupChatViewersDialog {
            return GroupChatViewersDialog().apply {
                arguments = bundleOf(OPEN_MANAGER_KEY to openManager)
            }
        }
    }
}
