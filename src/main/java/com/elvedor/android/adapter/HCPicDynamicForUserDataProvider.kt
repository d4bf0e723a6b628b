/*
 * Renders a user's picture post as a strip of thumbnails and opens a full-screen preview on tap.
 * bindPhotos collects the non-null file URLs, builds one ImageInfo per URL for the preview, passes
 * the URLs to HCMultiImageForUserDataView and shows a count badge when there are more than three.
 * On a tap, the click listener sends a tracking event chosen from sourceType and type. It then
 * copies each thumbnail's size and window position into the matching ImageInfo and starts
 * ImagePreviewActivity with the list and the tapped position. Building the provider also installs
 * NineGridImageLoader as the NineGridView image loader.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.NineGridImageLoader
import com.elvedor.android.R
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.view.HCMultiImageForUserDataView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

class HCPicDynamicForUserDataProvider(from : PPDYNAMICTYPE, userId : Long?,type : PPDYNAMICTYPE) : BaseItemProvider<Any?>() {
    /**
     * sourceType, taken from the constructor argument from, and type together choose which
     * tracking event id a tap sends.
     */
    var sourceType: PPDYNAMICTYPE
    var type: PPDYNAMICTYPE
    var userId: Long?

    init {
        sourceType = from
        this.userId = userId
        this.type = type
        // setImageLoader is called on the NineGridView class itself, so each new provider sets the
        // loader again to the same getInstance() object.
        NineGridView.setImageLoader(NineGridImageLoader.getInstance())
    }

    /**
     * This provider answers for view type 0 only.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.hc_item_pic_dynamic_for_user_data

    override fun convert(helper: BaseViewHolder, data: Any?) {
        // Items are cast to PPDynamicInfo; any other type throws ClassCastException.
        bindPhotos(helper , data as PPDynamicInfo)
    }

    fun bindPhotos(holder: BaseViewHolder,info : PPDynamicInfo){
        var imageInfoList = java.util.ArrayList<ImageInfo>()
        // Files without a URL are dropped, so positions count only usable images; when files is
        // null, imagesUrl is empty and the badge stays hidden.
        var imagesUrl =
            info.files?.filter {
                it.url != null
            }?.map {
                it.url!!
            }?.toList() ?: emptyList()
        // Each ImageInfo gets the same URL as thumbnail and big image.
        for (url in ArrayList(imagesUrl)){
            var imageInfo = com.lzy.ninegrid.ImageInfo()
            imageInfo.setThumbnailUrl(url)
            imageInfo.setBigImageUrl(url)
            imageInfoList.add(imageInfo)
        }
        var mMultiImageView = holder.getView<HCMultiImageForUserDataView>(R.id.mMultiView)
        mMultiImageView.setImagesData(ArrayList(imagesUrl))
        var picRemainCount = holder.getView<ShapeTextView>(R.id.picRemainCount)
        // The badge shows the total count, not a remainder: 5 URLs shows "5张", and 3 or fewer
        // hides it.
        if (imagesUrl.size > 3){
            picRemainCount.visibility = View.VISIBLE
            picRemainCount.setText("${imagesUrl.size.toString()}张")
        }else{
            picRemainCount.visibility = View.GONE
        }

        mMultiImageView.setOnItemClickListener(object : HCMultiImageForUserDataView.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The serial is the row's 1-based adapter position formatted with the "000"
                // pattern and appended to the event id.
                var serial = StringUtils.formatNumber("000", (holder.adapterPosition + 1).toLong())
                if (sourceType == PPDYNAMICTYPE.PERSONAL) {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(view, "Af004t02l+"+serial, info.user_id)
                }
                // Only PERSONAL and DEFAULT sources are tracked; under DEFAULT, only the FOLLOW
                // and DEFAULT types send an event.
                if (sourceType == PPDYNAMICTYPE.DEFAULT) {
                    when (type) {
                        PPDYNAMICTYPE.FOLLOW -> {
                            SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t05l+"+serial, info.user_id)
                        }
                        PPDYNAMICTYPE.DEFAULT -> {
                            SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t01l+"+serial, info.user_id)
                        }
                        else -> {}
                    }
                }
                // Child i is paired with imageInfoList[i], so the view's children must line up in
                // order with the filtered URLs.
                val imageViewLength: Int = mMultiImageView.getChildCount()
                for (i in 0 until imageViewLength) {
                    val imageInfo: com.lzy.ninegrid.ImageInfo = imageInfoList.get(i)
                    val imagView: View = mMultiImageView.getChildAt(i)
                    imageInfo.imageViewWidth = imagView.width
                    imageInfo.imageViewHeight = imagView.height
                    val points = IntArray(2)
                    imagView.getLocationInWindow(points)
                    imageInfo.imageViewX = points[0]
                    DisplayUtils.getStatusBarHeight()
                    // The status bar height is subtracted from the window Y, so the stored Y is
                    // measured from below the status bar.
                    imageInfo.imageViewY = points[1] - DisplayUtils.getStatusBarHeight()
                }
                val intent = Intent(context, ImagePreviewActivity::class.java)
                val bundle = Bundle()
                // The list goes in under IMAGE_INFO and the tapped position under CURRENT_ITEM.
                bundle.putSerializable("IMAGE_INFO", imageInfoList)
                bundle.putInt("CURRENT_ITEM", position)
                intent.putExtras(bundle)
                // After the start, the context is cast to Activity, which throws for any other
                // context; overridePendingTransition(0, 0) turns off the default window animation.
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0, 0)

            }
        })
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder) {
        super.onViewHolderCreated(viewHolder)
    }
}
