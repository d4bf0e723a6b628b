/*
 * Binds Photo entries into banner pages built from item_pp_pic_list. For each page it builds one
 * set of Glide options and adds a blur and the private tag when the photo is encrypted. It then
 * chooses video or image handling by type and loads the matching 720 URL into mIVPic.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 图片 / 视频列表
 */
class PicListAdapterN : BaseBannerAdapter<Photo>() {

    override fun bindData(
        holder: BaseViewHolder<Photo>?,
        photo: Photo?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder or photo leaves the page untouched.
        holder?.let { pic ->
            photo?.let {
                var options = RequestOptions()
                    .error(R.color.color_F5F5F5)
                    .centerCrop()
                    .placeholder(R.color.color_F5F5F5)
                //privateTag
                val tag = pic.findViewById(R.id.text_private_tag) as TextView
                //是否加密
                if (it.encrypt == true) {
                    // Only encrypt == true blurs, with radius 25 and sampling 3; false or null
                    // hides the tag instead. The tag's visibility is set in both cases because
                    // banner pages are reused.
                    options = options.transform(BlurTransformation(25, 3))
                    tag.visibility = View.VISIBLE
                } else {
                    tag.visibility = View.GONE
                }
                val imageView: ImageView = pic.findViewById(R.id.mIVPic)
                // Type 1 shows the play overlay and loads a video frame; every other type, null
                // included, hides the overlay and loads a thumbnail.
                when (it.type) {
                    1 -> {
                        // 当前显示为视频
                        pic.setVisibility(
                            R.id.img_video,
                            View.VISIBLE
                        )
                        Glide.with(pic.itemView.context)
                            .load(ImageUtils.videoFrame720Url(it.url))
                            .apply(options)
                            .into(imageView)
                        // Visibility here stands for the encrypt check above, so the label text is
                        // set only for encrypted items.
                        if (tag.visibility == View.VISIBLE) {
                            tag.text = "私密视频"
                        }
                    }
                    else -> {
                        // 当前显示为图片
                        pic.setVisibility(
                            R.id.img_video,
                            View.GONE
                        )
                        Glide.with(pic.itemView.context)
                            .load(ImageUtils.thumbnail720Url(it.url))
                            .apply(options)
                            .into(imageView)
                        if (tag.visibility == View.VISIBLE) {
                            tag.text = "私密照片"
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_pp_pic_list
    }
}
