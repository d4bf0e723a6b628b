/*
 * Shows a grid of text labels that the user toggles, caps the choice at three, and passes the
 * chosen labels to the callback on confirm. The adapter reads labelList and reads and writes
 * selectedLabels. Each toggle refreshes the title counter through updateTitle. The init block
 * fills selectedLabels from initialSelection before it attaches the adapter, so the first bind
 * already marks those labels as selected.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.CompatibleGridView
import com.elvedor.android.R

class SelectLabelDialog(context: Context?,
                        private val callback: ((ArrayList<String>) -> Unit)? = null,
                        var labelList: ArrayList<String>,
                        var initialSelection: ArrayList<String>?) :
        BaseDialog(context, R.layout.dialog_pp_select_label, (DisplayUtils.getScreenWidth() * 0.7866).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val adapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            return labelList?.size ?: 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = View.inflate(this@SelectLabelDialog.context, R.layout.item_layout_pp_label, null)
                convertView!!.tag = ViewHolder(convertView)
            }
            val str = labelList!![position]
            val holder = convertView.tag as ViewHolder
            holder.textView.setText(str)
            // The listener is set again on every bind because a recycled view comes back for other
            // positions and must capture this position's str.
            convertView.setOnClickListener {
                if (holder.textView.isSelected) {
                    holder.textView.isSelected = false
                    selectedLabels.remove(str)
                    updateTitle()
                } else {
                    // at most three labels may be selected
                    if (selectedLabels.size >= 3) {
                        PromptUtils.showToast("最多选择三个标签")
                        return@setOnClickListener
                    }
                    holder.textView.isSelected = true
                    selectedLabels.add(str)
                    updateTitle()
                }
            }
            // Sets the selected state again on every bind, since a recycled view may still carry
            // the state of another label.
            holder.textView.isSelected = selectedLabels.contains(str)
            return convertView
        }

        inner class ViewHolder(convertView: View) {
            val textView: TextView = convertView.findViewById(R.id.tev_lable)
        }
    }


    var selectedLabels = ArrayList<String>()

    init {
        if (initialSelection != null && !initialSelection!!.isEmpty()) selectedLabels.addAll(initialSelection!!)

        var gv = findViewById<CompatibleGridView>(R.id.album_grid_view)
        gv?.adapter = adapter
        adapter.notifyDataSetChanged()
        updateTitle()

        var tev = findViewById<TextView>(R.id.tev_center_confirm)
        tev?.setOnClickListener {
            if (selectedLabels.isEmpty()) {
                PromptUtils.showToast("你还没有选择标签")
                return@setOnClickListener
            }
            // The dialog closes before the callback runs, and the callback gets this same list
            // instance, not a copy.
            dismiss()
            callback?.invoke(selectedLabels)

        }

    }

    private fun updateTitle() {
        var tev = findViewById<TextView>(R.id.tev_title)
        tev?.text = "请选择你的个性标签 (${selectedLabels.size}/3)"
    }

}
