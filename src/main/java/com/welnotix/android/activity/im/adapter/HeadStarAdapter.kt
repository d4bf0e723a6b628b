/*
 * Shows a row of gift-user avatars, each with a seat badge. `replaceUsers` copies the incoming
 * list, moves the host entry to the end and refreshes. The bind step sets the badge from the room
 * type and the user's seat, and sets the avatar margin from the item count. It then loads the
 * avatar and sets the click action: a Rong private chat, or a toast for the current user's own
 * entry. Each view holder records the layout's original avatar margin, so a recycled row can get
 * it back.
 */
package com.welnotix.android.activity.im.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.requestCodeBack
import com.welnotix.android.activity.im.showBackKey
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.GiftUserInterface
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.PreferenceUtils
import com.elvedor.android.R
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.item_im_head_star.view.*

class HeadStarAdapter : BaseRecyclerViewAdapter() {
    // Backing list for the item count and for binding; fill it through `replaceUsers` so the host
    // ordering and the refresh both happen.
    val giftUsers = mutableListOf<GiftUserInterface>()


    // The loop keeps the last entry with `isHost` set, so only that one is moved. Example:
    // [A(host), B, C] becomes [B, C, A]. With no host, the order stays as given.
    fun replaceUsers(data: MutableList<GiftUserInterface>) {
        giftUsers.clear()
        giftUsers.addAll(data)
        var host: GiftUserInterface? = null
        giftUsers.forEach {
            if (it.isHost) {
                host = it
            }
        }
        // the host is always shown last
        if (host != null) {
            // Removing and then re-adding moves the host to the tail; if it is already last, the
            // order does not change.
            giftUsers.remove(host)
            giftUsers.add(host!!)
        }
        notifyDataSetChanged()
    }


    override fun isFullItem(type: Int): Boolean {
        return false
    }

    override fun getAdapterItemCount(): Int {
        return giftUsers.size
    }

    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_im_head_star, parent, false)
        return HeadStarViewHolder(view)

    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Any holder type other than `HeadStarViewHolder` throws a ClassCastException here.
        val viewHolder = viewHolder as HeadStarViewHolder
        val bean = giftUsers[position]
        viewHolder.itemView.run {
            // The badge shows only in STAGE, PK and SHENHAO rooms. INTERACTIVE and every other
            // type hide it, but the host check below can show it again.
            when (LiveCommonData.getRoomType()) {
                RoomType.STAGE, RoomType.PK, RoomType.SHENHAO -> {
                    layoutSeat?.visibility = View.VISIBLE
                }
                RoomType.INTERACTIVE -> {
                    layoutSeat?.visibility = View.GONE
                }
                else -> {
                    layoutSeat?.visibility = View.GONE
                }
            }

            // The host gets a fixed label and a visible badge whatever the room type.
            if (bean.isHost) {
                tvUserSeat?.text = "主"
                layoutSeat?.visibility = View.VISIBLE
            } else {
                // PK rooms show the raw seat number. Other rooms show "C" for seat 1, so seat 1
                // reads "1" in PK and "C" in STAGE, while seat 3 reads "3" in both.
                if (LiveCommonData.getRoomType() == RoomType.PK) {
                    tvUserSeat?.text = bean.giftSeat.toString()
                } else {
                    tvUserSeat?.text = if (bean.giftSeat == 1) "C" else bean.giftSeat.toString()
                }
            }
            // With exactly two items the second avatar gets a scaled margin of 18. Every other row
            // gets back the margin saved in its holder, which undoes the special margin when a
            // view is recycled.
            if (itemCount == 2 && position == 1) {
                rivHead?.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin =
                        DisplayUtils.autoSizeInt(18)
                }
            } else {
                rivHead?.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin =
                        viewHolder.headLeftMargin
                }
            }

            ImageUtils.loadImage(rivHead, bean.giftUserPicUrl, R.drawable.default_room_user)
            // The current user's own entry is dimmed and only shows a toast. The other branch
            // resets alpha to 1 so that recycled rows don't stay dimmed.
            if (UserUtils.getUserId() == bean.giftUserId) {
                alpha = 0.4f
                setOnClickListener { PromptUtils.showToast("暂不支持和自己私聊哦~") }
            } else {
                alpha = 1f
                layoutSeat?.setBackgroundResource(R.drawable.bg_gift_mic_uncheck)
                setOnClickListener {
                    // These extras go to the conversation screen through the Rong
                    // `startConversation` bundle.
                    val bundle = Bundle()
                    bundle.putInt(imScreenKey, requestCodeBack)
                    bundle.putBoolean(showBackKey, true)
                    RongIM.getInstance().startConversation(
                        context,
                        Conversation.ConversationType.PRIVATE,
                        bean.giftUserId.toString(),
                        bean.giftUserNickName,
                        bundle
                    )
                    // The flag is written after the conversation is started, on every tap.
                    PreferenceUtils.getInstance().putBoolean("HAS_CLICK_STAR_HEAD_ITEM", true)
                }
            }
        }
    }

    inner class HeadStarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is created, so it is the inflated layout's margin, from before
         * any bind changed it. It falls back to 0 when there is no `rivHead` or its params are not
         * ConstraintLayout params.
         */
        val headLeftMargin: Int =
            (itemView.rivHead?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin ?: 0
    }

}
