/*
 * A popup window whose only customization is supplying the gift_end_award_pop layout to
 * BasePopupWindow.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import com.elvedor.android.R

class GiftEndAwardPopWindow(context: Context?) : BasePopupWindow(context) {
    override fun getLayoutId(): Int {
        return R.layout.gift_end_award_pop
    }
}
