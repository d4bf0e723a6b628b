/*
 * Hosts two LiveSocietyRankDetailFragment pages, this week's and last week's, in an
 * IndexViewPager, and a radio group switches between them. The titles, the fragments and the page
 * indexes used in the listener all follow the same order: 0 is this week and 1 is last week. Each
 * page's rankType is set before its view exists, so its first refresh already asks for the right
 * week.
 */
package com.welnotix.android.fragment.live.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.widget.common.IndexViewPager
import com.elvedor.android.R

class LiveSocietyRankFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LiveSocietyRankFragment = LiveSocietyRankFragment()
    }

    var rankFragments: ArrayList<Fragment>? = null
    var rankTitles: Array<String>? = null
    lateinit var pageAdapter: FragmentViewPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_society_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These titles line up with rankFragments by index.
        rankTitles = arrayOf("本周排行", "上周排行")
        // rankType is set in apply right after creation, before the adapter can attach the
        // fragment.
        val thisWeekFragment: LiveSocietyRankDetailFragment = LiveSocietyRankDetailFragment.create().apply {
            rankType = "first-week"
        }
        val lastWeekFragment: LiveSocietyRankDetailFragment = LiveSocietyRankDetailFragment.create().apply {
            rankType = "last-week"
        }
        rankFragments = arrayListOf(thisWeekFragment, lastWeekFragment)

        requireView().findViewById<IndexViewPager>(R.id.viewPager).setCanScroll(false)
        // The pages are managed by childFragmentManager, so they live inside this fragment.
        pageAdapter = FragmentViewPagerAdapter(childFragmentManager, rankTitles, rankFragments)
        requireView().findViewById<IndexViewPager>(R.id.viewPager).adapter = pageAdapter

        // Passing false to setCurrentItem switches the page without a smooth scroll animation.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mLastWeekBut -> {
                    requireView().findViewById<IndexViewPager>(R.id.viewPager).setCurrentItem(1, false)
                }
                R.id.mThisWeekBut -> {
                    requireView().findViewById<IndexViewPager>(R.id.viewPager).setCurrentItem(0, false)
                }
                else -> {
                }
            }
        }

        // This runs after the listener is set, so checking the button also selects page 0 through
        // the listener.
        requireView().findViewById<RadioButton>(R.id.mThisWeekBut).isChecked = true
    }
}
