/*
 * Binds one row of the intimacy home list: avatar, online, nobility and VIP tags, name,
 * verification icon, an intimacy summary line and a signature. Every view is set in both
 * directions on each bind because rows are recycled, and LoadMoreModule gives the adapter paging
 * support.
 */
package com.elvedor.android.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.IntimacyHomeListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.StrikeUpHomeView

class IntimacyHomeAdapter :
    BaseQuickAdapter<IntimacyHomeListResult.IntimacyHomeItem, BaseViewHolder>(R.layout.pp_item_home_user_list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: IntimacyHomeListResult.IntimacyHomeItem) {
        bindItem(helper, item)
    }

    protected fun bindItem(
        holder: BaseViewHolder,
        item: IntimacyHomeListResult.IntimacyHomeItem
    ) {
        ImageUtils.loadImage(
            holder.getView(R.id.image_avatar),
            ImageUtils.getSizedImageUrl(item.pic, 136),
            R.drawable.pp_recommend_list_pic_placeholder
        )
        holder.getView<StrikeUpHomeView>(R.id.image_chat_strike).showIcon()
        // Status 1 and 2 both count as online. The privacy call below runs after this so it can
        // hide the tag again when the user hides their online state.
        if (item.online_status == 1 || item.online_status == 2) {
            holder.setVisible(R.id.image_online_tag, true)
        } else {
            holder.setVisible(R.id.image_online_tag, false)
        }
        PricaySettingUtil
            .hideViews(
                holder.getView(R.id.image_online_tag), null,
                item.privacy.hide_online, item.user_id.toLong()
            )
        // A null or empty nobility level hides the tag; otherwise CommonUtils maps the level to an
        // icon.
        if (item.nobility_level.isNullOrEmpty()) {
            holder.setGone(R.id.image_nobility_tag, true)
        } else {
            holder.setGone(R.id.image_nobility_tag, false)
            holder.setImageResource(
                R.id.image_nobility_tag,
                CommonUtils.getNobilityIcon(item.nobility_level)
            )
        }
        holder.setGone(R.id.image_vip_tag, !item.isVip)
        holder.setText(R.id.text_name, shortenNickname(item.nick_name))
        // The name takes the highlight colour when the user is VIP or noble, and stays dark grey
        // otherwise.
        holder.setTextColor(
            R.id.text_name,
            if ((item.isVip || CommonUtils
                    .isNobility(item.nobility_level))
            ) ContextCompat.getColor(
                context,
                R.color.color_E9383C
            )
            else ContextCompat.getColor(context, R.color.color_333333)
        )
        // The auth icon shows if either real-name or real-person verification is set.
        if (!item.isReal_name && !item.isReal_person) holder.setGone(
            R.id.authIcon,
            true
        )
        else holder.setVisible(R.id.authIcon, true)
        // With a small house and intimate_friend 3 this reads "已开启小屋  密友3级"; with intimate_friend
        // 0 and intimate 120 it reads "亲密度120".
        val sb = StringBuilder()
        if (item.isSmall_house) {
            sb.append("已开启小屋  ")
        }
        if (item.intimate_friend > 0) {
            sb.append("密友" + item.intimate_friend + "级")
        } else {
            sb.append("亲密度" + item.intimate)
        }
        holder.setText(R.id.text_info, sb.toString())
        // The signature always shows and the audio row always hides here; an empty or null
        // autograph falls back to a fixed greeting.
        holder.setGone(R.id.text_sign, false)
        holder.setGone(R.id.ll_audio, true)
        holder.setText(
            R.id.text_sign,
            if (item.autograph.isNullOrEmpty()) "我很神秘，但我还是想和你交个朋友~" else item.autograph
        )
    }

    /**
     * Cuts names longer than six characters: an eight-character name keeps its first six plus
     * "...", while six or fewer pass unchanged.
     */
    private fun shortenNickname(nickname: String): String {
        return if (nickname.isEmpty()) {
            ""
        } else if (nickname.length > 6) {
            nickname.substring(0, 6) + "..."
        } else {
            nickname
        }
    }
}
