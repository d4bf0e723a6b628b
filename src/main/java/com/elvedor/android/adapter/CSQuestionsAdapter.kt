/*
 * Lists help questions, each prefixed with its 1-based number.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.CsQuestionItem

class CSQuestionsAdapter :
    BaseQuickAdapter<CsQuestionItem, BaseViewHolder>(R.layout.layout_cs_questions_item) {
    override fun convert(holder: BaseViewHolder, item: CsQuestionItem) {
        bindQuestion(holder,item)
    }

    protected fun bindQuestion(holder: BaseViewHolder, item: CsQuestionItem) {
        val position = getItemPosition(item)
        // Index 0 with title "Login" shows "1.Login". A null title shows just "1.".
        holder.setText(
            R.id.textQuestionItem,
            (position + 1).toString() + "." + (item.title ?: "")
        )
    }

}
