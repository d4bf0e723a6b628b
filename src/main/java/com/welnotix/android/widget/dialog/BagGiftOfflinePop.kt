/*
 * Popup window that supplies the bag_gift_offline_pop layout through getLayoutId and adds no other
 * behavior.
 */
package com.welnotix.android.widget.dialog

import android.content.Context

import com.elvedor.android.R

class BagGiftOfflinePop(context: Context?) : BasePopupWindow(context) {

    override fun getLayoutId(): Int = R.layout.bag_gift_offline_pop
}
