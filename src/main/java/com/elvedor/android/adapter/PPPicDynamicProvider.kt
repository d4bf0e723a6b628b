/*
 * Binds a picture post row (view type 0). It turns the post's files into thumbnail PhotoInfo
 * entries for a MultiImageView. Tapping an image sends a tracking event chosen by sourceType and
 * dynamicType, then opens PPGalleryActivity at the tapped index. The full file list is handed over
 * through the shared PPConstant.starPhotoList field.
 */
package com.elvedor.android.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.PPGalleryActivity
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.bean.PhotoInfo
import com.elvedor.android.widget.MultiImageView

/**
 * sourceType and dynamicType only choose the tracking event sent on tap; userId is not read in
 * convert.
 */
class PPPicDynamicProvider(
    var sourceType: PPDYNAMICTYPE,
    var userId: Long?,
    var dynamicType: PPDYNAMICTYPE) : BaseItemProvider<PPDynamicInfo>() {

    override val layoutId = R.layout.pp_item_pic_dynamic

    override val itemViewType = 0

    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo) {

        var multiImageView = helper.getView<MultiImageView>(R.id.mMultiView)
        val localPhotoList = item.files
        // When files is null or empty the MultiImageView is left as it is, with no list, radius or
        // listener set.
        if (localPhotoList != null && !localPhotoList.isEmpty()) {
            // 列表使用缩略图
            var photoList_origin = ArrayList<PhotoInfo>()
            // The row displays 480 thumbnails, one new PhotoInfo for each file, in the same order,
            // so tap positions match indexes in the original list.
            for (photo in localPhotoList) {
                var photoInfo = PhotoInfo().apply {
                    url = ImageUtils.thumbnail480Url(photo.url)
                }
                photoList_origin.add(photoInfo)
            }
            multiImageView.setRadius(DisplayUtils.autoSizeInt(4))
            multiImageView.setList(photoList_origin)
                //click
                multiImageView.setOnItemClickListener(object : MultiImageView.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {

                        // The one-based row position is formatted with the "000" pattern, so
                        // adapter position 4 becomes number 5, which is appended to the event
                        // code.
                        var index =
                            StringUtils.formatNumber("000", (helper.adapterPosition + 1).toLong())

                                // Events go out only for the PERSONAL source, or for the DEFAULT
                                // source with a DEFAULT or FOLLOW dynamicType. Any other
                                // combination sends nothing but still opens the gallery.
                                if (sourceType == PPDYNAMICTYPE.PERSONAL) {
                                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, "Af004t02l+" + index, item.user_id)
                                }
                                if (sourceType == PPDYNAMICTYPE.DEFAULT) {
                                    when (dynamicType) {
                                        PPDYNAMICTYPE.DEFAULT -> {
                                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, "Af006t01l+" + index, item.user_id)
                                        }
                                        PPDYNAMICTYPE.FOLLOW -> {
                                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, "Af006t05l+" + index, item.user_id)
                                        }
                                        else -> {
                                        }
                                    }
                                }

                        // page_index is the tapped image index within this post.
                        val intent = Intent(context, PPGalleryActivity::class.java)
                        intent.putExtra("page_index", position)
                        // The gallery gets the original file list, not the thumbnails, through a
                        // shared static field. It is assigned right before the launch, so it holds
                        // the most recently tapped post.
                        PPConstant.starPhotoList = localPhotoList
                        context.startActivity(intent)
                    }
                })
        }
    }
}
