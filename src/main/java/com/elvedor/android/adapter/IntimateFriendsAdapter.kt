/*
 * Binds rows of the intimate friends list: avatar and optional frame, nobility icon, name colour,
 * an online dot filtered by privacy, intimacy level tags, unread count and a last-chat date line.
 * Diff updates match rows by id but never treat contents as equal, so every kept row is rebound
 * whenever a new list is diffed in.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.utils.CommonUtils

class IntimateFriendsAdapter :
    BaseQuickAdapter<PPFriendsInfo, BaseViewHolder>(R.layout.pp_item_message_friends),
    LoadMoreModule {
    init {
        setDiffCallback(object : DiffUtil.ItemCallback<PPFriendsInfo>() {
            override fun areItemsTheSame(oldItem: PPFriendsInfo, newItem: PPFriendsInfo): Boolean {
                // Rows are the same item when their ids match, so reordered or refreshed friends
                // keep their view holders.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PPFriendsInfo,
                newItem: PPFriendsInfo
            ): Boolean {
                // Always false, so a matched row is rebound on each diff even if nothing changed.
                return false
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: PPFriendsInfo) {
        bindItem(helper, item)
    }


    protected fun bindItem(
        holder: BaseViewHolder,
        info: PPFriendsInfo
    ) {
        var mRIVAvatar: ImageView = holder.getView(R.id.mRIVAvatar)
        ImageUtils.loadImage(
            mRIVAvatar,
            ImageUtils.getImageUrl(info.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )
        var mRIVAvatarFrame: ImageView = holder.getView(R.id.mRIVAvatarFrame)
        // The icon is set only when no_bility is present; a null value leaves the view as it was.
        if (info.no_bility != null) {
            holder.setImageResource(
                R.id.ivNobilityIcon,
                CommonUtils.getNobilityIcon(info.no_bility)
            )
        }
        // Highlight colour for VIP or noble friends, dark grey otherwise.
        holder.setTextColor(
            R.id.mTVName,
            if ((info.vip || CommonUtils
                    .isNobility(info.no_bility))
            ) ContextCompat.getColor(
                context,
                R.color.color_E9383C
            )
            else ContextCompat.getColor(context, R.color.color_333333)
        )
        // The frame is gone when the url is null or empty, and is loaded with a transparent
        // placeholder when present.
        holder.setGone(R.id.mRIVAvatarFrame, info.avatar_frame.isNullOrEmpty())
        if (info.avatar_frame != null) {
            ImageUtils.loadImage(
                mRIVAvatarFrame,
                info.avatar_frame,
                R.drawable.transparent
            )
        }
        var view: View = holder.getView<View>(R.id.mIVOnLine)
        // Status 1 or 2 shows the dot, then the privacy call may hide it again, keyed on the
        // friend's id.
        if (info.online_status == 1 || info.online_status == 2) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        PricaySettingUtil
            .hideViews(view, null, info.privacy?.hide_online, info.id)
        holder.setText(R.id.mTVName, info.nickname)
        holder.setText(R.id.text_online, info.online_desc)
        holder.setGone(R.id.text_sign, false)
        holder.setGone(R.id.text_intimacy, false)
        // The level tag and intimacy text hide together when intimateFriend is 0. With 4 the text
        // reads "4级亲密度", and coin_level 12 gives "lv12". This overrides the setGone(false) just
        // above.
        holder.setGone(R.id.image_wealth_level_tag, info.intimateFriend == 0)
        holder.setGone(R.id.text_intimacy, info.intimateFriend == 0)
        holder.setText(R.id.image_wealth_level_tag, "lv" + info.coin_level)
        holder.setText(R.id.text_intimacy, "${info.intimateFriend}级亲密度")
        val unreadCount = holder.getView<TextView>(R.id.unReadMsgCount)
        // Rendering of the unread badge is left to ImProviderManager, which gets the raw count.
        ImProviderManager
            .loadUnReadCount(info.unreadCount, unreadCount)
        // Despite its name, this is the signature view, filled with the lastLogin date as
        // "最近于<date>聊天".
        var mTVNickName = holder.getView<TextView>(R.id.text_sign)
        mTVNickName.setText(
            "最近于" + TimeUtils.formatDate(
                info.lastLogin,
                TimeUtils.DateFormat.YYYYMMDD_NEW
            ) + "聊天"
        )
    }
}
