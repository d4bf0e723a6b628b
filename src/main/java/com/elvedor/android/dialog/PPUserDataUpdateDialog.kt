/*
 * A bottom sheet that lists the fixed choices for one field key, ticks the current value and
 * reports the tapped choice. setData looks the key up in CHOICES, stores the key and current
 * value, and refreshes the list. The adapter reads those fields at bind time, so calling setData
 * after the sheet is shown redraws it. A tap passes the stored key and the tapped text to
 * OnSelectListener.onSelect, then dismisses the sheet.
 */
package com.elvedor.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogUserDataUpdateBinding
import com.elvedor.android.databinding.PpItemUserDataUpdateBinding

/**
 * Bottom sheet listing the choices of one profile or price field (the type key, e.g. "vocation"
 * or "meal_voice_price"). The current value is ticked; tapping a row reports (type, choice) to the
 * listener and closes the sheet. An unknown type shows an empty list.
 */
class PPUserDataUpdateDialog(context: Context?) : Dialog(context!!) {

    interface OnSelectListener {
        fun onSelect(type: String?, select: String?)
    }

    /**
     * Inflated at construction and set as content in init, so the views exist before onCreate
     * runs.
     */
    private val binding = PpDialogUserDataUpdateBinding.inflate(LayoutInflater.from(context))
    private var listener: OnSelectListener? = null
    private var type: String? = null
    private var selected: String? = null
    private var items: List<String> = emptyList()

    init {
        setContentView(binding.root)
        // The adapter starts with an empty list; no rows show until setData is called.
        binding.mRVContent.layoutManager = LinearLayoutManager(context)
        binding.mRVContent.adapter = ItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window sits at the bottom of the screen, spans the full width and wraps its height
        // to the list.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    fun setTitleText(title: String?) {
        binding.mTVTitle.text = title
    }

    /**
     * Writes to the layout's own title view rather than the window title.
     */
    override fun setTitle(title: CharSequence?) {
        binding.mTVTitle.text = title
    }

    fun setData(type: String?, select: String?) {
        this.type = type
        this.selected = select
        // A null or unknown key gives an empty list. The whole list is redrawn because any row's
        // tick may have changed.
        items = CHOICES[type] ?: emptyList()
        binding.mRVContent.adapter?.notifyDataSetChanged()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(PpItemUserDataUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.binding.mTVTitle.text = item
            holder.binding.mIVSelect.setImageResource(
                if (item == selected) R.drawable.icon_item_checked else R.drawable.icon_item_unchecked
            )
            holder.binding.root.setOnClickListener {
                // With no listener set, a tap still dismisses the sheet.
                listener?.onSelect(type, item)
                dismiss()
            }
        }
    }

    private class ItemHolder(val binding: PpItemUserDataUpdateBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Ranges include both ends: weight runs 40, 45, … 100 (13 rows, "40kg" to "100kg"), and
         * height runs 150 to 190 (9 rows).
         */
        private val CHOICES = mapOf(
            "vocation" to listOf("学生", "教师", "医生", "公务员", "程序员", "设计师", "销售", "自由职业", "其他"),
            "education" to listOf("高中及以下", "大专", "本科", "硕士", "博士"),
            "salary" to listOf("5千以下", "5千-1万", "1万-2万", "2万-5万", "5万以上"),
            "character" to listOf("开朗", "温柔", "安静", "幽默", "独立", "感性"),
            "figure" to listOf("偏瘦", "匀称", "健壮", "微胖"),
            "weight" to (40..100 step 5).map { "${it}kg" },
            "height" to (150..190 step 5).map { "${it}cm" },
            "emotion_status" to listOf("单身", "恋爱中", "已婚", "离异"),
            "accept_dates" to listOf("接受", "不接受", "看情况"),
            "meal_voice_price" to listOf("免费", "200柠檬/分钟", "300柠檬/分钟（魅力10级以上）", "400柠檬/分钟（魅力12级以上）", "500柠檬/分钟（魅力15级以上）"),
            "meal_message_price" to listOf("免费", "20柠檬/条"),
        )
    }
}
