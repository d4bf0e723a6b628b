/*
 * Feeds a ViewPager2 with one BroadCastRoomDetailFragment per room in the data list, which each
 * public method edits in place before notifying the pager. replaceData and insertHeadAndFoot
 * redraw every page. appendData and prependData either diff a snapshot against the edited list
 * when diffEnabled is true, or fall back to plain notifications. Each edit ends by passing only
 * the incoming rooms to onDataUpdated.
 */
package com.welnotix.android.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welnotix.android.activity.mobile.room.BroadCastRoomDetailFragment
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.sdk.lib.util.LogUtils

class RoomPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val tag = "RoomPager2Adapter"
    /**
     * Assigning a new list here sends no change notification; only the methods below notify the
     * pager.
     */
    var data: MutableList<RoomListResult.Data> = ArrayList()

    /**
     * When false, append redraws every page and prepend sends a range insert; when true, both go
     * through diffAndDispatch.
     */
    var diffEnabled = false

    override fun getItemCount() = data.size

    /**
     * Rooms with different extension_type values get different view types, so holders are not
     * reused across them.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].extension_type
    }

    override fun createFragment(position: Int): Fragment {
        LogUtils.info(tag, "createFragment:" + position + "   " + data[position])
        // The room at this position is handed to the new page fragment.
        return BroadCastRoomDetailFragment.newInstance(data[position])
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        LogUtils.info(tag, "onBindViewHolder:" + position + "   " + data[position])
        // With no partial-update payloads, the two-argument bind runs first; the payload call is
        // then always passed to the superclass.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        LogUtils.info(tag, "onViewDetachedFromWindow:" + holder.adapterPosition)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        LogUtils.info(tag, "onDetachedFromRecyclerView")
    }

    fun replaceData(list: List<RoomListResult.Data>) {
        // An empty argument leaves the pager with zero pages.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
        onDataUpdated(list)
    }

    fun appendData(list: List<RoomListResult.Data>) {
        if (diffEnabled) {
            // This copy of the list before the append is the old side of the diff.
            val oldData: MutableList<RoomListResult.Data> = ArrayList<RoomListResult.Data>()
            oldData.addAll(data)
            data.addAll(list)
            val newData: MutableList<RoomListResult.Data> = ArrayList<RoomListResult.Data>()
            newData.addAll(data)
            diffAndDispatch(oldData, data)
        } else {
            data.addAll(list)
            notifyDataSetChanged()
        }
        onDataUpdated(list)
    }

    fun prependData(list: List<RoomListResult.Data>) {
        if (diffEnabled) {
            val oldData: MutableList<RoomListResult.Data> = ArrayList<RoomListResult.Data>()
            oldData.addAll(data)
            data.addAll(0, list)
            val newData: MutableList<RoomListResult.Data> = ArrayList<RoomListResult.Data>()
            newData.addAll(data)
            diffAndDispatch(oldData, newData)
        } else {
            // Prepending 3 items notifies positions 0 to 2 as inserted.
            val insertedCount = list.size
            data.addAll(0, list)
            notifyItemRangeInserted(0, insertedCount)
        }
        onDataUpdated(list)
    }

    /*
    * 在头部和尾部同时插入数据并整体刷新
    * */
    fun insertHeadAndFoot(headlist: List<RoomListResult.Data>, footList: List<RoomListResult.Data>) {
        data.addAll(0, headlist)
        data.addAll(footList)
        notifyDataSetChanged()
        onDataUpdated(headlist)
        onDataUpdated(footList)
    }


    /**
     * Diffs two room lists with move detection on, the true flag, and sends the result to this
     * adapter as insert, remove, move and change notifications.
     */
    private fun diffAndDispatch(
        oldData: List<RoomListResult.Data>,
        newData: List<RoomListResult.Data>
    ) {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A room counts as the same item only when both its id and its timestamp match.
                return oldData[oldItemPosition].getId() === newData[newItemPosition].getId() &&
                        oldData[oldItemPosition].getTimestamp() === newData[newItemPosition].getTimestamp()
            }

            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Rooms whose xyStarId matches count as unchanged, so edits to other fields raise no
            // change notification.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition].xyStarId === newData[newItemPosition].xyStarId
            }
        }, true)
        diffResult.dispatchUpdatesTo(this)
    }

    // 数据变化后的回调，目前不做任何处理
    fun onDataUpdated(list: List<RoomListResult.Data>) {

    }
}
