/*
 * Shows a two-page pager of dynamic lists, built with the DEFAULT and FOLLOW types, under a tab
 * strip whose custom tab views are restyled on selection. Fast init first sizes the status-bar
 * spacer, then sets the pager adapter, then attaches a TabLayoutMediator, which needs that adapter
 * in place. Page changes are reported through tracking callbacks, and a publish button opens a pop
 * view anchored to itself. setTablePage lets callers switch pages from outside.
 */
package com.elvedor.android.fragment

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.widget.PublishDynamicPopView

class PPDynamicFragment : LocalFragment(), TabLayout.OnTabSelectedListener {

    override fun getLayoutId() = R.layout.pp_fragment_dynamic

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): PPDynamicFragment = PPDynamicFragment()
    }

    // 广场，关注
    val tabTitle = mutableListOf(
        "广场",
        "关注"
    )


    /**
     * offscreenPageLimit is set to this list's size, so with two pages both stay alive once
     * created.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
        PPDynamicListFragment.newInstance(PPDYNAMICTYPE.DEFAULT, null, PPDYNAMICTYPE.DEFAULT),
        PPDynamicListFragment.newInstance(PPDYNAMICTYPE.FOLLOW, null, PPDYNAMICTYPE.DEFAULT)
    )

    override fun onInitFastData() {
        initStatusBar()

        // initVP must run before initTabs, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        initVP()
        initTabs()
    }

    override fun onInitLazyData() {
    }

    private fun initStatusBar() {
        // The cast assumes mSpace sits in a ConstraintLayout. Reassigning layoutParams applies the
        // status bar height on the next layout.
        val layoutParamsStatus = view!!.findViewById<View>(R.id.mSpace).layoutParams as ConstraintLayout.LayoutParams
        layoutParamsStatus.height = ImmersionBar.getStatusBarHeight(this)
        view!!.findViewById<View>(R.id.mSpace).layoutParams = layoutParamsStatus
    }

    /**
     * Switches the pager to the page at position (0 is the first tab).
     */
    fun setTablePage(position: Int) {
        // Does nothing before the view exists. ViewPager2 clamps a position outside its page
        // range.
        view?.findViewById<ViewPager2>(R.id.mVPDynamic)?.currentItem = position
    }

    private fun initVP() {
        val adapter = PPMainAdapter(childFragmentManager, lifecycle)
        view!!.findViewById<ViewPager2>(R.id.mVPDynamic).adapter = adapter
        adapter.replaceFragments(fragments)
        view!!.findViewById<ViewPager2>(R.id.mVPDynamic).apply {
            offscreenPageLimit = fragments.size
        }
    }

    /**
     * 初始化顶部Tab
     */
    private fun initTabs() {
        // For each position, this inflates pp_unify_custom_tab, sets its title from tabTitle and
        // installs it as the custom view. updateTitle later looks up mTVUnityTitle and
        // view_indicator_tab inside it.
        TabLayoutMediator(view!!.findViewById(R.id.mTBDynamic), view!!.findViewById(R.id.mVPDynamic)) { tab: TabLayout.Tab, position: Int ->
            val item = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val mTVTitle: TextView = item.findViewById(R.id.mTVUnityTitle)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            item.layoutParams = layoutParams
            mTVTitle.text = (tabTitle)[position]
            tab.customView = item
        }.attach()

        view!!.findViewById<TabLayout>(R.id.mTBDynamic).addOnTabSelectedListener(this)
        onVPScrollerListener()
        // The listener is added after attach has already selected the first tab, so onTabSelected
        // never fires for it. This line styles that tab directly.
        updateTitle(view!!.findViewById<TabLayout>(R.id.mTBDynamic).getTabAt(0), true)

        view!!.findViewById<ImageView>(R.id.image_publish_news).setOnClickListener {
            PublishDynamicPopView(context).showAsPercent(view!!.findViewById<ImageView>(R.id.image_publish_news),
                    -DisplayUtils.autoSizeInt(83),
                    0,
                    DisplayUtils.autoSizeInt(108),
                    DisplayUtils.autoSizeInt(182))
        }
    }

    /**
     * 监听页面切换，上报埋点
     */
    private fun onVPScrollerListener() {
        view!!.findViewById<ViewPager2>(R.id.mVPDynamic).registerOnPageChangeCallbackDls {
            setIdleCallback2 {
                // The callback argument plus 1 forms the id suffix, so argument 0 gives
                // "Af006b001" and 1 gives "Af006b002".
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af006b00${it + 1}")
            }
            setDraggingCallback2 {
                // Dragging adds 3 instead, so argument 0 gives "Af006b003" and 1 gives
                // "Af006b004". This keeps them apart from the idle ids for two pages.
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af006b00${it + 3}")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTitle(tab, true)
    }

    private fun updateTitle(tab: TabLayout.Tab?, select: Boolean) {
        if (null == tab) return

        // Returns quietly when the tab has no custom view, or that view lacks the title or
        // indicator. Tabs not built by initTabs are left unstyled.
        val customView = tab.customView ?: return
        val titleView = customView.findViewById<TextView>(R.id.mTVUnityTitle) ?: return
        val indicator = customView.findViewById<View>(R.id.view_indicator_tab) ?: return

        titleView.isSelected = select
        // Selected tabs get fake-bold 18dp text and a visible indicator. Unselected tabs go back
        // to regular 14dp text.
        titleView.paint.isFakeBoldText = select
        if (select) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            indicator.visibility = View.VISIBLE
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's measured size
            // does not change with selection.
            indicator.visibility = View.INVISIBLE
        }

    }

}
