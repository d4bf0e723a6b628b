/*
 * Fills each visitor row of a load-more list from a PickStarInfo1. A full bind goes through
 * convert into bindVisitorItem, which sets the avatar, nickname, nobility badge, avatar frame,
 * name colour, action icon, online dot, time and read state. A payload bind goes into
 * bindVisitorPayloads, which rewrites only the action icon or the read state. On every bind,
 * bindActionIcon reads the constructor flag peiPei to pick which PickStarInfo1 field and which
 * icon set apply. Whether the avatar and nickname are shown clearly depends on
 * UserUtils.isNobilityVip() and isPeiPei().
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.GlideApp
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo1
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.utils.CommonUtils

import jp.wasabeef.glide.transformations.BlurTransformation

class PPVisitorAdapter(var peiPei: Boolean) :
    BaseQuickAdapter<PickStarInfo1, BaseViewHolder>(R.layout.pp_item_visitor),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PickStarInfo1) {
        //更新访客信息
        bindVisitorItem(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: PickStarInfo1, payloads: List<Any>) {
        //局部刷新
        bindVisitorPayloads(holder, item, payloads)
    }

    protected open fun bindVisitorItem(holder: BaseViewHolder, item: PickStarInfo1) {
        //是否贵族vip
        val isVip = UserUtils.isNobilityVip()
        //头像
        val avatarImg: ImageView = holder.getView(R.id.img_anchor_avatar)
        val userAvatarHead = holder.getView<ImageView>(R.id.mIVAvatarHead)
        // The same two checks gate the nickname below, so a row shows either the clear 360
        // thumbnail with the real nickname, or a blurred 480 thumbnail with the fixed text.
        if (isVip || isPeiPei()) {
            ImageUtils.loadImage(
                avatarImg,
                ImageUtils.thumbnail360Url(item.pic),
                R.drawable.pp_list_pic_placeholder_8dp
            )
        } else {
            //非贵族vip且非陪陪用户，头像模糊
            GlideApp.with(context)
                .load(ImageUtils.thumbnail480Url(item.pic))
                .error(R.drawable.bg_photo_empty)
                .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                .into(avatarImg)
        }
        //昵称
        holder.setText(
            R.id.mIVNickName,
            if (isVip || isPeiPei()) {
                item.nickname
            } else {
                "Ta偷偷来过"
            }
        )

        //贵族标签
        val nobilityLevel = item.no_bility
        // Any non-null no_bility shows the badge. Its icon is chosen from
        // the visitor's no_bility.
        if (nobilityLevel != null) {
            // Both branches set visibility because row views are recycled; skipping the hide would
            // leave a badge from an earlier visitor on screen.
            holder.setGone(R.id.iv_nobility, false)
            holder.setImageResource(
                R.id.iv_nobility,
                CommonUtils.getNobilityIcon(nobilityLevel)
            )
        } else {
            holder.setGone(R.id.iv_nobility, true)
        }

        //头像框
        val avatarFrame = item.avatar_frame
        // A null or empty frame hides the frame view; a non-null frame is then loaded into it,
        // with a transparent drawable passed to loadImage.
        holder.setGone(R.id.mIVAvatarHead, avatarFrame.isNullOrEmpty())
        //设置头像框图片
        avatarFrame?.let {
            ImageUtils.loadImage(userAvatarHead, it, R.drawable.transparent)
        }

        //昵称字体颜色
        //非一级贵族需要突出显示
        if (nobilityLevel != null && nobilityLevel != NobilityLevel.LEVEL_1.level) {
            holder.setTextColor(
                R.id.mIVNickName,
                ContextCompat.getColor(context, R.color.color_E9383C)
            )
        } else {
            holder.setTextColor(
                R.id.mIVNickName,
                ContextCompat.getColor(context, R.color.color_333333)
            )
        }
        //是否打招呼
        bindActionIcon(item, holder.getView(R.id.img_anchor_action))

        //是否在线 onLine
        val ivOnLine = holder.getView<View>(R.id.mIVOnLine)
        // Status 1 and 2 both show the dot; any other value, null included, hides it.
        when (item.online_status) {
            1 -> ivOnLine.visibility = View.VISIBLE
            2 -> ivOnLine.visibility = View.VISIBLE
            else -> ivOnLine.visibility = View.GONE
        }

        //最后交互时间
        holder.setText(
            R.id.mIVCallIcon,
            TimeUtils.formatDayOrDate(item.timestamp ?: System.currentTimeMillis())
        )

        holder.itemView.isSelected = item.read
    }

    /**
     * Reads say_hello when peiPei is true and chat_up otherwise, treating null as false. A done
     * action always gets the chat icon; a pending one gets the hello icon under peiPei or the
     * strike icon otherwise. isSelected mirrors the same flag.
     */
    private fun bindActionIcon(item: PickStarInfo1, sayHello: LottieAnimationView) {
        val action =
            if (peiPei) {
                item.say_hello //陪陪打招呼
            } else {
                item.chat_up //主播搭讪
            } ?: false
        //指定图标
        if (action) {
            sayHello.setImageResource(R.drawable.icon_chat_home_list_user) //打了招呼
        } else {
            if (peiPei) {
                sayHello.setImageResource(R.drawable.icon_hello_home_list_user)   //没打招呼
            } else {
                sayHello.setImageResource(R.drawable.icon_strike_home_list_user) //搭讪标签
            }
        }
        sayHello.isSelected = action
    }

    protected open fun bindVisitorPayloads(
        holder: BaseViewHolder,
        item: PickStarInfo1,
        payloads: List<Any>
    ) {
        // Each payload is matched as a string: "SAY_HELLO" re-runs bindActionIcon and "READ"
        // copies item.read. Any other payload is ignored and leaves the row as it was.
        payloads.forEach {
            when (it) {
                "SAY_HELLO" -> {
                    bindActionIcon(
                        item,
                        holder.getView(R.id.img_anchor_action)
                    )
                }
                "READ" -> {
                    holder.itemView.isSelected = item.read
                }
            }
        }
    }
}
