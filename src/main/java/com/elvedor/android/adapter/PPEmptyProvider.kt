/*
 * Provides the item provider for PickStarInfo rows of view type 1; it inflates
 * pp_item_empty_provider and binds nothing from the item.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

class PPEmptyProvider : BaseItemProvider<PickStarInfo>() {
    override val layoutId: Int = R.layout.pp_item_empty_provider

    override val itemViewType: Int
        get() = 1


    /**
     * Left empty on purpose, so the row always shows the static layout whatever the PickStarInfo
     * holds.
     */
    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {

    }
}
