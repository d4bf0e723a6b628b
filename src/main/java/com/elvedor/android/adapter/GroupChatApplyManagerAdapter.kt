/*
 * Binds voice-chat seat applications into the layout_group_chat_viewers_item row. Each row gets an
 * avatar, frame, nobility and VIP tags, name, sex and age, level, a family-role tag, and two
 * action buttons. The adapter starts with a null list, so rows appear only after data is set
 * later. bindApplyItem fills each row, createRoleBackground supplies the gradient behind the role
 * tag, and createRoundBackground gives each button its rounded fill. The buttons are always styled
 * as approve (red, white text) and reject (light grey, grey text). The layout is shared, so every
 * visibility is set explicitly on each bind.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.elvedor.android.bean.FamilyMemberRole
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

class GroupChatApplyManagerAdapter :
    BaseQuickAdapter<GroupVoiceChatApplySeatListResult.Item, BaseViewHolder>(
        R.layout.layout_group_chat_viewers_item, null
    ) {
    override fun convert(holder: BaseViewHolder, item: GroupVoiceChatApplySeatListResult.Item) {
        bindApplyItem(holder, item)
    }

    protected fun bindApplyItem(
        holder: BaseViewHolder,
        item: GroupVoiceChatApplySeatListResult.Item
    ) {

        // Avatar and frame are loaded only for non-empty URLs. A null or empty value clears that
        // image view.
        if (!item.pic.isNullOrEmpty()) {
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar), item.pic!!)
        } else {
            holder.setImageDrawable(R.id.image_avatar, null)
        }
        if (!item.avatar_frame.isNullOrEmpty()) {
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar_frame), item.avatar_frame!!)
        } else {
            holder.setImageDrawable(R.id.image_avatar_frame, null)
        }
        // Both branches set the nobility tag's visibility, so a recycled row never keeps the
        // previous item's tag. The image resource comes from CommonUtils for the stored value.
        if (!item.no_bility.isNullOrEmpty()) {
            holder.setVisible(R.id.image_nobility_tag, true)
            holder.setImageResource(
                R.id.image_nobility_tag,
                CommonUtils.getNobilityIcon(item.no_bility!!)
            )
        } else {
            holder.setGone(R.id.image_nobility_tag, true)
        }
        // The VIP tag is gone when isVip is false and shown when it is true.
        holder.setGone(R.id.image_vip_tag, !item.isVip)
        holder.setText(R.id.text_name, item.nickname)

        val sexAgeText = holder.getView(R.id.view_sex_age) as SexAgeTextView

        sexAgeText.setAge(item.age)
        sexAgeText.setSex(item.sex)
        holder.setText(R.id.view_level, item.level.toString())
        // If privacy is absent, the safe call passes null for hide_level. The user id is widened
        // to Long for the helper.
        PricaySettingUtil.hideView(
            holder.getView(R.id.view_level),
            item.privacy?.hide_level,
            item.user_id.toLong()
        )
        val textUserTag = holder.getView(R.id.text_user_tag) as TextView
        // The role string is compared with FamilyMemberRole titles. Any other value, including
        // null, hides the tag. The !! below is reached only after the role equals one of those
        // titles.
        if (item.family_role == FamilyMemberRole.PATRIARCH.title) {
            textUserTag.visibility = View.VISIBLE
            textUserTag.setText("族长")
            // The patriarch gets an orange gradient, while deputy and elders share a yellow one,
            // as chosen in createRoleBackground.
            textUserTag.background = createRoleBackground(item.family_role!!)
        } else if (item.family_role == FamilyMemberRole.DEPUTY.title) {
            textUserTag.visibility = View.VISIBLE
            textUserTag.setText("副族长")
            textUserTag.background = createRoleBackground(item.family_role!!)
        } else if (item.family_role == FamilyMemberRole.ELDERS.title) {
            textUserTag.visibility = View.VISIBLE
            textUserTag.setText("长老")
            textUserTag.background = createRoleBackground(item.family_role!!)
        } else {
            textUserTag.visibility = View.GONE
        }
        val mTextGuestInvite = holder.getView(R.id.text_guest_invite) as TextView
        val mTextGuestSetting = holder.getView(R.id.text_guest_setting) as TextView

        //通过按钮
        mTextGuestInvite.visibility = View.VISIBLE
        // Approve is shown on every row, with white text on a #FF5454 pill.
        mTextGuestInvite.text = "通过"
        mTextGuestInvite.setTextColor(Color.WHITE)
        mTextGuestInvite.background = createRoundBackground(Color.parseColor("#FF5454"))

        //拒绝按钮
        mTextGuestSetting.visibility = View.VISIBLE
        // Reject is shown on every row, with grey text on a #F0F0F5 pill.
        mTextGuestSetting.text = "拒绝"
        mTextGuestSetting.setTextColor(Color.parseColor("#949499"))
        mTextGuestSetting.background = createRoundBackground(Color.parseColor("#F0F0F5"))

    }

    /**
     * Returns a top-left to bottom-right two-color gradient with 8dp corners for patriarch, deputy
     * or elders. Any other role returns null. bindApplyItem calls it only after a role match, so
     * it always gets a drawable.
     */
    private fun createRoleBackground(role: String): Drawable? {
        //根据用户的身份设置不同的背景
        if (role == FamilyMemberRole.PATRIARCH.title) {
            val circleDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FF7A00"), Color.parseColor("#FF9900"))
            )
            circleDrawable.cornerRadius = DisplayUtils.dpToPx(8f).toFloat()
            return circleDrawable
        } else if (role == FamilyMemberRole.DEPUTY.title || role == FamilyMemberRole.ELDERS.title) {
            val circleDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(Color.parseColor("#FFC738"), Color.parseColor("#FFBD12"))
            )
            circleDrawable.cornerRadius = DisplayUtils.dpToPx(8f).toFloat()
            return circleDrawable
        }
        return null
    }

    /**
     * Builds a new single-color PaintDrawable on each call. The 15dp radius is converted to pixels
     * through DisplayUtils.
     */
    private   fun createRoundBackground(color: Int): Drawable {
        val drawable: PaintDrawable = PaintDrawable(color)
        drawable.setCornerRadius(DisplayUtils.dpToPx(15f).toFloat())
        return drawable
    }
}
