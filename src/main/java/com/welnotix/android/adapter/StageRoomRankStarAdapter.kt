/*
 * Binds user rank entries into rows, styling the top three by how far a row sits from the end of
 * the list. Each row gets a background colour and, for the top three, a medal badge, plus an
 * avatar, a formatted count and a rank frame whose visibility follows the item's uid and star
 * flag.
 */
package com.welnotix.android.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.result.UserInfoRank
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

class StageRoomRankStarAdapter : BaseQuickAdapter<UserInfoRank, BaseViewHolder>(R.layout.rank_stage_follow_rank) {

    override fun convert(holder: BaseViewHolder, item: UserInfoRank) {
        bindItem(holder, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: UserInfoRank) {
        val roundRelativeLayout = helper.getView<RoundRelativeLayout>(R.id.imRank)
        // Rank is counted from the end of the list. With 10 items, position 9 is gold, 8 is
        // silver, 7 is bronze and positions 0 to 6 use the plain colour. This relies on
        // layoutPosition matching the data index.
        if (helper.layoutPosition == data.size - 1) {
            // The medal badge is hidden when the item is starred.
            helper.setGone(R.id.bgNum, item.star)
            roundRelativeLayout.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_stage_rank_1)
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_gold)
        } else if (helper.layoutPosition == data.size - 2) {
            helper.setGone(R.id.bgNum, item.star)
            roundRelativeLayout.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_stage_rank_2)
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_ag)
        } else if (helper.layoutPosition == data.size - 3) {
            helper.setGone(R.id.bgNum, item.star)
            roundRelativeLayout.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_stage_rank_3)
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_cu)
        } else {
            // Rows outside the top three always hide the badge.
            helper.setGone(R.id.bgNum, true)
            roundRelativeLayout.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_stage_rank_4)
        }
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.img_user), item.avatar, R.drawable.default_room_user)
        try {
            // If v cannot be parsed as a number, the error is only logged, so a recycled row keeps
            // its previous count text.
            var value = StringUtils.formatCount(item.v.toLong())
            // A formatted result of "-1" is shown as "0".
            if(value == "-1"){
                value = "0"
            }
            helper.getView<TextView>(R.id.tvSunNum).text = value
        } catch (e: Exception) {
            LogUtils.error(helper.javaClass.simpleName, e.message)
        }
        // The whole rank frame is hidden when the item has a uid and is starred.
        helper.setGone(R.id.imRank, item.uid.isNotEmpty() && item.star)
    }
}
