/*
 * Binds StageStar entries into rank rows, styling the last three positions with gold, silver and
 * bronze. convert casts each item and passes it to bindRank, which sets the rank badge, number
 * background, avatar and formatted score.
 */
package com.welnotix.android.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.result.StageStar
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

class RoomRankStartAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rank_stage_follow_rank) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a StageStar, or this cast throws.
        bindRank(helper, item as StageStar)
    }

    /*
      * 加载排名名次控件
     */
    protected fun bindRank(helper: BaseViewHolder, item: StageStar) {
        val imRank = helper.getView<RoundRelativeLayout>(R.id.imRank)
        // Medals count from the list end: with 5 items, positions 4, 3 and 2 get gold, silver and
        // bronze; with 2 items only gold and silver appear.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(
                R.id.imRank,
                item.id != null && item.id.isNotEmpty()
            );
            // The number background is hidden when the score is not -1.
            helper.setGone(R.id.bgNum, item.score.toInt() != -1)
            imRank.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_rank_1
                )
            );
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_gold)
        } else if (helper.layoutPosition == data.size - 2) {
            helper.setGone(
                R.id.imRank,
                item.id != null && item.id.isNotEmpty()
            );
            helper.setGone(R.id.bgNum, item.score.toInt() != -1)
            imRank.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_rank_2
                )
            );
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_ag)
        } else if (helper.layoutPosition == data.size - 3) {
            helper.setGone(
                R.id.imRank,
                item.id != null && item.id.isNotEmpty()
            );
            helper.setGone(R.id.bgNum, item.score.toInt() != -1)
            imRank.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_rank_3
                )
            );
            helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_cu)
        } else {
            // Rows outside the last three show the number background; the badge here is shown,
            // then decided by the final call below.
            helper.setGone(R.id.bgNum, false);
            helper.setGone(R.id.imRank, false)
        }
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.rivAvatar), item.pic, R.drawable.default_room_user);

        try {
            var score =
                StringUtils.formatCount(item.score)
            // A score formatted as -1 shows as 0, and a 0 score then hides the score view.
            if ("-1" == score) {
                score = "0"
            }
            helper.getView<TextView>(R.id.tvScore).setText(score)
            helper.setGone(R.id.tvScore, score != "0")
        } catch (e: Exception) {
            LogUtils.error(helper.javaClass.simpleName, e.message)
            helper.setGone(R.id.tvScore, false)
        }

        // This runs after the position branches, so for every row it decides the badge: hidden
        // when the id is non-empty.
        helper.setGone(
            R.id.imRank,
            item.id != null && item.id.isNotEmpty()
        )
    }
}
