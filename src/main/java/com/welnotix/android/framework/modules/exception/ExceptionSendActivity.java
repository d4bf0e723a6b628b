/*
 * Shows the exception prompt dialog. Its title and message come from the launching intent's
 * EXTRA_SUBJECT and EXTRA_TEXT extras, and built-in defaults are used when either extra is absent.
 * If building or showing the dialog throws, the exception is posted to Bugly and Umeng gets an
 * error report instead.
 */
package com.welnotix.android.framework.modules.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 捕获异常，显示异常对话框Activity
 * </p>
 * 
 */
public class ExceptionSendActivity extends Activity {

	public static final String exceptionSendAction = "com.welnotix.android.ExceptionSend";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = "警告";
		String message = "系统发生异常！";
		CharSequence titleSrc = getIntent().getCharSequenceExtra(Intent.EXTRA_SUBJECT);
		if (titleSrc != null) {
			title = titleSrc.toString();
		}
		CharSequence messageSrc = getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT);
		if (messageSrc != null) {
			message = messageSrc.toString();
		}
		
		try {
			ExceptionSendDialog dialog = new ExceptionSendDialog(this, title, message);
			dialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
			CrashReport.postCatchedException(ex);
			// This report carries the resolved title and message joined by a newline, the same
			// format the dialog's confirm button uses.
			MobclickAgent.reportError(this, new Throwable(title + "\n" + message));
		}
	}

}
