/*
 * Adapter that writes each string into the txt TextView of bottom_oper_list_item. Passing null as
 * the initial data means it starts empty until setList is called.
 */
package com.elvedor.android.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R

class BottomListOperaAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.bottom_oper_list_item,null) {

    override fun convert(holder: BaseViewHolder, item: String) {
       bindItemText(holder,item)
    }
    protected fun bindItemText(holder: BaseViewHolder, s: String) {
        holder.getView<TextView>(R.id.txt).text = s
    }


}
