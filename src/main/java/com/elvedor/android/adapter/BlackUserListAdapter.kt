/*
 * Shows blocked users as an avatar and nickname list that can load more pages. List updates go
 * through a DiffUtil callback set up in init.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFriendsInfo

/**
 * Description : 黑名单列表 Adapter
 */
class BlackUserListAdapter :
    BaseQuickAdapter<PPFriendsInfo, BaseViewHolder>(R.layout.pp_item_black_user), LoadMoreModule {
    init {
        // Rows are matched by id. Because areContentsTheSame always returns false, every matched
        // row is treated as changed and rebound on each diff, so a changed avatar or nickname is
        // always picked up.
        setDiffCallback(object : DiffUtil.ItemCallback<PPFriendsInfo>() {
            override fun areItemsTheSame(oldItem: PPFriendsInfo, newItem: PPFriendsInfo): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PPFriendsInfo,
                newItem: PPFriendsInfo
            ): Boolean = false
        })
    }


    override fun convert(holder: BaseViewHolder, item: PPFriendsInfo) {
        bindUser(holder, item)
    }

    protected fun bindUser(holder: BaseViewHolder, info: PPFriendsInfo) {
        // Loads the avatar from the URL built from pic. The placeholder drawable is shown until
        // the image arrives.
        ImageUtils.loadImage(
            holder.getView<ImageView>(R.id.mRIVAvatar),
            ImageUtils.getImageUrl(info.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        holder.setText(R.id.mTVName, info.nickname)
    }
}
