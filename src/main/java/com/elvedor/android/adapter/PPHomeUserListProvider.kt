/*
 * Binds one PickStarInfo into a row of the home user list as view type 0 of a multi-type adapter.
 * It loads a 480 thumbnail, sets the chat or strike animation view, the online and verification
 * tags, and a name colored by nobility. It then builds a location/age/height line and shows either
 * a text signature or a voice player. Since rows are recycled, every branch sets each view's
 * visibility both ways, so no state is left over from the previous item.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.view.AudioHomeListUserView

/**
 * 主页面列表布局
 *
 */
class PPHomeUserListProvider(val fragmentType: PPFRIENDTYPE) : BaseItemProvider<PickStarInfo>() {

    override val layoutId: Int get() = R.layout.pp_item_home_user_list

    override val itemViewType: Int get() = 0

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        ImageUtils.loadImage(
            helper.getView<ImageView>(R.id.image_face),
            ImageUtils.thumbnail480Url(item.pic),
            R.drawable.pp_recommend_list_pic_placeholder
        )
        val chatStrikeImageView = helper.getView<LottieAnimationView>(R.id.image_chat_strike)
        // In the CHATED list the chat button is gone. Elsewhere it is shown again, because a
        // recycled row may have hidden it.
        if (fragmentType == PPFRIENDTYPE.CHATED) {
            chatStrikeImageView.visibility = View.GONE
        } else {
            chatStrikeImageView.visibility = View.VISIBLE
            chatStrikeImageView.clearAnimation()
            // A null chat_up counts as false and gets the strike icon.
            if (item.chat_up == true) {
                chatStrikeImageView.setImageResource(R.drawable.icon_chat_home_list_user)
            } else {
                chatStrikeImageView.setImageResource(R.drawable.icon_strike_home_list_user)
            }
        }
        // Only statuses 1 and 2 show the online tag. setVisible(false) makes the tag invisible but
        // keeps its space, unlike the gone used for the tags below.
        if (item.status == 1 || item.status == 2) {
            helper.setVisible(R.id.image_online_tag, true)
        } else {
            helper.setVisible(R.id.image_online_tag, false)
        }
        helper.setText(R.id.text_name, truncateName(item.nickname))
        helper.setTextColor(
            R.id.text_name,
            ContextCompat.getColor(
                context,
                if (item.no_bility == null || item.no_bility == NobilityLevel.LEVEL_1.level) {
                    R.color.color_333333
                } else {
                    R.color.color_E9383C
                }
            )
        )
        if (item.identity_auth == true) {
            helper.setVisible(R.id.image_real_name_tag, true)
        } else {
            helper.setGone(R.id.image_real_name_tag, true)
        }
        if (item.real_people_auth == true) {
            helper.setVisible(R.id.image_real_people_tag, true)
        } else {
            helper.setGone(R.id.image_real_people_tag, true)
        }
        var location = item.location
        // A null or empty location is replaced by a fixed placeholder text.
        if (location.isNullOrEmpty()) location = "么么星球"
        val builder = StringBuilder(location)
        val age = item.age.toString() + "岁"
        builder.append(" | ")
            .append(age)
        // The height segment is added only when it is non-empty. For example, location "A", age 25
        // and height "170cm" give "A | 25岁 | 170cm". With no height, the line is "A | 25岁".
        var height = item.height
        if (height == null) height = ""
        if (height.isNotEmpty()) {
            builder.append(" | ")
                .append(height)
        }
        helper.setText(R.id.text_info, builder.toString())
        val result = item.checkShowAutographType()
        // 0：文字签名，1：语音签名
        when (result.first) {
            0 -> {
                helper.setGone(R.id.text_sign, false)
                helper.setGone(R.id.view_voice_sign, true)
                helper.setText(R.id.text_sign, result.second)
            }
            1 -> {
                helper.setGone(R.id.text_sign, true)
                helper.setGone(R.id.view_voice_sign, false)
                val audioHomeListUserView = helper.getView<AudioHomeListUserView>(R.id.view_voice_sign)
                // A null source binds as an empty string, and a missing duration defaults to 10.
                audioHomeListUserView.bind(result.second.orEmpty(), item.audio_time ?: 10)
            }
            else -> {
                helper.setGone(R.id.text_sign, true)
                helper.setGone(R.id.view_voice_sign, true)
            }
        }
    }

    /**
     * Names over six chars are cut and marked. For example, "ABCDEFGH" becomes "ABCDEF...", and a
     * name of exactly six stays whole. Length counts UTF-16 chars.
     */
    private fun truncateName(name: String): String {
        if (name.isEmpty()) return ""
        if (name.length > 6) return "${name.substring(0, 6)}..."
        return name
    }

}
