/*
 * Exposes a JavaScript bridge that lets a page in a WebView query the app and trigger a few
 * host-side actions. setJSObject binds this object under a fixed script name. Script then calls
 * callNative with a JSON request whose "action" field picks a branch in callNativeImpl. Each
 * branch fills a ReactDataModel with a numeric code and optional payload, which is returned to the
 * page as a JSON string. Actions that touch UI are handed to the UI thread or the WebView, and
 * their outcome is not part of the returned code.
 */
package com.welnotix.android.helper;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.utils.VersionUtils;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactJSObject {

    public static final String ACTION_GET_SYS_INFO = "get_system_info";
    public static final String ACTION_SHOW_MESSAGE = "show_message";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_CLOSE = "close";
    public static final String ACTION_ANDROID_CLOSE = "android://close";
    public static final String ACTION_IS_LOGIN = "is_login";
    public static final String ACTION_GOTO_LOGIN = "redirect_login";
    public static final String ACTION_GET_USER_INFO = "get_user_info";
    public static final String ACTION_GET_ACCESS_TOKEN = "get_token";
    public static final String ACTION_GET_STAR_INFO = "get_star_info";
    public static final String ACTION_GOTO_SHARE = "open_share";

    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_UNLOGIN = 501;
    public static final int RESULT_CODE_UNSUPPORT_CMD = 500;
    public static final int RESULT_CODE_BAD_PARAM = 502;
    public static final int RESULT_CODE_NO_DATA = 503;
    /**
     * Assigned only by setJSObject and used by the refresh action, so setJSObject must run before
     * a page can ask for a refresh.
     */
    private WebView mWebView;
    private Activity mHostActivity;
    /**
     * Global name under which the page's script reaches this object, e.g.
     * mm_android_native.callNative(...).
     */
    public static final String JSOBJECT_NAME = "mm_android_native";

    /**
     * PP动作
     */
    public static final String PP_ACTION_PICK_END_EVALUATE = "pick_end_evaluate";

    public ReactJSObject(Activity hostActivity) {
        mHostActivity = hostActivity;
    }

    public void setJSObject(WebView webview) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView = webview;
            // Removing any earlier binding first means calling this again, or with a reused view,
            // leaves a single binding under the name.
            webview.removeJavascriptInterface(JSOBJECT_NAME);
            webview.addJavascriptInterface(this, JSOBJECT_NAME);
        }
    }

    /**
     * js回调函数
     */
    @JavascriptInterface
    public String callNative(String json) {
        // The only entry point page script can reach; the logic sits in callNativeImpl, which
        // lacks the annotation and so is not exposed to script.
        return callNativeImpl(json);
    }

    public String callNativeImpl(String json) {
        ReactDataModel reactDataModel = new ReactDataModel();
        // Success is the default, so actions that set neither code nor data, such as refresh,
        // close or a logged-in is_login, return {"code":1} plus whatever the serializer writes for
        // a null data field.
        reactDataModel.setCode(RESULT_CODE_SUCCESS);

        String action = null;
        JSONObject obj = null;
        // If the input is not valid JSON, action stays null, no branch matches, and the reply is
        // code 500; e.g. "abc" gives code 500.
        try {
            obj = new JSONObject(json);
            // optString yields an empty string when "action" is missing, which also falls through
            // to the unsupported-command branch.
            action = obj.optString("action"); // 必传参数
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (ACTION_GET_SYS_INFO.equals(action)) {
            SystemInfoModel systemInfoModel = new SystemInfoModel();
            systemInfoModel.setAppVersion(VersionUtils.getVersionName(BaseApplication.getApplication()));
            systemInfoModel.setType("android");
            systemInfoModel.setOsVersion(Build.VERSION.RELEASE);
            systemInfoModel.setChannelId(EnvironmentUtils.Config.getChannelId());
            reactDataModel.setData(systemInfoModel);
        } else if (ACTION_GET_USER_INFO.equals(action)) {
            // A user record with an id of 0 or less counts as not logged in, the same as having no
            // record, and both give code 501.
            UserInfo userInfo = UserUtils.getUserInfoResult().getData();
            if (userInfo == null || userInfo.getId() <= 0) {
                reactDataModel.setCode(RESULT_CODE_UNLOGIN);
            } else {
                reactDataModel.setData(userInfo);
            }
        } else if (ACTION_GET_ACCESS_TOKEN.equals(action)) {
            AccessTokenModel accessTokenModel = new AccessTokenModel();
            String token = UserUtils.getAccessToken();
            // An empty or null token gives 501; otherwise {"action":"get_token"} returns code 1
            // with data {"access_token": token}.
            if (TextUtils.isEmpty(token)) {
                reactDataModel.setCode(RESULT_CODE_UNLOGIN);
            } else {
                accessTokenModel.setAccessToken(token);
                reactDataModel.setData(accessTokenModel);
            }
        } else if (ACTION_GET_STAR_INFO.equals(action)) {
            RoomStarResult.Data starInfo = LiveCommonData.getRoomStarResult().getData();
            // No cached room star data gives code 503 (no data) rather than 501, since this does
            // not depend on login.
            if (starInfo == null) {
                reactDataModel.setCode(RESULT_CODE_NO_DATA);
            } else {
                reactDataModel.setData(starInfo);
            }
        } else if (ACTION_SHOW_MESSAGE.equals(action)) {
            // With no host activity nothing is shown and the code stays 1.
            if (mHostActivity != null) {
                try {
                    // The nested "data" object is taken back out as a string and parsed into
                    // ShowMessageParamModel; an exception from parsing or from reading the message
                    // lands in the catch below.
                    ShowMessageParamModel paramModel = JSONUtils.fromJson3(obj.optString("data"), ShowMessageParamModel.class);
                    final String message = paramModel.getMessage();
                    // The dialog is built on the host's UI thread; because this runs later, a
                    // failure while showing it does not change the code returned here.
                    mHostActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            StandardPromptDialog standardPromptDialog = new StandardPromptDialog(mHostActivity, null);
                            standardPromptDialog.setPromptText(message);
                            standardPromptDialog.setPositiveButtonText(R.string.ok);
                            standardPromptDialog.show();
                        }
                    });
                } catch (Exception e) {
                    // Bad or missing message parameters are reported as 502 and no dialog is
                    // queued.
                    reactDataModel.setCode(RESULT_CODE_BAD_PARAM);
                }
            }
        } else if (ACTION_REFRESH.equals(action)) {
            // The reload is posted to the WebView instead of being run on the calling thread; the
            // reply is returned before the page reloads.
            mWebView.post(new Runnable() {

                @Override
                public void run() {
                    mWebView.reload();
                }
            });
        } else if (ACTION_CLOSE.equals(action)) {
            if (mHostActivity != null) {
                // Closing finishes the host activity; with no host this does nothing and still
                // returns code 1.
                mHostActivity.finish();
            }
        } else if (ACTION_IS_LOGIN.equals(action)) {
            String accessToken = UserUtils.getAccessToken();
            // Only a non-empty token matters here; a logged-in result carries no data, just code
            // 1.
            if (TextUtils.isEmpty(accessToken)) {
                reactDataModel.setCode(RESULT_CODE_UNLOGIN);
            }
        } else if (ACTION_GOTO_LOGIN.equals(action)) {
            // Login is started from whichever activity is currently on top, which need not be the
            // host activity.
            AppUtils.startLoginActivity(ActivityManager.getInstance().getTopActivity());
        } else {
            reactDataModel.setCode(RESULT_CODE_UNSUPPORT_CMD);
        }

        // Every branch ends here, so the page always gets a JSON string, even for an unsupported
        // or malformed request.
        return JSONUtils.toJson2(reactDataModel);
    }

    public class ReactDataModel implements Serializable {

        @SerializedName("code")
        private int code;

        @SerializedName("data")
        private Object data;

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * 1. 获取系统信息
     */
    public class SystemInfoModel implements Serializable {

        @SerializedName("app_version")
        private String appVersion;

        @SerializedName("type")
        private String type;

        /**
         * Filled from Build.VERSION.RELEASE, the user-visible Android release string.
         */
        @SerializedName("os_version")
        private String osVersion;

        @SerializedName("channel_id")
        private String channelId;

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }

    /**
     * Payload for get_token, sent as {"access_token": ...} only when a token exists.
     */
    public class AccessTokenModel implements Serializable {

        @SerializedName("access_token")
        private String accessToken;

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }

    /**
     * Parameters for show_message, read from the request's "data" object; only "message" is used.
     */
    public class ShowMessageParamModel implements Serializable {

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
