/*
 * Points the shared description window's web view at about:blank each time that popup is
 * dismissed.
 */
package com.welnotix.android.widget.dialog

import android.widget.PopupWindow

class GiftDescDismissListener(private val clickListener: GiftDescClickListener) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        clickListener.dialog.mActivityH5Windows?.webView?.loadUrl("about:blank")
    }
}
