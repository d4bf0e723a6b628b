/*
 * Binds voice-chat viewer items into the same row layout used for seat applications. It shows
 * avatar, frame, nobility and VIP tags, name, sex and age, level and family-role tag. Its two
 * action buttons depend on the openManager flag fixed at construction. When openManager is false,
 * both buttons are gone. When it is true, one button reflects the item's invite state and the
 * other always offers to move the user onto a seat directly. createRoleBackground and
 * createRoundBackground build fresh drawables for the role tag and buttons on every bind. The
 * adapter starts with a null list.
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
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.elvedor.android.bean.FamilyMemberRole
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

/**
 * openManager cannot change after construction. It decides for every row whether the two manager
 * buttons appear.
 */
class GroupChatViewersDialogAdapter(private val openManager: Boolean) :
    BaseQuickAdapter<GroupVoiceChatViewersResult.Item, BaseViewHolder>(
        R.layout.layout_group_chat_viewers_item, null
    ) {
    override fun convert(holder: BaseViewHolder, item: GroupVoiceChatViewersResult.Item) {
        bindViewerItem(holder, item)
    }

    protected fun bindViewerItem(holder: BaseViewHolder, item: GroupVoiceChatViewersResult.Item) {
        // Avatar and frame load only for non-empty URLs. Null or empty clears the image view.
        if (!item.pic.isNullOrEmpty()) {
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar), item.pic!!)
        } else {
            holder.getView<ImageView>(R.id.image_avatar).setImageDrawable(null)
        }
        if (!item.avatar_frame.isNullOrEmpty()) {
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.image_avatar_frame), item.avatar_frame!!)
        } else {
            holder.getView<ImageView>(R.id.image_avatar_frame).setImageDrawable(null)
        }
        // The nobility tag's visibility is set on both paths, so recycled rows reset.
        if (!item.no_bility.isNullOrEmpty()) {
            holder.setVisible(R.id.image_nobility_tag, true)
            holder.setImageResource(
                R.id.image_nobility_tag,
                CommonUtils.getNobilityIcon(item.no_bility!!)
            )
        } else {
            holder.setGone(R.id.image_nobility_tag, true)
        }
        // The VIP tag is gone unless isVip is true.
        holder.setGone(R.id.image_vip_tag, !item.isVip)
        holder.setText(R.id.text_name, item.nickname)

        val sexAgeText = holder.getView(R.id.view_sex_age) as SexAgeTextView
        sexAgeText.setAge(item.age)
        sexAgeText.setSex(item.sex)
        holder.setText(R.id.view_level, item.level.toString())
        // privacy is dereferenced without a safe call here, so each item must carry a privacy
        // object. The user id is widened to Long.
        PricaySettingUtil.hideView(
            holder.getView(R.id.view_level),
            item.privacy.hide_level,
            item.user_id.toLong()
        )
        val textUserTag = holder.getView(R.id.text_user_tag) as TextView
        // Only the three FamilyMemberRole titles show a tag, and any other role hides it. The !!
        // runs only after a title matched.
        if (item.family_role == FamilyMemberRole.PATRIARCH.title) {
            textUserTag.visibility = View.VISIBLE
            textUserTag.setText("族长")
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
        //初始化邀请上麦
        val mTextGuestInvite = holder.getView(R.id.text_guest_invite) as TextView
        //初始化抱ta上麦
        val mTextGuestSetting = holder.getView(R.id.text_guest_setting) as TextView

        // Both buttons are shown or hidden together, and the item cannot override this.
        if (openManager) {
            mTextGuestInvite.visibility = View.VISIBLE
            mTextGuestSetting.visibility = View.VISIBLE
            // isInvited picks the first button's style. An invited user gets a grey "已邀请" pill,
            // and anyone else gets a white-on-#BE7DFF "邀请上麦" pill. Each bind rewrites text, color
            // and background, so recycled rows don't carry old state.
            if (item.isInvited) {
                //已邀请
                mTextGuestInvite.text = "已邀请"
                mTextGuestInvite.setTextColor(Color.parseColor("#949499"))
                mTextGuestInvite.background = createRoundBackground(Color.parseColor("#F0F0F5"))

            } else {
                //邀请上麦
                mTextGuestInvite.text = "邀请上麦"
                mTextGuestInvite.setTextColor(Color.WHITE)
                mTextGuestInvite.background = createRoundBackground(Color.parseColor("#BE7DFF"))
            }
            //抱ta上麦
            mTextGuestSetting.text = "抱ta上麦"
            // The second button looks the same regardless of isInvited: white text on a #605AFF
            // pill.
            mTextGuestSetting.setTextColor(Color.WHITE)
            mTextGuestSetting.background = createRoundBackground(Color.parseColor("#605AFF"))
        } else {
            // With the manager view off, both buttons are gone and take no layout space.
            mTextGuestInvite.visibility = View.GONE
            mTextGuestSetting.visibility = View.GONE
        }

    }

    /**
     * For patriarch, returns an orange top-left to bottom-right gradient with 8dp corners. Deputy
     * and elders share a yellow one. Any other role returns null.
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
     * Returns a new PaintDrawable of one color with corners of 15dp converted to pixels.
     */
    private fun createRoundBackground(color: Int): Drawable {
        val drawable: PaintDrawable = PaintDrawable(color)
        drawable.setCornerRadius(DisplayUtils.dpToPx(15f).toFloat())
        return drawable
    }
}
