/*
 * Shows a three-page love story list in a ViewPager2 linked to a TabLayout, plus a total wish
 * count and a publish button. onInitFastData builds the tabs, wires the publish button, requests
 * the wish count and registers for publish-success notifications. onDestroyView unregisters that
 * observer. On the publish-success notice, the third tab is selected and its page refreshed. Tab
 * selection callbacks restyle each tab's custom view through updateTitle.
 */
package com.elvedor.android.fragment

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.activity.PPPublishLoveStoryActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.LoveStoryTotalWishCountResult
import com.elvedor.android.databinding.LayoutLoveStoryListFragmentBinding
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.repo.RetrofitRepo

@NBSInstrumented
class PPLoveStoryFragment : BaseBindingFragment<LayoutLoveStoryListFragmentBinding>(),
    TabLayout.OnTabSelectedListener, OnDataChangeObserver {

    companion object {
        private const val TAG = "PPLoveStoryListFragment"


        @JvmStatic
        fun newInstance() =
            PPLoveStoryFragment()
    }

    /**
     * Tab titles are indexed by pager position, so this array must keep the same length and order
     * as the fragment list built in initTab.
     */
    private val tabs = arrayOf("热门", "最新", "我的")
    /**
     * Lazy because viewLifecycleOwner is only usable once the view exists; the first access is in
     * initTab.
     */
    private val mPageAdapter by lazy { PPMainAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) }

    override fun onInitFastData() {
        initTab()
        initViews()
        getWishCount()
        // Registered after the views are built so that onDataChanged can rely on the tab layout
        // and adapter existing; the matching removal is in onDestroyView.
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS, this)
    }
    fun getWishCount() {
        RetrofitRepo.PPApiService.getLoveStoryTotalWishCount().enqueue(object : RequestCallback<LoveStoryTotalWishCountResult> {
            override fun onRequestSuccess(result: LoveStoryTotalWishCountResult?) {
                // bindingNull is used so that a response arriving after the view is gone does not
                // touch a released binding.
                bindingNull?.wishCount?.text = "${result?.data?.count}人祝福中"
            }

            override fun onRequestFailure(result: LoveStoryTotalWishCountResult?) {
            }
        })
    }
    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        if (IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS == issue) {
            // Index 2 is the third tab, whose page is created with createWithTab(2); the cast
            // below relies on initTab filling every adapter slot with a LoveStoryListFragment.
            val tabAt = binding.tabLayout.getTabAt(2)
            tabAt?.select()
            updateTitle(tabAt, true)
            (mPageAdapter.data[2] as LoveStoryListFragment).refresh()
        }
    }

    fun initViews() {
        bindingNull?.publishLoveStoryBtn?.setOnClickListener {
            // Only real-name verified users may publish a love story
            if (UserUtils.isAuthenticated()) {
                // A second, server-side check runs only after the local real-name check passes;
                // the publish screen opens only when the server reports success.
                RetrofitRepo.PPApiService.checkPublishLoveStory()
                    .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        if (result != null && result.isSuccess){
                            // The context comes from the clicked view passed to the listener.
                            PPPublishLoveStoryActivity.start(it.context)
                        }else{
                            // Covers both a null result and one the server marked unsuccessful,
                            // showing whatever message it carries.
                            PromptUtils.showToast(result?.serverMsg)
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg)
                    }
                })

            }
            else{
                PromptUtils.showToast("还未实名认证，请先实名认证")
            }
        }
    }

    override fun onInitLazyData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver call in onInitFastData so the notifier no longer calls back
        // into this fragment after its view is destroyed.
        DataChangeNotification.getInstance().removeObserver(this)
    }



    private fun initTab() {
        binding.viewPager.adapter = mPageAdapter
        // Position and tab argument differ: position 0 gets createWithTab(1), position 1 gets
        // createWithTab(0), and position 2 gets createWithTab(2).
        val listFragment = listOf<Fragment>(LoveStoryListFragment.newInstance(1), LoveStoryListFragment.newInstance(0), LoveStoryListFragment.newInstance(2))
        // A limit of 3 with three pages keeps every page retained rather than recreated while
        // swiping.
        binding.viewPager.offscreenPageLimit = listFragment.size
        mPageAdapter.replaceFragments(listFragment)
        // The mediator calls this block once per position to build a custom tab view, starting in
        // the grey unselected colour; the selected style is applied later by updateTitle.
        TabLayoutMediator(binding.tabLayout,binding.viewPager) { tab, position ->
            val tabView: View = View.inflate(requireContext(), R.layout.pp_unify_custom_tab,null)
            val tvCustomTitle = tabView.findViewById<TextView>(R.id.mTVUnityTitle)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tabView.layoutParams = layoutParams
            tvCustomTitle.text = tabs[position]
            tvCustomTitle.setTextColor(resources.getColor(R.color.color_888888))
            tab.customView = tabView
        }.attach()
        // Added before the tab is selected below, so that selection also reaches onTabSelected and
        // onTabUnselected.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.viewPager.registerOnPageChangeCallbackDls {
            setIdleCallback2 {
            }
            setDraggingCallback2 {
            }
        }
        // Makes position 1 the starting page; through the mediator, the pager follows the tab.
        val tabAt = binding.tabLayout.getTabAt(1)
        tabAt?.select()
        updateTitle(tabAt, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTitle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    /**
     * Returns early if the tab has no custom view, or if the view lacks the title or the
     * indicator. For example, select=true gives 20sp text, a visible indicator and the darker
     * colour; false gives 14sp text, a hidden but still space-taking indicator and grey.
     */
    private fun updateTitle(tab: TabLayout.Tab?, select: Boolean) {
        tab?.run {
            val view = tab.customView ?: return
            val tvTitle = view.findViewById<TextView>(R.id.mTVUnityTitle) ?: return
            val indicator = view.findViewById<View>(R.id.view_indicator_tab) ?: return
            tvTitle.isSelected = select
            if (select) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                indicator.visibility = View.VISIBLE
                tvTitle.setTextColor(resources.getColor(R.color.color_333333))
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                indicator.visibility = View.INVISIBLE
                tvTitle.setTextColor(resources.getColor(R.color.color_888888))
            }
        }
    }
}
