/*
 * Shows a full-screen, bottom-anchored dialog that holds a web view and loads a help page into it
 * each time it opens. The init block sets up the web view and makes the window transparent and
 * undimmed, and show() loads the page only once the dialog is visible.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.elvedor.android.R
import com.tencent.smtt.sdk.WebSettings
import kotlinx.android.synthetic.main.dialog_game_help.*

class GameHelpDialog(context: Context?) : BaseDialog(context, R.layout.dialog_game_help, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM) {
    init {
        // With caching off, every opening fetches the page from the network again.
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        // Throws if the dialog has no window.
        val window = window!!
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim)
        val params = window.attributes
        // Zero dim leaves the screen behind the dialog at full brightness; the changed attributes
        // take effect when reassigned below.
        params.dimAmount = 0.0f
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = params
        ivClose.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // The address is built from the configured site base URL each time the dialog is shown.
        mWebView.loadUrl("${APIConfig.getWwwSiteUrl()}/mobile/notice/796")
    }
}
