package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to a request for an SMS code (a code 4011 asks for a captcha first).
 */
public class SmsCodeResult extends BaseResult {


}
