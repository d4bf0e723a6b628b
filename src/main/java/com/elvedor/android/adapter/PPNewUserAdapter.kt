/*
 * Builds the multi-type user list adapter, which picks a row layout from each item's listType and
 * supports load-more paging. The constructor always registers the empty-row provider, then one
 * user-row provider chosen by listItemUiType.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo

class PPNewUserAdapter(val friendType: PPFRIENDTYPE, listItemUiType: Int) : BaseProviderMultiAdapter<PickStarInfo>(),
    LoadMoreModule {

    init {
        addItemProvider(PPEmptyProvider())
        // A value of 2 selects the home-style row provider, and any other value selects the
        // new-user row provider; both receive the same friendType.
        if (listItemUiType == 2){
            addItemProvider(PPHomeUserListProvider(friendType))
        }else{
            addItemProvider(PPNewUserListProvider(friendType))
        }
    }

    /**
     * The row's view type is the item's own listType, so it must match the itemViewType of one of
     * the registered providers.
     */
    override fun getItemType(data: List<PickStarInfo>, position: Int) = data[position].listType
}
