/*
 * Shows question categories in a grid and colors and marks the selected cell. Unlike the row
 * version, a click does not change the selection here. It only passes the clicked index to
 * onSelected. The caller must call setSelectedPosition and refresh the rows before the highlight
 * moves.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class CSQuestionCategoryGridAdapter :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private val items: MutableList<String> = mutableListOf()
    /**
     * Defaults to 0, so the first cell is marked until the caller sets another index.
     */
    private var selectedPosition = 0
    private var onSelected: ((Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast holds because createCategoryHolder is the only holder factory.
        return bindCategory(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return createCategoryHolder(parent, viewType)
    }

    fun getSelectedPosition(): Int {
        return this.selectedPosition
    }

    /**
     * This only stores the index. No rows are notified, so the highlight changes only on the next
     * rebind.
     */
    fun setSelectedPosition(i: Int) {
        this.selectedPosition = i
    }

    fun setOnSelected(listener: ((Int) -> Unit)?) {
        this.onSelected = listener
    }

    fun getOnSelected(): ((Int) -> Unit)? {
        return this.onSelected
    }

    fun createCategoryHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_cs_question_category_grid,
            parent,
            false
        )
        return BaseViewHolder(view)
    }

    fun bindCategory(holder: BaseViewHolder, position: Int) {
        // If the inflated cell lacks textCategory, it stays empty.
        val textView = holder.getViewOrNull<TextView>(R.id.textCategory) ?: return
        textView.text = items[position]
        textView.setTextColor(if (position == this.selectedPosition) Color.parseColor("#FF347F") else Color.parseColor(
            "#5F5F64"
        ))
        // This sets the view's selected state as well as the text color, so state-based drawables
        // follow the selection.
        textView.isSelected = this.selectedPosition == position
        textView.setOnClickListener { view: View ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // Only the listener is told. selectedPosition stays as it was.
            onSelected?.invoke(position)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This replaces all labels and redraws every cell. The stored selection index is kept as it
     * is.
     */
    fun setItems(categoryList: List<String>) {
        items.clear()
        items.addAll(categoryList)
        notifyDataSetChanged()
    }
}
