/*
 * Fills each banner page with up to three love-story cover images from one banner entry; tapping a
 * cover opens that story's detail page by its love_story_id.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import com.welnotix.android.GlideApp
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.activity.PPLoverStoryDetailActivity
import com.elvedor.android.bean.PPLoveStoryBannerInfo
import com.elvedor.android.bean.PPLoveStoryDynamicBannerInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

@NBSInstrumented
class LoveStoryDynamicBannerAdapterN : BaseBannerAdapter<PPLoveStoryDynamicBannerInfo>() {
    override fun bindData(
        holder: BaseViewHolder<PPLoveStoryDynamicBannerInfo>,
        data: PPLoveStoryDynamicBannerInfo,
        position: Int,
        pageSize: Int
    ) {
        bindBanner(holder, data, position, pageSize)
    }


    /**
     * Every page uses the same layout, whatever its view type.
     */
    override fun getLayoutId(viewType: Int) = R.layout.pp_item_love_story_banner_pic

    protected fun bindBanner(
        holder: BaseViewHolder<PPLoveStoryDynamicBannerInfo>,
        info: PPLoveStoryDynamicBannerInfo,
        position: Int,
        pageSize: Int
    ) {
        var mRIVCover1: ImageView = holder.findViewById(R.id.mRIVCover1)
        var mRIVCover2: ImageView = holder.findViewById(R.id.mRIVCover2)
        var mRIVCover3: ImageView = holder.findViewById(R.id.mRIVCover3)
        val imgContainer = listOf(mRIVCover1, mRIVCover2, mRIVCover3)
        // Clears all three slots first, so a reused page with fewer entries shows no leftover
        // covers.
        imgContainer.forEach {
            it.setImageResource(R.drawable.transparent)
            it.setOnClickListener(null)
        }
        val datas = info.data
        // The entry index picks the slot, so info.data must hold at most three entries; a null
        // list leaves all slots blank.
        datas?.forEachIndexed { index, item ->
            val pic = item.pic
            GlideApp.with(holder.itemView)
                .load(pic).dontAnimate()
                .into(imgContainer[index])
            // Each slot's click opens the entry bound to it.
            imgContainer[index].setOnClickListener {
                openStory(it, item)
            }
        }
    }

    private fun openStory(view: View, info: PPLoveStoryBannerInfo) {
        PPLoverStoryDetailActivity.start(view.context, info.love_story_id)
    }
}
