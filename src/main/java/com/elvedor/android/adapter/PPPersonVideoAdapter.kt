/*
 * Binds a video grid cell from a Photo. It loads a frame image of the video URL with Glide and
 * picks a corner tag from the encrypt flag.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import jp.wasabeef.glide.transformations.BlurTransformation

class PPPersonVideoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_layout_pp_video, null) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        bindVideo(helper, item as Photo)
    }

    protected fun bindVideo(helper: BaseViewHolder, item: Photo) {
        // Only encrypt == true takes this branch, so false or null counts as not encrypted. The
        // frame is blurred with BlurTransformation(25, 3), that is radius 25 and sampling 3, and
        // tagged with the lock icon. Both branches use the same placeholder and error image.
        if (item.encrypt == true) {
            GlideApp.with(context).load(ImageUtils.videoFrame326Url(item.url)).placeholder(R.drawable.bg_photo_empty)
                .error(R.drawable.bg_photo_empty).optionalFitCenter().apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(helper.getView<ImageView>(R.id.image))
            helper.setImageResource(R.id.image_tag, R.drawable.icon_lock_private)
        } else {
            GlideApp.with(context).load(ImageUtils.videoFrame326Url(item.url)).placeholder(R.drawable.bg_photo_empty)
                .error(R.drawable.bg_photo_empty).optionalFitCenter().into((helper.getView<ImageView>(R.id.image)))
            // Unencrypted frames load unblurred and show the play icon as their tag.
            helper.setImageResource(R.id.image_tag, R.drawable.icon_video_start)
        }
    }
}
