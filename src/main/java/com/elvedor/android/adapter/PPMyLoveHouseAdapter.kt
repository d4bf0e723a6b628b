/*
 * Binds one row of the love-house list. The row shows the partner's avatar with an optional
 * nobility icon, VIP tag and avatar frame, a title 与<name>的小屋 with the name in colour, the love
 * value, the sign-in streak, and an action pill whose look depends on can_draw. convert only
 * delegates to bindHouse. When can_draw is true, a red 可取钱 pill and the balance in yuan are shown.
 * Otherwise a purple 存钱中 pill appears with a rate that differs for anchors and other users.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PPLoveHouseListResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.bean.isPeiPei
import com.welnotix.android.utils.coloredText
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils

class PPMyLoveHouseAdapter : BaseQuickAdapter<PPLoveHouseListResult.PPLoveHouseListModel, BaseViewHolder>
(R.layout.pp_item_my_love_house), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PPLoveHouseListResult.PPLoveHouseListModel) {
        bindHouse(holder, item)
    }

    protected fun bindHouse(
        holder: BaseViewHolder,
        model: PPLoveHouseListResult.PPLoveHouseListModel,
    ) {
        val mRIVAvatar = holder.getView<ImageView>(R.id.mRIVAvatar)
        val mRIVAvatarFrame = holder.getView<ImageView>(R.id.mRIVAvatarFrame)
        val headPic: String? = ImageUtils.formatImageUrl(model.target_pic)
        ImageUtils.displayImage(mRIVAvatar, headPic, R.drawable.pp_list_pic_placeholder_8dp)
        //是否有贵族
        holder.setGone(R.id.ivNobilityIcon, model.no_bility == null)
        //是否有vip
        holder.setGone(R.id.image_vip_tag, !model.vip)
        if (model.no_bility != null) {
            holder.setImageResource(R.id.ivNobilityIcon,
                CommonUtils.getNobilityIcon(model.no_bility))
        }
        val builder = SpannableStringBuilder("与")
        builder.append(coloredText(model.target_name, "#FF347F"))
            .append("的小屋")
        holder.setText(R.id.mTVName, builder)
        // The frame is hidden when null or empty; an empty non-null string still reaches
        // displayImage, but the view stays gone.
        holder.setGone(R.id.mRIVAvatarFrame,
            (model.avatar_frame == null || model.avatar_frame!!.length == 0))
        if (model.avatar_frame != null) {
            ImageUtils.displayImage(mRIVAvatarFrame, model.avatar_frame, R.drawable.transparent)
        }
        holder.setText(R.id.iv_love_heart, "真爱值" + model.love_value)
        holder.setText(R.id.tv_record_day_num, "已经连续打卡" + model.sign_in_day + "天")
        // The sign-in marker is visible only when sign-in is open and not yet done today, for
        // example open_sign_in true with to_day_sign_in false.
        holder.setGone(R.id.iv_record, !model.open_sign_in || model.to_day_sign_in)
        val textView = holder.getView<TextView>(R.id.iv_enter_house)
        if (model.can_draw) {//可取钱
            textView.setText("可取钱")
            textView.setTextColor(Color.WHITE)
            // Each bind builds a fresh PaintDrawable with 16dp corners, so a recycled row never
            // keeps the other branch's background.
            val paintDrawable = PaintDrawable(Color.parseColor("#FF2929"))
            paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(16f))
            textView.setBackground(paintDrawable)
            // balance is divided by 100 and shown to two decimals, so 12345 becomes "123.45元".
            val percent = String.format("%.2f元", model.balance.div(100f))
            holder.setText(R.id.text_percent, percent)
            holder.setTextColor(R.id.text_percent, Color.parseColor("#FF2929"))

        } else {//"存钱中"
            textView.setText("存钱中")
            textView.setTextColor(Color.parseColor("#8F6CFF"))
            val paintDrawable = PaintDrawable(Color.parseColor("#268F6CFF"))
            paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(16f))
            textView.setBackground(paintDrawable)
            var percent = ""
            // Anchors see an extra-earnings percentage, and everyone else sees a coin rate.
            if (isPeiPei()) {
                percent = "多赚"
                // A null ratio falls back to 0.0; a ratio of 0.125 renders as "多赚12.50%".
                val per = model.get_bean_ratio?.times(100) ?: 0.0
                percent += String.format("%.2f",per)
                percent += "%"
            } else {
                // A null speed falls back to 0.0; otherwise it is multiplied by 60, so 0.5 renders
                // as "30.00柠檬/分钟".
                val speed: Double = model.get_coin_speed?.times(60) ?: 0.0
                percent = String.format("%.2f", speed)
                percent += "柠檬/分钟"
            }

            holder.setText(R.id.text_percent, percent)
            holder.setTextColor(R.id.text_percent, Color.parseColor("#8F6CFF"))
        }
    }
}
