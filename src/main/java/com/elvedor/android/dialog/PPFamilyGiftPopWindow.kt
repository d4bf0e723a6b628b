/*
 * Shows incoming gifts in a non-touchable popup with four item slots, adding to the count of a
 * visible slot that already shows the same gift (same id, fromId and toId). A gift with no
 * matching visible slot goes to a pending queue, where it is folded into a queued entry with the
 * same key or into a recently finished one. Queued gifts fill hidden slots in order one to four.
 * When a slot's view calls onGiftDismissed, the item is kept in recentGifts, the slot's dismiss
 * animation runs, and the next queued gift is placed. The popup dismisses itself once the queue is
 * empty and all four slots are hidden.
 */
package com.elvedor.android.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.widget.PPFamilyGiftItemView

import java.util.LinkedList

/**
 * 家族房礼物弹框
 */
class PPFamilyGiftPopWindow(context: Context) : PopupWindow(context), PPFamilyGiftItemView.NumberAnimListener {
    private var mParentView: View? = null
    /**
     * Offset from the bottom of the parent passed to showAtLocation; starts at autoSizeInt(425)
     * and is replaced on each showGift call.
     */
    private var yOffset=DisplayUtils.autoSizeInt(425)
    /**
     * Gifts waiting for a free slot, in arrival order; enqueueGift folds a gift into an entry with
     * the same key when there is one.
     */
    private val pendingGifts: LinkedList<PPGiftItem> = LinkedList()
    /**
     * Items whose slot has finished, searched newest first by mergeWithRecent; entries are only
     * appended here and removed by clearAll.
     */
    private val recentGifts: LinkedList<PPGiftItem> = LinkedList()

    private lateinit var giftViewOne: PPFamilyGiftItemView
    private lateinit var giftViewTwo: PPFamilyGiftItemView
    private lateinit var giftViewThree: PPFamilyGiftItemView
    private lateinit var giftViewFour: PPFamilyGiftItemView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_layout_family_gift_pp, null)
        giftViewOne = contentView.findViewById(R.id.mGiftViewOne)
        giftViewTwo = contentView.findViewById(R.id.mGiftViewTwo)
        giftViewThree = contentView.findViewById(R.id.mGiftViewThree)
        giftViewFour = contentView.findViewById(R.id.mGiftViewFour)
        giftViewOne.setAnimListener(this)
        giftViewTwo.setAnimListener(this)
        giftViewThree.setAnimListener(this)
        giftViewFour.setAnimListener(this)
        // Fully transparent background, so only the slot views are visible; the popup also takes
        // no touches.
        setBackgroundDrawable(ColorDrawable(0x0000))
        isOutsideTouchable = false
        isTouchable = false
    }

    /**
     * Slots are checked in order one to four, and only the first visible slot holding the same
     * gift gets the count. Otherwise the gift is queued.
     */
    fun showGift(giftModel: PPGiftItem, parentView: View,h:Int) {
        mParentView = parentView
        yOffset=h
        // mShowState: 1 = showing, 0 = hidden
        when {
            giftViewOne.mShowState == 1
                    && isSameGift(giftModel, giftViewOne.mCurrentGiftModel) -> {
                giftViewOne.addNumber(giftModel.number)
            }
            giftViewTwo.mShowState == 1
                    && isSameGift(giftModel, giftViewTwo.mCurrentGiftModel) -> {
                giftViewTwo.addNumber(giftModel.number)
            }
            giftViewThree.mShowState == 1
                    && isSameGift(giftModel, giftViewThree.mCurrentGiftModel) -> {
                giftViewThree.addNumber(giftModel.number)
            }
            giftViewFour.mShowState == 1
                    && isSameGift(giftModel, giftViewFour.mCurrentGiftModel) -> {
                giftViewFour.addNumber(giftModel.number)
            }
            else -> enqueueGift(giftModel)
        }
    }

    private fun enqueueGift(item: PPGiftItem) {
        // The first queued gift is placed at once. With a non-empty queue, the gift waits until a
        // slot dismissal calls fillEmptySlot. For example, pending 2 plus a new 3 of the same key
        // gives 5.
        if (pendingGifts.size == 0) {
            pendingGifts.add(mergeWithRecent(item))
            fillEmptySlot()
            return
        }
        for (giftItem in pendingGifts) {
            if (giftItem.id == item.id && giftItem.fromId == item.fromId && giftItem.toId == item.toId) {
                giftItem.number = item.number?.let { giftItem.number?.plus(it) }
                return
            }
        }
        // Only a gift whose key is not queued yet is merged with recentGifts.
        pendingGifts.add(mergeWithRecent(item))
    }

    private fun mergeWithRecent(item: PPGiftItem): PPGiftItem {
        try {
            for (t: PPGiftItem in recentGifts.asReversed()) {
                // The latest recent gift with an equal key, at most 4000 apart in timestamp, adds
                // its count. For example, recent 5 plus new 3 gives 8. A null timestamp throws, is
                // caught, and the item is returned unchanged.
                if (isSameGift(t, item) && item.timestamp!! - t.timestamp!! <= 4000) {
                    item.number = t.number?.let { item.number?.plus(it) }
                    return item
                }
            }
        } catch (e: Exception) {
        }

        return item
    }

    /**
     * A null on either side never matches, so a slot with no current model cannot take the count.
     */
    private fun isSameGift(item: PPGiftItem?, other: PPGiftItem?): Boolean {
        if (item == null || other == null) return false
        return item.id == other.id && item.fromId == other.fromId && item.toId == other.toId
    }

    /**
     * Places at most one gift per call, into the lowest-numbered hidden slot, and does nothing
     * when all four slots are visible.
     */
    private fun fillEmptySlot() {
        if (dismissIfIdle()) return
        when {
            giftViewOne.mShowState == 0 -> {
                pollNextGift()?.let { giftViewOne.setData(it) } ?: return
            }
            giftViewTwo.mShowState == 0 -> {
                pollNextGift()?.let { giftViewTwo.setData(it) } ?: return
            }
            giftViewThree.mShowState == 0 -> {
                pollNextGift()?.let { giftViewThree.setData(it) } ?: return
            }
            giftViewFour.mShowState == 0 -> {
                pollNextGift()?.let { giftViewFour.setData(it) } ?: return
            }
        }
    }

    /**
     * Returns true when the popup was dismissed or the Activity is finishing. Returns false after
     * showing the popup at bottom-left, so a slot may be filled. It relies on showGift having set
     * mParentView to a view whose context is an Activity.
     */
    private fun dismissIfIdle(): Boolean {
        if (pendingGifts.isEmpty() && giftViewOne.mShowState == 0
                && giftViewTwo.mShowState == 0
                && giftViewThree.mShowState == 0
                && giftViewFour.mShowState == 0) {
            super.dismiss()
            return true
        } else {
            LogUtils.error("PPFamilyGiftPopWindow","!(mParentView?.context as Activity).isFinishing-->${(mParentView?.context as Activity).isFinishing}")
            if (!(mParentView?.context as Activity).isFinishing) {
                showAtLocation(mParentView, Gravity.BOTTOM or Gravity.LEFT, 0, yOffset)
                return false
            }
        }
        return true
    }

    private fun pollNextGift(): PPGiftItem? {
        if (pendingGifts.size != 0) {
            return pendingGifts.pollFirst()
        }
        return null
    }

    /**
     * Slots 1 to 4 map to the four views; any other value only records the item. After the
     * animation, the view is hidden and fillEmptySlot runs, which may dismiss the popup if nothing
     * is left.
     */
    override fun onGiftDismissed(slot: Int, item: PPGiftItem?) {
        if (item != null) recentGifts.add(item)
        when (slot) {
            1 -> giftViewOne.dismissAnim {
                giftViewOne.visibility = View.GONE
                fillEmptySlot()
            }
            2 -> giftViewTwo.dismissAnim {
                giftViewTwo.visibility = View.GONE
                fillEmptySlot()
            }
            3 -> giftViewThree.dismissAnim {
                giftViewThree.visibility = View.GONE
                fillEmptySlot()
            }
            4 -> giftViewFour.dismissAnim {
                giftViewFour.visibility = View.GONE
                fillEmptySlot()
            }
        }
    }

    /**
     * Removes pending handler messages and animations so no queued callback shows a gift after the
     * lists are emptied, then dismisses through super without the idle check.
     */
    fun clearAll() {
        giftViewOne.mHandler.removeCallbacksAndMessages(null)
        giftViewTwo.mHandler.removeCallbacksAndMessages(null)
        giftViewThree.mHandler.removeCallbacksAndMessages(null)
        giftViewFour.mHandler.removeCallbacksAndMessages(null)
        giftViewOne.clearAnimation()
        giftViewTwo.clearAnimation()
        giftViewThree.clearAnimation()
        giftViewFour.clearAnimation()
        pendingGifts.clear()
        recentGifts.clear()
        super.dismiss()
    }
}
