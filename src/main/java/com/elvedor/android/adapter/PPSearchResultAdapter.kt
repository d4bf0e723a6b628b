/*
 * Binds each search result, a PickStarInfo, into a shared card layout and supports paged loading
 * through LoadMoreModule. On this card the video and online badges are turned off and the nickname
 * slot is shown instead.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

class PPSearchResultAdapter :
    BaseQuickAdapter<PickStarInfo, BaseViewHolder>(R.layout.normal_card_screen_view),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PickStarInfo) {
        bindResult(holder, item)
    }

    /**
     * setVisible(false) makes the video badge invisible but keeps its space, while setGone removes
     * the online badge from the layout entirely. A null or empty location falls back to a fixed
     * placeholder text.
     */
    protected fun bindResult(holder: BaseViewHolder, item: PickStarInfo) {
        ImageUtils.loadImageArgb(
            holder.getView(R.id.iv_image),
            item.pic,
            R.drawable.img_room_def
        )
        holder.setVisible(R.id.tv_gd_video, false)
        holder.setText(
            R.id.tv_room_location,
            if (item.location.isNullOrEmpty()) "云朵小镇" else item.location
        )
        holder.setVisible(R.id.tv_user_node, true)
        holder.setGone(R.id.tv_room_online, true)
        holder.setText(R.id.tv_user_node, item.nickname)
    }
}
