/*
 * Shows the support ranking pages in a ViewPager linked to a ScrollableTabGroup. onViewCreated
 * calls buildTab to fill titles, ids and fragments, which line up by index. It then gives titles
 * and fragments to a FragmentViewPagerAdapter on the child fragment manager, and gives titles and
 * ids to the tab group. Each page is a LiveSupportDetailFragment for one ExpenseType: LIVE, WEEK
 * and MONTH are always added, and TOTAL only under the LiveCommonData check in buildTab. A task
 * posted 50 ms later selects the first tab.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.fragment.LiveSupportDetailFragment
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class LiveSupportFragment : BaseFragment() {

    /**
     * Entry i goes with ids[i] and fragments[i], so all three lists must keep the same length and
     * order.
     */
    lateinit var titles: MutableList<String>
    lateinit var ids: MutableList<String>
    lateinit var fragments: MutableList<Fragment>
    lateinit var viewPagerAdapter: FragmentViewPagerAdapter

    companion object {
        @JvmStatic fun newInstance(): LiveSupportFragment {
            return LiveSupportFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseView = inflater.inflate(R.layout.fragment_live_support, container, false)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTab()
        // buildTab must run first, because reading these lateinit lists before they are set throws
        // UninitializedPropertyAccessException.
        viewPagerAdapter = FragmentViewPagerAdapter(childFragmentManager, titles.toTypedArray(), fragments)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = viewPagerAdapter
        // The page count is 3, or 4 when TOTAL is added, so every page stays alive after it is
        // first created.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).apply {
            this.setTabTextBg(R.drawable.bg_rank_unselected)
            this.setSelectedTabTextBg(R.drawable.bg_rank_selected)
            this.setTabTitlesAndKeys(titles.toTypedArray(), ids.toTypedArray())
        }

        // Select the first tab once the tab group has been laid out
        Manager.getInstance().mainHandler.postDelayed({
            // Only the tab group is told to select index 0. If the view has been destroyed before
            // the task runs, the null-safe chain does nothing.
            this@LiveSupportFragment.view?.findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.selectTab(0)
        }, 50)

    }

    /**
     * Assigns new lists each time, so a repeated call does not append duplicate tabs.
     */
    fun buildTab() {
        titles = ArrayList()
        ids = ArrayList()
        fragments = ArrayList()

        titles.add("本场")
        ids.add("A149t01b001")
        fragments.add(LiveSupportDetailFragment.newInstance(ExpenseType.LIVE))

        titles.add("周榜")
        ids.add("A149t02b001")
        fragments.add(LiveSupportDetailFragment.newInstance(ExpenseType.WEEK))

        titles.add("月榜")
        ids.add("A149t03b001")
        fragments.add(LiveSupportDetailFragment.newInstance(ExpenseType.MONTH))

        // TOTAL is added only when both checks hold. For example, a room that is not private and
        // has auto play on gets four tabs, with TOTAL last. A private room, or one with auto play
        // off, keeps three.
        if (!LiveCommonData.isPrivateRoomFlag() && LiveCommonData.isAutoPlay()) {
            titles.add("总榜")
            ids.add("A149t04b001")
            fragments.add(LiveSupportDetailFragment.newInstance(ExpenseType.TOTAL))
        }
    }
}
