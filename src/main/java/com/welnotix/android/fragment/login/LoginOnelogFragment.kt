/*
 * Shows a one-tap login screen that displays a masked phone number, an agreement line with
 * tappable links and a row of other login options. onViewCreated wires every button to this
 * fragment's onClick and turns the agreement view's second line into clickable span text from
 * buildMessage2. bindPreGetTokenBean stores the token data that onResume and buildMessage2 read,
 * so it must run before the fragment resumes for the number and operator title to appear. onClick
 * requires accepted agreements for the login actions, then either starts ThridLoginActivity or
 * posts DataChangeNotification keys that let an observer swap or pop fragments.
 */
package com.welnotix.android.fragment.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.utils.OneLoginUtils
import com.welnotix.android.widget.AgreementPopHelper
import com.welnotix.android.widget.LoginAgreeView
import com.elvedor.android.R

/**
 * 一键登录界面
 */
class LoginOnelogFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null until bindPreGetTokenBean runs; with null, buildMessage2 falls back to the
     * default title and onResume leaves the phone text as the layout set it.
     */
    var preGetTokenBean: OneLoginUtils.PreGetTokenBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_onelog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListener()
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            // Removes any view-level click listener so taps on this line are handled only by its
            // spans, through the movement method set next.
            this.getContentLine2Text().setOnClickListener(null)
        }
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            // ClickableSpan.onClick is only delivered when the TextView uses LinkMovementMethod.
            this.getContentLine2Text().movementMethod = LinkMovementMethod.getInstance()
        }
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            // A transparent highlight stops a tapped span from flashing a coloured background.
            this.getContentLine2Text().highlightColor = resources.getColor(android.R.color.transparent)
        }
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            this.setContentLine2Text(buildMessage2())
        }
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            // Pre-ticks the agreement box, so login buttons work unless the user unticks it.
            this.findViewById<android.widget.CheckBox>(R.id.check_box_agreenment)?.isChecked = true
        }
    }

    private fun buildMessage(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(getClickSpan("《用户协议》", "#ffffffff", object : ClickSpanNotification {
            override fun onSpanClicked(widget: View) {
                AgreementPopHelper.showUserAgreement(context)
            }
        }))
        ssb.append(getColorSpan("、", "#ffffffff"))
        ssb.append(getClickSpan("《隐私政策》", "#ffffffff", object : ClickSpanNotification {
            override fun onSpanClicked(widget: View) {
                AgreementPopHelper.showPrivacyPolicy(context)
            }
        }))
        return ssb
    }

    /**
     * Builds "和 " in white at about 80% alpha (the cc alpha byte), followed by the operator
     * agreement title in opaque white. Tapping the title opens BannerActivity with the operator
     * URL; with no bean the title is the default text and the URL extra is null.
     */
    private fun buildMessage2(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(getColorSpan("和 ", "#ccffffff"))
        ssb.append(getClickSpan(preGetTokenBean?.operatorTitle ?: "《运营商认证服务协议》", "#ffffffff", object : ClickSpanNotification {
            override fun onSpanClicked(widget: View) {
                val intent = Intent(ActivityManager.getActivity(context), BannerActivity::class.java)
                // If BannerActivity is already in the task, the activities above it are cleared
                // and that instance is reused rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("title", "运营商协议")
                intent.putExtra("finish", true)
                intent.putExtra("click_url", preGetTokenBean?.operatorTypeUrl)
                this@LoginOnelogFragment.startActivity(intent)
            }
        }))
        return ssb
    }

    /**
     * Colours the whole string; exclusive bounds keep text appended on either side from taking on
     * this colour. Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    private fun getColorSpan(message: String, color: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(message)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            0,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Wraps the whole message in one ClickableSpan that draws in the given colour and forwards
     * taps to the callback.
     */
    private fun getClickSpan(
        message: String,
        color: String,
        clickSpanNotification: ClickSpanNotification?
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(message)

        val touchSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super, because super applies the theme link colour and underline,
                // which these lines then override.
                ds.color = Color.parseColor(color)
                //去除默认的下划线
                ds.isUnderlineText = false
                // Drops any shadow layer the paint inherited, so the link draws flat.
                ds.clearShadowLayer()
            }

            override fun onClick(v: View) {
                // With a null callback a tap on the span does nothing.
                clickSpanNotification?.onSpanClicked(v)
            }
        }
        ssb.setSpan(touchSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ssb
    }

    /**
     * 点击事件处理
     */
    private fun bindClickListener() {
        // Every button routes to this fragment's onClick, which tells them apart by view identity.
        requireView().findViewById<LinearLayout>(R.id.itemQQ)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWeiBo)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemMeme)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemMi)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWechat)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layoutOther)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.layoutLogin)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivPhoneBack)?.setOnClickListener(this)
    }

    interface ClickSpanNotification {
        fun onSpanClicked(widget: View)
    }

    /**
     * Only stores the bean; the screen shows its values on the next onResume.
     */
    fun bindPreGetTokenBean(preGetTokenBean: OneLoginUtils.PreGetTokenBean) {
        this.preGetTokenBean = preGetTokenBean
    }

    override fun onResume() {
        super.onResume()
        val number = preGetTokenBean?.number
        if (!TextUtils.isEmpty(number)) {
            // Numbers of 11 or more characters keep the first 3 and last 4, e.g. "12345678901"
            // shows as "123 **** 8901"; shorter ones are shown unchanged.
            if ((number?.length ?: 0) >= 11) {
                requireView().findViewById<TextView>(R.id.tvPhoneNum).text =
                    number?.substring(0, 3) + " **** " + number?.substring(number.length - 4, number.length)
            } else {
                requireView().findViewById<TextView>(R.id.tvPhoneNum).text = number
            }
        }
        // Rebuilt on each resume so an operator title bound after onViewCreated replaces the
        // default.
        requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)?.apply {
            this.setContentLine2Text(buildMessage2())
        }
    }

    // 协议勾选检查
    private fun checkAgreement(view: View?): Boolean {
        // Hands the tapped view to the agreement view before asking whether the agreements are
        // accepted; returns false when the layout has no agreement view.
        if (requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView) != null) {
            requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView).clickView = view
            return if (requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView).isAgreementAccepted()) {
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Each login option returns early unless checkAgreement passes; the close and back buttons
     * skip that check. itemMeme and layoutOther both switch to LoginMemePhoneFragment and differ
     * only in their tracking id.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<LinearLayout>(R.id.itemQQ)) {
            if (!checkAgreement(v)) return
            // The numeric argument selects which third-party login ThridLoginActivity performs;
            // each button passes its own value.
            ThridLoginActivity.IntentToLogin(activity, 1000)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemWeiBo)) {
            if (!checkAgreement(v)) return
            ThridLoginActivity.IntentToLogin(activity, 1001)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemMeme)) {
            if (!checkAgreement(v)) return
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b008")
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                LoginMemePhoneFragment::class.java.simpleName
            )
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemMi)) {
            if (!checkAgreement(v)) return
            ThridLoginActivity.IntentToLogin(activity, 1004)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemWechat)) {
            if (!checkAgreement(v)) return
            ThridLoginActivity.IntentToLogin(activity, 1005)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.layoutOther)) {
            if (!checkAgreement(v)) return
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t02b002")
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                LoginMemePhoneFragment::class.java.simpleName
            )
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.layoutLogin)) {
            if (!checkAgreement(v)) return
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t02b001")
            // Posts the take-token key with no payload, leaving the observer to request the
            // one-tap token, while the replace calls carry the target fragment's simple class
            // name.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_TAKETOKEN)
        } else if (v == requireView().findViewById<ImageView>(R.id.ivClose)) {
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                LoginDefaultFragment::class.java.simpleName
            )
        } else if (v == requireView().findViewById<ImageView>(R.id.ivPhoneBack)) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_BACK_FRAGMENT)
        }
    }
}
