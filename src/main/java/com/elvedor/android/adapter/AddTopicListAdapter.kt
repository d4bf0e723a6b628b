/*
 * Binds each topic tag's name into a title row and picks that row's end icon from its list
 * position. The first and third rows get the hot marker, the second gets the new marker, and every
 * other row shows only the leading topic icon.
 */
package com.elvedor.android.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.DynamicTag

/**
 * Description : 添加话题列表适配器
 */
class AddTopicListAdapter :
    BaseQuickAdapter<DynamicTag, BaseViewHolder>(R.layout.add_topic_list_item) {

    override fun convert(holder: BaseViewHolder, item: DynamicTag) {
        bindTag(holder, item)
    }

    protected fun bindTag(holder: BaseViewHolder, tag: DynamicTag) {
        // The position is looked up from the item in the adapter's data, so the icon follows the
        // tag's current index.
        val position = getItemPosition(tag)
        val title = holder.getView<TextView>(R.id.mTVTitle)
        title.setText(tag.name)
        // For example, the tag at index 2 gets topic_hot_icon, and the tag at index 3 falls to the
        // last branch with no end icon.
        if (position == 0 || position == 2) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.topic_icon, 0, R.drawable.topic_hot_icon, 0)
        } else if (position == 1) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.topic_icon, 0, R.drawable.topic_new_icon, 0)
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.topic_icon, 0, 0, 0)
        }
    }
}
