/*
 * Lists users who can be invited into a love house, with load-more support. Each row shows the
 * avatar and an optional avatar frame, a nobility icon and VIP tag, and a nickname colored by
 * status. It also shows the level, passed through the privacy helper, and the sex and age label.
 */
package com.elvedor.android.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PPLoveHouseInviteListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

class PPInviteEnterLoveHouseAdapter: BaseQuickAdapter<PPLoveHouseInviteListResult.PPLoveHouseInviteInfo, BaseViewHolder>(R.layout.pp_item_invite_enter_love_house, null),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, audioRoomInfo: PPLoveHouseInviteListResult.PPLoveHouseInviteInfo) {
        val mRIVAvatar: ImageView = helper.getView(R.id.mRIVAvatar)
        val mRIVAvatarFrame: ImageView = helper.getView(R.id.mRIVAvatarFrame)
        val mRLLabel: SexAgeTextView = helper.getView(R.id.mSexAge)
        ImageUtils.displayImage(mRIVAvatar, ImageUtils.thumbnail360Url(audioRoomInfo.pic), R.drawable.pp_list_pic_placeholder_8dp)
        var isVip = (audioRoomInfo.vip)
        var mIvNoBility = (audioRoomInfo.no_bility)
        // The nobility icon is hidden when no_bility is null; the icon image is only set when it
        // is present.
        helper.setGone(R.id.ivNobilityIcon,mIvNoBility==null)
        helper.setGone(R.id.image_vip_tag,!isVip)
        if (mIvNoBility != null) {
            helper.setImageResource(R.id.ivNobilityIcon, CommonUtils.getNobilityIcon(audioRoomInfo.no_bility))
        }
        helper.setText(R.id.mTVName, audioRoomInfo.nickname)
        // The nickname gets the highlight color when the user is VIP or CommonUtils.isNobility
        // accepts no_bility; otherwise it gets the regular text color.
        val color = if (audioRoomInfo.vip || CommonUtils.isNobility(audioRoomInfo.no_bility)) R.color.color_E9383C else R.color.color_333333
        helper.setTextColor(R.id.mTVName,ContextCompat.getColor(context,color))

        // The frame view is hidden for a null or empty frame URL, and the image is loaded whenever
        // the URL is non-null, with a transparent placeholder.
        helper.setGone(R.id.mRIVAvatarFrame, audioRoomInfo.avatar_frame.isNullOrEmpty())
        if (audioRoomInfo.avatar_frame != null) {
            ImageUtils.displayImage(mRIVAvatarFrame, audioRoomInfo.avatar_frame, R.drawable.transparent)
        }
        helper.setText(R.id.mTVLevel,audioRoomInfo.level)
        // user_id is converted to Long for the privacy check and passed as null when it is
        // missing.
        PricaySettingUtil.hideView(helper.getView(R.id.mTVLevel),audioRoomInfo.privacy?.hide_level,audioRoomInfo.user_id?.toLong())
        mRLLabel.setSex(audioRoomInfo.sex)
        mRLLabel.setAge(audioRoomInfo.age)
    }

}
