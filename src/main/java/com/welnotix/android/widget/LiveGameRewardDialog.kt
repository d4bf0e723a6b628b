/*
 * Shows a full-size dialog that reports a game reward, built from only the first award of a
 * ranking item. showReward fills the icon, the "name x count" label and a subtitle with the count
 * and name colored, then shows the dialog. Both the close icon and the confirm button dismiss it.
 */
package com.welnotix.android.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.GiftUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.dialog_live_game_reward.*

/**
 * 描述:游戏奖励
 */
class LiveGameRewardDialog(context: Context) :
    BaseDialog(context, R.layout.dialog_live_game_reward, -1, -1), View.OnClickListener {

    init {
        ivClose.setOnClickListener(this)
        tvKnow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the two buttons registered in init lead here, and each of them dismisses the
        // dialog.
        if (id == R.id.ivClose ||
            id == R.id.tvKnow
        ) {
            dismiss()
        }
    }


    fun showReward(award: Message.TopTenRankBean.ItemsBean) {
        // The coupon layout is hidden first so that a reused dialog does not keep it visible from
        // an earlier coupon reward.
        layoutCoupon.visibility = View.GONE
        val awardBean = award.awards.getOrNull(0)
        // When the awards list is empty, getOrNull returns null and the dialog is never shown.
        if (awardBean != null) {
            val gift = GiftUtils.getGiftById(awardBean.gift_id)
            val type = awardBean.type
            val giftName: String = when (type) {
                "coupon" -> {
                    layoutCoupon.visibility = View.VISIBLE
                    "优惠券"
                }
                "fragment" -> {
                    ivGift.setImageResource(R.drawable.game_reward_desic)
                    "碎片"
                }
                else -> {
                    // The gift looked up by id may be null; the image then falls back to the
                    // default gift icon and the name falls back to a fixed label.
                    ImageUtils.loadImage(
                        ivGift,
                        gift?.picUrl,
                        R.drawable.default_gift_icon
                    )
                    gift?.name ?: "礼物"
                }
            }

            tvDebris.text = "${giftName}x${awardBean.count}"
            val pointStr = awardBean.count.toString() + giftName
            val str = "成功击败敌人，您将获得${pointStr}奖励"
            val spannableString = SpannableString(str)
            val strColorSpan = ForegroundColorSpan(this.context.resources.getColor((R.color.color_FF2339)))
            // Offset 11 is the length of the fixed subtitle prefix, so the color covers exactly
            // pointStr. For example, count 3 with a two-character name gives a pointStr of length
            // 3, which colors characters 11 to 14.
            spannableString.setSpan(strColorSpan, 11, 11 + pointStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvSubTitle.text = spannableString
            show()
        }

    }

}
