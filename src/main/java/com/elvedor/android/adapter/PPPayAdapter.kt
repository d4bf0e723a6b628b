/*
 * Binds one payment option row from PPPayListInfo: price, title, an optional subtitle, a sign-in
 * icon and an optional remote "hot" image. Views with no data are hidden with GONE.
 */
package com.elvedor.android.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

class PPPayAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pp_item_pay, null) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        bindPayItem(helper, item as PPPayListInfo)
    }

    protected open fun bindPayItem(helper: BaseViewHolder, item: PPPayListInfo) {
        // The amount is shown with the yuan sign after toInt(), so only a whole number appears.
        helper.setText(R.id.mTVCoin, "￥${item.money?.toInt()}")
        helper.setText(R.id.mTVTitle, "${item.title}")
        var subHead = item.desc1
        var noSubHead = TextUtils.isEmpty(subHead)
        // The subtitle text is set only when non-empty, and its visibility is updated on every
        // bind.
        if (!noSubHead)
            helper.setText(R.id.mTVSubHead, subHead)
        helper.setGone(R.id.mTVSubHead, noSubHead)
        // The icon appears only for the item whose id equals "SIGN_IN_COST".
        helper.setGone(R.id.mIVIcon, item.id != "SIGN_IN_COST")
        // tag1 holds an image URL. An empty or null value skips the load and hides the image.
        var noHot = TextUtils.isEmpty(item.tag1)
        if (!noHot)
            ImageUtils.loadImage(helper.getView<ImageView>(R.id.mIVHot), item.tag1, R.drawable.img_room_def)
        helper.setGone(R.id.mIVHot, noHot)
    }
}
