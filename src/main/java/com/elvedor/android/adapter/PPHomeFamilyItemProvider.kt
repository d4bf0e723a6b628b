/*
 * Binds family rows, view type 2, of the home list from the item's familyItemInfo. Each bind sets
 * the avatar, level badge, shortened name, member count, optional city and signature. It always
 * hides the prestige, join and divider views, and always shows the voice chat label with a looping
 * Lottie animation.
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

class PPHomeFamilyItemProvider : BaseItemProvider<PickStarInfo>() {

    override val layoutId: Int
        get() = R.layout.pp_item_family_list

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        val itemInfo = item.familyItemInfo
        // Items without familyItemInfo return before any view is touched.
        if (itemInfo == null) {
            return
        }

        val mTvFamilyAvatar = helper.getView<ImageView>(R.id.mTvFamilyAvatar)
        // Requests a thumbnail of the avatar at size 136, with the default room image as
        // placeholder.
        ImageUtils.displayImage(mTvFamilyAvatar,
            ImageUtils.getThumbnailUrl(itemInfo.avatar, 136),
            R.drawable.img_room_def
        )

        helper.setText(R.id.mTvFamilyLevel, itemInfo.level.toString())
        // CommonUtils picks the badge background from the family level.
        helper.setBackgroundResource(
            R.id.mTvFamilyLevel, CommonUtils.getFamilyLevelIcon(itemInfo.level)
        )
        // Hands the level view, the privacy hide_level flag (null when privacy is absent) and the
        // item id to PricaySettingUtil.hideView.
        PricaySettingUtil.hideView(helper.getView(R.id.mTvFamilyLevel),item.privacy?.hide_level,item.id)
        helper.setText(R.id.mTvFamilyName, StringUtils.truncate(itemInfo.name, 8))
        helper.setText(R.id.mTvMemberQuantity, itemInfo.amber_num.toString())
        val city = itemInfo.position
        // A null or blank position hides the city view; otherwise the view is shown with that
        // text.
        if (city.isNullOrBlank()) {
            helper.setGone(R.id.mTvCityQuantity, true)
        } else {
            helper.setVisible(R.id.mTvCityQuantity, true)
            helper.setText(R.id.mTvCityQuantity, itemInfo.position)
        }
        // A null signature becomes an empty string, so the view is overwritten on every bind.
        helper.setText(R.id.mTvFamilySign, itemInfo.autograph.orEmpty())

        helper.setGone(R.id.mTvPrestige, true)
        helper.setGone(R.id.mTvAddFamily, true)
        helper.setGone(R.id.mTvCityDividing, true)

        helper.setVisible(R.id.text_voice_chat_desc, true)
        val isVoiceRoomOpen = helper.getView<LottieAnimationView>(R.id.imgVoiceRoomOpen)
        isVoiceRoomOpen.visibility = View.VISIBLE
        isVoiceRoomOpen.setAnimation("pp_family_list_voice_room.json")
        // INFINITE keeps the voice room animation repeating for as long as it plays.
        isVoiceRoomOpen.repeatCount = ValueAnimator.INFINITE
        isVoiceRoomOpen.playAnimation()
    }
}
