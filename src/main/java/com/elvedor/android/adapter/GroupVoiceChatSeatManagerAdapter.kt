/*
 * Binds each seat of a group voice chat to a manager row. convert hands the item to bindSeat,
 * which first lets bindSeatAvatar draw the host tag or seat number and the avatar, then sets the
 * action buttons and user details. Both methods branch on the same seat_status strings, so a
 * locked (FORBIDDEN) seat, an empty (PENDING) seat and any other status, treated as occupied, each
 * get their own look. Rows are reused by RecyclerView, so every branch sets visibility, text and
 * backgrounds again. createRoundedBackground supplies the rounded fills for the buttons and the
 * seat-number badge.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

class GroupVoiceChatSeatManagerAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.layout_group_voice_chat_seat_manager_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // The list holds Any? items, but each one is cast to SeatItem, so an item of any other
        // type throws ClassCastException here.
        bindSeat(holder, item as GroupChatHomeResult.SeatItem)
    }

    protected fun bindSeat(holder: BaseViewHolder, item: GroupChatHomeResult.SeatItem) {
        bindSeatAvatar(holder, item)
        // All three controls are first made visible because a reused row may have hidden them for
        // a locked or empty seat; each branch below then hides what it does not use.
        val oneBtn = holder.getView<TextView>(R.id.text_action_one)
        val twoBtn = holder.getView<TextView>(R.id.text_action_two)
        val sexAgeTextView = holder.getView<SexAgeTextView>(R.id.view_sex_age)
        // 显示按钮
        oneBtn.visibility = View.VISIBLE
        twoBtn.visibility = View.VISIBLE
        sexAgeTextView.visibility = View.VISIBLE

        // Locked seat: only the first button stays, and the name is set to a placeholder while the
        // nobility tag, sex/age view and level are hidden.
        if (item.seat_status == "FORBIDDEN") {
            twoBtn.visibility = View.GONE
            oneBtn.text = "解除锁麦"
            holder.setGone(R.id.image_vip_tag, true)
            oneBtn.background = createRoundedBackground(Color.parseColor("#BE7DFF"))
            oneBtn.setTextColor(Color.WHITE)
            holder.setText(R.id.text_name, "虚位以待")
            holder.setGone(R.id.image_nobility_tag, true)
            sexAgeTextView.visibility = View.GONE
            holder.setGone(R.id.view_level, true)
        } else if (item.seat_status == "PENDING") {
            twoBtn.visibility = View.GONE
            oneBtn.text = "锁定麦位"
            holder.setGone(R.id.image_vip_tag, true)
            oneBtn.background = createRoundedBackground(Color.parseColor("#BE7DFF"))
            oneBtn.setTextColor(Color.WHITE)

            holder.setText(R.id.text_name, "虚位以待")
            holder.setGone(R.id.image_nobility_tag, true)
            sexAgeTextView.visibility = View.GONE
            holder.setGone(R.id.view_level, true)
        } else {
            // 设置文本
            if (item.admin_audio_status == "BAN") {
                oneBtn.text = "解除禁麦"
            } else {
                oneBtn.text = "禁麦"
            }
            oneBtn.background = createRoundedBackground(Color.parseColor("#BE7DFF"))
            oneBtn.setTextColor(Color.WHITE)
            twoBtn.text = "踢下"
            twoBtn.background = createRoundedBackground(Color.parseColor("#605AFF"))
            val userInfo = item.user_info
            // Nothing below runs when user_info is null, so the name, tags and level views are
            // left as they were.
            userInfo?.let {
                // The nobility image is shown only for a non-empty no_bility, with its drawable
                // chosen by CommonUtils.getNobility.
                if (it.no_bility.isNullOrEmpty()) {
                    holder.setGone(R.id.image_nobility_tag, true)
                } else {
                    holder.setVisible(R.id.image_nobility_tag, true)
                    holder.setImageResource(R.id.image_nobility_tag, CommonUtils.getNobilityIcon(it.no_bility))
                }
                // Passing !isVip to setGone shows the VIP tag for VIP users and hides it for
                // everyone else.
                holder.setGone(R.id.image_vip_tag, !it.isVip)
                holder.setText(R.id.text_name, it.nickname)
                sexAgeTextView.setAge(it.age)
                sexAgeTextView.setSex(it.sex)
                // The level view is made visible and filled before PricaySettingUtil.hideView
                // receives privacy.hide_level and user_id, so that call always starts from a shown
                // level.
                holder.setVisible(R.id.view_level, true)
                holder.setText(R.id.view_level, it.level.toString())
                // 隐藏等级
                PricaySettingUtil.hideView(holder.getView(R.id.view_level), it.privacy.hide_level, it.user_id.toLong())
            }
        }
    }

    private fun bindSeatAvatar(holder: BaseViewHolder, item: GroupChatHomeResult.SeatItem) {
        // Index 0 is the host seat and shows the host tag; any other seat shows its index as a
        // badge, so index 3 shows "3".
        if (item.index == 0) {
            holder.setVisible(R.id.text_host_tag, true)
            holder.setGone(R.id.text_guest_location, true)
        } else {
            holder.setGone(R.id.text_host_tag, true)
            holder.setVisible(R.id.text_guest_location, true)
            holder.setText(R.id.text_guest_location, item.index.toString())
        }
        val userInfo = item.user_info
        val imageAvatar = holder.getView<ImageView>(R.id.image_avatar)
        val textGuestLocation = holder.getView<TextView>(R.id.text_guest_location)
        holder.getView<ImageView>(R.id.image_avatar_frame).setImageDrawable(null)

        // 锁麦
        if (item.seat_status == "FORBIDDEN") {
            imageAvatar.setImageDrawable(null)  // 清空之前的图片
            // The lock drawable goes in the background and is visible because the image was just
            // cleared; the badge gets the light palette that empty seats share.
            imageAvatar.background =
                ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_lock)
            textGuestLocation.setTextColor(Color.parseColor("#AC74FF"))
            textGuestLocation.background = createRoundedBackground(Color.parseColor("#F2DCFF"))
        } else if (item.seat_status == "PENDING") {
            // 空位
            imageAvatar.setImageDrawable(null)  // 清空之前的图片
            imageAvatar.background =
                ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
            textGuestLocation.setTextColor(Color.parseColor("#AC74FF"))
            textGuestLocation.background = createRoundedBackground(Color.parseColor("#F2DCFF"))
        } else {
            // Occupied seat: the background is cleared so a lock or empty drawable from a reused
            // row does not stay behind, and each image loads only when its URL is non-empty.
            imageAvatar.background = null  // 设置透明背景
            if (!userInfo?.pic.isNullOrEmpty()) {
                ImageUtils.loadImage(imageAvatar, userInfo?.pic)
            } else {
                imageAvatar.setImageDrawable(null)
            }
            if (!userInfo?.avatar_frame.isNullOrEmpty()) {
                ImageUtils.loadImage(
                    holder.getView<ImageView>(R.id.image_avatar_frame),
                    userInfo?.avatar_frame
                )
            }
            textGuestLocation.setTextColor(Color.WHITE)
            // The badge colour follows sex: exactly 0 picks the first colour, while any other
            // value or a null user_info picks the second.
            textGuestLocation.background =
                createRoundedBackground(if (userInfo?.sex == 0) Color.parseColor("#FF75AE") else Color.parseColor(
                    "#44B0FF"
                ))
        }
    }

    /**
     * Wraps the colour in a PaintDrawable with 20dp corners converted to pixels; each call builds
     * a new drawable, so views never share one instance.
     */
    private fun createRoundedBackground(color: Int): Drawable {
        val paintDrawable = PaintDrawable(color)
        paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(20f))
        return paintDrawable
    }
}
