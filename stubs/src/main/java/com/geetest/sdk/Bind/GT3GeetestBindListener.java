// Stand-in for the Geetest GT3 captcha SDK (old Bind API): the captcha flow's events and the values it asks for.
package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

public interface GT3GeetestBindListener {
    /** Result of the first (register) request. */
    void onFirstResult(String result);

    /** Result of the captcha dialog: success and the validation JSON. */
    void onDialogResult(boolean success, String result);

    /** Result of the second (validate) request. */
    void onSecondResult(String result);

    void onDialogReady();

    void onClosed(int status);

    void onDialogError(String error);

    /** Extra parameters for the first request. */
    Map<String, String> firstRequestParams();

    /** Extra parameters for the second request. */
    Map<String, String> secondRequestParams();

    void onStatistics(JSONObject statistics);

    /** Whether the app validates the result itself instead of the second request. */
    boolean useCustomSecondValidation();

    void onApi1Result(JSONObject result);
}
