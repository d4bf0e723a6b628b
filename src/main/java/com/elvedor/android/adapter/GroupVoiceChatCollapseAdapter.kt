/*
 * Shows the viewers of a group voice chat as a row of avatars in the collapsed view. Each item
 * only has its pic loaded into the avatar image. The adapter starts with a null list and is filled
 * later.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

class GroupVoiceChatCollapseAdapter :
    BaseQuickAdapter<GroupVoiceChatViewersResult.Item, BaseViewHolder>(
        R.layout.layout_group_voice_chat_collapse_item,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: GroupVoiceChatViewersResult.Item) {
        bindAvatarItem(holder, item)
    }

    protected fun bindAvatarItem(
        holder: BaseViewHolder,
        item: GroupVoiceChatViewersResult.Item
    ) {
        // pic is passed without any emptiness check, so ImageUtils receives whatever the item
        // holds, even an empty or null value.
        ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar), item.pic)
    }
}
