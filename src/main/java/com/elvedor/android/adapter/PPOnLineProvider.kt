/*
 * Binds the status badge of an anchor row (view type 2), mapping the item's numeric status to one
 * of three badge images or hiding the badge.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

class PPOnLineProvider : BaseItemProvider<PickStarInfo>() {
    override val layoutId = R.layout.pp_item_anchor

    override val itemViewType = 2

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        var ivStatus = helper.getView<ImageView>(R.id.mIVStatus2)
        // Status 1 shows busy, 2 shows leisure and 3 shows live. Status 0, null and any other
        // value remove the badge with GONE.
        when (item.status) {
            0 -> {
                ivStatus.visibility = View.GONE
            }
            1 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.pp_icon_peipei_in_busy)
            }
            2 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.pp_icon_peipei_in_leisure)
            }
            3 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.pp_icon_peipei_in_live)
            }
            else -> {
                ivStatus.visibility = View.GONE
            }
        }
    }
}
