/*
 * Shows a bottom-anchored, full-screen dialog with three tabs over a ViewPager2, for seat, viewer
 * and seat-application management, plus a button that clears the seat earnings display after
 * confirmation. onViewCreated builds the pager first and then ties the tabs to it. It also
 * observes the shared GroupVoiceChatManager application list, so a count badge tracks pending
 * applications. The badge shows only while the application tab is not selected, and selecting that
 * tab clears it. The starting tab comes from the arguments that newInstance writes.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.databinding.PpDialogGroupChatManagerBinding
import com.elvedor.android.fragment.GroupVoiceChatApplyManagerFragment
import com.elvedor.android.fragment.GroupVoiceChatSeatManagerFragment
import com.elvedor.android.fragment.GroupVoiceChatViewersManagerFragment
import com.elvedor.android.manager.GroupVoiceChatManager

class GroupChatManagerDialog : BaseDialogFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every later access goes through ?. so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: PpDialogGroupChatManagerBinding? = null
    /**
     * Indexed by tab position in initTab, so its order must match the fragment list in initPager
     * and the TAB_* constants.
     */
    private val titles = arrayOf("麦位管理", "观众管理", "申请管理")

    /**
     * Falls back to the first tab when no arguments or no TAB_KEY entry exist.
     */
    private val tabIndex: Int by lazy { arguments?.getInt(TAB_KEY, 0) ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PpDialogGroupChatManagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewSpace?.setOnClickListener {
            dismiss()
        }
        // initPager must run before initTab, because TabLayoutMediator.attach fails if the
        // ViewPager2 has no adapter yet.
        initPager()
        initTab()
        binding?.textClearCoin?.setOnClickListener {
            showClearCoinConfirmDialog()
        }
        // Bound to viewLifecycleOwner, so the observer is removed with the view. The badge is
        // updated only while the application tab (position 2) is not showing, because
        // onTabSelected already clears it for that tab.
        GroupVoiceChatManager.getInstance().applySeatData.observe(
            viewLifecycleOwner,
            Observer { data ->
                if (binding?.tabChatManager?.selectedTabPosition != 2) {
                    updateApplySeatNewCount(data.size)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied on every resume, after the dialog window exists.
        setWindowAttr()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setWindowAttr() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.AnimationDialog)
            window.setDimAmount(0f)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 is MATCH_PARENT for both width and height, so the transparent window covers the
            // screen and viewSpace can catch outside taps.
            window.setLayout(-1, -1)
        }
    }

    /***
     * 初始化Pager
     */
    private fun initPager() {
        val fragments = listOf(
            GroupVoiceChatSeatManagerFragment(),
            GroupVoiceChatViewersManagerFragment(),
            GroupVoiceChatApplyManagerFragment()
        )
        val adapter = PPMainAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding?.pagerChatManager?.adapter = adapter
        // Fragment order here fixes each position: 0 seat, 1 viewers, 2 applications.
        adapter.replaceFragments(fragments)
    }

    /***
     * 初始化Tab
     */
    private fun initTab() {
        binding?.let { viewBinding ->
            TabLayoutMediator(
                viewBinding.tabChatManager,
                viewBinding.pagerChatManager
            ) { tab, position ->
                val title = titles[position]
                val customView =
                    View.inflate(requireContext(), R.layout.pp_custom_friends_tab, null)
                customView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val tabTV = customView.findViewById<TextView>(R.id.mTVTab)
                tabTV.text = title
                tabTV.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.pp_color_group_chat_manager_tab
                    )
                )
                // Each tab gets a custom view whose TextView takes its color from a state list, so
                // the selected look depends on that TextView's isSelected flag, which the listener
                // methods below set.
                tab.customView = customView
            }.attach()
            // Added after attach, so the listener only hears selection changes from this point on,
            // including the selectTab call below.
            viewBinding.tabChatManager.addOnTabSelectedListener(this)
            viewBinding.tabChatManager
                .selectTab(viewBinding.tabChatManager.getTabAt(tabIndex))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.mTVTab)?.isSelected = true
        // Opening the application tab treats pending applications as seen and hides the badge.
        if (tab.position == TAB_APPLY_MANAGER) {
            updateApplySeatNewCount(0)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.mTVTab)?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /***
     * 更新麦位申请数量
     */
    private fun updateApplySeatNewCount(count: Int) {
        // For example, a count of 3 shows the badge with "3", while 0 or a negative count empties
        // and hides it.
        binding?.let { viewBinding ->
            if (count > 0) {
                viewBinding.textChatApplyCount.visibility = View.VISIBLE
                viewBinding.textChatApplyCount.text = "$count"
            } else {
                viewBinding.textChatApplyCount.text = ""
                viewBinding.textChatApplyCount.visibility = View.GONE
            }
        }
    }

    /***
     * 清除收益dialog
     */
    private fun showClearCoinConfirmDialog() {
        // Only the positive button calls clearSeatBill, and cancelling does nothing.
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("确认要流水清零么？")
            .createStepsFromText("清零后收益不会减少，数值显示从0重计")
            .setConfirmText("确定").setConfirmListener { GroupVoiceChatManager.getInstance().clearSeatBill() }
            .setCancelText("取消")
            .build().show()
    }

    companion object {
        private const val TAB_KEY = "tab_key"

        const val TAB_SEAT_MANAGER = 0
        const val TAB_VIEWERS_MANAGER = 1
        /**
         * These values match the pager positions and are the values newInstance expects.
         */
        const val TAB_APPLY_MANAGER = 2

        /**
         * @param tab 要显示的TAB索引
         */
        @JvmStatic
        fun newInstance(tab: Int): GroupChatManagerDialog {
            val dialog = GroupChatManagerDialog()
            dialog.arguments = bundleOf(
                TAB_KEY to tab
            )
            return dialog
        }
    }
}
