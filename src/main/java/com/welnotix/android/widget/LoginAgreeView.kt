/*
 * A login-page agreement row that inflates a checkbox, a tappable area and a text view whose two
 * clickable spans open the user agreement and the privacy policy. The checkbox's initial state and
 * visibility come from PropertiesUtils.getPpLoginCheck(); they are applied when message 10001
 * reaches CustomHandler, which is sent at construction and again on
 * ISSUE_FLINT_APP_PUBLIC_SUCCESS. While attached, the view observes three issue keys, and an agree
 * result from the pop-up ticks the box, replays the click on clickView and calls
 * goOnLoginListener. Callers gate login with checkAgreement or isAgreementAccepted, and ticking
 * the box calls startDelayedInit.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnotix.android.Application
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.elvedor.android.R

import kotlinx.android.synthetic.main.layout_login_check_agreement.view.*

/**
 * 用于登录注册页面的协议勾选统一组件
 */
class LoginAgreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {
    var isChecked: Boolean = false

    var checkedDrawable: Int = R.drawable.style3_agree_check

    var unCheckedDrawable: Int = R.drawable.style3_agree_uncheck

    var loginCheckFlint: PPLoginCheckFlint? = null
    var goOnLoginListener: GoOnLoginLisener? = null
    // View whose click is replayed after the user agrees in the pop-up; it is also where the
    // pop-up is shown. When null, this view is used instead.
    var clickView: View? = null
    var mAgreementHelper: AgreementPopHelper
    // Initialised here, before the init block runs, so the message sent at the end of init has a
    // handler. It is set to null on detach and recreated on attach.
    var mHandler: CustomHandler? = CustomHandler()

    // Notified after the user agrees through the pop-up, so the caller can continue the login.
    interface GoOnLoginLisener{
        fun onGoOnLogin()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_login_check_agreement, this)
        mAgreementHelper = AgreementPopHelper(context, false)
        // CompoundButton fires this only when the state really changes, so setting the same value
        // again leaves the background as it was.
        check_box_agreenment.setOnCheckedChangeListener { _, isChecked ->
            updateCheckBackground(isChecked)
        }
        // Tapping anywhere in this area flips the checkbox through onClick.
        Layout_click.setOnClickListener(this)

        tvContent.setOnClickListener(null)
        // LinkMovementMethod passes taps on the spans to their ClickableSpan.onClick. The
        // transparent highlight hides the tint that a tapped link would otherwise show.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        tvContent.text = buildAgreementText()

        // The message is queued rather than handled at once, so the config is applied on a later
        // loop pass, after construction has finished.
        mHandler?.sendEmptyMessage(10001)
    }


    /**
     * True when the agreement box is ticked. Otherwise the agreement pops up over the screen of
     * the view that was clicked, and false is returned.
     */
    fun isAgreementAccepted(): Boolean {
        if (check_box_agreenment.isChecked) return true
        // The box is unticked: the agreement pop-up is shown over clickView, or over this view
        // when clickView is null.
        mAgreementHelper.show(clickView ?: this)
        return false
    }

    override fun onClick(v: View?) {
        if (v === Layout_click) {
            check_box_agreenment.isChecked = !check_box_agreenment.isChecked
        }
    }


    // Builds the two clickable titles, each of which opens its document, joined by a plain
    // coloured connector.
    private fun buildAgreementText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder
            .append(createClickSpan("《用户协议》", "#ffffffff", object : ClickSpanNotification {
                override fun onSpanClick(view: View) {
                    AgreementPopHelper.showUserAgreement(context)
                }
            }))
            .append(createColorSpan("和", "#ccffffff"))
            .append(createClickSpan("《隐私政策》", "#ffffffff", object : ClickSpanNotification {
                override fun onSpanClick(view: View) {
                    AgreementPopHelper.showPrivacyPolicy(context)
                }
            }))

        return spannableStringBuilder
    }

    // The span covers the whole text, from 0 to its length. updateDrawState replaces the default
    // link colour and removes the underline and shadow. A null notification makes the tap do
    // nothing.
    private fun createClickSpan(
        text: String,
        colorString: String,
        notification: ClickSpanNotification?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                notification?.onSpanClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(colorString)
                //去掉下划线
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun createColorSpan(text: String, colorString: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(colorString)), 0,
            spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    interface ClickSpanNotification {
        fun onSpanClick(view: View)
    }

    // A missing config counts as scene type 2. Type 1 ticks the box, type 2 unticks it, and type 3
    // ticks it only if the "user_first_has_login" preference is true. Any other value leaves the
    // box as it is. In type 1, if the box was unticked, the change listener also calls
    // startDelayedInit.
    fun getFlintToSetStatus() {
        loginCheckFlint = PropertiesUtils.getPpLoginCheck()

        when (loginCheckFlint?.getSceneType() ?: 2) {
            1 -> {
                //默认勾选
                findViewById<CheckBox>(R.id.check_box_agreenment)?.isChecked = true
                this.startDelayedInit()
            }
            2 -> {
                findViewById<CheckBox>(R.id.check_box_agreenment)?.isChecked = false
            }
            3 -> {
                //上次登录自动勾选
                val isCheck = Preferences.getBoolean("user_first_has_login", false)
                findViewById<CheckBox>(R.id.check_box_agreenment)?.isChecked = isCheck
            }
        }
    }

    // Example: no channel list shows the box. A list holding "all" shows it. A list of ["a"] on
    // channel "b" hides it with GONE.
    fun getFlintToSetAgreenmentShow() {
        loginCheckFlint = PropertiesUtils.getPpLoginCheck()
        var channeList = loginCheckFlint?.getChannel_config()?.channel_name
        //未返回渠道， 则默认展示
        if (channeList.isNullOrEmpty()) {
            findViewById<CheckBox>(R.id.check_box_agreenment)?.visibility = View.VISIBLE
            return
        }

        val curChannel = EnvironmentUtils.Config.getChannel()

        if (channeList.contains("all") || channeList.contains(curChannel)) {
            findViewById<CheckBox>(R.id.check_box_agreenment)?.visibility = View.VISIBLE
        } else {
            findViewById<CheckBox>(R.id.check_box_agreenment)?.visibility = View.GONE
        }

    }

    // Gives the same channel decision as getFlintToSetAgreenmentShow. With no list, the result is
    // the box's state if it is visible, otherwise true. On a listed channel, an unticked box shows
    // a toast and returns false. On an unlisted channel the result is true, because the box is
    // hidden there.
    fun checkAgreement(): Boolean {
        loginCheckFlint = PropertiesUtils.getPpLoginCheck()
        var channeList = loginCheckFlint?.getChannel_config()?.channel_name
        //未返回渠道， 则默认展示
        if (channeList.isNullOrEmpty()) {
            if (findViewById<CheckBox>(R.id.check_box_agreenment)?.visibility == View.VISIBLE)
                return findViewById<CheckBox>(R.id.check_box_agreenment)?.isChecked ?: true
            else
                return true
        }

        val curChannel = EnvironmentUtils.Config.getChannel()

        if (channeList.contains("all") || channeList.contains(curChannel)) {
            if (!check_box_agreenment.isChecked) {
                PromptUtils.showToast("请勾选下方的《用户协议》")
            }
            return check_box_agreenment.isChecked
        } else {
            return true
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UserUtils.loginFlag = false
        // onDetachedFromWindow nulls the handler, so a reattached view needs a new one before
        // message 10001 can be handled.
        if (mHandler == null) mHandler = CustomHandler()
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_UPDATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_DISAGREE, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_FLINT_APP_PUBLIC_SUCCESS, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes this observer from every key it registered on attach.
        DataChangeNotification.getInstance().unregisterObserver(this)
        mAgreementHelper.toggle()
        // Drops any pending 10001 message, so the config is not applied to a detached view.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        issue ?: return
        when (issue) {
            //同意按钮返回
            IssueKey.ISSUE_JS_CLOSE_WEBVIEW_UPDATE -> {
                check_box_agreenment.isChecked = true
                mAgreementHelper.trackAgreementClick()
                clickView?.let {
                    it.performClick()
                }
                goOnLoginListener?.let {
                    it.onGoOnLogin()
                }
            }
            //不同意按钮返回
            IssueKey.ISSUE_JS_CLOSE_WEBVIEW_DISAGREE -> {
                check_box_agreenment.isChecked = false
                mAgreementHelper.trackPrivacyClick()
                AgreementPopHelper.showUserAgreement(context)
            }
            //狸数据回传状态
            IssueKey.ISSUE_FLINT_APP_PUBLIC_SUCCESS -> {
                // New config data has arrived, so the checkbox state and visibility are applied
                // again through the handler.
                mHandler?.sendEmptyMessage(10001)
            }
            else -> {
            }

        }
    }

    /**
     * 设置选中和未选中drawable
     */
    fun setDrawables(checkedDrawable: Int, unCheckedDrawable: Int): LoginAgreeView {
        this.checkedDrawable = checkedDrawable
        this.unCheckedDrawable = unCheckedDrawable

        // Applied right away, because the change listener does not fire unless the checked state
        // changes.
        updateCheckBackground(check_box_agreenment.isChecked)

        return this
    }

    /**
     * 根据勾选状态更新背景
     */
    private fun updateCheckBackground(isChecked: Boolean) {
        if (isChecked) {
            findViewById<CheckBox>(R.id.check_box_agreenment).setBackgroundResource(checkedDrawable)
            // Every change to ticked, whether from the user, the config or an agree result, also
            // calls startDelayedInit.
            startDelayedInit()
        } else {
            findViewById<CheckBox>(R.id.check_box_agreenment).setBackgroundResource(unCheckedDrawable)
        }
    }

    /**
     * 设置一般文本颜色
     */
    fun setAgreeTextColor(colorString: String): LoginAgreeView {
        tvAgree.setTextColor(Color.parseColor(colorString))

        return this
    }

    /**
     * 设置协议文本颜色
     */
    fun setContentTextColor(colorString: String): LoginAgreeView {
        tvContent.setTextColor(Color.parseColor(colorString))

        return this
    }

    /**
     * 设置协议文本
     */
    fun setContentText(content: CharSequence): LoginAgreeView {
        // Replaces the span text built in init, including its clickable titles.
        tvContent.text = content

        return this
    }

    /**
     * 返回协议文本
     */
    fun getContentText(): TextView {
        return tvContent
    }

    /**
     * 显示并设置第二行协议文本
     */
    fun setContentLine2Text(content: CharSequence): LoginAgreeView {
        // The second line is made visible only here, so it stays as the layout defines it until
        // text is set.
        tvContentLine2.visibility = View.VISIBLE
        tvContentLine2.text = content

        return this
    }

    /**
     * 第二行协议文本
     */
    fun getContentLine2Text(): TextView {
        return tvContentLine2
    }

    // An inner class, so it can call this view's methods. Message 10001 runs the checked-state
    // step before the visibility step.
    inner class CustomHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                10001 -> {
                    getFlintToSetStatus()
                    getFlintToSetAgreenmentShow()
                }
            }
        }
    }

    // Refreshes the network environment, then runs the application's delayed init when
    // Application.sApplication is not null.
    fun startDelayedInit(){
        EnvironmentUtils.Network.refresh()
        Application.sApplication?.delayInit()

    }
}
