/*
 * Binds the home list's rows of view type 2 into the other-thinking layout, reading everything
 * from the item's familyItemInfo. It sets the avatar thumbnail, level badge, name, member count,
 * optional city and signature. It always hides the prestige, join and divider views and always
 * starts the looping voice room Lottie animation.
 */
package com.elvedor.android.adapter

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.utils.CommonUtils

class PPHomeOtherThingingProvider : BaseItemProvider<PickStarInfo>(){
    override val layoutId: Int
        get() = R.layout.pp_item_other_thinking_list

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        val itemInfo = item.familyItemInfo
        // Without familyItemInfo nothing is bound, and the method returns before reading any view.
        if (itemInfo == null) {
            return
        }

        val mTvFamilyAvatar = helper.getView<ImageView>(R.id.mTvFamilyAvatar)
        // The avatar URL is turned into a thumbnail of size 136, and the default room image shows
        // until it loads.
        ImageUtils.displayImage(mTvFamilyAvatar,
            ImageUtils.getThumbnailUrl(itemInfo.avatar, 136),
            R.drawable.img_room_def
        )

        helper.setText(R.id.mTvFamilyLevel, itemInfo.level.toString())
        // CommonUtils chooses the badge background from the family level.
        helper.setBackgroundResource(
            R.id.mTvFamilyLevel, CommonUtils.getFamilyLevelIcon(itemInfo.level)
        )

        // Passes the level view, the privacy hide_level flag (null when privacy is missing) and
        // the item id to PricaySettingUtil.hideView.
        PricaySettingUtil.hideView(helper.getView(R.id.mTvFamilyLevel),item.privacy?.hide_level,item.id)

        // The name is passed to StringUtils.truncate with a limit of 8.
        helper.setText(R.id.mTvFamilyName, StringUtils.truncate(itemInfo.name, 8))
        helper.setText(R.id.mTvMemberQuantity, itemInfo.amber_num.toString())
        val city = itemInfo.position
        // A null or blank position hides the city view; any other value is shown as its text.
        if (city.isNullOrBlank()) {
            helper.setGone(R.id.mTvCityQuantity, true)
        } else {
            helper.setVisible(R.id.mTvCityQuantity, true)
            helper.setText(R.id.mTvCityQuantity, itemInfo.position)
        }
        // orEmpty replaces a null signature, so the view always gets text.
        helper.setText(R.id.mTvFamilySign, itemInfo.autograph.orEmpty())

        helper.setGone(R.id.mTvPrestige, true)
        helper.setGone(R.id.mTvAddFamily, true)
        helper.setGone(R.id.mTvCityDividing, true)

        helper.setVisible(R.id.text_voice_chat_desc, true)
        val isVoiceRoomOpen = helper.getView<LottieAnimationView>(R.id.imgVoiceRoomOpen)
        isVoiceRoomOpen.visibility = View.VISIBLE
        isVoiceRoomOpen.setAnimation("pp_family_list_voice_room.json")
        // The animation is set to repeat without end before it is started.
        isVoiceRoomOpen.repeatCount = ValueAnimator.INFINITE
        isVoiceRoomOpen.playAnimation()
    }
}
