/*
 * Holds one pager page of eight PPGiftItemView cells, found once when the holder is built, so
 * binding code can fill them by list index.
 */
package com.elvedor.android.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.view.PPGiftItemView

class PPGiftPacketDialogPagerViewHolder(
    root: View
) : BaseViewHolder(root) {
    /**
     * The list order sets each index: 0–3 are the ids ending 11–14, and 4–7 are the ids ending
     * 21–24.
     */
    val giftItemViews = listOf(
        root.findViewById<PPGiftItemView>(R.id.gift_item_11),
        root.findViewById<PPGiftItemView>(R.id.gift_item_12),
        root.findViewById<PPGiftItemView>(R.id.gift_item_13),
        root.findViewById<PPGiftItemView>(R.id.gift_item_14),
        root.findViewById<PPGiftItemView>(R.id.gift_item_21),
        root.findViewById<PPGiftItemView>(R.id.gift_item_22),
        root.findViewById<PPGiftItemView>(R.id.gift_item_23),
        root.findViewById<PPGiftItemView>(R.id.gift_item_24)
    )
}
