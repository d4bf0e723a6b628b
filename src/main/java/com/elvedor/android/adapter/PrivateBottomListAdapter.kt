/*
 * Fills one row of a bottom option list. Each PrivateBottomItem supplies text and an icon
 * resource, and both are drawn in one colour chosen by whether the item is important.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PrivateBottomItem

class PrivateBottomListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_private_bottom_list_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as PrivateBottomItem)
    }

    protected fun bindItem(helper: BaseViewHolder, data: PrivateBottomItem) {
        // Important items use "#FF2582" and all others "#BABABD". The same colour tints both the
        // icon and the text.
        val textColor = Color.parseColor(if (data.getImportant()) "#FF2582" else "#BABABD")
        val textView = helper.getView<TextView>(R.id.text_content)
        val icon = ContextCompat.getDrawable(textView.context, data.getDrawableRes())
        if (icon != null) {
            icon.setTint(textColor)
            // Intrinsic bounds are used here, so no setBounds call is needed before attaching the
            // icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        textView.text = data.getText()
        textView.setTextColor(textColor)
    }
}
