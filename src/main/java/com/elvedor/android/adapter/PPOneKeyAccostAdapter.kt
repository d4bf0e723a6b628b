/*
 * Fills a simple list row from PersonInfoData, loading its picture with a default placeholder and
 * showing its nickname.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

class PPOneKeyAccostAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pp_item_one_key_accost, null) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item in this adapter must be a PersonInfoData; any other type fails the cast at
        // bind time.
        bindPersonInfo(helper, item as PersonInfoData)
    }

    protected open fun bindPersonInfo(helper: BaseViewHolder, item: PersonInfoData) {
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.mRIVPic), item.pic, R.drawable.img_room_def)
        helper.setText(R.id.mTVNickname, item.nickname)
    }
}
