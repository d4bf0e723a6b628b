/*
 * Full-width dialog anchored at the bottom that lists the topics passed to the constructor in a
 * vertical list. Tapping a row hands that DynamicTag to selectListener and then dismisses the
 * dialog. selectListener is read on every tap, so it can be assigned at any point before the user
 * taps.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.adapter.AddTopicListAdapter
import com.elvedor.android.bean.DynamicTag
import com.elvedor.android.databinding.DialogAddTopicListBinding

/*
 * 话题列表弹窗
 * 点击条目后回调选中的话题并关闭弹窗
 */
class AddTopicListDialog(context: Context, topics: List<DynamicTag>) :
    BaseBindingDialog<DialogAddTopicListBinding>(context) {

    val adapter = AddTopicListAdapter()
    var selectListener: OnSelectListener? = null
    var label: String? = null

    init {
        adapter.setList(topics)
        setContentView(binding.root)
        // The attributes object is changed and then assigned back so the window applies the
        // full-width size.
        val lp = window?.attributes?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM)
        binding.mRVContent.layoutManager = LinearLayoutManager(context)
        binding.mRVContent.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            val tag = adapter.data[position] as? DynamicTag
            // The listener runs before dismiss, so it still sees the dialog as showing.
            selectListener?.onTagSelected(tag!!)
            dismiss()
        }
    }

    fun setSelectListenerNonNull(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }

    /**
     * Overrides the title from the layout and can be called before or after the dialog is shown.
     */
    fun setTitleText(title: String) {
        binding.mTVTitle.text = title
    }

    interface OnSelectListener {
        fun onTagSelected(dynamicTag: DynamicTag)
    }
}
