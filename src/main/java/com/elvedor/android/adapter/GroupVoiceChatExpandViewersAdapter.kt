/*
 * Lists group voice-chat viewers in the expanded view, using pp_item_group_chat_expand_viewers
 * rows. Each row only loads the item's pic into its avatar image. The adapter starts with a null
 * list and gets data later.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

class GroupVoiceChatExpandViewersAdapter :
    BaseQuickAdapter<GroupVoiceChatViewersResult.Item, BaseViewHolder>(
        R.layout.pp_item_group_chat_expand_viewers,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: GroupVoiceChatViewersResult.Item) {
        bindAvatarItem(holder, item)
    }

    protected fun bindAvatarItem(
        holder: BaseViewHolder,
        item: GroupVoiceChatViewersResult.Item
    ) {
        // Unlike the dialog adapters, this loads pic with no emptiness check, handing ImageUtils
        // the raw value for every row.
        ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar), item.pic)
    }
}
