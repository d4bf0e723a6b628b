/*
 * Fills the personal card photo grid by loading each photo's 480 thumbnail with Glide into a
 * rounded image view. Encrypted photos are blurred and show a lock tag, while other photos load
 * plainly with the tag hidden. Both paths use the same placeholder and error image.
 */
package com.welnotix.android.activity.im.adapter

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 个人名片照片列表，加密照片模糊显示并显示锁标记
 */
class PPPersonalCardPhotoAdapter :
    BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.pp_item_personal_card_photo)   {

    override fun convert(holder: BaseViewHolder, item: Photo) {
        bindPhoto(holder, item)
    }

    protected open fun bindPhoto(holder: BaseViewHolder, item: Photo) {
        val imageView = holder.getView<RoundedImageView>(R.id.image_view)

        // Only an explicit true counts as encrypted; a null flag is shown unblurred.
        if (item.encrypt == true) {
            GlideApp.with(imageView).load(ImageUtils.thumbnail480Url(item.url))
                .placeholder(R.drawable.img_room_def)
                .error(R.drawable.img_room_def)
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(25, 3)
                    )
                )
                .into(imageView)
            // Both branches set the lock tag visibility, because holders are reused and a tag left
            // visible would stay on unencrypted photos.
            holder.setGone(R.id.image_lock_tag, false)
        } else {
            GlideApp.with(imageView).load(ImageUtils.thumbnail480Url(item.url))
                .placeholder(R.drawable.img_room_def)
                .error(R.drawable.img_room_def)
                .into(imageView)
            holder.setGone(R.id.image_lock_tag, true)
        }
    }
}
