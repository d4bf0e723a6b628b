/*
 * ClickSpan whose tap opens the login screen, but only when no user is logged in and the view has
 * a context; for a logged-in user the tap does nothing.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.view.View;

import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;

/**
 * 登录事件
 *
 */
public class LoginSpan extends ClickSpan {

	public LoginSpan(int textColor) {
		super(textColor);
	}

	public LoginSpan(int textColor, int shadowColor) {
		super(textColor, shadowColor);
	}

	@Override
	public void onClick(View view) {
		if (!UserUtils.isLoggedIn() && view.getContext() != null) {
			AppUtils.startLoginActivity(view.getContext());
		}
	}
}
