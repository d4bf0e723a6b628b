package com.welnotix.android.widget.dialog

/**
 * The answer to a verify-code request; handled as any code request (see SmsCodeRequestCallback).
 */
class ResendSmsVerifyCallback(dialog: VerifyMobileDialog) : SmsCodeRequestCallback(dialog)
