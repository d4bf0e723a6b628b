/*
 * Banner adapter that shows each PPActivityBannerInfo as one page inflated from
 * pp_item_activity_banner_pic, loading its pic into mRIVCover with Glide.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.welnotix.android.GlideApp
import com.elvedor.android.R
import com.elvedor.android.bean.PPActivityBannerInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ActivityBannerAdapterN : BaseBannerAdapter<PPActivityBannerInfo>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.pp_item_activity_banner_pic

    override fun bindData(
        holder: BaseViewHolder<PPActivityBannerInfo>,
        data: PPActivityBannerInfo,
        position: Int,
        pageSize: Int
    ) {
        val mRIVCover: ImageView = holder.findViewById(R.id.mRIVCover)
        // dontAnimate skips Glide's fade-in, so the image appears at once.
        GlideApp.with(holder.itemView).load(data.pic).dontAnimate().into(mRIVCover)
    }

}
