/*
 * Backs a ViewPager2 with a mutable list of fragment instances. Each item id is the fragment's
 * hashCode. itemIds records the ids handed out by createFragment, so containsItem reports as live
 * only fragments created since the last replaceFragments.
 */
package com.elvedor.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PPMainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * fragment列表
     */
    val data = ArrayList<Fragment>()

    private val itemIds = arrayListOf<Long>()

    override fun getItemCount() = data.size

    /**
     * Clearing itemIds makes every previously created fragment unknown to containsItem, so the
     * pager drops its saved state.
     */
    fun replaceFragments(data: List<Fragment>) {
        this.data.clear()
        this.data.addAll(data)
        itemIds.clear()
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = data[position]
        // Records the id so containsItem keeps this page alive across later data changes.
        itemIds.add(fragment.hashCode().toLong())
        return fragment
    }

    /**
     * Ids follow the fragment instance rather than its position, so prepending or removing keeps
     * existing pages matched to their fragments.
     */
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    fun removeFragment(position: Int) {
        // The id must be removed before removeAt, because it is read from the fragment still at
        // this position.
        itemIds.remove(data[position].hashCode().toLong())
        data.removeAt(position)
        notifyItemRangeChanged(position, data.size)
        notifyDataSetChanged()
    }

    fun addFragment(fragment: Fragment) {
        data.add(fragment)
        notifyDataSetChanged()
    }

    fun prependFragments(fragments: ArrayList<Fragment>) {
        data.addAll(0, fragments)
        notifyDataSetChanged()
    }

}
