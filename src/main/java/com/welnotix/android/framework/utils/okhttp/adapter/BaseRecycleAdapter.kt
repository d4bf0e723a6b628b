/*
 * Rows come from a private copy of the list given to setData. onBindViewHolder records the
 * position, calls bindItem with that row's element, and sets fresh click listeners on the row at
 * each bind.
 */
package com.welnotix.android.framework.utils.okhttp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.framework.utils.okhttp.ui.BaseViewHolder
import com.welnotix.android.framework.utils.okhttp.ui.OnItemClickListener
import com.welnotix.android.framework.utils.okhttp.ui.OnItemLongClickListener

/**
 * One layout per row; subclasses fill a row in bindItem. Row clicks and long presses go to the
 * listeners with the row index.
 */
abstract class BaseRecycleAdapter<T>(context: Context?, private val layoutId: Int) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items = ArrayList<T>()
    private var currentPosition = RecyclerView.NO_POSITION
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    abstract fun bindItem(holder: BaseViewHolder?, data: T?)

    /** 正在绑定的行 */
    fun getCurrentPosition(): Int = currentPosition

    fun setData(list: List<T>?) {
        // Elements are copied into items, so later changes to the caller's list show only after
        // another setData; null clears the rows.
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Set before bindItem so that a subclass can read the row index through getCurrentPosition
        // while binding.
        currentPosition = position
        bindItem(holder, items[position])
        // The index is read from the holder at click time, not captured at bind time, so a row
        // that moved since binding reports its present position.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, holder.adapterPosition)
        }
        // With no long-press listener the lambda returns false, which leaves the press unconsumed.
        holder.itemView.setOnLongClickListener { view ->
            onItemLongClickListener?.onItemLongClick(view, holder.adapterPosition) ?: false
        }
    }
}
