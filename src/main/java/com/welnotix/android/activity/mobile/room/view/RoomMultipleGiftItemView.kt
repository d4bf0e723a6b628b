/*
 * Renders one cell of the multiple-gift grid: its name, corner badges, selected-state picture and
 * background, price or experience text, and bag count, all taken from a Gift. Because cells are
 * rebound, bind resets the corners, animation, background and bag-count visibility on each call
 * before showing the gift's own state. The click listener is replaced on every bind. When clicked,
 * it first clears the gift's entry in the bag or privilege "new" cache and may turn off its corner
 * flag. Only then does it pass the adapter, holder and position to the touch listener.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.RoomMultipleGiftAdapte
import com.welnotix.android.cloudapi.result.GiftListResult.Gift
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.createColorSpan
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R

class RoomMultipleGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_room_multiple_gift, this, true)
    }

    fun bind(
        gift: Gift,
        adapter: RoomMultipleGiftAdapte,
        viewHolder: RecyclerView.ViewHolder,
        pos: Int,
        onGiftItemTouchListener: RoomMultipleGiftAdapte.OnGiftItemTouchListener?
    ) {
        val giftType = gift.gift_type
        // Both the preview and the regular picture URLs are prefetched, because the selected and
        // unselected branches below load different ones.
        ImageUtils.prefetchImage(
            findViewById<ImageView>(R.id.ivGiftPic).context,
            gift.picPreUrl
        )
        ImageUtils.prefetchImage(
            findViewById<ImageView>(R.id.ivGiftPic).context,
            gift.picUrl
        )
        findViewById<TextView>(R.id.tvGiftName).text = gift.name

        // Both corners are hidden first so a reused cell never keeps an earlier gift's badge. The
        // server corner is shown before the local one, so the local binding wins when both use the
        // same position.
        if (gift.isCorner_enabled) {
            findViewById<RoomCornerView>(R.id.leftCorner).visibility = GONE
            findViewById<RoomCornerView>(R.id.rightCorner).visibility = GONE
            if (!TextUtils.isEmpty(gift.getCorner_text())) {
                showCorner(false, gift)
            }
            if (!TextUtils.isEmpty(gift.getLocal_corner_text())) {
                showCorner(true, gift)
            }
        } else {
            findViewById<RoomCornerView>(R.id.leftCorner).visibility = GONE
            findViewById<RoomCornerView>(R.id.rightCorner).visibility = GONE
        }
        // 礼物图片
        if (gift.isChecked) {
            val newGiftImg = gift.picPreUrl
            // A selected gift never shows the right corner, even if the corner step above made it
            // visible.
            findViewById<RoomCornerView>(R.id.rightCorner).visibility = GONE
            // The scale animation plays only when a selected gift has no preview picture and falls
            // back to picUrl.
            if (!TextUtils.isEmpty(newGiftImg)) {
                ImageUtils.loadImage(findViewById<ImageView>(R.id.ivGiftPic), newGiftImg, -1)
            } else {
                ImageUtils.loadImage(findViewById<ImageView>(R.id.ivGiftPic), gift.picUrl, -1)
                //点击效果
                findViewById<ImageView>(R.id.ivGiftPic).startAnimation(
                    AnimationUtils.loadAnimation(
                        context, R.anim.unlimited_scale
                    )
                )
            }
            findViewById<ImageView>(R.id.bgCover).setImageResource(R.drawable.bg_sel_gift_item)
        } else {
            // The animation is cleared because a reused cell may still be running the selected
            // gift's scale animation.
            findViewById<ImageView>(R.id.ivGiftPic).clearAnimation()
            findViewById<ImageView>(R.id.bgCover).setImageResource(R.drawable.transparent)
            ImageUtils.loadImage(
                findViewById(R.id.ivGiftPic),
                gift.picUrl,
                R.drawable.default_room_gift
            )
        }
        // 价格
        if (gift.coinPrice > 0) {
            // Price text is chosen in order: a positive coin price, then positive experience, and
            // otherwise the free label.
            findViewById<DinNumTextView>(R.id.tvGiftPrice).text =
                gift.coinPrice.toString() + "柠檬"
        } else if (gift.exp > 0) {
            findViewById<DinNumTextView>(R.id.tvGiftPrice).text =
                gift.exp.toString() + "经验值"
        } else {
            findViewById<DinNumTextView>(R.id.tvGiftPrice).text = "免费"
        }

        if (giftType == Gift.BagGift) {
            findViewById<TextView>(R.id.tvBagNum).visibility = VISIBLE
            // Counts above 99999 are capped in the label. For example, a count of 100000 shows
            // "99999+".
            if (gift.bagNum > 99999) {
                findViewById<TextView>(R.id.tvBagNum).text = "99999+"
            } else {
                findViewById<TextView>(R.id.tvBagNum).text = gift.bagNum.toString()
            }
            // For users registered within a day, a positive newer_added_exp replaces the price
            // text set above. Exp 10 and bonus 5 give "10+5" followed by the experience label, and
            // exp 0 gives only "+5".
            if (UserUtils.isRegisteredWithinDay()) {
                val newerExp: Long = gift.newer_added_exp
                if (newerExp > 0) {
                    val builder = SpannableStringBuilder()
                    if (gift.exp > 0) {
                        builder.append(
                            createColorSpan(
                                gift.exp.toString(), "#99ffffff"
                            )
                        )
                    }
                    builder.append(createColorSpan("+$newerExp", "#FFED15"))
                        .append(
                            createColorSpan(
                                "经验值", "#99ffffff"
                            )
                        )
                    findViewById<DinNumTextView>(R.id.tvGiftPrice).text = builder
                }
            }
        } else {
            findViewById<TextView>(R.id.tvBagNum).visibility = GONE
        }

        // The lambda captures this bind's gift and position, so each rebind must replace it. The
        // caches are cleared first so the listener sees the updated corner flag.
        setOnClickListener {
            removeBagGiftFromCache(gift)
            removePrivilegeGiftFromCache(gift)
            onGiftItemTouchListener?.onItemTouch(adapter, viewHolder, pos)
        }
    }

    private fun showCorner(local: Boolean, gift: Gift) {
        // Position 1 uses the left corner and 2 uses the right. Any other value leaves both
        // corners hidden.
        val pos = if (local) gift.local_corner_pos else gift.corner_pos
        when (pos) {
            1 -> {
                findViewById<RoomCornerView>(R.id.leftCorner).visibility = VISIBLE
                findViewById<RoomCornerView>(R.id.leftCorner).bindGift(local, gift)
            }

            2 -> {
                findViewById<RoomCornerView>(R.id.rightCorner).visibility = VISIBLE
                findViewById<RoomCornerView>(R.id.rightCorner).bindGift(local, gift)
            }
        }
    }

    private fun removeBagGiftFromCache(gift: Gift) {
        // This applies only to gifts on the bag tab. A missing cache returns early. After the id
        // is removed, a local corner type of 4 also disables corners, so the next bind hides the
        // badge.
        if (gift.tabName == "背包") {
            val newGetGiftArr = Cache.getNewGetGift() ?: return
            if (newGetGiftArr.get(gift.id) != null) {
                newGetGiftArr.remove(gift.id)
                if (gift.getLocalCornerType() == 4) {
                    gift.isCorner_enabled = false
                }
            }
        }
    }

    /**
     * This mirrors the bag case for the privilege tab, using the unlock cache and local corner
     * type 5.
     */
    private fun removePrivilegeGiftFromCache(gift: Gift) {
        if (gift.tabName == "特权") {
            val newUnlockGiftArr = Cache.getNewUnlockGift() ?: return
            if (newUnlockGiftArr.get(gift.id) != null) {
                newUnlockGiftArr.remove(gift.id)
                if (gift.getLocalCornerType() == 5) {
                    gift.isCorner_enabled = false
                }
            }
        }
    }
}
