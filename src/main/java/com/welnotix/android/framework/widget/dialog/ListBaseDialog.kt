/*
 * Builds a dialog whose content is a vertical list of text rows in llContent, filled by chained
 * calls that each return the dialog. The title row is expected at child 0, so item indexes are
 * shifted by one both when bolding and when reporting clicks; addTitle must be called before
 * addItems for these indexes to match. Every row is a black, centred TextView of the same height.
 */
package com.welnotix.android.framework.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.DisplayUtils
import kotlinx.android.synthetic.main.layout_list_base_dialog.*

class ListBaseDialog(context: Context) : BaseDialog(context, R.layout.layout_list_base_dialog) {

    fun addTitle(title: String?): ListBaseDialog {
        // A null title still adds an empty row, which keeps the one-row offset for items.
        addTitleView(title ?: "")
        return this
    }

    fun withCancelable(cancelable: Boolean): ListBaseDialog {
        super.setCancelable(cancelable)
        return this
    }

    // Position is the item index, not counting the title; a negative or too large index does
    // nothing.
    fun boldItem(position: Int): ListBaseDialog {
        if (position >= 0) {
            // With a title and items A, B, position 1 reads child 2, which is B.
            val view = llContent.getChildAt(position + 1)
            if (view != null) {
                // The cast holds because every row added here is a TextView.
                val textView: TextView = view as TextView
                textView.typeface = Typeface.DEFAULT_BOLD
            }
        }
        return this
    }


    fun addItems(items: List<String>, listener: DialogInterface.OnClickListener): ListBaseDialog {
        for (item in items) {
            addItemView(item, listener)
        }
        return this
    }


    private fun addTitleView(title: String) {
        val textView = TextView(context)
        textView.text = title
        textView.gravity = Gravity.CENTER
        textView.textSize = 20f
        textView.setTextColor(Color.BLACK)
        textView.typeface = Typeface.DEFAULT_BOLD
        addContentView(textView)
    }

    private fun addItemView(item: String, listener: DialogInterface.OnClickListener?) {
        val itemView = TextView(context)
        itemView.text = item
        itemView.gravity = Gravity.CENTER
        itemView.textSize = 16f
        itemView.setOnClickListener {
            // The row's child index minus the title row gives the item index: with a title and
            // items A, B, a tap on B reports 1.
            listener?.onClick(this, llContent.indexOfChild(it) - 1)
        }
        itemView.setTextColor(Color.BLACK)
        addContentView(itemView)
    }

    private fun addContentView(view: View) {
        view.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.autoSizeInt(40))
        llContent.addView(view)
    }
}
