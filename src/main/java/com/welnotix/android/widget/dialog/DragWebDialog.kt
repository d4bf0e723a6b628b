/*
 * A full-width web page sheet anchored to the bottom of the screen. init sets up a transparent,
 * JavaScript-enabled, zoomable web view that keeps each navigation inside itself. It also wires
 * the drag layout so that releasing a drag past its slop, or tapping the close icon, dismisses the
 * dialog. loadUrl records the address in url and loads it, and setSize overrides the window's
 * width and height after construction.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.RoundScrollWebView
import com.elvedor.android.R
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class DragWebDialog(context: Context?) : BaseDialog(context, R.layout.dialog_drag_web, -1, -2, Gravity.BOTTOM) {

    /**
     * Holds the last address passed to loadUrl and stays empty until then.
     */
    var url: String = ""

    init {
        window?.setWindowAnimations(R.style.AnimationDialog)
        // The screen behind the sheet is not dimmed.
        window?.setDimAmount(0.0f)
        findViewById<RoundScrollWebView>(R.id.webView).setBackgroundDrawable(ColorDrawable(0x00000000))
        findViewById<RoundScrollWebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true//设置支持Javascript
            setSupportZoom(true)//设置可以支持缩放
            builtInZoomControls = true//设置出现缩放工具
            useWideViewPort = true//设置此属性，可任意比例缩放
            loadWithOverviewMode = true
            setCacheMode(WebSettings.LOAD_DEFAULT)
        }
        findViewById<RoundScrollWebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // Loading the url in the same view and returning true keeps link navigation inside
            // this dialog instead of handing it elsewhere.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?,
            ): Boolean {
                webView?.loadUrl(url)
                return true

            }
        }
        (findViewById<BottomDragLayout>(R.id.layoutBottomDrag)).slideListener = object :
            BottomDragLayout.OnSlideListener {
            override fun onSlideState(state: Int) {

            }

            override fun onSlideChanged(
                left: Int,
                top: Int,
                dx: Int,
                dy: Int,
            ) {

            }

            // Only a release past the slop closes the sheet; shorter drags leave it open, and the
            // state and position callbacks above do nothing.
            override fun onSlideRelease(overSlop: Boolean) {
                if (overSlop) {
                    dismiss()
                }
            }
        }
        findViewById<ImageView>(R.id.ivWhiteX).setOnClickListener { dismiss() }
    }

    fun loadUrl(url: String) {
        this.url = url
        findViewById<RoundScrollWebView>(R.id.webView).loadUrl(url)
    }

    /**
     * Both values go into the window's layout attributes, which are assigned back so the window
     * applies them; nothing happens if the dialog has no window.
     */
    fun setSize(width: Int, height: Int) {
        val params = window?.attributes
        params?.width = width
        params?.height = height
        window?.attributes = params
    }

}
