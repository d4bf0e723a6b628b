/*
 * Registers view type 1 for PickStarInfo items in a multi-type list, inflating
 * pp_item_provider_anchor. Type 0 belongs to PPHomeUserListProvider.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

class PPLiveProvider: BaseItemProvider<PickStarInfo>() {

    override val layoutId: Int get() = R.layout.pp_item_provider_anchor

    override val itemViewType: Int get() = 1

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {

    }

}
