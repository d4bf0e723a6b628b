/*
 * Binds LoveStoryInfo items into item_love_story rows for a BaseQuickAdapter list that also pages
 * with load-more. onCreateDefViewHolder inflates each row into a LoveStoryListViewHolder. convert
 * hands each item to bindStory, which fills only rows whose holder has that type. bindStory loads
 * three images, sets the text and wish count, and picks the tag label and background from status
 * and stage. Detaching goes through detachHolder, which runs the base adapter's detach handling.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.LoveStoryInfo

class LoveStoryListAdapter : BaseQuickAdapter<LoveStoryInfo, BaseViewHolder>(R.layout.item_love_story), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LoveStoryInfo) {
        bindStory(holder, item)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        detachHolder(holder)
    }

    /**
     * Every default row becomes a LoveStoryListViewHolder, and that is what lets the type check in
     * bindStory pass; a plain BaseViewHolder here would leave rows unbound.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_love_story, parent, false)
        return LoveStoryListViewHolder(itemView)
    }

    protected fun bindStory(holder: BaseViewHolder, info: LoveStoryInfo) {
        if (holder is LoveStoryListViewHolder) {
            val imgAvatar = holder.getView<ImageView>(R.id.image_avatar)
            val user1 = holder.getView<ImageView>(R.id.loveStoryUser1)
            val user2 = holder.getView<ImageView>(R.id.loveStoryUser2)
            // The cover is requested at thumbnail size 280 and the two user pictures at 40; a null
            // cover or user passes a null url on to getThumbnailUrl.
            ImageUtils.displayImage(imgAvatar, ImageUtils.getThumbnailUrl(info.cover?.url, 280))
            ImageUtils.displayImage(user1, ImageUtils.getThumbnailUrl(info.user?.pic, 40))
            ImageUtils.displayImage(user2, ImageUtils.getThumbnailUrl(info.lover_user?.pic, 40))

            holder.setText(R.id.text, info.short_text)
            // Example: wish_count 12 renders as 12人祝福.
            holder.setText(R.id.wishCount, String.format("%d人祝福", info.wish_count))

            // Holders are recycled, so every branch sets the tag's visibility explicitly. Status 1
            // shows stage_str with a per-stage background, status 0 and 2 show status_str with
            // their own backgrounds, and any other status hides the tag.
            if (info.status == 1) {
                holder.getView<TextView>(R.id.loveStoryTag).visibility = View.VISIBLE
                holder.setText(R.id.loveStoryTag, info.stage_str)
                // A stage outside 0 to 3 sets no background, so the tag keeps the one left by the
                // view's previous binding.
                when (info.stage) {
                    0 -> {
                        holder.getView<TextView>(R.id.loveStoryTag)
                            .setBackgroundResource(R.drawable.love_story_loveing)
                    }
                    1 -> {
                        holder.getView<TextView>(R.id.loveStoryTag)
                            .setBackgroundResource(R.drawable.love_story_yuehui)
                    }
                    2 -> {
                        holder.getView<TextView>(R.id.loveStoryTag)
                            .setBackgroundResource(R.drawable.love_story_dinghun)
                    }
                    3 -> {
                        holder.getView<TextView>(R.id.loveStoryTag)
                            .setBackgroundResource(R.drawable.love_story_marryed)
                    }
                }
            } else if (info.status == 0) {
                holder.getView<TextView>(R.id.loveStoryTag).visibility = View.VISIBLE
                holder.setText(R.id.loveStoryTag, info.status_str)
                holder.getView<TextView>(R.id.loveStoryTag)
                    .setBackgroundResource(R.drawable.love_story_status_1)

            } else if (info.status == 2) {
                holder.getView<TextView>(R.id.loveStoryTag).visibility = View.VISIBLE
                holder.setText(R.id.loveStoryTag, info.status_str)
                holder.getView<TextView>(R.id.loveStoryTag)
                    .setBackgroundResource(R.drawable.love_story_status_2)
            } else {
                holder.getView<TextView>(R.id.loveStoryTag).visibility = View.GONE
            }
        }
    }

    /**
     * Public route to the base class's detach handling; onViewDetachedFromWindow delegates here.
     */
    fun detachHolder(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
