/*
 * Builds a two-tab guardian ranking screen. buildTab fills three lists in matching order (titles,
 * ids and pages), and each page is a GuardianRankDetailFragment for one ExpenseType. onViewCreated
 * calls buildTab first, because the lateinit lists must exist before the adapter is built. It then
 * puts the pages into a ViewPager, sets up the tab group with the titles and ids, and links the
 * two. About 50 ms later it selects tab and page 0.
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

import kotlin.jvm.JvmStatic

/**
 * 守护排行主页面
 */
class GuardianRankFragment : BaseFragment() {

    /**
     * The three lists are filled by buildTab, and index i in titles, ids and fragments describes
     * the same tab.
     */
    lateinit var viewPagerAdapter: FragmentViewPagerAdapter
    lateinit var titles: MutableList<String>
    lateinit var ids: MutableList<String>
    lateinit var fragments:MutableList<Fragment>

    companion object {

        // This delegates to create, so both return a new instance with no arguments set.
        @JvmStatic
        fun newInstance(): GuardianRankFragment {
            return create()
        }

        @JvmStatic
        fun create(): GuardianRankFragment {
            return GuardianRankFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_guardian_rank,
            container,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buildTab()

        // childFragmentManager makes the pages child fragments of this one.
        this.viewPagerAdapter = FragmentViewPagerAdapter(childFragmentManager, titles.toTypedArray(), fragments)

        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = viewPagerAdapter
        }


        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            // The limit equals the page count, 2 here, so every page stays alive while the user
            // swipes.
            offscreenPageLimit = fragments.size
        }

        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).apply {
            this.setTabTextBg(R.drawable.bg_rank_unselected)
            this.setSelectedTabTextBg(R.drawable.bg_rank_selected)
            // Titles and ids are passed in the same order, so each tab's key lines up with its
            // title.
            this.setTabTitlesAndKeys(titles.toTypedArray(), ids.toTypedArray())
        }

        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setupWithViewPager(
            requireView().findViewById<ViewPager>(R.id.viewPager))

        // After 50 ms the main handler resets both the tab group and the pager to index 0, looking
        // the views up through the fragment's current view.
        Manager.getInstance().mainHandler.postDelayed(object : Runnable {
            override fun run() {

                // the view may already be gone when this runs
                val scrollableTabGroup =
                    this@GuardianRankFragment.view?.findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                scrollableTabGroup?.selectTab(0)

                val viewPager = this@GuardianRankFragment.view?.findViewById<ViewPager>(R.id.viewPager)
                viewPager?.currentItem = 0


            }
        }, 50)

    }

    /**
     * Builds the tab titles, tab ids and pages.
     */
    fun buildTab(){
        titles = mutableListOf<String>()
        fragments = mutableListOf<Fragment>()
        ids = mutableListOf<String>()

        // The order of the adds sets the tab order, so index 0 (GUARDIAN_JYW) is the tab that the
        // delayed task selects.
        titles?.add("  锦衣卫  ")
        ids.add("A148t02b002")
        fragments.add(
            GuardianRankDetailFragment.newInstance(ExpenseType.GUARDIAN_JYW)
        )

        titles?.add("四大守护")
        ids.add("A148t02b001")
        fragments.add(
            GuardianRankDetailFragment.newInstance(ExpenseType.GUARDIAN_FOUR)
        )


    }
}
