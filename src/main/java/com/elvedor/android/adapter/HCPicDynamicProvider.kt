/*
 * Binds a picture post row in a multi-type list. The post's non-null file urls feed a multi-image
 * view and a count badge, and a tap on any thumbnail sends a tracking event chosen by the source
 * page and tab, then opens a full-screen preview. The click listener captures the holder and the
 * ImageInfo list built at bind time, but it reads from and type only when the tap happens, so
 * changing those properties affects later taps without a rebind. Before the preview launches, each
 * thumbnail's size and window position are copied into the matching ImageInfo.
 */
package com.elvedor.android.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.elvedor.android.widget.HCMultiImageView

class HCPicDynamicProvider(from: PPDYNAMICTYPE, userId: Long?, type: PPDYNAMICTYPE) :
    BaseItemProvider<PPDynamicInfo>() {
    /*
    图片动态
     */
    init {
        // Runs on every construction and sets the loader on NineGridView itself rather than on one
        // view, so each new provider sets it again for all nine-grid views.
        NineGridView.setImageLoader(NineGridImageLoader.getInstance() as NineGridView.ImageLoader?)
    }

    //来源页面
    var from: PPDYNAMICTYPE = from
        set(value) {
            field = value
        }
    var type: PPDYNAMICTYPE = type
        set(value) {
            field = value
        }
    var userId: Long? = userId
        set(value) {
            field = value
        }

    override val layoutId = R.layout.hc_item_pic_dynamic

    /**
     * The multi-type adapter hands items whose type is 0 to this provider.
     */
    override val itemViewType = 0

    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo) {
        bindImages(helper, item)
    }


    override fun onViewHolderCreated(viewHolder: BaseViewHolder) {
        super.onViewHolderCreated(viewHolder)
    }

    private fun bindImages(holder: BaseViewHolder, info: PPDynamicInfo) {
        val mCloudImageInfos = ArrayList<ImageInfo>()
        // Keeps only files that have a url, in their order; a null files list gives no pictures,
        // so the view gets an empty list and the badge stays hidden.
        val pictures: List<String> = ArrayList(
            info.files?.filter { it.url != null }?.map { it.url!! }
                ?: emptyList())
        // Builds one ImageInfo per url in the same order as pictures, so index i in
        // mCloudImageInfos matches thumbnail i and the preview's starting index.
        pictures.forEach {
            val imageInfo = ImageInfo()
            imageInfo.setThumbnailUrl(it)
            imageInfo.setBigImageUrl(it)
            mCloudImageInfos.add(imageInfo)
        }

        val mCloudMultiView = holder.getView<HCMultiImageView>(R.id.mMultiView)
        mCloudMultiView.setImagesData(pictures)
        val picRemainCount = holder.getView<ShapeTextView>(R.id.picRemainCount)
        // The badge shows the total count, not the overflow: 5 pictures show "5张", while 3 or
        // fewer hide it. Both branches set visibility because the holder is reused.
        if (pictures.size > 3) {
            picRemainCount.visibility = View.VISIBLE
            picRemainCount.setText("${pictures.size}张")
        } else {
            picRemainCount.visibility = View.GONE
        }

        mCloudMultiView.setOnItemClickListener(object :
            HCMultiImageView.OnItemClickListener {
            override fun onItemClick(view: View?, index: Int) {
                // One-based row number for the event id: adapterPosition 4 becomes 5 before it is
                // formatted with the "000" pattern.
                val position = StringUtils.formatNumber("000", (holder.adapterPosition + 1).toLong())
                // Only a personal page, or the default page on its default or follow tab, sends an
                // event; every other from/type pair skips tracking but still opens the preview.
                when (from) {
                    PPDYNAMICTYPE.PERSONAL -> {
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClickWithContent(view, "Af004t02l+$position", info.user_id)
                    }
                    PPDYNAMICTYPE.DEFAULT -> {
                        when (type) {
                            PPDYNAMICTYPE.DEFAULT -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(view, "Af006t01l+$position", info.user_id)
                            }
                            PPDYNAMICTYPE.FOLLOW -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(view, "Af006t05l+$position", info.user_id)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }

                // Indexes the info list by child position, so the view's children must line up one
                // to one with the url list.
                for (i in 0 until mCloudMultiView.childCount) {
                    val mCloudImageInfo = mCloudImageInfos.get(i)
                    val childAt = mCloudMultiView.getChildAt(i)
                    mCloudImageInfo.imageViewWidth = childAt.width
                    mCloudImageInfo.imageViewHeight = childAt.height
                    // Window coordinates are read at tap time, after layout, so scrolling since
                    // bind does not leave stale positions.
                    val location = IntArray(2)
                    childAt.getLocationInWindow(location)
                    mCloudImageInfo.imageViewX = location[0]
                    DisplayUtils.getStatusBarHeight()
                    // window position minus the status bar height
                    mCloudImageInfo.imageViewY = location[1] - DisplayUtils.getStatusBarHeight()
                }

                // The preview receives the whole list under "IMAGE_INFO" and the tapped index
                // under "CURRENT_ITEM".
                val intent = Intent(context, ImagePreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("IMAGE_INFO", mCloudImageInfos)
                bundle.putInt("CURRENT_ITEM", index)
                intent.putExtras(bundle)
                // The context must be an Activity, since it is cast for
                // overridePendingTransition(0, 0), which turns off the default open animation.
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    0, 0
                )
            }
        })
    }
}
