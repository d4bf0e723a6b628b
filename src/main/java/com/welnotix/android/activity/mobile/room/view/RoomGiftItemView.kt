/*
 * Draws one cell of the room gift picker: image, price or free label, selection highlight, corner
 * badges, bag count and locked dimming. Taps are forwarded to the adapter's listener. Before
 * forwarding, clearBagGift and clearPrivilegeGift drop the gift from the matching cache map and
 * may turn off its badge flag, which only shows on the next bind.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.RoomGiftAdapter
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_room_gift.view.*

class RoomGiftItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_room_gift, this, true)
    }


    // adapter, base and position are not used for drawing; they are passed unchanged to the
    // listener.
    fun bind(type: Int, gift: GiftListResult.Gift, adapter: RoomGiftAdapter, base: RecyclerView.ViewHolder, position: Int, listener: RoomGiftAdapter.OnGiftItemTouchListener?) {
        // Both images are prefetched because the selected state may show the preview picture and
        // the unselected state the normal one.
        ImageUtils.prefetchImage(ivGiftPic.context, gift.picPreUrl)
        ImageUtils.prefetchImage(ivGiftPic.context, gift.picUrl)

        tvGiftName.text = gift.name
        // A price of zero or below shows the free label and hides the coin icon.
        if (gift.coinPrice > 0) {
            ivLemonIcon.visibility = View.VISIBLE
            tvGiftPrice.text = StringUtils.formatNumber(gift.coinPrice)
        } else {
            ivLemonIcon.visibility = View.GONE
            tvGiftPrice.text = "免费"
        }

        if (gift.isChecked) {
            val picPreUrl = gift.picPreUrl
            if (!TextUtils.isEmpty(picPreUrl)) {
                ImageUtils.loadImage(ivGiftPic, picPreUrl, -1)
            } else {
                ImageUtils.loadImage(ivGiftPic, gift.getPicUrl(), -1)
                // With no preview picture, the selected cell is marked by a repeating scale
                // animation on the normal picture.
                val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.unlimited_scale)
                ivGiftPic.startAnimation(hyperspaceJumpAnimation)
            }
            setBackgroundResource(R.drawable.room_gift_select_bg)
        } else {
            // Stops any scale animation left from an earlier selected bind of this reused view.
            ivGiftPic.clearAnimation()
            setBackgroundResource(R.drawable.transparent)
            ImageUtils.loadImage(ivGiftPic, gift.getPicUrl(), R.drawable.default_room_gift)
        }


        if (gift.isCorner_enabled) {
            // 后端配置角标
            if (!TextUtils.isEmpty(gift.getCorner_text())) {
                // The backend badge is bound before the local one, so if both use the same
                // position the local badge is what that view ends up showing.
                bindCorner(false, gift)
            }
            // 本地配置角标
            if (!TextUtils.isEmpty(gift.getLocal_corner_text())) {
                bindCorner(true, gift)
            }
        } else {
            leftCorner.visibility = ImageView.GONE
            rightCorner.visibility = ImageView.GONE
        }

        // 背包礼物显示数量
        if (type == 13) {
            tvBagNum.visibility = View.VISIBLE
            // Counts above 99999 show 99999+ without the x, e.g. 120000 shows 99999+ and 5 shows
            // x5.
            if (gift.bagNum > 99999) {
                tvBagNum.text = "99999+"
            } else {
                tvBagNum.text = "x" + gift.bagNum
            }
        } else {
            tvBagNum.visibility = View.GONE
        }

        if (gift.isLocked) {
            alpha = 0.36f
        } else {
            alpha = 1f
        }
        setOnClickListener {
            if (gift.isLocked) return@setOnClickListener
            clearBagGift(gift)
            clearPrivilegeGift(gift)
            listener?.onItemClick(adapter, base, position)
        }
        setOnLongClickListener {
            // Every path returns true, so long presses are consumed even when locked or in the bag
            // tab (type 13), where nothing else happens.
            if (gift.isLocked) return@setOnLongClickListener true
            if (type != 13) {
                clearBagGift(gift)
                clearPrivilegeGift(gift)
                listener?.onItemLongClick(adapter, base, position)
            }
            true
        }

    }

    private fun bindCorner(isLocal: Boolean, gift: GiftListResult.Gift) {
        // Positions other than 1 or 2 leave both badge views unchanged.
        when (if (isLocal) gift.local_corner_pos else gift.corner_pos) {
            1 -> {
                leftCorner.visibility = ImageView.VISIBLE
                leftCorner.bindGift(isLocal, gift)
            }
            2 -> {
                rightCorner.visibility = ImageView.VISIBLE
                rightCorner.bindGift(isLocal, gift)
            }
        }
    }


    // Only gifts in the bag tab are handled; a null cache map leaves nothing to clear.
    private fun clearBagGift(gift: GiftListResult.Gift) {
        if (gift.tabName != "背包") return
        val mapGift: MutableMap<Long, GiftListResult.Gift?> = Cache.getNewGetGift() ?: return
        val dbGift = mapGift[gift.id]
        if (dbGift != null) {
            // 1.删除缓存中对应的礼物数据
            mapGift.remove(gift.id)
            // 2.刷新当前数据
            if (gift.localCornerType == 4) {
                // Only the gift's flag changes here; the badge views stay until the next bind.
                gift.setCorner_enabled(false)
            }
        }
    }

    // Same steps as clearBagGift for the privilege tab, using the unlocked-gift map and badge type
    // 5.
    private fun clearPrivilegeGift(gift: GiftListResult.Gift) {
        if (gift.tabName != "特权") return
        val mapGift: MutableMap<Long, GiftListResult.Gift?> = Cache.getNewUnlockGift() ?: return
        val dbUnlock = mapGift[gift.id]
        if (dbUnlock != null) {
            // 1.删除缓存中对应解锁礼物的数据
            mapGift.remove(gift.id)
            // 2.刷新当前数据
            if (gift.localCornerType == 5) {
                gift.setCorner_enabled(false)
            }
        }
    }


}
