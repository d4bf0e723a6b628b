/*
 * Wraps OneLoginHelper in a two-step flow that reports through an OneLoginResult callback.
 * startPreGetToken initialises the SDK, pre-fetches a number and reports the operator type and
 * number; startRequestToken then asks for the token and reports process id, token, authcode and
 * the number kept from the pre-fetch. Each step has its own in-progress flag, so repeated calls
 * are dropped until the SDK answers, and a loading prompt is shown on the current activity
 * meanwhile. After releaseCallback, SDK results are still processed but reported to no one.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录封装类
 */

public class OneLoginUtils {

    public static final String LOG_TAG = "OneLogin";
    public static final int STATUS_OK = 200;

    private Context context;
    private String phoneNumber;
    private OneLoginResult callback;
    /**
     * Per-operator agreement addresses returned by PreGetTokenBean.getOperatorTypeUrl for the
     * operator codes "CM", "CU" and "CT".
     */
    public static final String CMCC_CONTRACT_URL = "https://wap.cmpassport.com/resources/html/contract.html";//移动协议
    public static final String CU_DISCLAIMER_URL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?"; //联通
    public static final String CT_AGREEMENT_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"; //电信


    public OneLoginUtils(Context context, OneLoginResult callback) {
        this.context = context;
        this.callback = callback;
    }

    public static final String ONEPASS_RESULT_URL = "https://onepass.geetest.com/onelogin/result";

    public static final int RESULT_ERROR = -1;
    public static final int RESULT_CANCELLED = -2;

    /**
     * Set before the SDK call and cleared only inside onResult, so if the SDK never answers, every
     * later startPreGetToken returns at once.
     */
    private boolean preGetInProgress = false;

    public void startPreGetToken() {
        if (preGetInProgress) {
            return;
        }
        preGetInProgress = true;
        // The prompt appears only when an activity is current, but onResult always dismisses it.
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            PromptUtils.showLoadingPrompt(currentActivity, R.string.doing_login);
        }
        // The SDK is initialised again on every pre-fetch, including calls through
        // restartPreGetToken.
        OneLoginHelper.with()
                .init(context)
                .setLogEnable(true)
                .preGetToken(KeyConfig.pushApiKey, 5000, new AbstractOneLoginListener() {

                    @Override
                    public void onResult(JSONObject jsonObject) {
                        preGetInProgress = false;
                        PromptUtils.dismissLoadingPrompt();
                        LogUtils.d(LOG_TAG, "预取号结果为：" + jsonObject.toString());
                        try {
                            if (jsonObject.getInt("status") == STATUS_OK) {
                                // Kept in a field because the token result does not carry the
                                // number; startRequestToken copies it into its bean, and it stays
                                // null if no pre-fetch has succeeded.
                                phoneNumber = jsonObject.getString("number");
                                PreGetTokenBean preGetTokenBean = new PreGetTokenBean();
                                preGetTokenBean.setOperatorType(jsonObject.getString("operatorType"));
                                preGetTokenBean.setNumber(phoneNumber);
                                if (callback != null) {
                                    callback.onPreGetTokenSuccess(preGetTokenBean);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onPreGetTokenFailed();
                                }
                            }
                        } catch (JSONException e) {
                            if (callback != null) {
                                callback.onPreGetTokenFailed();
                            }
                        }
                    }

                });
    }

    public void releaseCallback() {
        this.callback = null;
    }

    /**
     * Same as startPreGetToken, and it is ignored while a pre-fetch is still running.
     */
    public void restartPreGetToken() {
        startPreGetToken();
    }

    private boolean tokenRequestInProgress = false;

    public void startRequestToken() {
        if (tokenRequestInProgress) {
            return;
        }
        tokenRequestInProgress = true;
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            PromptUtils.showLoadingPrompt(currentActivity, R.string.doing_login);
        }
        // Uses the SDK's default page, without the theme config or custom views that
        // OneLoginManager registers.
        OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                tokenRequestInProgress = false;
                PromptUtils.dismissLoadingPrompt();
                LogUtils.d(LOG_TAG, "取号结果为：" + jsonObject.optInt("status"));
                try {
                    if (jsonObject.getInt("status") == STATUS_OK) {
                        String process_id = jsonObject.getString("process_id");
                        String token = jsonObject.getString("token");
                        // optString keeps a missing authcode from failing the request, while a
                        // missing process_id or token throws and is reported as a failure.
                        String authcode = jsonObject.optString("authcode");
                        RequestTokenBean requestTokenBean = new RequestTokenBean();
                        requestTokenBean.setProcessId(process_id);
                        requestTokenBean.setToken(token);
                        requestTokenBean.setAuthcode(authcode);
                        requestTokenBean.setNumber(phoneNumber);
                        if (callback != null) {
                            callback.onRequestTokenSuccess(requestTokenBean);
                        }
                    } else {
                        if (callback != null) {
                            // The raw result JSON is passed on so the caller can read the SDK's
                            // error fields.
                            callback.onRequestTokenFailed(jsonObject);
                        }
                    }
                } catch (JSONException e) {
                    if (callback != null) {
                        callback.onRequestTokenFailed(jsonObject);
                    }
                }
            }
        });
    }

    private void logLoginEvent(String logType, String networkType, String event) {
    }

    /**
     * Serializable so it can be put into an Intent or Bundle; all fields are set from one
     * successful token result.
     */
    public static class RequestTokenBean implements Serializable {

        String number;
        String process_id;
        String token;
        String authcode;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getProcessId() {
            return process_id;
        }

        public void setProcessId(String process_id) {
            this.process_id = process_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAuthcode() {
            return authcode;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }
    }

    public static class PreGetTokenBean implements Serializable {

        String operatorType;
        String number;
        /**
         * Starts as the "CM" address and is overwritten on each getter call. An operatorType that
         * matches no case returns the default or the last matched value.
         */
        private String operatorTypeUrl = CMCC_CONTRACT_URL;

        private String operatorTitle = "运营商认证服务协议";

        public String getOperatorType() {
            return operatorType;
        }

        public void setOperatorType(String operatorType) {
            this.operatorType = operatorType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * 获得某一个运营商的协议地址
         */
        public String getOperatorTypeUrl() {

            // Example: operatorType "CU" sets and returns CU_DISCLAIMER_URL; a later call with
            // "CT" returns CT_AGREEMENT_URL.
            switch (operatorType) {
                case "CM":
                    operatorTypeUrl = CMCC_CONTRACT_URL;
                    break;
                case "CU":
                    operatorTypeUrl = CU_DISCLAIMER_URL;
                    break;
                case "CT":
                    operatorTypeUrl = CT_AGREEMENT_URL;
                    break;
            }

            return operatorTypeUrl;
        }

        /**
         * 获得相应运营商的标题
         */
        public String getOperatorTitle() {

            // Same mapping as getOperatorTypeUrl; an unmatched code keeps the generic default
            // title or the last matched one.
            switch (operatorType) {
                case "CM":
                    operatorTitle = "《中国移动认证服务协议》";
                    break;
                case "CU":
                    operatorTitle = "《中国联通认证服务协议》";
                    break;
                case "CT":
                    operatorTitle = "《中国电信认证服务协议》";
                    break;
            }

            return operatorTitle;
        }

    }
}
