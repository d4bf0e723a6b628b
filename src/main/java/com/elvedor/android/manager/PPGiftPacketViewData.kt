/*
 * Bundles an enter type with category and pager item lists into one value; as a data class it gets
 * equality and copy.
 */
package com.elvedor.android.manager

import com.elvedor.android.adapter.PPGiftPacketCategoryItem
import com.elvedor.android.adapter.PPGiftPacketDialogPagerItem

data class PPGiftPacketViewData(
    val enterType: Int,
    val categoryList: List<PPGiftPacketCategoryItem>,
    val pagerList: List<PPGiftPacketDialogPagerItem>
)
