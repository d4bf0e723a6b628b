/*
 * Hosts a chat fragment in a window whose shape depends on a screen mode read from the launching
 * intent. onCreate reads the mode, picks the enter animation, sizes the window either as a full
 * screen with a title bar or as a bottom panel, attaches PPChatFragment and registers for close
 * notifications. finish and onDataChanged use the stored mode to pick the exit animation and to
 * decide which notifications close the page.
 */
package com.welnotix.android.activity.im

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.elvedor.android.R
import com.elvedor.android.fragment.PPChatFragment
import kotlinx.android.synthetic.main.activity_im_conversion_list.*

class ImConverListActivity : BaseActivity(), OnDataChangeObserver {

    // Built on the first call to showVerifyMobileDialog and reused after that; null until then.
    var verifyMobileDialog: VerifyMobileDialog? = null

    var imScreen = requestCodeIm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or a missing extra both fall back to requestCodeIm, which selects the
        // full-screen animations.
        imScreen = intent?.getIntExtra(imScreenKey, requestCodeIm) ?: requestCodeIm

        if (imScreen == requestCodeIm)
            overridePendingTransition(R.anim.im_full_enter, 0)
        else
            overridePendingTransition(R.anim.im_enter, 0)
        setContentView(R.layout.activity_im_conversion_list)
        // The fragment gets the same mode, so its content matches the window shape chosen below.
        val fragment = PPChatFragment.newInstance(imScreen)

        // Gravity BOTTOM pins the window to the screen bottom. Apart from the back and aux modes,
        // it fills the screen with the title bar shown. Those two modes get a
        // bottom panel of panelHeight with no title.
        window.attributes = window.attributes.apply {
            gravity = Gravity.BOTTOM
            if (imScreen != requestCodeBack && imScreen != requestCodeAux) {
                layoutTitle.visibility = View.VISIBLE
                // Inside apply, this is the window params, so the activity is named explicitly.
                ImmersionBar.with(this@ImConverListActivity).titleBar(layoutTitle).statusBarDarkFont(true).init()
                container.delegate.setCornerRadiusTopLeft(defaultInset)
                container.delegate.setCornerRadiusTopRight(defaultInset)
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutTitle.visibility = View.GONE
                container.delegate.setCornerRadiusTopLeft(iconMarginPx)
                container.delegate.setCornerRadiusTopRight(iconMarginPx)
                height = panelHeight
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        ivBack.setOnClickListener {
            finish()
        }

        supportFragmentManager.beginTransaction().replace(com.elvedor.android.R.id.container, fragment).commit()

        // Paired with the unregister call in onDestroy, so the notifier stops calling this
        // activity once it is destroyed.
        addDataNotify()

        SensorsUtils.getInstance().trackScreenStart("Atc062")
    }

    fun showVerifyMobileDialog() {
        // Listeners are attached only when the dialog is first built, so repeated calls add no
        // duplicates.
        if (null == verifyMobileDialog) {
            verifyMobileDialog = VerifyMobileDialog(this)
            verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            verifyMobileDialog?.setBindHintText("验证手机号开启私聊功能")
            verifyMobileDialog?.onMobileBindListener = object :
                VerifyMobileDialog.OnMobileBindListener {
                override fun onBind(isSuccess: Boolean) {
                    if (!isSuccess)
                        finish()
                }

                override fun toSms() {

                }
            }
            verifyMobileDialog?.setOnDismissListener {
                // Closing the dialog in any way while no mobile is bound also closes the page.
                if (!UserUtils.isMobileBound())
                    finish()
            }
        }
        // Skips show when the dialog is already visible.
        if (verifyMobileDialog != null && verifyMobileDialog?.isShowing == false) {
            verifyMobileDialog?.show()
        }
    }

    override fun finish() {
        super.finish()
        // Uses the same mode test as onCreate, so the exit animation pairs with the enter one.
        if (imScreen == requestCodeIm)
            overridePendingTransition(0, R.anim.im_full_exit)
        else
            overridePendingTransition(0, R.anim.im_exit)
        // Runs on every finish path, including those started by the dialog and by notifications.
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc062b002")
    }

    override fun onDestroy() {
        // Clearing the listener first stops this dismiss from calling finish on an activity that
        // is already being destroyed.
        verifyMobileDialog?.setOnDismissListener(null)
        verifyMobileDialog?.dismiss()
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * 增加数据通知
     */
    fun addDataNotify() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_IMPAGE, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_CLOSE_IM_PAGE_HALF, this)
    }

    // ISSUE_CLOSE_IMPAGE closes every mode, while ISSUE_CLOSE_IM_PAGE_HALF closes only modes other
    // than requestCodeIm. Other keys, including null, are ignored.
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_CLOSE_IMPAGE -> {
                finish()
            }
            IssueKey.ISSUE_CLOSE_IM_PAGE_HALF -> {
                if (imScreen != requestCodeIm) {
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun cleanAllViewBackGround(): Boolean {
        return false
    }
}
