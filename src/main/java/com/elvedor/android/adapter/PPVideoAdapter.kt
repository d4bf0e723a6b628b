/*
 * Feeds a ViewPager2 with one PPVideoDetailFragment per Photo. Item ids pack a generation counter
 * into the high 32 bits and the position into the low 32 bits. replacePhotos raises the
 * generation, so containsItem rejects every id from before the swap and the fragments built for
 * the old list are dropped and rebuilt.
 */
package com.elvedor.android.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.welnotix.android.cloudapi.data.Photo
import com.elvedor.android.fragment.PPVideoDetailFragment

/**
 * 视频模块 - 列表Adapter
 *
 */
class PPVideoAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val logTag = "RoomPager2Adapter"

    var photos: MutableList<Photo> = ArrayList()

    private var generation = 0L

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun createFragment(position: Int): Fragment {
        return PPVideoDetailFragment.create(photos[position])
    }

    override fun getItemId(position: Int): Long {
        // For example, generation 1 and position 3 give 4294967299. Once replacePhotos moves the
        // generation to 2, containsItem returns false for that id.
        return (generation shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < photos.size
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads the item is bound in full
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Copies the given items into photos, so later changes to list do not reach the adapter.
     */
    fun replacePhotos(list: ArrayList<Photo>) {
        this.photos.clear()
        this.photos.addAll(list)
        generation++
        notifyDataSetChanged()
    }
}
