/*
 * Binds view type 3 of the home list, a preview row whose image is loaded from the item's pic.
 */
package com.elvedor.android.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

class PPHomeDanmakuGamePreviewProvider : BaseItemProvider<PickStarInfo>() {

    override val layoutId: Int
        get() = R.layout.layout_home_danmaku_game_preview

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        // getViewOrNull yields null when the layout lacks imagePic, and then no image is loaded.
        helper.getViewOrNull<ImageView>(R.id.imagePic)?.run {
            ImageUtils.loadImage(
                this,
                item.pic
            )
        }
    }
}
