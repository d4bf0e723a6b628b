/*
 * Lists plain strings, one per row, each written into mTVOperateType; convert forwards to bindItem
 * so subclasses can change the binding.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class PPFamilyMemberOperateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pp_item_family_member_operate) {
    override fun convert(holder: BaseViewHolder, item: String) {
        bindItem(holder, item);
    }

    protected open fun bindItem(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTVOperateType, item)
    }

}
