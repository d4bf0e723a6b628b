/*
 * Shows gift packet gifts as pages, each PPGiftPacketDialogPagerItem filling a fixed set of gift
 * slot views in a custom view holder. The adapter passes layout id 0 to its base class and
 * inflates its own page layout instead. selectedGift is shared across all pages: setSelectedGift
 * stores it and redraws every page so the slot with the matching id is highlighted.
 * findPageByCategoryId maps a category to its first page, and an empty list shows the empty gift
 * layout.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.elvedor.android.R

/**
 * 福袋 礼物展示
 */
class PPGiftPacketDialogPagerAdapter :
    BaseQuickAdapter<PPGiftPacketDialogPagerItem, BaseViewHolder>(0) {

    /**
     * The gift highlighted across every page, matched by id.
     */
    private var selectedGift: PPGiftItem? = null

    override fun convert(holder: BaseViewHolder, item: PPGiftPacketDialogPagerItem) {
        bindItem(holder as PPGiftPacketDialogPagerViewHolder, item)
    }

    /**
     * Overridden so convert can cast every holder to PPGiftPacketDialogPagerViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createViewHolder_NEW_Test1(parent, viewType)
    }

    protected open fun createViewHolder_NEW_Test1(
        parent: ViewGroup,
        viewType: Int
    ): PPGiftPacketDialogPagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_gift_pager_pp_item, parent, false)
        return PPGiftPacketDialogPagerViewHolder(view)
    }

    protected open fun bindItem(
        holder: PPGiftPacketDialogPagerViewHolder,
        item: PPGiftPacketDialogPagerItem
    ) {
        val list = item.list
        // A page with fewer gifts than slots hides the rest as INVISIBLE, not GONE, so the grid
        // keeps its shape; for example, 3 gifts on 8 slots leaves 5 blank.
        holder.giftItemViews.forEachIndexed { index, view ->
            if (index >= list.size) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
                val item = list[index]
                view.setItemData(item)
                view.isSelected = item.id == selectedGift?.id
            }

        }
    }

    /**
     * Only a null or empty list installs the empty view.
     */
    override fun setNewInstance(list: MutableList<PPGiftPacketDialogPagerItem>?) {
        super.setNewInstance(list)
        if (list == null || list.isEmpty()) {
            setEmptyView(R.layout.layout_gift_empty_pp)
        }
    }


    /**
     * Returns the first page of that category with its index, else page 0, so at least one page
     * must exist.
     */
    fun findPageByCategoryId(categoryId: Int): Pair<Int, PPGiftPacketDialogPagerItem> {
        val size = data.size
        for (i in 0 until size) {
            val page = getItem(i)
            if (categoryId == page.categoryId) {
                return Pair(i, page)
            }
        }
        return Pair(0, getItem(0))
    }

    /**
     * Redraws all pages, since the old and new highlighted slots may be on different pages.
     */
    fun setSelectedGift(gift: PPGiftItem?) {
        selectedGift = gift
        notifyDataSetChanged()
    }

}
