/*
 * Runs one sign-in or account request at a time: it either asks the host to open a third-party
 * OAuth page or sends credentials or a token to the account server in the background, and always
 * finishes by passing a parsed UserResult (or null) to Callback.onResult. The busy flag is shared
 * by every entry point: each starting method sets it, and setUserInfo, onFailure and cancel clear
 * it. Server replies come back through onSuccess, which reuses setUserInfo, the same method a web
 * page can call from JavaScript. The type chosen at construction decides which URL
 * startAuthorization opens.
 */
package com.welnotix.android.sdk.core.usersystem;

import android.webkit.JavascriptInterface;

import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.http.HttpRequestAsyncTask;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class Authorize implements HttpRequestAsyncTask.Callback {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_QQ = 1;
    public static final int TYPE_SINA = 2;
    public static final int TYPE_OFFICIAL = 3;
    public static final String EXTRA_RESULT = "Authorize_Result_Key";

    private static final String KEY_CODE = "code";
    private static final String KEY_MSG = "msg";

    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    private static final String QQ_AUTH_URL = "https://graph.qq.com/oauth2.0/authorize?scope=upload_pic,add_topic,get_user_info&client_id=YOUR_QQ_CLIENT_ID&display=mobile&response_type=code&redirect_uri=accounts.example/thirdlogin/qq";
    private static final String SINA_AUTH_URL = "https://api.weibo.com/oauth2/authorize?scope=follow_app_official_microblog&forcelogin=true&client_id=YOUR_WEIBO_CLIENT_ID&redirect_uri=https://signin.example/thirdlogin/sina";
    private static final String BASE_URL = "https://accounts.example/";

    private static final String PATH_LOGIN = "login";
    private static final String PATH_REGISTER = "register";
    private static final String PATH_USER_SHOW = "user/show";

    private int type;
    private Callback callback;
    private HttpRequestAsyncTask task;
    /**
     * Set by every starting method before any work; while it is true, ensureNotBusy throws
     * IllegalStateException on a second start.
     */
    private boolean busy = false;

    /**
     * 构造回调。如果type为{@link Authorize#TYPE_OFFICIAL}，
     * {@link Authorize#login(String, String)}必须首先被调用；
     * 如果type为{@link Authorize#TYPE_QQ } 或 {@link Authorize#TYPE_SINA}, {@link Authorize#startAuthorization()}方法
     * 必须首先被调用。
     *
     * @param type     指定授权类型，必须为{@link Authorize#TYPE_OFFICIAL}, {@link Authorize#TYPE_QQ} 或 {@link Authorize#TYPE_SINA}
     * @param callback 授权结果回调
     */
    public Authorize(int type, Callback callback) {
        // TYPE_DEFAULT (0) and any value outside 1 to 3 are rejected, so a caller must choose one
        // of the three real types.
        if (type != TYPE_SINA && type != TYPE_OFFICIAL && type != TYPE_QQ) {
            throw new IllegalArgumentException("type must be TYPE_SINA, TYPE_QQ or TYPE_OFFICIAL");
        }
        this.type = type;
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null!");
        }
        this.callback = callback;
    }

    private void ensureNotBusy() {
        if (busy) {
            throw new IllegalStateException("Authorize is busy");
        }
    }

    /**
     * 公布Authorize开始工作。如果type为{@link #TYPE_QQ} 或 {@link #TYPE_SINA}，此时授权流程
     * 将立即启动
     */
    void startAuthorization() {
        ensureNotBusy();
        busy = true;
        // Only the two third-party types open a page, handing the OAuth URL to the host through
        // onOpenUrl.
        if (type == TYPE_QQ) {
            callback.onOpenUrl(QQ_AUTH_URL);
        } else if (type == TYPE_SINA) {
            callback.onOpenUrl(SINA_AUTH_URL);
        }
    }

    /**
     * 自定义登录流程，此方法仅对case {@link #TYPE_OFFICIAL}时有效
     *
     * @param userName 用户账号
     * @param password 用户密码
     */
    public void login(String userName, String password) {
        ensureNotBusy();
        busy = true;
        // The host is asked to show the server's base page while the login request runs in the
        // background.
        callback.onOpenUrl(BASE_URL);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(KEY_USER_NAME, userName);
        params.put(KEY_PASSWORD, password);
        sendRequest(PATH_LOGIN, params);
    }

    /**
     * 获取用户信息
     * @param accessToken 访问令牌
     */
    public void fetchUserInfo(String accessToken) {
        // No type check here, so any type may fetch user info; sendRequest sends this one as GET.
        ensureNotBusy();
        busy = true;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(KEY_ACCESS_TOKEN, accessToken);
        sendRequest(PATH_USER_SHOW, params);
    }

    /**
     * 注册用户账号，此方法仅对case {@link #TYPE_OFFICIAL}时有效
     *
     * @param userName 用户账号
     * @param password 用户密码
     * @param nickName 用户昵称
     */
    public void register(String userName, String password, String nickName) {
        ensureNotBusy();
        if (type != TYPE_OFFICIAL) {
            throw new IllegalArgumentException("register only for TYPE_OFFICIAL");
        }
        busy = true;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(KEY_USER_NAME, userName);
        params.put(KEY_PASSWORD, password);
        // An empty nickname is left out, so the server then receives only the user name and
        // password keys.
        if (!StringUtils.isEmpty(nickName)) {
            params.put(KEY_NICK_NAME, nickName);
        }
        sendRequest(PATH_REGISTER, params);
    }

    /**
     * Exposed to page scripts under whatever name the host registers; the activity uses
     * "UserSystem".
     */
    @JavascriptInterface
    public void setUserInfo(String json) {
        UserResult result = null;
        try {
            // First tries a full mapping into UserResult; if that throws, only code and msg are
            // read, with optInt giving 0 and optString giving "" when a key is absent. If the text
            // is not JSON at all, the outer catch logs it and result stays null.
            try {
                result = JSONUtils.fromJson(json, UserResult.class);
            } catch (Exception e) {
                JSONObject jobj = new JSONObject(json);
                result = new UserResult();
                result.setCode(jobj.optInt(KEY_CODE));
                result.setMessage(jobj.optString(KEY_MSG));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so each call clears busy and delivers exactly one result, null
            // when parsing failed.
            busy = false;
            callback.onResult(result);
        }
    }

    /**
     * 判断Authorize是否工作繁忙
     */
    public boolean isBusy() {
        return busy;
    }

    /**
     * 获取授权类型
     */
    public int getType() {
        return type;
    }

    private void sendRequest(String path, HashMap<String, Object> params) {
        String url = BASE_URL + path;
        // Only user/show is sent as GET; login and register are POSTed to BASE_URL plus their
        // path.
        task = new HttpRequestAsyncTask(null, url, null, params, this, path.equals(PATH_USER_SHOW) ? HttpRequest.RequestMode.REQUEST_MODE_GET : HttpRequest.RequestMode.REQUEST_MODE_POST);
        task.execute();
    }

    public void cancel() {
        // Cleared even when no request was ever sent, so a new operation can start right after
        // cancelling.
        busy = false;
        if (task != null) {
            task.cancel(true);
        }
    }

    @Override
    public void onSuccess(Object sender, String responseText) {
        // A successful reply goes through the same parsing and delivery as JSON handed in from a
        // page.
        this.setUserInfo(responseText);
    }

    @Override
    public void onFailure(Object sender) {
        // A failed request reports null, the same as unparseable JSON, so callers must treat null
        // as failure.
        busy = false;
        callback.onResult(null);
    }

    /**
     * onOpenUrl asks the host to display a page; onResult ends the operation.
     */
    public static interface Callback {
        void onResult(UserResult result);

        void onOpenUrl(String url);
    }

}
