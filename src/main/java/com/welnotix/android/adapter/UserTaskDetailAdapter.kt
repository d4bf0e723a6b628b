/*
 * Lists task entries, each showing an image, a name and a hint, and sends row clicks to
 * onItemClickListener. The private list is kept sorted by taskIndex: setData replaces all entries,
 * addData inserts or replaces one entry, and clear empties the list. Each of these ends with a
 * full refresh. Rows are created and bound through the onExtendCreateView and onExtendBindView
 * hooks of BaseRecyclerViewAdapter.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean
import com.elvedor.android.R

class UserTaskDetailAdapter : BaseRecyclerViewAdapter() {

    /**
     * This list is owned by the adapter. setData copies the caller's elements into it instead of
     * keeping the caller's list.
     */
    private val items = ArrayList<UserTaskDetailBean>()
    var onItemClickListener: OnItemClickListener? = null

    override fun getAdapterItemCount(): Int {
        return items.size
    }

    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_task_detail, parent, false)
        return UserTaskDetailViewHolder(view)
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        viewHolder as UserTaskDetailViewHolder
        val item = items[position]
        val view = viewHolder.itemView
        // The listener is read at click time, so one set after binding still works; while it is
        // null, clicks are ignored.
        view.findViewById<RelativeLayout>(R.id.rootlayout).setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
        ImageUtils.loadCachedResource(view.findViewById<ImageView>(R.id.mTaskImg), item.taskDrawable)
        view.findViewById<TextView>(R.id.task_tv).text = item.taskName
        view.findViewById<TextView>(R.id.mTaskHint).text = item.taskHint
    }

    override fun isFullItem(type: Int): Boolean {
        return false
    }

    fun setData(list:MutableList<UserTaskDetailBean>){
        this.items.clear()
        this.items.addAll(list)
        // sortBy is stable, so entries with the same taskIndex keep the order they were added in.
        if (list.size>1){
            items.sortBy {
                it.taskIndex
            }
        }
        notifyDataSetChanged()
    }

    fun addData(data: UserTaskDetailBean) {
        // A match is found with equals. If the matching entry has the same taskHint, nothing
        // changes and no refresh happens. Otherwise the old entry is removed and the new one is
        // added and re-sorted. For example, an equal entry whose hint changes from "a" to "b"
        // replaces the old one.
        if (items.contains(data)) {
            val get: UserTaskDetailBean =
                items.get(items.indexOf(data))
            if (get.taskHint == data.taskHint) {
                return
            }
            items.remove(get)
        }
        items.add(data)
        if (items.size>1){
            items.sortBy {
                it.taskIndex
            }
        }
        notifyDataSetChanged()
    }


    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }



    interface OnItemClickListener {
        fun onItemClick(data: UserTaskDetailBean)
    }

    inner class UserTaskDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
