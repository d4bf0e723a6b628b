/*
 * Binds PPFriendsInfo friends into selectable rows, with load-more paging. Each row shows an
 * avatar, an optional avatar frame, nobility and VIP markers, a colored name and an intimacy
 * label. The diff callback registered in init lets the base adapter match old and new items by id
 * when a new list is diffed. convert passes each item to bindPerson.
 */
package com.elvedor.android.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.utils.CommonUtils

class LoveStorySelectPersonAdapter :
    BaseQuickAdapter<PPFriendsInfo, BaseViewHolder>(R.layout.pp_item_love_story_select_person),
    LoadMoreModule {
    init {
        setDiffCallback(object : DiffUtil.ItemCallback<PPFriendsInfo>() {
            override fun areItemsTheSame(oldItem: PPFriendsInfo, newItem: PPFriendsInfo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PPFriendsInfo, newItem: PPFriendsInfo): Boolean {
                // Always false, so items with the same id still count as changed and are rebound
                // on every diff.
                return false
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: PPFriendsInfo) {
        bindPerson(holder, item)
    }

    protected fun bindPerson(holder: BaseViewHolder, info: PPFriendsInfo) {
        ImageUtils.displayImage(
            holder.getView<ImageView>(R.id.mRIVAvatar),
            ImageUtils.formatImageUrl(info.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        val mRIVAvatarFrame = holder.getView<ImageView>(R.id.mRIVAvatarFrame)
        // The icon is set only for a non-null no_bility; the setGone below hides the view when it
        // is null, so an icon left from a recycled row is not shown.
        if (info.no_bility != null) {
            val noble = CommonUtils.getNobilityIcon(info.no_bility)
            holder.setImageResource(R.id.ivNobilityIcon, noble)
        }
        // The name is 333333 only when the user is neither VIP nor has active nobility; otherwise
        // it is E9383C.
        holder.setTextColor(
            R.id.mTVName,
            if (!info.vip && !CommonUtils.isNobility(info.no_bility)) ContextCompat.getColor(
                context,
                R.color.color_333333
            ) else ContextCompat.getColor(context, R.color.color_E9383C)
        )
        holder.setGone(R.id.ivNobilityIcon, info.no_bility == null)
        holder.setGone(R.id.image_vip_tag, !info.vip)
        // Hidden for a null or empty frame; an empty string still reaches the let block, but its
        // view is gone.
        holder.setGone(R.id.mRIVAvatarFrame, info.avatar_frame.isNullOrEmpty())
        info.avatar_frame?.let {
            ImageUtils.displayImage(
                mRIVAvatarFrame,
                it,
                R.drawable.transparent
            )
        }
        holder.setText(R.id.mTVName, info.nickname)
        holder.setGone(R.id.text_intimacy, false)
        // Example: intimacy_level 5 gives 5级密友.
        holder.setText(R.id.text_intimacy, "${info.intimacy_level}级密友")
    }
}
