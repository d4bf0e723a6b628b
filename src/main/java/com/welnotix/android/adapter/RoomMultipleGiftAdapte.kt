/*
 * Shows one page of gifts from a tab in a RecyclerView, with each gift drawn by a
 * RoomMultipleGiftItemView. The adapter keeps which gift is checked in the gifts list and reports
 * to the caller when a match is found. pageIndex and tabName identify the page. Touch handling is
 * passed on to itemTouchListener through the item view.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.view.RoomMultipleGiftItemView
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R

/**
 * Each instance holds one page of one tab, and pageIndex is the index passed back through
 * OnSelectListener.
 */
@Suppress("NAME_SHADOWING")
class RoomMultipleGiftAdapte(tabName: String, pageIndex: Int) : BaseRecyclerViewAdapter() {

    var recyclerView: UltimateRecyclerView? = null
    var webView: DX5WebView? = null
    var tabName = ""
    var pageIndex = 0
    var gifts: MutableList<GiftListResult.Gift> = ArrayList()

    var itemTouchListener: OnGiftItemTouchListener? = null

    init {
        // Stable ids are the positions themselves (getItemId), so an id follows the slot, not the
        // gift.
        setHasStableIds(true)
        this.tabName = tabName
        this.pageIndex = pageIndex
    }

    /**
     * A gift matches when both its id and its tabName are equal. Each match is checked and reports
     * pageIndex to the listener. Any other gift that was checked is unchecked. Only rows whose
     * state changes are notified, so untouched rows do not rebind.
     */
    fun selectGift(selectGift: GiftListResult.Gift, listener: OnSelectListener) {
        gifts.forEachIndexed { index, gift ->
            if (gift.id == selectGift.id && gift.tabName == selectGift.tabName) {
                listener.onSelected(pageIndex)
                gift.isChecked = true
                notifyItemChanged(index)
            } else {
                if (gift.isChecked) {
                    gift.isChecked = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Unchecks every gift, for example when a gift on another page is selected, and notifies only
     * the rows that were checked.
     */
    fun clearChecked() {
        gifts.forEachIndexed { index, gift ->
            if (gift.isChecked) {
                gift.isChecked = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Stores the view, then installs this adapter on it.
     */
    fun bindRecyclerView(recyclerView: UltimateRecyclerView) {
        this.recyclerView = recyclerView
        this.recyclerView?.setAdapter(this)
    }

    override fun getAdapterItemCount(): Int {
        return gifts.size
    }

    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.room_multiple_gift_adapter_item, parent, false)
        return RoomMultipleGiftViewHolder(rootView)
    }

    /**
     * All drawing, plus passing touches on to itemTouchListener, happens in
     * RoomMultipleGiftItemView.bind, which receives this adapter, the holder and the position.
     */
    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val holder = viewHolder as RoomMultipleGiftViewHolder
        val gift = gifts[position]
        val roomGiftItemView =
            viewHolder.itemView.findViewById<RoomMultipleGiftItemView>(R.id.roomGiftItemView)
        roomGiftItemView.bind(gift, this, viewHolder, position, itemTouchListener)
    }

    /**
     * The view type is the gift's gift_type, but every type inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return gifts[position].gift_type
    }

    /**
     * No gift spans the full row.
     */
    override fun isFullItem(type: Int): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class RoomMultipleGiftViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    interface OnSelectListener {
        fun onSelected(pageIndex: Int)
    }

    interface OnGiftItemTouchListener {
        fun onItemTouch(
            adapter: RoomMultipleGiftAdapte,
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        )
    }
}
