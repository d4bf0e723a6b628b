/*
 * Shows plain topic strings, one per row, in the text_content view.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class ConversationTopicsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_conversation_topics_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        bindTopic(holder,item)
    }

    protected fun bindTopic(holder: BaseViewHolder, s: String) {
        holder.setText(
            R.id.text_content,
            s
        )
    }
}
