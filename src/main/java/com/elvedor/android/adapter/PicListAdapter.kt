/*
 * Shows photos and videos as banner pages: onCreateHolder inflates an item with a picture view and
 * a video badge, and onBindView uses Cover.type to choose which image URL Glide loads and whether
 * the badge shows.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welnotix.android.cloudapi.data.Cover
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.youth.banner.adapter.BannerAdapter

/**
@Package com.elvedor.android.adapter
@Description: 照片视频列表适配器
 */
class PicListAdapter(list: MutableList<Cover>?) : BannerAdapter<Cover, PicListAdapter.PicListViewHolder>(list){


    override fun onBindView(holder: PicListViewHolder?, data: Cover?, position: Int, size: Int) {
        // The same flat colour is shown while the image loads and also if the load fails.
        var options =RequestOptions()
            .error(R.color.color_F5F5F5)
            .placeholder(R.color.color_F5F5F5)
        // Only type 1 counts as video; null data, a null type or any other number falls through to
        // the photo branch.
        when(data?.type){
            1->{
                // 视频
                holder?.videoIcon?.visibility= View.VISIBLE
                // A video page shows an image built from its URL by videoFrame326Url instead of
                // getPicUrl.
                Glide.with(holder?.itemView!!.context).load(ImageUtils.videoFrame326Url(data?.url))
                    .apply(options)
                    .into(holder.picView)
            }
            else->{//照片
                // The badge is hidden explicitly because holders are reused across pages, so one
                // last bound to a video would otherwise keep it visible.
                holder?.videoIcon?.visibility= View.GONE
                Glide.with(holder?.itemView!!.context).load(ImageUtils.getPicUrl(data?.url))
                    .apply(options)
                    .into(holder.picView)
            }

        }
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PicListViewHolder {
        return PicListViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_pp_pic_list,parent,false))
    }

    inner class PicListViewHolder(view: View):RecyclerView.ViewHolder(view){

        var picView=view.findViewById<ImageView>(R.id.mIVPic)
        var videoIcon=view.findViewById<ImageView>(R.id.img_video)

    }
}
