/*
 * Shows a dialog whose DX5WebView displays the game fragment log page for the current user.
 * Construction strips zoom, scrollbars and background from the web view. When an activity can be
 * resolved, it also registers a JsApi bridge. show() loads the URL before displaying, and only the
 * close image dismisses.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.elvedor.android.R

class GameDebrisRecordDialog(context: Context) : BaseDialog(context, R.layout.dialog_game_debris_recode, -1, -1), View.OnClickListener {
    init {
        findViewById<ImageView>(R.id.image_close).setOnClickListener(this)
        // A background color of 0 makes the web view transparent, so the dialog layout shows
        // through.
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).setBackgroundColor(0);
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).getSettings().setBuiltInZoomControls(false)
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).getSettings().setSupportZoom(false)
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).getSettings().setDisplayZoomControls(false)
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).setVerticalScrollBarEnabled(false)
        findViewById<com.welnotix.android.hybrid.dsbridge.DX5WebView>(R.id.webview).setHorizontalScrollBarEnabled(false)
        findViewById<DX5WebView>(R.id.webview).setScrollContainer(false)
        // When no activity is resolved, no JavaScript object is added, and the page can't call
        // JsApi.
        ActivityManager.getActivity(context)?.let {
            findViewById<DX5WebView>(R.id.webview)?.addJavascriptObject(JsApi(it,this), null)
        }
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.image_close->{
                dismiss()
            }
        }
    }

    override fun show() {
        // The page is reloaded on every show with the current user id. For example, uid 42 appends
        // "?uid=42" to the logs URL.
        findViewById<DX5WebView>(R.id.webview).loadUrl(APIConfig.getFragmentLogsUrl() + "?uid=" + UserUtils.getUserId())
        super.show()
    }
}
