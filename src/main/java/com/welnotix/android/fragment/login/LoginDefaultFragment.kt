/*
 * Presents the login choices and sends each tap down a login path, but only once the agreement
 * view reports acceptance. QQ, Weibo, Mi and WeChat start ThridLoginActivity with a numeric login
 * type. Phone and Meme ask observers to swap in LoginMemePhoneFragment. One-login broadcasts a
 * pre-token request. The one-login request is also tried as soon as the view is created, behind
 * the same agreement check. Helper builders produce a span string made of two clickable agreement
 * links joined by a separately colored connector.
 */
package com.welnotix.android.fragment.login

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.widget.AgreementPopHelper
import com.welnotix.android.widget.LoginAgreeView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

class LoginDefaultFragment : BaseFragment(), View.OnClickListener {
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_login_default, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindClickListener()
		// Runs right after the listeners are bound, so one-login is tried without a tap; if the
		// agreement is not accepted, nothing is sent until a later tap.
		performOneLogin()
	}

	private fun performOneLogin() {
		if (!checkAgreement(requireView().findViewById(R.id.itemOneLogin))) return
		DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN)
	}

	/**
	 * Builds three pieces and appends them in order: a link that opens the user agreement, a
	 * colored connector, and a link that opens the privacy policy. Each piece carries its own span
	 * before it is appended.
	 */
	private fun buildMessage(): SpannableStringBuilder {
		val build = SpannableStringBuilder()
		val startSpan: SpannableStringBuilder = getClickSpan("《用户协议》", "#ffffffff", object : ClickSpanNotification {
			override fun onSpanClick(view: View) {
				AgreementPopHelper.showUserAgreement(context)
			}
		})
		val connectSpan: SpannableStringBuilder = getColorSpan("和", "#ccffffff")
		val endSpan: SpannableStringBuilder = getClickSpan("《隐私政策》", "#ffffffff", object : ClickSpanNotification {
			override fun onSpanClick(view: View) {
				AgreementPopHelper.showPrivacyPolicy(context)
			}
		})
		build.append(startSpan).append(connectSpan).append(endSpan)
		return build
	}

	private fun getColorSpan(message: String, color: String): SpannableStringBuilder {
		val build = SpannableStringBuilder(message)
		// The span covers the whole message and is exclusive at both ends, so text appended after
		// it does not take this color. Color.parseColor throws IllegalArgumentException on an
		// invalid color string.
		build.setSpan(
			ForegroundColorSpan(Color.parseColor(color)),
			0,
			build.length,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return build
	}

	private fun getClickSpan(
		message: String,
		color: String,
		clickSpanNotification: ClickSpanNotification?
	): SpannableStringBuilder {
		val build = SpannableStringBuilder(message)
		val clickSpan: ClickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				clickSpanNotification?.onSpanClick(widget)
			}

			// Replaces the default link look: the color from the argument is used, and the
			// underline and shadow are removed.
			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.color = Color.parseColor(color)
				ds.isUnderlineText = false
				ds.clearShadowLayer()
			}
		}
		build.setSpan(clickSpan, 0, build.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return build
	}

	private fun bindClickListener() {
		requireView().findViewById<LinearLayout>(R.id.itemQQ)?.setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.itemWeiBo)?.setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.itemPhone)?.setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.itemMeme)?.setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.itemMi)?.setOnClickListener(this)
		requireView().findViewById<RoundRelativeLayout>(R.id.itemWechat)?.setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.itemOneLogin)?.setOnClickListener(this)
	}

	override fun onClick(v: View?) {
		// Each branch looks its view up again and matches it against v, so a tap is only routed if
		// it comes from one of the views bound in bindClickListener.
		when (v) {
			requireView().findViewById<LinearLayout>(R.id.itemQQ) -> {
				if (!checkAgreement(requireView().findViewById(R.id.itemQQ))) return
				// login type: QQ
				ThridLoginActivity.IntentToLogin(
					activity,
					1000
				)
			}
			requireView().findViewById<LinearLayout>(R.id.itemWeiBo) -> {
				if (!checkAgreement(requireView().findViewById(R.id.itemWeiBo))) return
				// login type: Weibo
				ThridLoginActivity.IntentToLogin(
					activity,
					1001
				)
			}
			requireView().findViewById<LinearLayout>(R.id.itemPhone) -> {
				// Phone and Meme record the click before the agreement check, so the event fires
				// even if login is then blocked; one-login records the click only after passing
				// the check.
				SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b007")
				if (!checkAgreement(requireView().findViewById(R.id.itemPhone))) return
				DataChangeNotification.getInstance().notifyObservers(
					IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
					LoginMemePhoneFragment::class.java.simpleName
				)
			}
			requireView().findViewById<LinearLayout>(R.id.itemMeme) -> {
				SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b008")
				if (!checkAgreement(requireView().findViewById(R.id.itemMeme))) return
				DataChangeNotification.getInstance().notifyObservers(
					IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
					LoginMemePhoneFragment::class.java.simpleName
				)
			}
			requireView().findViewById<LinearLayout>(R.id.itemMi) -> {
				if (!checkAgreement(requireView().findViewById(R.id.itemMi))) return
				// login type: Mi
				ThridLoginActivity.IntentToLogin(
					activity,
					1004
				)
			}
			requireView().findViewById<RoundRelativeLayout>(R.id.itemWechat) -> {
				if (!checkAgreement(requireView().findViewById(R.id.itemWechat))) return
				// login type: WeChat
				ThridLoginActivity.IntentToLogin(
					activity,
					10051
				)
			}
			requireView().findViewById<TextView>(R.id.itemOneLogin) -> {
				if (!checkAgreement(requireView().findViewById(R.id.itemOneLogin))) return
				SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b001")
				DataChangeNotification.getInstance()
					.notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN)
			}
		}
	}

	private fun checkAgreement(view: View): Boolean {
		// If the layout has no agreement view, every check returns false and all login paths stay
		// blocked.
		return if (requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView) != null) {
			// clickView is set before isAgreementAccepted is called, so the agree view already
			// holds the tapped view when it answers.
			requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)
				.clickView = view
			requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)
				.isAgreementAccepted()
		} else false
	}

	/**
	 * Callback for getClickSpan: its ClickableSpan passes the tapped widget here, and a null
	 * notification makes the link do nothing.
	 */
	interface ClickSpanNotification {
		fun onSpanClick(view: View)
	}
}
