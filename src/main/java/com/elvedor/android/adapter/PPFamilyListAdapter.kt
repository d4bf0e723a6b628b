/*
 * Binds family ranking rows: avatar, level badge, name, amber count, optional position, signature
 * and a prestige figure chosen by familyListType. It also shows an action icon that depends on the
 * current room from UserUtils. convert only forwards to bindItem, so a subclass can replace the
 * binding. LoadMoreModule lets the list page in more families.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFamilyListItemInfo
import com.elvedor.android.bean.PPFamilyListType
import com.elvedor.android.utils.CommonUtils

class PPFamilyListAdapter(var familyListType: PPFamilyListType) :
    BaseQuickAdapter<PPFamilyListItemInfo, BaseViewHolder>(R.layout.pp_item_family_list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PPFamilyListItemInfo) {
        bindItem(helper, item)
    }

    /**
     * Every view is written on each bind, because recycled rows would otherwise keep values from
     * the family shown before.
     */
    protected open fun bindItem(helper: BaseViewHolder, item: PPFamilyListItemInfo) {
        ImageUtils.loadImage(
            helper.getView<ImageView>(R.id.mTvFamilyAvatar),
            item.avatar,
            R.drawable.img_room_def
        )
        helper.setText(R.id.mTvFamilyLevel, item.level.toString())
        //家族等级
        helper.setBackgroundResource(
            R.id.mTvFamilyLevel,
            CommonUtils.getFamilyLevelIcon(item.level)
        )
        helper.setText(R.id.mTvFamilyName, item.name)
        helper.setText(R.id.mTvFamilyAmber, item.amber_num.toString())
        // When position is null the old text stays, but the next line hides the view anyway; an
        // empty string also hides it.
        if (item.position != null) {
            helper.setText(R.id.mTvCityQuantity, item.position)
        }
        helper.setGone(R.id.mTvCityQuantity, item.position.isNullOrEmpty())
        // familyListType is a var, so changing it only shows after a rebind, for example WEEK with
        // week_prestige 120 gives 周威望120.
        helper.setText(
            R.id.mTvPrestige,
            if (familyListType == PPFamilyListType.WEEK)
                "周威望${item.week_prestige}"
            else
                "日威望${item.today_prestige}"
        )
        // Cleared to an empty string rather than skipped, so a recycled row never shows another
        // family's signature.
        if (item.autograph != null) {
            helper.setText(R.id.mTvFamilySign, item.autograph)
        } else {
            helper.setText(R.id.mTvFamilySign, "")
        }
        // The add icon shows when UserUtils.isNoRoom() is true or getRoomIdText() differs from
        // item.id; only a matching id gives the go-home icon.
        helper.setImageResource(
            R.id.mTvAddFamily,
            if (UserUtils.isNoRoom() || UserUtils.getRoomIdText() != item.id)
                R.drawable.pp_icon_family_add
            else
                R.drawable.pp_icon_family_go_home
        )
    }


}
