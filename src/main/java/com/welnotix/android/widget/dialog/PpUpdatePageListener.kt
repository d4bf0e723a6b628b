/*
 * Sets the dialog's selectGift from a gift pager page when that page is selected. If
 * chooseDefaultFirstGift is false, the selection is skipped and the flag is only set to true.
 * Scroll callbacks do nothing.
 */
package com.welnotix.android.widget.dialog

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.activity.mobile.room.view.RoomMultipleGiftPager
import java.util.concurrent.CopyOnWriteArrayList

class PpUpdatePageListener(private val pageItemView: RoomMultipleGiftPager, private val dialog: RoomMultipleGiftDialog, private val tabViews: CopyOnWriteArrayList<*>) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (!dialog.chooseDefaultFirstGift) {
            dialog.chooseDefaultFirstGift = true
            return
        }

        //仅当该页属于当前标签或尚未选定标签时才选中礼物
        if (dialog.currentTabName != pageItemView.tabName && !TextUtils.isEmpty(dialog.currentTabName)) {
            return
        }

        val selectGift = pageItemView.getGiftAt(position, 0)
        // A null gift keeps the previous selection.
        if (selectGift != null) {
            dialog.selectGift = selectGift
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
