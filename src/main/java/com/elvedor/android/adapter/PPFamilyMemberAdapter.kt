/*
 * Binds family member rows: avatar, nobility icon and name colour, avatar frame, nickname, level,
 * sex and age, role badge, prestige and an optional select marker. Two constructor values change
 * the whole list: showSelectBt toggles the select marker and currentRole, the viewer's role, hides
 * prestige for tourists. Every visibility is set on each bind, so recycled rows never keep another
 * member's badges. LoadMoreModule supports paging.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.FamilyMemberRole
import com.elvedor.android.bean.PPFamilyMemberInfo
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

/**
 * showSelectBt is a var; after changing it the adapter must be notified before rows show or hide
 * the marker.
 */
class PPFamilyMemberAdapter(var showSelectBt: Boolean, private val currentRole: String) :
    BaseQuickAdapter<PPFamilyMemberInfo, BaseViewHolder>(R.layout.pp_item_nobility_member), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PPFamilyMemberInfo) {
        bindItem(helper, item)
    }

    protected open fun bindItem(helper: BaseViewHolder, item: PPFamilyMemberInfo) {
        ImageUtils.loadImage(
            helper.getView<ImageView>(R.id.mSdvAvatar),
            ImageUtils.thumbnail360Url(item.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        val view = helper.getView<ImageView>(R.id.mSdFrame)
        // The nobility icon is hidden exactly when no_bility is null and set only when it is
        // non-null.
        helper.setGone(R.id.mIvNobility, item.no_bility == null)
        if (item.no_bility != null) {
            helper.setImageResource(
                R.id.mIvNobility,
                CommonUtils.getNobilityIcon(item.no_bility)
            )
        }
        // The nickname turns red only for a non-null nobility other than LEVEL_1's level; a null
        // or LEVEL_1 value keeps it dark grey.
        helper.setTextColor(
            R.id.mTVMemberNickName,
            ContextCompat.getColor(
                context, if (item.no_bility != null &&
                    item.no_bility != NobilityLevel.LEVEL_1.level
                )
                    R.color.color_E9383C
                else
                    R.color.color_333333
            )
        )
        // The frame is hidden for a null or empty avatar_frame, but an empty string still reaches
        // loadImage into the hidden view.
        helper.setGone(R.id.mSdFrame, item.avatar_frame.isNullOrEmpty())
        if (item.avatar_frame != null) {
            ImageUtils.loadImage(view, item.avatar_frame, R.drawable.transparent)
        }
        helper.setText(R.id.mTVMemberNickName, item.getFormatNickName())
        helper.setText(R.id.mTVLevel, item.level)
        val sexAgeTextView = helper.getView<SexAgeTextView>(R.id.mSexAge)
        sexAgeTextView.setSex(item.sex)
        val age = item.age
        sexAgeTextView.setAge(item.age)
        val family_role = item.family_role
        // Patriarch, deputy and elders each show their role icon and always hide the official
        // badge; any other role hides the role icon and shows the official badge only when
        // official is non-empty.
        if (family_role == FamilyMemberRole.PATRIARCH.title) {
            helper.setGone(R.id.mIVMemberRoleIcon, false)
            helper.setImageResource(R.id.mIVMemberRoleIcon, R.drawable.icon_pp_patriarch)
            helper.setGone(R.id.mIvOfficial, true)
        } else if (family_role == FamilyMemberRole.DEPUTY.title) {
            helper.setGone(R.id.mIVMemberRoleIcon, false)
            helper.setImageResource(R.id.mIVMemberRoleIcon, R.drawable.icon_pp_deputy_patriarch)
            helper.setGone(R.id.mIvOfficial, true)
        } else if (family_role == FamilyMemberRole.ELDERS.title) {
            helper.setGone(R.id.mIVMemberRoleIcon, false)
            helper.setImageResource(R.id.mIVMemberRoleIcon, R.drawable.icon_pp_elders)
            helper.setGone(R.id.mIvOfficial, true)
        } else {
            helper.setGone(R.id.mIVMemberRoleIcon, true)
            helper.setGone(R.id.mIvOfficial, item.official.isNullOrEmpty())
        }
        // Compares the viewer's role, not the member's: a tourist sees no prestige, everyone else
        // sees 威望值 followed by today_prestige.
        if (currentRole == FamilyMemberRole.TOURIST.title) {
            helper.setGone(R.id.mTVPrestigeValues, true)
        } else {
            helper.setGone(R.id.mTVPrestigeValues, false)
            helper.setText(R.id.mTVPrestigeValues, "威望值 " + item.today_prestige)
        }
        // The icon follows item.isSelect only in select mode; the next line hides the view
        // otherwise.
        if (showSelectBt) {
            helper.setImageResource(
                R.id.mIVSelectMember, if (item.isSelect)
                    R.drawable.icon_pp_member_select
                else
                    R.drawable.icon_pp_member_common
            )
        }
        helper.setGone(R.id.mIVSelectMember, !showSelectBt)
    }

}
