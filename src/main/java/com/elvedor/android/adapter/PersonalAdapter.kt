/*
 * Backs a ViewPager2 of PPPersonalInfoFragment pages, one per id string in fragmentIds, each
 * created with sourceType. Item ids are the string's hashCode, so containsItem and getItemId
 * agree. A page therefore keeps its fragment while its id stays in the list, even after
 * prependFragments shifts positions.
 */
package com.elvedor.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elvedor.android.fragment.PPPersonalInfoFragment

/**
 * 他人资料
 */
class PersonalAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var sourceType: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragmentIds = ArrayList<String>()

    val itemIds = ArrayList<Long>()

    override fun getItemCount(): Int {
        return fragmentIds.size
    }

    fun setData(data: ArrayList<String>) {
        fragmentIds.clear()
        fragmentIds.addAll(data)
        itemIds.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return fragmentIds[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val id = fragmentIds[position]
        // The id must parse as a Long; a non-numeric string makes toLong() throw
        // NumberFormatException.
        val fragment = PPPersonalInfoFragment.newInstance(id.toLong(), sourceType)
        itemIds.add(fragment.hashCode().toLong())
        return fragment
    }

    /**
     * 在 ArrayList 的开头插入集合
     */
    fun prependFragments(fragments: ArrayList<String>) {
        fragmentIds.addAll(0, fragments)
        notifyDataSetChanged()
    }
}
