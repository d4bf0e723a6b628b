/*
 * Binds each stage notice's title and description into one row of the item_stage_program layout;
 * convert only hands off to bindItem.
 */
package com.welnotix.android.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.result.StageRoomNotice
import com.elvedor.android.R

class StageProgramAdapter : BaseQuickAdapter<StageRoomNotice, BaseViewHolder>(R.layout.item_stage_program) {

    override fun convert(holder: BaseViewHolder, item: StageRoomNotice) {
        bindItem(holder, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: StageRoomNotice) {
        helper.setText(com.elvedor.android.R.id.title,item.title)
        helper.setText(R.id.desc,item.desc)

    }
}
