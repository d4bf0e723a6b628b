/*
 * Bottom dialog hosting a DX5WebView that loads a fixed notice page under the site URL from
 * APIConfig each time it is shown, with a close icon that dismisses it.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.tencent.smtt.sdk.WebSettings
import com.elvedor.android.R

class ButtomWebDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_buttom_web_dialog, -1, -1, Gravity.BOTTOM) {
    /**
     * The web view is set to bypass the cache and allow JavaScript and DOM storage before any page
     * loads.
     */
    init {
        // 缓存模式: 不使用缓存
        findViewById<DX5WebView>(R.id.dialog_webview).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        findViewById<DX5WebView>(R.id.dialog_webview).getSettings().setJavaScriptEnabled(true)
        findViewById<DX5WebView>(R.id.dialog_webview).getSettings().setDomStorageEnabled(true)

        //获取Window对象
        val windows = window!!
        windows.setWindowAnimations(R.style.mobileGiftDialogWindowAnim)
        // dimAmount is changed on the attribute object and only takes effect once that object is
        // assigned back below.
        val layoutParams = windows.attributes
        layoutParams.dimAmount = 0f

        windows.setBackgroundDrawableResource(android.R.color.transparent)
        windows.attributes = layoutParams
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
    }

    override fun show() {
        super.show()
        // Loading after super.show means every show fetches the page again, and LOAD_NO_CACHE
        // makes that fetch go to the network.
        findViewById<DX5WebView>(R.id.dialog_webview).loadUrl(APIConfig.getWwwSiteUrl() + "/mobile/notice/10157")

    }
}
