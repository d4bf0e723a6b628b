/*
 * Lists preset phrases and shows a close icon on each row only while edit mode is on.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PhraseItem
import com.elvedor.android.R

class ConversationTopicsListAdapter :
    BaseQuickAdapter<PhraseItem, BaseViewHolder>(R.layout.layout_conversation_topics_edit_item) {

    private var editable = false

    override fun convert(holder: BaseViewHolder, item: PhraseItem) {
        bindPhrase(holder, item)
    }

    /**
     * This only stores the flag. Rows already shown keep their icon state until the list is
     * refreshed.
     */
    fun setEditable(value: Boolean) {
        editable = value
    }

    fun isEditable(): Boolean {
        return editable
    }

    protected fun bindPhrase(holder: BaseViewHolder, item: PhraseItem) {
        holder.setText(
            R.id.text_content,
            item.text
        )
        // When not editable, the close icon is gone and takes no space.
        holder.setGone(R.id.image_close, !editable)
    }
}
