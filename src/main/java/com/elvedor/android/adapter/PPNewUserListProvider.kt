/*
 * Binds one user row of the list: avatar thumbnail, name coloured by nobility, a chat button,
 * verification badge, location line, signature, online dot and quality badge. Each call sets or
 * hides every view it touches. Null booleans on the item are treated as false throughout.
 */
package com.elvedor.android.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.activity.getZodiacNames
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo

/**
 * Registered by PPNewUserAdapter for rows whose listType is 0; friendType decides whether the chat
 * button is offered.
 */
class PPNewUserListProvider(val friendType: PPFRIENDTYPE) :
    BaseItemProvider<PickStarInfo>() {
    override val layoutId = R.layout.pp_item_new_user_list

    override val itemViewType = 0

    override fun convert(helper: BaseViewHolder, item: PickStarInfo) {
        var img = helper.getView<ImageView>(R.id.img_avatar)
        ImageUtils.loadImage(img, ImageUtils.thumbnail480Url(item.pic), R.drawable.pp_recommend_list_pic_placeholder)
        helper.setText(R.id.mTVName, item.nickname)
        // The name turns red only when no_bility is present and differs from LEVEL_1's level; a
        // null value or level 1 keeps the default dark colour.
        helper.setTextColor(R.id.mTVName,
            ContextCompat.getColor(context, if (item.no_bility != null && item.no_bility != NobilityLevel.LEVEL_1.level) R.color.color_E9383C else R.color.color_333333))

        var ivToChat = helper.getView<ImageView>(R.id.mIVToChat)
        // In the CHATED list the button stays INVISIBLE, so it keeps its space. In other lists its
        // selected state and icon follow chat_up: true shows the chat icon, while false or null
        // shows the say-hello icon.
        if (friendType == PPFRIENDTYPE.CHATED) {
            ivToChat.visibility = View.INVISIBLE
        }
        else {
            ivToChat.visibility = View.VISIBLE
            ivToChat.isSelected = (item.chat_up ?: false)
            if (item.chat_up ?: false)
                ivToChat.setImageResource(R.drawable.icon_chat_home_list_user)
            else
                ivToChat.setImageResource(R.drawable.icon_say_hello_by_user)
        }

        // An empty or null location is replaced by a fixed fallback text before it goes into the
        // info line.
        var location = if (TextUtils.isEmpty(item.location)) "么么星球" else item.location
        // Only one badge is shown. If both identity_auth and real_people_auth are true, the
        // combined badge appears; if only one is true, that single badge appears; if neither is
        // true, the view is gone.
        if ((item.identity_auth ?: false) && (item.real_people_auth ?: false)) {
            helper.setGone(R.id.img_state, false)
            helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_pp_auth_real_all)
        } else {
            if (item.identity_auth ?: false) {
                helper.setGone(R.id.img_state, false)
                helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_pp_auth_real_name)
            } else {
                if (item.real_people_auth ?: false) {
                    helper.setGone(R.id.img_state, false)
                    helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_pp_auth_real_people)
                } else {
                    helper.setGone(R.id.img_state, true)
                }
            }
        }
        helper.setText(R.id.mTVLocation,
            "${location} | ${item.age}岁 | ${getZodiacNames()[item.constellation ?: 0]}")
        // A null autograph shows a fixed default signature, but an empty string is shown as it is.
        helper.setText(R.id.mTVDes, item.autograph ?: "我很神秘，但我还是想和你交个朋友~")

        var ivStatus = helper.getView<ImageView>(R.id.mIVStatus)
        // Status 1 and 2 both show the same online icon. Status 0, any other value and null hide
        // it.
        when (item.status) {
            0 -> {
                ivStatus.visibility = View.GONE
            }
            1 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.pp_icon_on_line)
            }
            2 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.pp_icon_on_line)
            }
            else -> {
                ivStatus.visibility = View.GONE
            }
        }

        // The high-quality badge is visible only when high_quality is true; false or null hides
        // it.
        helper.setGone(R.id.mIVHighQuality, !(item.high_quality ?: false))
    }
}
