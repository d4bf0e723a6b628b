/*
 * Shows two society ranking pages in a ViewPager linked to a ScrollableTabGroup, and opens on the
 * second page. onViewCreated first calls buildTab to fill three lists that line up by index:
 * titles, ids and fragments. It then gives titles and fragments to a FragmentViewPagerAdapter on
 * the child fragment manager, and gives titles and ids to the tab group. Each page is a
 * LiveSociatyDialogDetailFragment for one ExpenseType.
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
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

/**
 * 家族榜单Fragment
 */
class LiveSociatyDialogFragment : BaseFragment() {

    /**
     * Entry i goes with ids[i] and fragments[i], so all three lists must keep the same length and
     * order.
     */
    lateinit var titles: MutableList<String>
    lateinit var ids: MutableList<String>
    lateinit var fragments: MutableList<Fragment>
    lateinit var viewPagerAdapter: FragmentViewPagerAdapter

    companion object {
        @JvmStatic fun newInstance(): LiveSociatyDialogFragment {
            return LiveSociatyDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseView = inflater.inflate(R.layout.fragment_live_sociaty_dialog, container, false)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTab()
        // buildTab must run first, because reading these lateinit lists before they are set throws
        // UninitializedPropertyAccessException.
        viewPagerAdapter = FragmentViewPagerAdapter(childFragmentManager, titles.toTypedArray(), fragments)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = viewPagerAdapter
        // The limit equals the page count, which is 2 here, so both pages stay alive once they are
        // created.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).apply {
            this.setTabTextBg(R.drawable.bg_rank_unselected)
            this.setSelectedTabTextBg(R.drawable.bg_rank_selected)
            this.setTabTitlesAndKeys(titles.toTypedArray(), ids.toTypedArray())
        }

        // Select the current-period tab once the tab group has been laid out
        Manager.getInstance().mainHandler.postDelayed({
            // Uses the nullable view because 50 ms later the view may be gone, and then nothing is
            // selected. Index 1 is the SOCIETY_CURRENT page, and both the tab group and the pager
            // are moved to it.
            getView()?.findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.selectTab(1)
            getView()?.findViewById<ViewPager>(R.id.viewPager)?.currentItem = 1
        }, 50)
    }

    /**
     * Assigns new lists each time, so a repeated call does not append duplicate tabs.
     */
    fun buildTab() {
        titles = ArrayList()
        ids = ArrayList()
        fragments = ArrayList()
        titles.add("上期")
        ids.add("A149t06b001")
        fragments.add(LiveSociatyDialogDetailFragment.newInstance(ExpenseType.SOCIETY_LAST))

        titles.add("本期")
        ids.add("A149t06b002")
        fragments.add(LiveSociatyDialogDetailFragment.newInstance(ExpenseType.SOCIETY_CURRENT))
    }
}
