/*
 * Binds LoveStoryComment entries into comment rows, with load-more paging. Each row shows an
 * avatar, name, text, publish time, level and a sex/age view. init registers an id-based diff
 * callback and marks the avatar as a child-click view, so taps on it reach the adapter's child
 * click listener. convert forwards each comment to bindComment.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.bean.LoveStoryComment
import com.elvedor.android.view.SexAgeTextView

class LoveStoryWishListAdapter
    : BaseQuickAdapter<LoveStoryComment, BaseViewHolder>(R.layout.pp_item_love_story_comment),
    LoadMoreModule {
    init {
        setDiffCallback(object : DiffUtil.ItemCallback<LoveStoryComment>() {
            override fun areItemsTheSame(oldItem: LoveStoryComment, newItem: LoveStoryComment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LoveStoryComment, newItem: LoveStoryComment): Boolean {
                // Always false, so entries with matching ids are rebound on every diff.
                return false
            }
        })
        addChildClickViewIds(R.id.mRIVAvatar)
    }

    override fun convert(holder: BaseViewHolder, item: LoveStoryComment) {
        bindComment(holder, item)
    }

    protected fun bindComment(holder: BaseViewHolder, comment: LoveStoryComment) {
        val imgAvatar = holder.getView<ImageView>(R.id.mRIVAvatar)
        ImageUtils.displayImage(
            imgAvatar,
            ImageUtils.getThumbnailUrl(comment.user?.pic, 98),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        holder.setText(R.id.mTVName, comment.user?.nickname)
        holder.setText(R.id.comment, comment.text)
        // Without a timestamp, publishTime is cleared so a recycled row does not keep the text
        // from its previous binding.
        comment.timestamp?.let {
            holder.setText(R.id.publishTime, TimeUtils.formatSmartTime(comment.timestamp!!))
        } ?: holder.setText(R.id.publishTime, "")
        // A null user or level becomes the text null here; PricaySettingUtil then uses hide_level
        // and user_id to decide how the level view is shown.
        holder.setText(R.id.levelYear, comment.user?.level.toString())
        PricaySettingUtil.hideView(
            holder.getView<View>(R.id.levelYear),
            comment.user?.privacy?.hide_level,
            comment.user?.user_id
        )
        val sexAge = holder.getView<SexAgeTextView>(R.id.sexAge)
        sexAge?.setSex(comment.user?.sex)
        sexAge?.setAge(comment.user?.age)
    }
}
