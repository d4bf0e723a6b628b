/*
 * Item provider that draws a dynamic post as a rounded cover image, and the owning multi-type
 * adapter routes rows here only when its getItemType returns 1. When the post has files, the first
 * file's url is passed through ImageUtils.videoFrame720Url and loaded with a placeholder. With
 * null or empty files the cover is gone.
 */
package com.elvedor.android.adapter

import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPDynamicInfo

class PPVideoDynamicProvider : BaseItemProvider<PPDynamicInfo>() {

    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo) {

        val mediaField = item.files
        val roundedImageView = helper.getView<RoundedImageView>(R.id.mIVVideoCover)

        if (mediaField.isNullOrEmpty()) {
            roundedImageView.visibility = View.GONE
        } else {
            roundedImageView.visibility = View.VISIBLE
            ImageUtils.loadImage(
                roundedImageView,
                ImageUtils.videoFrame720Url(mediaField.get(0).url),
                R.drawable.pp_recommend_list_pic_placeholder
            )
        }
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.pp_item_video_dynamic
}
