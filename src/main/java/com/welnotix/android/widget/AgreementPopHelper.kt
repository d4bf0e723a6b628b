/*
 * Shows the agreement page in a full-screen web popup and opens the agreement, privacy and anchor
 * agreement pages as separate activities. The constructor picks the popup URL, and ensurePopWindow
 * builds the window once and caches it for show, checkIsShowing and toggle. DialogQueueManager
 * drives the popup through doShowAction, doDismissAction and checkIsShowing. Closing the window
 * calls dismissListener. The companion's URLs are computed once, when the companion is first used.
 */
package com.welnotix.android.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.PrimevalWebViewActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.tencent.smtt.sdk.WebSettings
import kotlin.jvm.JvmStatic

class AgreementPopHelper(
    var context: Context?,
    isUpdate: Boolean
) : DialogQueueManager.DialogController {

    var popWindow: H5JsActivityComWindow? = null
    var dismissListener: onPopDismissListener? = null
    /**
     * The init block below always replaces this value, so it only serves as a default before init
     * runs.
     */
    var url: String = agreementUrl

    init {
        if (isUpdate) {
            url = agreementUpdateUrl
        } else {
            url = agreementUrl
        }
    }

    /**
     * Returns the cached window, or builds and stores one. The constructor URL is fixed at that
     * point; show still reloads url each time it runs.
     */
    fun ensurePopWindow(): H5JsActivityComWindow =
        this.popWindow ?: H5JsActivityComWindow(context, url).also {
            popWindow = it
            it.resetBackground()
            it.setCacheMode(WebSettings.LOAD_DEFAULT)
            it.setShowLoading(true)
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
            // A value of -1 is MATCH_PARENT, so the popup fills the window and the dim backdrop
            // covers the screen.
            it.height = -1
            it.width = -1
            // The listener is read when the window closes, not when it is built, so it can be
            // assigned or replaced after the window exists.
            it.setOnDismissListener { dismissListener?.onDismiss() }
        }

    fun show(anchorView: View?) {
        val activity = ActivityManager.getActivity(context)
        // ensurePopWindow runs before the anchorView check, so a call with a null anchor still
        // builds the window. Nothing is shown unless the activity currently has window focus.
        if (activity != null && activity.hasWindowFocus() && !ensurePopWindow().isShowing && anchorView != null) {
            // The page is reloaded on every show, so a popup shown again starts from a fresh load.
            popWindow?.loadUrl(url)
            popWindow?.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
            // The view event is recorded only when the popup is actually shown.
            SensorsUtils.getInstance().trackCustomViewUrl("Atc068")
        }
    }

    fun trackAgreementClick() {
        SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Atc068b001")
    }

    fun trackPrivacyClick() {
        SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Atc068b002")
    }

    // Dismisses the window when it is showing, otherwise releases its web view.
    fun toggle() {
        val currentPopWindow = popWindow ?: return
        if (currentPopWindow.isShowing) {
            currentPopWindow.dismiss()
        } else {
            popWindow?.destroyWebView()
        }
    }

    /**
     * Returns false while no window has been built. checkIsShowing builds the window first.
     */
    fun isShowing(): Boolean = popWindow?.isShowing == true

    override fun doShowAction(config: DialogLevelConfig) {
        show(config.view)
    }

    override fun doDismissAction() {
        toggle()
    }

    override fun checkIsShowing(): Boolean = ensurePopWindow().isShowing

    interface onPopDismissListener {
        fun onDismiss()
    }

    companion object {
        val agreementUrl = PropertiesUtils.getH5_2339Config().agreement_update

        /**
         * For example, if agreementUrl is "A", this becomes "A?update=1".
         */
        val agreementUpdateUrl: String = "${agreementUrl}?update=1"

        val privacyUrl: String = "${APIConfig.getWwwSiteUrl()}/mobile/notice/10221"

        val agreementNoticeUrl: String = "${APIConfig.getWwwSiteUrl()}/mobile/notice/10220"

        @JvmStatic
        fun showUserAgreement(context: Context?) {
            context?.let {
                // A null context starts nothing. The intent is addressed from the resolved
                // activity but started from the given context.
                val intent = Intent(ActivityManager.getActivity(it), PrimevalWebViewActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the stack
                // rather than stacking a duplicate page.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.putExtra("title", "用户协议")
                intent.putExtra("hide_share", true)
                intent.putExtra("finish", true)
                intent.putExtra("click_url", agreementNoticeUrl)
                it.startActivity(intent)
            }
        }

        @JvmStatic
        fun showPrivacyPolicy(context: Context?) {
            context?.let {
                val intent = Intent(ActivityManager.getActivity(it), PrimevalWebViewActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.putExtra("title", "隐私政策")
                intent.putExtra("finish", true)
                intent.putExtra("hide_share", true)
                intent.putExtra("click_url", privacyUrl)
                it.startActivity(intent)
            }
        }

        @JvmStatic
        fun showAnchorAgreement(context: Context?) {
            context?.let {
                // Unlike the two methods above, this opens BannerActivity, sends no hide_share
                // extra and builds its URL from the base URL.
                val intent = Intent(ActivityManager.getActivity(it), BannerActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.putExtra("title", "示例应用主播入驻协议")
                intent.putExtra("finish", true)
                intent.putExtra("click_url", "${APIConfig.getWwwBaseUrl()}/mobile/notice/351")
                it.startActivity(intent)
            }
        }
    }
}
