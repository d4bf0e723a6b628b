/*
 * Binds one row of a multi-player small-game result list. Each item is cast to SmallGameUserInfo
 * and drawn as an avatar, a landlord icon, a nickname, a signed bean change and up to two status
 * tags. convert is the adapter's entry point and hands all the work to bindUserInfo.
 * LoadMoreModule lets the list page in more rows.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GameFinance
import com.welnotix.android.cloudapi.data.SmallGameUserInfo
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R
import com.elvedor.android.widget.roundview.RoundTextView

class PPSmallGameManyPeopleAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.many_people_user_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Any) {

        // The cast throws ClassCastException for any other item type, so this list may hold only
        // SmallGameUserInfo objects.
        bindUserInfo(holder, item as SmallGameUserInfo)
    }

    protected fun bindUserInfo(holder: BaseViewHolder, userInfo: SmallGameUserInfo) {
        ImageUtils.displayImage(
            holder.getView<RoundImageView>(R.id.pic), ImageUtils.getResizedUrl(
                userInfo.pic, 136
            ), R.drawable.img_room_def
        )
        // Rows are recycled, so visibility is set in both branches; setting it in only one would
        // leave a reused row showing the previous player's icon.
        val landlordIcon = holder.getView<ImageView>(R.id.landlordIcon)
        if (userInfo.landlord) {
            landlordIcon.setVisibility(View.VISIBLE)
        } else {
            landlordIcon.setVisibility(View.GONE)
        }
        holder.setText(R.id.nickName, userInfo.nickname)
        // Zero falls into the else branch, so an unchanged balance shows with a "-" and the loss
        // colour. The sign is written by hand and a positive amount is formatted: -1200 becomes
        // 1200 and shows as "-" followed by the formatted 1200.
        if (userInfo.happy_bean > 0) {

            var gold = GameFinance()
            gold.happy_bean = userInfo.happy_bean
            holder.setText(R.id.count, "+" + gold.getFormatBeansV2())
            holder.setTextColor(
                R.id.count,
                getContext().getResources().getColor(R.color.color_00D1FF)
            )
        } else {
            var gold = GameFinance()
            gold.happy_bean = userInfo.happy_bean * -1
            holder.setText(R.id.count, "-" + gold.getFormatBeansV2())
            holder.setTextColor(
                R.id.count,
                getContext().getResources().getColor(R.color.color_ff5f5f)
            )
        }
        // The layout is always shown; only the two tags inside it decide what appears.
        val statusLayout = holder.getView<LinearLayout>(R.id.statusLayout)
        statusLayout.setVisibility(View.VISIBLE)
        val tag1 = holder.getView<RoundTextView>(R.id.tag1)
        val tag2 = holder.getView<RoundTextView>(R.id.tag2)

        // Only status 1 leaves tag1 visible. Status 2, null and any other value all end with tag1
        // GONE.
        if (userInfo.status != null && userInfo.status == 1) {
            tag1.setVisibility(View.VISIBLE)
            tag1.setText("再来!")
            tag1.setTextColor(getContext().getResources().getColor(R.color.white))
            tag1.setBackgroundColor(getContext().getResources().getColor(R.color.color_ff449f))
        } else if (userInfo.status != null && userInfo.status == 2) {
            tag1.setVisibility(View.GONE)
            tag1.setText("离开")
            tag1.setTextColor(getContext().getResources().getColor(R.color.color_967CB6))
            tag1.setBackgroundColor(getContext().getResources().getColor(R.color.color_D2CAE3))
        } else {
            tag1.setText("")
            tag1.setVisibility(View.GONE)
        }
        // tag2 is independent of tag1, so a bankrupt player with status 1 shows both tags.
        if (userInfo.bankrupt) {
            tag2.setVisibility(View.VISIBLE)
            tag2.setText("破产")
            tag2.setTextColor(getContext().getResources().getColor(R.color.white))
            tag2.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFB100))
        } else {
            tag2.setText("")
            tag2.setVisibility(View.GONE)
        }
    }
}
