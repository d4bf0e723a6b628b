/*
 * Renders a list of titles and marks the one equal to select. The selected title is bold at 18dp
 * with mIVSelect visible; the others are regular at 16dp with it hidden.
 */
package com.elvedor.android.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class UserDataUpdateAdapter(var select: String? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.pp_item_user_data_update) {

    override fun convert(holder: BaseViewHolder, item: String) {
        //更新内容
        bindTitle(holder, item)
    }

    protected open fun bindTitle(holder: BaseViewHolder, item: String) {
        // A null select matches no item, and a new select value shows only when rows are bound
        // again.
        val selected = item == select
        val title = holder.getView<TextView>(R.id.mIVTitle)
        title.text = item
        title.isSelected = selected
        title.paint.isFakeBoldText = selected
        if (selected) title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        else title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        holder.setVisible(R.id.mIVSelect, selected)
    }
}
