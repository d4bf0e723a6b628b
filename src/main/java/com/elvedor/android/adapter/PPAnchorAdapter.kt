/*
 * Builds a load-more list of PickStarInfo rows, each drawn by the registered provider whose view
 * type equals the row's listType.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo

class PPAnchorAdapter(val friendType: PPFRIENDTYPE) : BaseProviderMultiAdapter<PickStarInfo>(), LoadMoreModule {

    init {
        addItemProvider(PPEmptyProvider())
        addItemProvider(PPAnchorProvider(friendType))
    }

    /**
     * The row's listType picks the provider directly, so rows with listType 0 go to
     * PPAnchorProvider.
     */
    override fun getItemType(data: List<PickStarInfo>, position: Int): Int {
        return data[position].listType
    }

}
