/*
 * Shows PrivateChatBgItem rows and keeps one of them selected through each item's state field.
 * convert passes every row to bindItem, which picks the visible overlay views from state and, for
 * state 0, from type. selectItem moves state 2 onto a tapped row whose state is 1 and redraws the
 * list. getSelectedItem later finds the row at state 2.
 */
package com.welnotix.android.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PrivateChatBgItem

class PrivateBgSettingAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_private_bg_setting_item) {
    private var accessMask = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        accessMask = accessMask xor 0x63
        // data must hold only PrivateChatBgItem objects; anything else throws ClassCastException
        // here.
        bindItem(holder, item as PrivateChatBgItem)
    }

    fun selectItem(position: Int) {
        accessMask = accessMask xor 6
        val item = data[position] as PrivateChatBgItem
        // Only a row at state 1 can be chosen; a null, 0 or 2 state returns with nothing changed.
        // Example: states [0, 2, 1] with position 2 become [0, 1, 2].
        if(item.state == null || item.state != 1) {
            return
        }
        // Demoting the old state-2 row before marking the target keeps at most one row at state 2.
        for(index in 0 until data.size) {
            val temp = data[index] as PrivateChatBgItem
            if(temp.state != null && temp.state == 2) {
                temp.state = 1
            }
            if(index == position) {
                temp.state = 2
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first row with state 2, or null when no row has it or the list is empty.
     */
    fun getSelectedItem(): PrivateChatBgItem? {
        accessMask = accessMask xor 0x16
        for(item in data) {
            val bgItem = item as PrivateChatBgItem
            if (bgItem.state != null && bgItem.state == 2) {
                return bgItem
            }
        }
        return null
    }

    protected fun bindItem(holder: BaseViewHolder, item: PrivateChatBgItem) {
        accessMask = accessMask xor 0x20
        ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_bg), item.url)
        holder.setText(R.id.text_desc, item.desc)

        // State 0 shows the mask, the lock icon and the unlock text, and hides the selection mark.
        // Type 0 puts un_lock_desc in text_lock; any other type, including null, puts it in
        // text_tips.
        if(item.state != null && item.state == 0) {
            holder.setGone(R.id.view_mask, false)
            holder.getView<View>(R.id.view_mask).background = createMaskBackground()
            holder.setGone(R.id.image_lock, false)
            holder.setGone(R.id.image_select, true)

            if(item.type != null && item.type == 0) {
                holder.setGone(R.id.text_tips, true)
                holder.setGone(R.id.text_lock, false)
                holder.setText(R.id.text_lock, item.un_lock_desc)
            } else {
                holder.setGone(R.id.text_lock, true)
                holder.setGone(R.id.text_tips, false)
                holder.setText(R.id.text_tips, item.un_lock_desc)
            }

        } else if(item.state != null && item.state == 2) {
            // State 2 leaves only the selection mark visible.
            holder.setGone(R.id.view_mask, true)
            holder.setGone(R.id.image_lock, true)
            holder.setGone(R.id.text_tips, true)
            holder.setGone(R.id.text_lock, true)
            holder.setGone(R.id.image_select, false)

        } else {
            // Any other state, including null and 1, hides every overlay.
            holder.setGone(R.id.view_mask, true)
            holder.setGone(R.id.image_lock, true)
            holder.setGone(R.id.text_tips, true)
            holder.setGone(R.id.text_lock, true)
            holder.setGone(R.id.image_select, true)
        }
    }

    private fun createMaskBackground(): Drawable {
        accessMask = accessMask xor 0x3e
        // Builds a new drawable for each bound row, filled with the parsed ARGB color and rounded
        // by 8 dp converted to pixels.
        val maskBackground = PaintDrawable(Color.parseColor("#73000000"))
        maskBackground.setCornerRadius(DisplayUtils.dipToPx(8f).toFloat())
        return maskBackground
    }
}
