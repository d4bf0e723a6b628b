/*
 * A quick adapter that draws each family member's avatar, with a placeholder. It shows the
 * nickname only when the list has a single entry.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFamilyMemberInfo

class PPGroupSelectUserHeadRecyclerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_group_select_user_item) {

    override fun convert(holder: BaseViewHolder, member: Any) {
        // The list is typed Any, but every item must be a PPFamilyMemberInfo, or this cast throws
        // ClassCastException.
        bindMember(holder, member as PPFamilyMemberInfo)
    }

    protected fun bindMember(holder: BaseViewHolder, item: PPFamilyMemberInfo) {
        ImageUtils.loadImage(
            holder.getView<ImageView>(R.id.image_face),
            item.pic,
            R.drawable.default_room_user
        )
        // With two or more items, every row hides its nickname. With exactly one item, the
        // nickname is formatted and shown.
        if (getDefItemCount() > 1) {
            holder.setGone(R.id.text_nickname, true)
        } else {
            holder.setVisible(R.id.text_nickname, true)
            holder.setText(R.id.text_nickname, item.getFormatNickName())
        }
    }
}
