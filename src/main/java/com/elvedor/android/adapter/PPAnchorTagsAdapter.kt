/*
 * Shows each PPAnchorTagsInfo as one text tag whose label is key and whose selected state follows
 * select.
 */
package com.elvedor.android.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PPAnchorTagsInfo

class PPAnchorTagsAdapter : BaseQuickAdapter<PPAnchorTagsInfo, BaseViewHolder>(R.layout.pp_item_anchor_tags) {


    override fun convert(helper: BaseViewHolder, item: PPAnchorTagsInfo) {
        bindTag(helper, item)
    }


    /**
     * Selection is set on every bind, including false, so a recycled view never keeps another
     * tag's selected state.
     */
    protected fun bindTag(helper: BaseViewHolder, item: PPAnchorTagsInfo) {
        val tagText = helper.getView<TextView>(R.id.mTVTag)
        tagText.text = item.key
        tagText.isSelected = item.select
    }
}
