/*
 * Runs a full-screen, title-less intermediate screen that turns an integer login id from its
 * launching Intent into one login flow: QQ, Weibo, Xiaomi, WeChat, cached, password, one-tap
 * token, phone number or SMS code. handleData reads the id, and onLogin starts the matching
 * CommandCenter command or third-party SDK call. The outcome returns through onLoginFinish, which
 * the command map binds to LOGIN_FINISHED, or through onActivityResult and the Weibo AuthListener.
 * The activity closes itself on a background touch, on most failures and after routing a
 * successful login onward, and the static IntentToLogin helpers share one timestamp so rapid
 * repeat launches are dropped.
 */
package com.welnotix.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.activity.user.account.VeriyPhoneActivity;
import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.service.ToolsPreloadingervice;
import com.welnotix.android.utils.OneLoginUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.BadUserTipDlg;
import com.elvedor.android.R;
import com.elvedor.android.activity.SelectSexActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.account.openauth.AuthorizeActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录中间页
 *
 */

public class ThridLoginActivity extends BaseActivity implements OnDataChangeObserver {
    /** QQ登录 */
    public static final int ID_QQ = 1000;
    /** 微博登录 */
    public static final int ID_WEIBO = ID_QQ + 1;
    /**
     * 小米登录
     */
    public static final int ID_MI = 1004;
    /**
     * 微信登录
     */
    public static final int ID_WECHAT = 1005;
    /**
     * 一键登录
     */
    public static final int ID_ONELOGIN = 1006;
    /**
     * 自动登录
     */
    public static final int ID_CACHELOGIN = 1007;
    /**
     * Extra key for a serialized LoginInfo that the ID_CACHELOGIN branch reads; if the extra is
     * absent, that branch finishes the activity.
     */
    public static final String CACHE_LOGIN = "cache_login";
    /**
     * 密码登录
     */
    public static final int ID_MEME_LOGIN = 10031;
    /**
     * Extra keys for ID_MEME_LOGIN; if either value is empty, onLogin finishes without sending a
     * command.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * 验证码登录
     */
    public static final int ID_PHONE_LOGIN = 10021;
    /**
     * Extra key for ID_PHONE_LOGIN; an empty number means no command is sent.
     */
    public static final String PHONE_NUM = "phone_number";

    /**
     * 微信登录
     */
    public static final int ID_WECHAT_MAIN = 10051;

    /**
     * Also used as the request code for SmsCodeActivity, and checked in onLoginFinish to suppress
     * the generic failure toast.
     */
    public static final int ID_SMSCODE_LOGIN = 1008;

    /**
     * Static, so both IntentToLogin overloads and all instances share one timestamp; starting at 0
     * lets the first call always pass the 500 ms check.
     */
    private static long mLastEnterTime = 0;
    private static final long MIN_ENTER_ROOM_INTERVAL = 500;//单位毫秒
    /**
     * Extra key for the login id: a missing value (0) finishes at once, -1 opens the bad-user
     * dialog, -2 opens the frozen-account dialog, and any other value goes to onLogin.
     */
    public static final String ID = "id";
    /**
     * Extra key for the OneLoginUtils.RequestTokenBean that the ID_ONELOGIN branch reads.
     */
    public static final String RequestTokenBean = "RequestTokenBean";

    /**
     * Last id handled by handleData, kept so onLoginFinish can treat SMS code login differently on
     * failure.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content, or Android rejects
        // the feature request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_thrid_login);
        // onNewIntent calls handleData as well, so a relaunch into an existing instance runs the
        // same flow.
        handleData(getIntent());
    }

    /**
     * Debounced launch: with mLastEnterTime at 1000 ms, a call at 1300 ms is dropped (300 is not
     * above 500), while one at 1600 ms starts the activity and resets the timestamp.
     */
    public static void IntentToLogin(Context context, int id) {
        if (context == null) {
            return;
        }
        if (System.currentTimeMillis() - mLastEnterTime > MIN_ENTER_ROOM_INTERVAL) {
            Intent intent = new Intent(context, ThridLoginActivity.class);
            intent.putExtra(ID, id);
            context.startActivity(intent);
            mLastEnterTime = System.currentTimeMillis();
        }
    }

    /**
     * Same debounce, but the caller builds the Intent, so it must set the ID extra itself or
     * handleData finishes right away.
     */
    public static void IntentToLogin(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (System.currentTimeMillis() - mLastEnterTime > MIN_ENTER_ROOM_INTERVAL) {
            context.startActivity(intent);
            mLastEnterTime = System.currentTimeMillis();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because onLogin reads every extra through getIntent(); without it, a
        // relaunch would use the old Intent's credentials, token bean or cached login.
        setIntent(intent);
        handleData(intent);
    }

    private void handleData(Intent intent) {

        // 0 is both the default for a missing extra and the value that closes the screen.
        id = intent.getIntExtra(ID, 0);
        if (id == 0) {
            finish();
            return;
        } else if (id == -1) {
            showBadUserDlg();
        } else if (id == -2) {
            showdialog();
        }
        // onLogin also runs for -1 and -2, where its switch does nothing, so only the dialog
        // opened above remains.
        onLogin(id);
        // A touch down anywhere on the background closes the screen; returning false lets the
        // event keep propagating.
        findViewById(R.id.frameBg).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    finish();
                }
                return false;
            }
        });

        // Lets onDataChanged close the screen when a WeChat share finishes with a nonzero value;
        // onDestroy removes the registration.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_SHARE_FINISH, this);
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap) throws NoSuchMethodException {
        // The handler is bound by method name, so renaming onLoginFinish breaks the lookup when
        // the map is built, which this method allows to throw NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGIN_FINISHED, "onLoginFinish");
    }

    /**
     * Success goes to phone verification on a first third-party login, otherwise to sex selection
     * on a first login or to MainActivity, then restarts the tools service. Bad-user and frozen
     * codes open their dialogs. QQ cancel and WeChat errors close silently. ERROR_CODE_4002 leaves
     * the screen open with no prompt, and any other code shows a toast and closes.
     */
    public void onLoginFinish(CommonResult result) {
        if (result.getCode() == ResultCode.SUCCESS) {
            if (PublicAPI.isFirstThirdPartyLogin()) {
                startActivity(new Intent(ThridLoginActivity.this, VeriyPhoneActivity.class));
                finish();
            } else {
                if (PublicAPI.isFirstLogin()) {
                    this.startActivity(new Intent(this, SelectSexActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                // This notification is sent only on the non-verification path; the verify-phone
                // route skips it.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_FINISH_TO_MAIN);
            }
            // After any successful login, the tools process is killed and ToolsPreloadingervice is
            // bound again.
            RemoteBinderPool.obtain(getApplicationContext()).killToolsProcess();
            RemoteBinderPool.obtain(getApplicationContext()).bindService(ToolsPreloadingervice.class);
            finish();
        } else if (result.getCode() == ResultCode.BAD_USER_LOGIN) {
            showBadUserDlg();
        } else if (result.getCode() == ResultCode.FREEZE_USER) {
            showdialog();
        } else if (result.getCode() == ResultCode.ERROR_CODE_QQCANCEL || result.getCode() == ResultCode.ERROR_CODE_WECHATERROR) {
            finish();
        } else if (result.getCode() == ResultCode.ERROR_CODE_4002) {

        } else {
            // For SMS code login, a failure leaves the screen open with no toast; it closes when
            // SmsCodeActivity returns, through onActivityResult.
            if (id == ID_SMSCODE_LOGIN) {
                return;
            }
            PromptUtils.showLoginToast(getString(R.string.login_failed_please_retry));
            ThridLoginActivity.this.finish();
        }
    }

    /**
     * 用户状态异常——冻结
     */
    private void showdialog() {
        // The dialog appears 200 ms later, and only if the activity is still resumed and not
        // finishing; otherwise nothing shows and the screen stays open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && ActivityManager.getInstance().isResumedActivity(ThridLoginActivity.this)) {
                    final StandardDialog dialog = new StandardDialog(ThridLoginActivity.this);
                    dialog.setMainContentText(R.string.your_account_be_frozen_if_you_have_any_questions_contact_official_customer_service);
                    // Confirm opens QQ customer service and then closes; the dismiss listener
                    // below closes the screen however the dialog goes away.
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowUtils.contactQqService(ThridLoginActivity.this);
                            ThridLoginActivity.this.finish();
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ThridLoginActivity.this.finish();
                        }
                    });
                    dialog.setConfirmText(R.string.contact_official_customer);
                    dialog.setCancelText(R.string.just_know_about_text);
                    dialog.show();
                }
            }
        }, 200);
    }

    /**
     * Each case starts one login flow. Most cases show the loading prompt and record a tracking
     * screen code, and the QQ, Weibo and Xiaomi cases also log an analytics event that carries
     * their user source.
     */
    public void onLogin(int Id) {
        switch (Id) {
            case ID_QQ:
                if (!isFinishing()) {
                    PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
                }
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141b003");

                // checkoutNetwork only warns; the login below still proceeds on a weak network.
                checkoutNetwork();
                // The analytics event keys and name are the same for QQ, Weibo and Xiaomi; only
                // the UserSource value differs.
                Map<String, String> params = new HashMap<>();
                params.put("\u7528\u6237\u767b\u5f55\u72b6\u6001", "\u9ed8\u8ba4\u64cd\u4f5c");
                params.put("\u7528\u6237\u6765\u81ea", UmengConfig.UserSource.QQ.getValue());
                MobclickAgent.onEvent(this, "\u7528\u6237\u767b\u5f55\u6ce8\u518c\u72b6\u6001", params);
                // The promoter ids from EntryActivity go with the request, and the result returns
                // through LOGIN_FINISHED to onLoginFinish.
                CommandCenter
                        .getInstance()
                        .execute(
                                new Command(CommandID.QQ_LOGIN, this, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
                break;
            case ID_WEIBO:
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141b006");

                checkoutNetwork();
                // The SDK is installed with the app key, redirect URL and scope list before the
                // SsoHandler is created, and authorize then reports to AuthListener.
                WbSdk.install(getApplication(), new AuthInfo(getApplication(), "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
                // Kept in a field so onActivityResult can forward results to authorizeCallBack.
                mSsoHandler = new SsoHandler(this);
                mSsoHandler.authorize(new AuthListener());
                Map<String, String> weiboParams = new HashMap<>();
                weiboParams.put("\u7528\u6237\u767b\u5f55\u72b6\u6001", "\u9ed8\u8ba4\u64cd\u4f5c");
                weiboParams.put("\u7528\u6237\u6765\u81ea", UmengConfig.UserSource.SINA.getValue());
                MobclickAgent.onEvent(this, "\u7528\u6237\u767b\u5f55\u6ce8\u518c\u72b6\u6001", weiboParams);
                break;
            case ID_MI:
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141b004");

                checkoutNetwork();
                Map<String, String> miparams = new HashMap<>();
                miparams.put("\u7528\u6237\u767b\u5f55\u72b6\u6001", "\u9ed8\u8ba4\u64cd\u4f5c");
                miparams.put("\u7528\u6237\u6765\u81ea", UmengConfig.UserSource.XIAOMI.getValue());
                MobclickAgent.onEvent(this, "\u7528\u6237\u767b\u5f55\u6ce8\u518c\u72b6\u6001", miparams);
                // 10001 is the same value that onActivityResult matches to handle the Xiaomi
                // authorization result.
                CommandCenter.getInstance().execute(
                        new Command(CommandID.XIAOMI_LOGIN, this, KeyConfig.pushAppId, "http://www.app.example", 10001));
                break;
            case ID_WECHAT_MAIN:
            case ID_WECHAT:
                // Both WeChat ids share this branch; only the tracked screen code differs.
                if (Id == ID_WECHAT) {
                    SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141b005");
                } else if (Id == ID_WECHAT_MAIN) {
                    SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141b002");
                }
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                        true);
                // If WeChat is missing, the branch records the error and shows a toast but does
                // not close the screen.
                if (api.isWXAppInstalled()) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "2339";
                    api.sendReq(req);
                    if (!isFinishing()) {
                        PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
                    }
                    checkoutNetwork();
                } else {
                    SensorsUtils.getInstance().trackPpThirdLoginState("wx", "ERROR_CODE微信未安装");
                    if (!isFinishing()) {
                        PromptUtils.showLoginToast(getString(R.string.wechat_not_detected_please_choose_another_login_mode));
                    }
                }
                break;
            case ID_CACHELOGIN:
                if (!isFinishing()) {
                    PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
                }
                // If the cached LoginInfo is missing, the screen closes. Otherwise the cached
                // user's id is stored in UserUtils.pendingRemoveUserId before LOGIN_BY_CACHE runs.
                LoginInfo loginInfo = (LoginInfo) getIntent()
                        .getSerializableExtra(CACHE_LOGIN);
                if (loginInfo != null) {
                    UserUtils.pendingRemoveUserId = loginInfo.getUserInfoResult().getData().getId();
                    CommandCenter.getInstance().execute(new Command(CommandID.LOGIN_BY_CACHE, loginInfo));
                } else {
                    finish();
                }
                break;
            case ID_MEME_LOGIN:
                if (!isFinishing()) {
                    PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
                }
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141t01b005");

                // Credentials come from the Intent extras; the return below skips the rest of the
                // switch once the activity is finishing.
                final String username = getIntent().getStringExtra(USERNAME);
                final String password = getIntent().getStringExtra(PASSWORD);

                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    finish();
                    return;
                }
                Command loginCommand = new Command(CommandID.LOGIN, username,
                        password);
                CommandCenter.getInstance().execute(loginCommand);
                break;
            case ID_ONELOGIN: {
                // The token, process id, auth code and number all come from the bean; a missing
                // bean sends nothing, and the screen waits for a background touch.
                OneLoginUtils.RequestTokenBean loginInfo1 = (OneLoginUtils.RequestTokenBean) getIntent().getSerializableExtra(RequestTokenBean);
                if (loginInfo1 != null) {
                    CommandCenter.getInstance().execute(new Command(CommandID.LOGIN_ONE, loginInfo1.getToken(), loginInfo1.getProcessId(), loginInfo1.getAuthcode(), loginInfo1.getNumber()));
                }
                break;
            }

            case ID_PHONE_LOGIN: {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141t01b005");

                String phoneNumber = getIntent().getStringExtra(PHONE_NUM);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // The number goes with the EntryActivity promoter ids, as in the QQ and
                    // token-based logins.
                    CommandCenter.getInstance().execute(new Command(CommandID.LOGIN_ONE_PASS, phoneNumber, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
                }
                break;
            }
            case ID_SMSCODE_LOGIN: {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A141t01b005");

                // This case sends no command of its own; it only forwards to SmsCodeActivity.
                toSmsCodeActivity();
                break;
            }
            // The bad-user and frozen ids only show the dialogs that handleData opened.
            case -1:
            case -2:
                break;
            // Unknown ids close the screen.
            default:
                finish();
                break;
        }
    }

    /**
     * Copies the phone number, area code and type extras under the same keys, and starts
     * SmsCodeActivity for a result with ID_SMSCODE_LOGIN so that its return closes this screen.
     */
    private void toSmsCodeActivity() {
        String phone = getIntent().getStringExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT());
        String areaCode = getIntent().getStringExtra(SmsCodeActivity.Companion.getNATION_CODE_INTENT());
        String source = getIntent().getStringExtra(SmsCodeActivity.Companion.getTYPE());
        Intent intent = new Intent(this, SmsCodeActivity.class);
        intent.putExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT(), phone);
        intent.putExtra(SmsCodeActivity.Companion.getNATION_CODE_INTENT(), areaCode);
        intent.putExtra(SmsCodeActivity.Companion.getTYPE(), source);
        startActivityForResult(intent, ID_SMSCODE_LOGIN);
    }

    private void checkoutNetwork() {
        // Warns when no network is available or getNetworkType returns -1, 0 or 1; it never blocks
        // the caller.
        if (!EnvironmentUtils.Network.isNetworkAvailable()
                || EnvironmentUtils.Network.getNetworkType() == -1
                || EnvironmentUtils.Network.getNetworkType() == 0
                || EnvironmentUtils.Network.getNetworkType() == 1) {
            if (!isFinishing()) {
                PromptUtils.showLoginToast(getString(R.string.network_signal_weak_please_check_the_network));
            }
        }
    }

    /**
     * The positive button opens QQ customer service without closing. Any dismissal closes the
     * screen, and touching outside cannot cancel the dialog.
     */
    private void showBadUserDlg() {
        if (!isFinishing()) {
            BadUserTipDlg dlg = new BadUserTipDlg(this);
            dlg.setPositiveButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowUtils.contactQqService(ThridLoginActivity.this);
                }
            });
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ThridLoginActivity.this.finish();
                }
            });
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three routes: 10001 is the Xiaomi authorization, ID_SMSCODE_LOGIN is the SMS code screen
        // returning, and any other request code is passed to the Weibo handler.
        if (requestCode == 10001) {
            // A null result Intent closes the screen before getExtras is called.
            if (data == null) {
                finish();
                return;
            }
            Bundle bundle = data.getExtras();

            // A result code that is neither success nor failure does nothing, and the screen stays
            // open.
            if (AuthorizeActivity.RESULT_SUCCESS == resultCode) {
                processXiaoMiAuthResult(bundle);
            } else if (AuthorizeActivity.RESULT_FAIL == resultCode) {
                PromptUtils.showLoginToast(getString(R.string.login_fail));
                finish();
            }
        } else if (requestCode == ID_SMSCODE_LOGIN) {
            finish();
        } else {
            // Forwarded only when a Weibo authorization has created the handler.
            if (mSsoHandler != null) {
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 处理小米授权结果
     */
    private void processXiaoMiAuthResult(Bundle extras) {
        PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
        // The token and MAC key are read from the authorization extras and sent with the promoter
        // ids in one command.
        String accessToken = extras.getString("access_token");
        String macKey = extras.getString("mac_key");
        CommandCenter.getInstance().execute(
                new Command(CommandID.XIAOMI_USE_TOKEN_LOGIN, accessToken, macKey, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
    }

    /**
     * Holds the latest Weibo token that AuthListener received.
     */
    private Oauth2AccessToken mAccessToken;

    /**
     * Receives Weibo authorization results; each path either sends the token-login command or
     * closes the screen.
     */
    class AuthListener implements WbAuthListener {
        @Override
        public void onSuccess(final Oauth2AccessToken oauth2AccessToken) {
            mAccessToken = oauth2AccessToken;
            // A token without a valid session closes the screen instead of logging in.
            if (mAccessToken.isSessionValid()) {
                CommandCenter.getInstance().execute(
                        new Command(CommandID.SINA_WEIBO_USE_TOKEN_LOGIN, mAccessToken.getToken(), mAccessToken.getUid(), EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));

                // The loading prompt is shown after the command has been handed to CommandCenter.
                PromptUtils.showLoadingPrompt(ThridLoginActivity.this, getString(R.string.doing_login));

            } else {
                finish();
            }
        }

        @Override
        public void cancel() {
            finish();
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            // A toast appears only for a non-empty error message, but the screen closes in every
            // case.
            if (errorMessage != null && !TextUtils.isEmpty(errorMessage.getErrorMessage())) {
                PromptUtils.showLoginToast(errorMessage.getErrorMessage());
            }
            finish();
        }
    }

    /**
     * 接受第三方登陆授权回调结果
     */
    private SsoHandler mSsoHandler;

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // The value is cast to Integer; a nonzero value closes the screen and 0 leaves it open.
        if (IssueKey.ISSUE_WECHAT_SHARE_FINISH == key) {
            if ((Integer) value != 0)
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the observer registration made in handleData.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
