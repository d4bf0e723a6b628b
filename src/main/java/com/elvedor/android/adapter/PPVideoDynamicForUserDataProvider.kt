/*
 * Draws the cover picture of a video dynamic inside a provider-based list. itemViewType is 1
 * and layoutId is the item layout. convert casts each item to PPDynamicInfo and passes it to
 * bindVideoCover, which loads the first file's URL or hides the image when there are no files.
 */
package com.elvedor.android.adapter

import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPDynamicInfo

class PPVideoDynamicForUserDataProvider
    : BaseItemProvider<Any>() {

    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.pp_item_video_dynamic_for_user_data
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        bindVideoCover(helper, data as PPDynamicInfo)
    }

    fun bindVideoCover(helper: BaseViewHolder, data: PPDynamicInfo) {
        val files = data.files
        val imageView =  helper.getView<RoundedImageView>(R.id.mIVVideoCover)

        // A null or empty file list hides the cover. The VISIBLE below is needed because a
        // recycled view may have been hidden by an earlier item.
        if (files == null || files.isEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE

        val coverFile = files[0]
        val url = coverFile.url
        // The size argument works out to 240 * 2 + 80 = 560. Only the first file is used as the
        // cover.
        ImageUtils.displayImage(imageView, ImageUtils.getResizedUrl(url, 240 * 2 + 80), R.drawable.pp_recommend_list_pic_placeholder)
    }
}
