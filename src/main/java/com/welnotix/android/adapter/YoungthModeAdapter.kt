/*
 * Lists videos by name and cover picture, and sends the clicked video's URL to
 * onItemClickListener.onVideoClick. The infos list may be null, in which case no rows appear.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.cloudapi.data.YoungthModeInfo
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.ModifyFitCenterImageRoundView
import com.elvedor.android.R

/**
 *青少年模式
 */
class YoungthModeAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this does not refresh the list, so the caller must notify the adapter afterwards.
     */
    var infos:List<YoungthModeInfo>?=null
    var onItemClickListener:OnItemClickListener?=null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as ViewHolder,position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType) as RecyclerView.ViewHolder
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_youngth_mode_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return infos?.size?:0
    }

    fun bindItemViewHolder( holder: ViewHolder, position: Int) {
        val list = infos
        // Copies the list reference into a local and checks the position is in range, so a list
        // replaced mid-bind cannot cause an out-of-range read.
        if (list != null && position < list.size) {
            val info = list[position]
            holder.itemView.findViewById<TextView>(R.id.tvVideoName).setText(info.name)
            ImageUtils.loadImage(holder.itemView.findViewById<ModifyFitCenterImageRoundView>(R.id.imBgVideo),info.pictureUrl, R.drawable.default_img)
            // The listener is set again on every bind, so the click always uses the URL of the
            // info currently bound to this row.
            holder.itemView.setOnClickListener(View.OnClickListener {
                onItemClickListener?.onVideoClick(info.videoUrl)
            })
        }
    }

     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemClickListener{
        fun onVideoClick(url:String)
    }
}
