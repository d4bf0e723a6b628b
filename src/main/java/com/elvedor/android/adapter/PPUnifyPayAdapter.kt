/*
 * Lists top-up options as cards that show a price, a coin amount, an optional description, an
 * optional hot badge image and a selection frame. A full bind goes through bindPayItem and a bind
 * with payloads goes through bindPayItemPartial. A caller can therefore flip the selection by
 * notifying a row with the payload "SHOW_SELECT", without reloading its text and images.
 */
package com.elvedor.android.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

/**
 * 充值仓库
 *
 */
class PPUnifyPayAdapter :
    BaseQuickAdapter<PPPayListInfo, BaseViewHolder>(R.layout.pp_item_unify_pay) {

    override fun convert(holder: BaseViewHolder, item: PPPayListInfo) {
        bindPayItem(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PPPayListInfo,
        payloads: List<Any>
    ) {
        bindPayItemPartial(holder, item, payloads)
    }

    protected fun bindPayItem(holder: BaseViewHolder, item: PPPayListInfo) {
        // Any fraction is dropped from money. A null money shows ￥18, the amount the pay buttons
        // fall back to.
        holder.setText(R.id.mTVRMB, '￥' + ((item.money?.toInt() ?: 18).toString()))
        holder.setText(R.id.mTVPayCoin, item.coin.toString())

        // An empty or null desc2 hides the description line, and its text is only set when there
        // is something to show.
        val desc2 = item.desc2
        val emptyDesc2 = TextUtils.isEmpty(desc2)
        if (!emptyDesc2) {
            holder.setText(R.id.mTVContent, desc2)
        }
        holder.setGone(R.id.mTVContent, emptyDesc2)


        // tag2 is used as the image address for the badge. When it is empty the badge is hidden
        // and no load is started.
        val tag2 = item.tag2
        val emptyTag2 = TextUtils.isEmpty(tag2)
        if (!emptyTag2) {
            ImageUtils.loadImage(
                holder.getView(R.id.mIVHot),
                tag2,
                R.drawable.img_room_def
            )
        }
        holder.setGone(R.id.mIVHot, emptyTag2)
        // The selection frame shows only when select is true.
        holder.setGone(R.id.mViewSelect, !item.select)
    }

    protected fun bindPayItemPartial(
        holder: BaseViewHolder,
        item: PPPayListInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the "SHOW_SELECT" payload has an effect: it re-reads item.select and toggles the
        // frame. Any other payload is ignored.
        payloads.forEach {
            when (it) {
                "SHOW_SELECT" -> {
                    holder.setGone(R.id.mViewSelect, !item.select)
                }
            }
        }
    }
}
