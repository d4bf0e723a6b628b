/*
 * Builds the account security screen from the cached user info: account number, real-name
 * verification, phone binding, password change, account switching and logout. onCreate starts an
 * asynchronous password-status request and a one-second rotation of imgMark. When that animation
 * ends or is cancelled, the phone and verification rows are filled in. The screen then stays
 * current in two ways: a mobile-bind command re-renders the phone section, and the
 * ISSUE_INFO_REFRESH observer re-renders the verification row. A logout command closes the screen,
 * and onDestroy unregisters the observer and ends the animation.
 */
package com.welnotix.android.activity.settings

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.user.account.AccountSettingsActivity
import com.welnotix.android.activity.user.account.BindPhoneActivity
import com.welnotix.android.activity.user.account.BindSuccessActivity
import com.welnotix.android.activity.user.account.ChangePasswordActivity
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.HasPasswordResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.utils.PhoneCheckUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import kotlinx.android.synthetic.main.layout_settings_account_security.*
import java.lang.reflect.Method
import kotlin.Throws

/**
 * Registers for data-change notifications, so every instance must reach onDestroy to be removed
 * from DataChangeNotification.
 */
@EnableDragToClose
class SettingsAccountSecurityActivity : BaseTitleBarActivity(), OnDataChangeObserver {

    /**
     * Kept as a field so onDestroy can end it; it stays null until onCreate assigns it.
     */
    var iconAnim: ObjectAnimator? = null

    /**
     * Only static rows are set up here. The phone and verification rows stay at their layout
     * defaults until the scan animation finishes and showResult runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_settings_account_security)
        // This is fired before any view setup. Its callback can arrive at any time afterwards and
        // only toggles itemPassword, independently of the animation.
        hasSettedPassword()

        //账号
        itemAccount.findViewById<TextView>(R.id.tvTitle).text = "么么号"

        // The account row shows the user id as read-only content, with no arrow and no click
        // listener.
        itemAccount.findViewById<DinNumTextView>(R.id.tvContent).apply {
            visibility = View.VISIBLE
        }
        itemAccount.findViewById<ImageView>(R.id.imgArrow).apply {
            visibility = View.GONE
        }

        itemAccount.findViewById<DinNumTextView>(R.id.tvContent).text = UserUtils.getUserId().toString() + ""
        //实名认证
        itemVeried.findViewById<TextView>(R.id.tvTitle).text = "实名认证"

        //手机
        itemPhone.findViewById<TextView>(R.id.tvTitle).text = "手机号"

        // Every tap goes through toBind, which opens the binding screen only while no mobile is
        // stored, so once bound the tap does nothing.
        itemPhone.setOnClickListener {
            toBind()
        }
        //密码

        itemPassword.findViewById<TextView>(R.id.tvTitle).text = "修改密码"

        // Opens the password change screen after logging a tracking event.
        itemPassword.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A0670003")
            startActivity(Intent(this@SettingsAccountSecurityActivity, ChangePasswordActivity::class.java))

        }

        //切换账号
        itemSwitch.findViewById<TextView>(R.id.tvTitle).text = "切换账号"

        // Opens account switching; the tracking event is logged after the activity start.
        itemSwitch.setOnClickListener {
            startActivity(Intent(this@SettingsAccountSecurityActivity, AccountSettingsActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackElementClick("A0670004")

        }

        //退出登录
        txtAccountogout.setOnClickListener {
            // Logout is confirmed through LoginUtils. This screen closes only when the LOGOUT
            // command reaches onLogout.
            LoginUtils.showLogoutConfirm(this@SettingsAccountSecurityActivity)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A0670005")

        }

        //扫描动画
        iconAnim = ObjectAnimator.ofFloat(imgMark, "rotation", 0f, 359f)

        // Assigned on the line above, so it is not null here.
        iconAnim!!.run {
            duration = 1000

            // End and cancel both call showResult, so the rows are filled exactly once per
            // animation run, whether it completes after 1000 ms or is stopped early.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    showResult()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    showResult()
                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            start()
        }

        // Paired with unregisterObserver in onDestroy; onDataChanged acts only on this key.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this@SettingsAccountSecurityActivity)

        // Clears the LiveUtils real-name check flag each time this screen is created.
        LiveUtils.setNeedRealNameCheck(false)
    }

    private fun toBind() {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A0670001");

        // Both extras carry the same isMobileBound value, computed before the null checks below.
        var intent = Intent(this@SettingsAccountSecurityActivity, BindPhoneActivity::class.java)
        intent.putExtra(BindSuccessActivity.WHETHER_TO_CHANGE_THE_PHONE_NUMBER, UserUtils.isMobileBound())
        intent.putExtra(BindPhoneActivity.REPLACE_PHONE_NUMBER, UserUtils.isMobileBound())

        // The binding screen opens only when no mobile is recorded at any level of the user info.
        // Once a non-empty mobile value exists, this does nothing.
        if (UserUtils.getUserInfo() == null) {
            startActivity(intent)

        } else if (UserUtils.getUserInfo()?.data == null) {
            startActivity(intent)

        } else if (UserUtils.getUserInfo()?.data?.detailInfo == null) {
            startActivity(intent)

        } else if (TextUtils.isEmpty(UserUtils.getUserInfo()?.data?.detailInfo?.mobile)) {
            startActivity(intent)
        }
    }

    /**
     * Phone first, then verification; each reads the current UserUtils state at call time.
     */
    private fun showResult() {
        showPhoneNumber()
        showVeriedResult()
    }

    private fun showVeriedResult() {
        // When verified, the row shows the real name and the state badge, and its click listener
        // is removed so the row becomes inert.
        if (UserUtils.isIdentityAuthed()) {
            itemVeried.findViewById<ImageView>(R.id.imgArrow).visibility = View.GONE
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).visibility = View.VISIBLE
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).setTextColor(Color.parseColor("#FFA3A3A3"))

            // Reads data without a null check, unlike toBind.
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).text = UserUtils.getUserInfo().data.realName
            itemVeried.findViewById<RoundTextView>(R.id.tvState).run {
                visibility = View.VISIBLE
            }
            itemVeried.setOnClickListener(null)

        } else {
            itemVeried.findViewById<ImageView>(R.id.imgArrow).visibility = View.GONE
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).text = "未认证"
            itemVeried.findViewById<RoundTextView>(R.id.tvState).visibility = View.GONE
            itemVeried.findViewById<ImageView>(R.id.imgArrow).visibility = View.VISIBLE
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).visibility = View.VISIBLE
            itemVeried.findViewById<DinNumTextView>(R.id.tvContent).setTextColor(Color.parseColor("#FFFE0034"))

            itemVeried.setOnClickListener {

                SensorsAutoTrackUtils.getInstance().trackElementClick("A067b006");

                // A bound phone is required before verification, so the user is sent to binding
                // with a toast instead of to VerifiedActivity.
                if (!UserUtils.isMobileBound()) {
                    PromptUtils.showToast("为保证账号安全，实名认证前需绑定手机号")
                    toBind()
                } else {
                    startActivity(Intent(this@SettingsAccountSecurityActivity, VerifiedActivity::class.java))
                }
            }
        }
    }

    private fun showPhoneNumber() {
        // If the account counts as bound but the stored mobile is empty, the phone row keeps
        // whatever it showed before, while the header still switches to the bound state.
        if (UserUtils.isMobileBound()) {


            imgMarkBg.setImageResource(R.drawable.icon_account_setting_bg_bind)
            imgMark.visibility = View.GONE

            tvTips.visibility = View.GONE
            tvPhoneTips.run {
                visibility = View.VISIBLE
            }

            tvPhoneTips.setTextColor(Color.parseColor("#FFA3A3A3"))
            tvPhoneTips.text = "暂未发现安全隐患"

            // Dereferences data and detailInfo directly, relying on isMobileBound having returned
            // true.
            val mobile = UserUtils.getUserInfo().data.detailInfo.mobile

            if (!TextUtils.isEmpty(mobile)) {
                itemPhone.findViewById<ImageView>(R.id.imgArrow).visibility = View.GONE
                itemPhone.findViewById<DinNumTextView>(R.id.tvContent).visibility = View.VISIBLE
                itemPhone.findViewById<DinNumTextView>(R.id.tvContent).text = PhoneCheckUtils.maskMobile(mobile)
            }
        } else {
            itemPhone.findViewById<ImageView>(R.id.imgArrow).visibility = View.VISIBLE
            imgMarkBg.setImageResource(R.drawable.icon_account_setting_bg_unbind)
            imgMark.visibility = View.GONE

            tvTips.run {
                visibility = View.VISIBLE
            }

            tvPhoneTips.run {
                visibility = View.VISIBLE
            }

            itemPhone.findViewById<DinNumTextView>(R.id.tvContent).run {
                visibility = View.VISIBLE
                text = "去绑定"
                setTextColor(Color.parseColor("#FFFE0034"))
            }
        }
    }

    /**
     * 是否设置密码
     */
    private fun hasSettedPassword() {
        // The access token is passed both to build the request and to enqueue it. The tag groups
        // this call under the activity name.
        PublicAPI.requestHasPassword(UserUtils.getAccessToken())
                .setTag("SettingsAccountSecurityActivity")
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    // A failed request always hides the password row. On success the row shows
                    // only when is_set_pwd is true.
                    override fun onRequestFailure(result: BaseResult?) {
                        hidePasswordItem(result as HasPasswordResult?)
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        showPasswordItem(result as HasPasswordResult?)
                    }

                    fun showPasswordItem(result: HasPasswordResult?) {
                        findViewById<View>(R.id.itemPassword).visibility = if (result?.isIs_set_pwd!!) View.VISIBLE else View.GONE
                    }

                    fun hidePasswordItem(result: HasPasswordResult?) {
                        findViewById<View>(R.id.itemPassword).visibility = View.GONE
                    }
                })
    }


    /**
     * Methods are registered by name for reflective lookup, so renaming onMobileBind or onLogout
     * requires changing these strings. A missing name raises NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>) {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.MOBILE_BIND_SUCCESS, "onMobileBind")
                .register(CommandID.LOGOUT, "onLogout")
    }

    /**
     * Invoked through the LOGOUT command registered above.
     */
    fun onLogout() {
        finish()
    }

    /**
     * Refreshes only the phone section and header; the verification row waits for
     * ISSUE_INFO_REFRESH.
     */
    fun onMobileBind() {
        showPhoneNumber()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes this activity from every issue it observes, not only ISSUE_INFO_REFRESH.
        DataChangeNotification.getInstance().unregisterObserver(this)

        // end() on a running animator jumps to the final value and fires onAnimationEnd, so
        // showResult runs once more here during destruction.
        iconAnim?.run {
            if (isRunning) end()
        }
    }

    /**
     * Any other issue key is ignored.
     */
    override fun onDataChanged(issue: IssueKey?, `object`: Any?) {
        if (IssueKey.ISSUE_INFO_REFRESH == issue) {
            showVeriedResult()
        }
    }
}
