/*
 * Shows a list of strings as images: each string is passed to ImageUtils.loadImage for the
 * mIVCover view of a pp_item_system_setting row, with def_gif_bg as the drawable argument.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

class SystemSettingAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.pp_item_system_setting
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        bindImage(holder, item)
    }

    protected open fun bindImage(holder: BaseViewHolder, item: String) {
        ImageUtils.loadImage(
            holder.getView(R.id.mIVCover),
            item,
            R.drawable.def_gif_bg
        )
    }
}
