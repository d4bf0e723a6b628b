/*
 * Shows gift packet category tabs and keeps which one is selected in each item's selected flag.
 * The two select methods change those flags and redraw the list only when the selection changed;
 * bindItem then styles the selected tab as larger white text.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class PPGiftPacketDialogCategoryAdapter :
    BaseQuickAdapter<PPGiftPacketCategoryItem, BaseViewHolder>(R.layout.layout_gift_packet_category_item) {


    public override fun convert(holder: BaseViewHolder, item: PPGiftPacketCategoryItem) {
        bindItem(holder, item)
    }


    /**
     * Selected tabs are white at 16sp, others translucent white (#80FFFFFF) at 14sp.
     */
    protected open fun bindItem(holder: BaseViewHolder, item: PPGiftPacketCategoryItem) {
        val textView = holder.getView<TextView>(R.id.type_title)
        textView.text = item.categoryName
        if (item.selected) {
            textView.setTextColor(Color.WHITE)
            textView.textSize = 16f
        } else {
            textView.setTextColor(Color.parseColor("#80FFFFFF"))
            textView.textSize = 14f
        }
    }

    /**
     * 选中id项
     */
    fun selectById(categoryId: Int) {
        // Ids [1,2,3] with 2 selected: selectById(3) clears 1 and 2, selects 3 and notifies;
        // selectById(2) clears 1, breaks at 2 and leaves 3 untouched without notifying.
        var needNotify = false
        for (item in data) {
            if (categoryId == item.categoryId) {
                needNotify = !item.selected
                // the matching item is already selected, nothing changes
                if (!needNotify) {
                    break
                }
                item.selected = true
            } else {
                item.selected = false
            }
        }
        if (needNotify) {
            notifyDataSetChanged()
        }
    }

    fun selectPosition(position: Int) {
        val datas = data
        val size = datas.size
        // Returns early only when position is in range and already selected; an out-of-range
        // position deselects every item and still notifies.
        if (position >= 0 && size > position && getItem(position).selected) {
            return
        }

        datas.forEachIndexed { index, item ->
            item.selected = index == position
        }

        notifyDataSetChanged()
    }
}
