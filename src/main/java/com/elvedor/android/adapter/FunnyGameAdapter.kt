/*
 * Binds each FunnyGameBean to a layout_funny_game_item row. The title goes to the text view, and
 * Glide loads imageUrl into the image view. The list given to the constructor becomes the
 * adapter's data.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.GlideApp
import com.elvedor.android.R
import com.elvedor.android.bean.FunnyGameBean

class FunnyGameAdapter(list: MutableList<FunnyGameBean>) :
    BaseQuickAdapter<FunnyGameBean, BaseViewHolder>(R.layout.layout_funny_game_item, list) {
    override fun convert(holder: BaseViewHolder, item: FunnyGameBean) {
        bindGameItem(holder, item)
    }

    protected fun bindGameItem(holder: BaseViewHolder, item: FunnyGameBean) {
        holder.setText(R.id.text_game_item, item.title)

        val imageView = holder.getView(R.id.image_game_item) as ImageView
        // Glide is bound to the image view. A new load into a recycled row replaces any earlier
        // request for that view.
        GlideApp.with(imageView).load(item.imageUrl).into(imageView)
    }

}
