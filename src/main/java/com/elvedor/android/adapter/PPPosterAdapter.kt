/*
 * Pages a changeable list of fragments in a ViewPager. replaceFragments swaps the whole list and
 * notifies the pager. Returning POSITION_NONE for every page makes the pager rebuild its pages
 * instead of keeping the old ones.
 */
package com.elvedor.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class PPPosterAdapter(fragmentManager: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fragmentManager,behavior) {

    var fragments = mutableListOf<Fragment>()

    /**
     * The list is cleared and refilled in place, so the same list object is kept.
     * notifyDataSetChanged must follow so the count and pages are read again.
     */
    fun replaceFragments(data:List<Fragment>) {
        fragments.clear()
        fragments.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Every existing page is reported as gone, so the pager destroys and recreates all pages after
     * a change and the replaced fragments appear.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
