/*
 * Binds one row of a ranked user list. The row's adapter position picks the top-three badge,
 * header border and index color, and later rows hide the badge. Then rankType, which the owner
 * sets before binding, picks what the detail views show. Type 1 shows a follow button and a
 * follow-gain count, and type 2 shows a coin amount and a spend-based level label. Any other
 * value, including the default -1, leaves only the badge, name and avatar.
 */
package com.welnotix.android.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.result.UserInfoRank
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class FollowRankAdapter : BaseQuickAdapter<UserInfoRank, BaseViewHolder>(R.layout.item_lay_follow_rank) {

    /**
     * Read on every bind, so rows already on screen keep their old layout until they are rebound,
     * for example after notifyDataSetChanged.
     */
    var rankType = -1

    override fun convert(holder: BaseViewHolder, item: UserInfoRank) {
        fillRankItem(holder, item)
    }

    /**
     * The position decides the rank badge; rankType decides what the detail lines show.
     */
    protected fun fillRankItem(helper: BaseViewHolder, item: UserInfoRank) {
        // The holder's adapter position, not a field of item, decides the rank, so the data must
        // already be in rank order.
        when (helper.adapterPosition) {
            0 -> {
                helper.setGone(R.id.bgNum, false)
                helper.setBackgroundResource(R.id.bgHead, R.drawable.bg_head_border)
                helper.setText(R.id.txtIndex, "01.")
                helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_gold)
                helper.setTextColor(R.id.txtIndex, ContextCompat.getColor(context, R.color.color_rank_1))
            }

            1 -> {
                helper.setGone(R.id.bgNum, false)
                helper.setBackgroundResource(R.id.bgHead, R.drawable.bg_head_border_2)
                helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_ag)
                helper.setText(R.id.txtIndex, "02.")
                helper.setTextColor(R.id.txtIndex, ContextCompat.getColor(context, R.color.color_rank_2))
            }

            2 -> {
                helper.setGone(R.id.bgNum, false)
                helper.setBackgroundResource(R.id.bgHead, R.drawable.bg_head_border_3)
                helper.setText(R.id.txtIndex, "03.")
                helper.setBackgroundResource(R.id.bgNum, R.drawable.pic_rank_cu)
                helper.setTextColor(R.id.txtIndex, ContextCompat.getColor(context, R.color.color_rank_3))
            }

            else -> {
                // Resetting the badge and border here matters because the holder may be a recycled
                // top-three row still carrying those resources.
                helper.setGone(R.id.bgNum, true)
                helper.setBackgroundResource(R.id.bgHead, R.drawable.bg_transparent)
                // Position plus one is zero-padded below 10: position 3 gives "04." and position 9
                // gives "10.".
                helper.setText(R.id.txtIndex, if (helper.adapterPosition + 1 < 10) "0${helper.adapterPosition + 1}." else "${helper.adapterPosition + 1}.")
                helper.setTextColor(R.id.txtIndex, ContextCompat.getColor(context, R.color.color_A1A1A1))
            }
        }
        helper.setText(R.id.item_rank_name, item.nickname)
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.item_rank_logo), item.avatar, R.drawable.default_user_bg)
        when (rankType) {
            1 -> {
                // For rankType 1 this makes bgNum visible on every row, undoing the hiding that
                // the position branch applies past the third row.
                helper.setGone(R.id.bgNum, false)
                helper.setGone(R.id.item_rank_des, false)
                // Only a starting state: the visibility assignment further down, based on the
                // logged-in user id, decides whether the button finally shows.
                helper.setGone(R.id.tvItemFollow, true)
                // Label, text color and background follow whether the uid counts as followed or as
                // the user's own; the own-row case is then hidden below.
                if (FollowedStarUtils.isFollowedOrSelf(item.uid.toLong())) {
                    helper.setText(R.id.tvItemFollow, "已关注")
                    helper.setTextColor(R.id.tvItemFollow, Color.parseColor("#CCFFFFFF"))
                    helper.setBackgroundResource(R.id.tvItemFollow, R.drawable.icon_room_fav)
                } else {
                    helper.setText(R.id.tvItemFollow, "关注")
                    helper.setTextColor(R.id.tvItemFollow, Color.WHITE)
                    helper.setBackgroundResource(R.id.tvItemFollow, R.drawable.bg_follow_text_40)
                }
                if (item.uid.toLong() == UserUtils.getUserId()) {
                    helper.getView<View>(R.id.tvItemFollow).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.tvItemFollow).visibility = View.VISIBLE
                }
                // Here item.v is the new-follow count, while rankType 2 shows the same field as a
                // coin amount.
                helper.setText(R.id.item_rank_level, "本场新增关注数 ${item.v}")
                helper.getView<TextView>(R.id.item_rank_level).textSize = 12f
                // Registers the follow button on each bind so the adapter's child-click listener
                // receives its taps.
                addChildClickViewIds(R.id.tvItemFollow)
            }
            2 -> {
                helper.setText(R.id.item_rank_des, "${item.v}柠檬币")
                // Without attrs or finance no level is set, so item_rank_level keeps whatever the
                // holder's previous bind wrote.
                item.attrs?.finance?.let { finance ->
                    val infoLevel = LevelUtils.getUserLevelInfo(finance.coin_spend_total)
                    helper.getView<TextView>(R.id.item_rank_level).let {
                        LevelSpanUtils.setDefaultLevelText(context, it, infoLevel.level.toInt())
                    }
                }
            }
        }
    }

}
