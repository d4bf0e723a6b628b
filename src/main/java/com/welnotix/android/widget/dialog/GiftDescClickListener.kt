/*
 * Opens the chosen gift's description page in a popup kept in the dialog's mActivityH5Windows
 * field, then closes the gift dialog. The popup is built and set up only while that field is null,
 * so later clicks reuse the same window and only load this gift's desc_link again. Its dismiss
 * listener sends the web view to about:blank.
 */
package com.welnotix.android.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.widget.live.H5JsActivityComWindow

class GiftDescClickListener(val dialog: RoomMultipleGiftDialog, private val selectedGift: GiftListResult.Gift) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.mActivityH5Windows == null) {
            dialog.mActivityH5Windows = H5JsActivityComWindow(dialog.context, selectedGift.desc_link)
            dialog.mActivityH5Windows?.resetBackground()
            dialog.mActivityH5Windows?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.mActivityH5Windows?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.mActivityH5Windows?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.mActivityH5Windows?.setShowLoading(true)
            dialog.mActivityH5Windows?.setOnDismissListener(GiftDescDismissListener(this@GiftDescClickListener))
        }

        // This load runs on every click because a reused window may still show another gift's page
        // or the blank page set on dismiss.
        dialog.mActivityH5Windows?.loadUrl(selectedGift.desc_link)

        dialog.mActivityH5Windows
            ?.showAtLocation(ActivityManager.getActivity(dialog.context).window.decorView, Gravity.BOTTOM, 0, 0)
        dialog.mActivityH5Windows?.doNothing()
        dialog.dismiss()
    }
}
