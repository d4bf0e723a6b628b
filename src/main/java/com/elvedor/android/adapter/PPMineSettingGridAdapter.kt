/*
 * Renders the settings grid from PPMineSettingItemShowBean items. Each cell shows an icon
 * resource, a label, an optional tips text and an optional dot, and each is reset on every bind,
 * so recycled cells carry nothing over.
 */
package com.elvedor.android.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PPMineSettingItemShowBean

class PPMineSettingGridAdapter(data: MutableList<PPMineSettingItemShowBean>) : BaseQuickAdapter<PPMineSettingItemShowBean, BaseViewHolder>(R.layout.layout_mine_setting_item, data) {

    override fun convert(holder: BaseViewHolder, settingItem: PPMineSettingItemShowBean) {
        bindItem(holder, settingItem)
    }

    protected fun bindItem(holder: BaseViewHolder, item: PPMineSettingItemShowBean) {
        holder.setImageDrawable(
            R.id.image_setting_item,
            ContextCompat.getDrawable(context, item.topIcon)
        )
        holder.setText(R.id.text_setting_item, item.bottomText)
        // Null or empty tips hide the tips view. Otherwise the text is set and the view is shown
        // again.
        if (TextUtils.isEmpty(item.tipsContent)) {
            holder.setGone(R.id.text_item_tips, true)
        } else {
            holder.setText(R.id.text_item_tips, item.tipsContent)
            holder.setGone(R.id.text_item_tips, false)
        }
        // The dot shows only when showTipsPoint is true.
        holder.setGone(R.id.view_tips_point, !item.showTipsPoint)
    }


}
