/*
 * Shows one personal data row from a Triple of key, label and value, with a special layout for the
 * "meme_id" key.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class PPPersonBaseDataAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pp_item_base_personal_data, null) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be Triple<String, String, String>: first is the key that picks the layout,
        // second is the label, third is the value.
        bindBaseData(helper, item as Triple<String, String, String>)
    }

    protected open fun bindBaseData(helper: BaseViewHolder, item: Triple<String, String, String>) {
        helper.setText(R.id.mTVName, item.second)

        // For "meme_id" the value goes into the mLLContent group with its copy view shown and the
        // plain text hidden. Every other key shows the plain text and hides both the group and the
        // copy view.
        when (item.first) {
            "meme_id" -> {
                helper.setGone(R.id.mTVContent, true)
                helper.setGone(R.id.mLLContent, false)
                helper.setGone(R.id.mTVCopy, false)
                helper.setText(R.id.mTVMMContent, item.third)
            }
            else -> {
                helper.setGone(R.id.mTVContent, false)
                helper.setGone(R.id.mLLContent, true)
                helper.setGone(R.id.mTVCopy, true)
                helper.setText(R.id.mTVContent, item.third)
            }
        }
    }
}
