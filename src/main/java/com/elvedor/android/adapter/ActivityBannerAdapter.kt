/*
 * Feeds a banner carousel with activity pictures: the banner library calls onCreateHolder to
 * inflate one rounded-image item per page, then onBindView to load that page's
 * PPActivityBannerInfo pic into the item's cover view.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPActivityBannerInfo
import com.youth.banner.adapter.BannerAdapter

/**
 * filePath： com/elvedor/android/adapter
 * fileName：ActivityBannerAdapter
 * introduce：活动banner适配器
 */
class ActivityBannerAdapter(datas: ArrayList<PPActivityBannerInfo>?) :
    BannerAdapter<PPActivityBannerInfo, ActivityBannerAdapter.ActivityBannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ActivityBannerViewHolder {
        return ActivityBannerViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.pp_item_activity_banner_pic,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: ActivityBannerViewHolder?,
        data: PPActivityBannerInfo?,
        position: Int,
        size: Int
    ) {
        // If the holder or its cover view is null, nothing is loaded; null data still calls
        // loadImage with a null pic and the list placeholder drawable.
        holder?.coverView?.let {
            ImageUtils.loadImage(
                it,
                data?.pic,
                R.drawable.pp_recommend_list_pic_placeholder
            )
        }
    }

    /**
     * The cover view is looked up once when the holder is created and then reused on every bind.
     */
    inner class ActivityBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //封面
        val coverView = itemView.findViewById<RoundedImageView>(R.id.mRIVCover)
    }
}
