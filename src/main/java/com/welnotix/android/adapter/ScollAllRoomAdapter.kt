/*
 * Feeds a ViewPager2 one room detail fragment per entry of dataList, so the page count is the list
 * size and page n is built from dataList[n].
 */
package com.welnotix.android.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welnotix.android.activity.mobile.room.BroadCastRoomDetailFragment
import com.welnotix.android.cloudapi.result.RoomListResult

class ScollAllRoomAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val tag = "ScollAllRoomAdapter"
    var dataList = mutableListOf<RoomListResult.Data>()


    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        // position must be within dataList's current size.
        return BroadCastRoomDetailFragment.newInstance(dataList[position])
    }
}
