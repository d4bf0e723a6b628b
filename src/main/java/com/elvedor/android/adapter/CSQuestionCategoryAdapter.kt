/*
 * Shows a row of question category labels and highlights the selected one. Holders are inflated by
 * createCategoryHolder and filled by bindCategory. A click calls selectPosition, which updates the
 * shared selectedPosition, redraws the old and new rows, and then reports the new index to the
 * onSelected listener.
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
class CSQuestionCategoryAdapter :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Holds the category labels, replaced only through setItems.
     */
    private val items = mutableListOf<String>()
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    private var selectedPosition: Int = 0
    private var onSelected: ((Int) -> Unit)? = null


    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast holds because onCreateViewHolder only ever returns BaseViewHolder.
        bindCategory(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return createCategoryHolder(parent, viewType)
    }


    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setOnSelected(listener: ((Int) -> Unit)?) {
        onSelected = listener
    }

    fun getOnSelected(): ((Int) -> Unit)? {
        return onSelected
    }

    fun createCategoryHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.layout_cs_question_category, parent, false)
        return BaseViewHolder(view)
    }

    fun bindCategory(holder: BaseViewHolder, position: Int) {
        // If the layout has no textCategory view, the row is left unbound.
        val item = holder.getViewOrNull<TextView>(R.id.textCategory) ?: return
        item.setText(items[position])
        item.setTextColor(if (position == selectedPosition) Color.parseColor("#FF347F") else Color.parseColor("#5F5F64"))
        // The listener captures the position at bind time. A full rebind after setItems refreshes
        // it.
        item.setOnClickListener { view: View ->
            NBSActionInstrumentation.onClickEventEnter(view)
            selectPosition(position)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * selectedPosition is not reset, so an index from an earlier list stays highlighted if it is
     * still in range.
     */
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Both the previous and the new row are notified so their colors are redrawn. Clicking the
     * selected row notifies it twice and still calls the listener.
     */
    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
        onSelected?.invoke(selectedPosition)
    }
}
