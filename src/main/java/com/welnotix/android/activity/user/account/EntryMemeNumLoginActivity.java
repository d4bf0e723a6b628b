/*
 * Runs a sign-in screen where the user logs in with an account number and password or through
 * WeChat, QQ, Weibo or Xiaomi, and each path ends by sending a login Command through
 * CommandCenter. Password logins go out directly as LOGIN unless mNeedAuthCode is set, in which
 * case GeeVerifyUtils runs first and its callbacks send LOGIN_WITH_GEETEST or
 * LOGIN_WITH_AUTH_CODE, or fall back to the AuthLayout code entry. The LOGIN_FINISHED result is
 * routed to onLoginFinish, which navigates on success or shows a dialog, inline error, toast or
 * further verification on failure. onResume starts the verifier and, once phone-state permission
 * is granted, prefills both fields from cached login infos, and onDestroy releases the verifier.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.activity.EntryMobileLoginActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GeeVerifyUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.utils.PhoneInfoUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.AuthLayout;
import com.welnotix.android.widget.FastLoginPopWindow;
import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.dialog.BadUserTipDlg;
import com.welnotix.android.widget.dialog.LoginMessageDialog;
import com.elvedor.android.R;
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
import java.util.List;
import java.util.Map;

/**
 * Activity that is its own View.OnClickListener only for the two clear buttons (every other button
 * goes to mClickListener) and receives GeeVerifyUtils verification callbacks as a JVerifyListener.
 */
@Deprecated
public class EntryMemeNumLoginActivity extends BaseActivity implements View.OnClickListener, GeeVerifyUtils.JVerifyListener {
    private final String TAG = EntryMemeNumLoginActivity.class.getSimpleName();

    private EditText mUserEmailView;
    private EditText mPasswordView;
    private View mUserClearBt;
    private View mPassClearBt;
    private TextView mVisibleCheckBtn;
    /**
     * User name passed in with INTENT_WITH_USER_NAME; fillInputWithLocalCache prefers the cached
     * login with exactly this name, and null or empty means the first cached entry is used.
     */
    private String mExceptUserName;
    /**
     * Read from INTENT_IS_ADD_ACCOUNT; when true, updateFastLoginArrow keeps the quick-login arrow
     * hidden even if cached logins exist.
     */
    private boolean mIsAddAccount = false;
    /**
     * Flipped on every click of the visibility toggle; false means the next click switches the
     * password to plain text.
     */
    private boolean mPassVisibile = false;

    /**
     * Created only when the Weibo button is clicked; onActivityResult forwards non-Xiaomi results
     * to it only while it is non-null.
     */
    private SsoHandler mSsoHandler;

    /**
     * Null whenever no popup is held; the arrow click drops the reference after dismissing so the
     * next click builds a fresh window.
     */
    private FastLoginPopWindow mFastLoginPopupWindow;

    private AuthLayout mAuthLayout;
    /**
     * Banner that showFailText fills with mFialText and slides into view.
     */
    private View mFialLayout;
    private TextView mFialText;

    public static final String INTENT_IS_ADD_ACCOUNT = "is_add_account";

    public static final String INTENT_WITH_USER_NAME = "with_user_name";

    private Oauth2AccessToken mAccessToken;

    /**
     * Forces captcha verification before a password login; set from INTENT_NEED_AUTH, from a
     * frequent-login time within the last day, or after an AUTH_CODE_ERROR result, and no shown
     * code sets it back to false.
     */
    private boolean mNeedAuthCode;
    public static final String INTENT_NEED_AUTH = "need_auth";

    private TextView mEncounterError;
    private IFontTextView mFastLoginArrow;

    private TextView mPassError;

    private LoginAgreeView mLoginAgreeView;
    private View mLoginButton;

    /**
     * Records why verification was started: "LOGIN_VERIFY" from the login button or "AUTH_ERROR"
     * from onLoginFinish; userOldVerify only sends a login for "LOGIN_VERIFY".
     */
    private String verifyType;
    /**
     * Defaults of 1 and 6 characters are replaced at the end of onCreate by PropertiesUtils
     * values; resetButtonStyle and the login button's password check read them.
     */
    private int memeNumberMinLength = 1;
    private int memePasswordMinLength = 6;

    /**
     * Anchor view under which the quick-login popup is shown.
     */
    private View edit_circle_bg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_meme_num_login);

        mUserEmailView = (EditText) findViewById(R.id.et_login_user_name);
        mUserEmailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor stays hidden until the user first taps the user-name field.
                mUserEmailView.setCursorVisible(true);
            }
        });
        mUserEmailView.setCursorVisible(false);

        // 表示是否为添加账户
        final Intent intent = getIntent();
        // Whether this screen is adding an extra account; affects only the quick-login arrow.
        mIsAddAccount = intent.getBooleanExtra(INTENT_IS_ADD_ACCOUNT, false);

        mUserClearBt = findViewById(R.id.login_input_user_clear);
        mPassClearBt = findViewById(R.id.login_input_pass_clear);
        mUserClearBt.setOnClickListener(this);
        mPassClearBt.setOnClickListener(this);
        mExceptUserName = intent.getStringExtra(INTENT_WITH_USER_NAME);
        mPasswordView = (EditText) findViewById(R.id.id_user_password);
        edit_circle_bg1 = findViewById(R.id.edit_circle_bg1);
        // A084b002 is the password visibility toggle and A084b003 the login button; both are also
        // wired to mClickListener below.
        mVisibleCheckBtn = (TextView) findViewById(R.id.A084b002);
        mLoginButton = findViewById(R.id.A084b003);
        mVisibleCheckBtn.setOnClickListener(mClickListener);

        this.mAuthLayout = (AuthLayout) this.findViewById(R.id.layout_login_auth);
        // Kept hidden until geeVerifyState or userOldVerify asks for manual code entry.
        this.mAuthLayout.setVisibility(View.GONE);

        this.mFialLayout = this.findViewById(R.id.login_fail_layout);
        this.mFialText = (TextView) this.findViewById(R.id.login_fail_hint_text);

        this.mNeedAuthCode = getIntent().getBooleanExtra(INTENT_NEED_AUTH, false);

        // 一天内登录过于频繁时需要验证
        final long lastLoginTime = Preferences.getLong("last_frequent_login_time", 0L);
        final long now = System.currentTimeMillis();
        // 86,400,000 ms is 24 hours, so a stored time one hour old (3,600,000 ms) forces
        // verification, while the default of 0 gives a huge difference and leaves the flag as it
        // came from the intent.
        if (now - lastLoginTime < 86400000L) {
            mNeedAuthCode = true;
        }

        this.mEncounterError = (TextView) this.findViewById(R.id.A084b004);
        this.mEncounterError.setOnClickListener(mClickListener);
        this.mPassError = (TextView) this.findViewById(R.id.login_pass_error_hint);

        this.findViewById(R.id.A084b003).setOnClickListener(mClickListener);
        this.findViewById(R.id.A084b009).setOnClickListener(mClickListener);

        this.findViewById(R.id.A084b005).setOnClickListener(mClickListener);
        this.findViewById(R.id.A084b007).setOnClickListener(mClickListener);
        this.findViewById(R.id.A084b008).setOnClickListener(mClickListener);
        this.findViewById(R.id.A084b006).setOnClickListener(mClickListener);
        this.findViewById(R.id.close_btn).setOnClickListener(mClickListener);
        this.mFastLoginArrow = (IFontTextView) findViewById(R.id.A084b001);
        this.mFastLoginArrow.setOnClickListener(mClickListener);

        // Shows the clear button only while the field has text and re-evaluates the login button
        // after every edit, including programmatic setText calls.
        mUserEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    EntryMemeNumLoginActivity.this.mUserClearBt.setVisibility(View.VISIBLE);
                } else {
                    EntryMemeNumLoginActivity.this.mUserClearBt.setVisibility(View.GONE);
                }
                resetButtonStyle(mLoginButton);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same handling as the user-name watcher, so either field changing can enable or disable
        // the login button.
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    EntryMemeNumLoginActivity.this.mPassClearBt.setVisibility(View.VISIBLE);
                } else {
                    EntryMemeNumLoginActivity.this.mPassClearBt.setVisibility(View.GONE);
                }
                resetButtonStyle(mLoginButton);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mLoginAgreeView = (LoginAgreeView) this.findViewById(R.id.login_agree_view);
        // Agreement checkbox that checkAgreement consults before any login action.
        mLoginAgreeView.setDrawables(R.drawable.style2_agree_check, R.drawable.style2_agree_uncheck)
                .setAgreeTextColor("#ffa3a3a3")
                .setContentTextColor("#ff292929");

        // Runs after the watchers are attached but before onResume prefills the fields, so the
        // button checks triggered by that prefill already use the configured minimums.
        PPLoginCheckFlint ppLoginCheckFlint = PropertiesUtils.getPpLoginCheck();
        memeNumberMinLength = ppLoginCheckFlint.getMemeNumberMinLength();
        memePasswordMinLength = ppLoginCheckFlint.getMemePasswordMinLength();
    }

    /**
     * Dispatches every screen button by view id; guarded login actions return early, without a
     * progress dialog, when the agreement is not accepted.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn:
                    EntryMemeNumLoginActivity.this.finish();
                    break;
                case R.id.A084b001:

                    // A second click on the arrow while the popup shows closes it; otherwise a new
                    // popup is built with the selection and dismiss listeners and anchored below
                    // edit_circle_bg1.
                    if (mFastLoginPopupWindow != null && mFastLoginPopupWindow.isShowing()) {
                        mFastLoginPopupWindow.dismiss();
                        mFastLoginPopupWindow = null;
                    } else {
                        mFastLoginPopupWindow = new FastLoginPopWindow(EntryMemeNumLoginActivity.this, mOnItemSelectedListener, mOnWindowDismissListener);
                        mFastLoginPopupWindow.update();
                        mFastLoginPopupWindow.show(edit_circle_bg1);
                    }
                    break;
                case R.id.A084b002:
                    final TransformationMethod passwordTransformation;
                    final String password_visible;
                    // When the password is visible, masking is restored and the "invisible" icon
                    // shown; when hidden, HideReturnsTransformationMethod shows plain text with
                    // the "visible" icon.
                    if (mPassVisibile) {
                        passwordTransformation = PasswordTransformationMethod.getInstance();
                        password_visible = getResources().getString(R.string.icon_password_invisible);
                    } else {
                        passwordTransformation = HideReturnsTransformationMethod.getInstance();
                        password_visible = getResources().getString(R.string.icon_password_visible);
                    }
                    mPasswordView.setTransformationMethod(passwordTransformation);
                    // Changing the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    mPasswordView.setSelection(mPasswordView.getText().length());
                    mVisibleCheckBtn.setText(password_visible);
                    mPassVisibile = !mPassVisibile;
                    break;
                case R.id.A084b003:
                    // Checks run in order: agreement, non-empty user name (silent return),
                    // password rule with the configured minimum, then AuthLayout validity; only
                    // when all pass is a login started.
                    if (!checkAgreement(findViewById(R.id.A084b003))) {
                        return;
                    }
                    final String userEmail = mUserEmailView.getText().toString();
                    final String userPassWord = mPasswordView.getText().toString();
                    if (StringUtils.isEmpty(userEmail)) {
                        return;
                    }
                    if (!LoginUtils.validatePassword(userPassWord, true, memePasswordMinLength)) {
                        return;
                    }
                    if (!EntryMemeNumLoginActivity.this.mAuthLayout.isAuthValid()) {
                        return;
                    }
                        /*
                         * 检查是否需要验证码
                         */
                    if (mNeedAuthCode) {
                        // Lets userOldVerify know this verification came from the login button, so
                        // a fallback code entry sends LOGIN_WITH_AUTH_CODE.
                        verifyType = "LOGIN_VERIFY";
                        GeeVerifyUtils.getInstance().verify(EntryMemeNumLoginActivity.this);
                    } else {
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, userEmail, userPassWord));
                    }
                    // Shown on both branches; with verification, the login command is only sent
                    // later from a verifier callback.
                    PromptUtils.showProgressDialog(EntryMemeNumLoginActivity.this, getString(R.string.doing_login));
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("用户登录状态", "默认操作");
                    map.put("用户来自", UmengConfig.UserSource.OFFICIAL.getValue());
                    MobclickAgent.onEvent(EntryMemeNumLoginActivity.this, "用户登录注册状态", map);

                    break;
                // A084b004 opens GetDifficultActivity.
                case R.id.A084b004:
                    startActivity(new Intent(EntryMemeNumLoginActivity.this, GetDifficultActivity.class));
                    break;
                case R.id.A084b005:
                    if (!checkAgreement(findViewById(R.id.A084b005))) {
                        return;
                    }
                        /*
                         * 微信登录
                         */
                    IWXAPI api = WXAPIFactory.createWXAPI(EntryMemeNumLoginActivity.this, "YOUR_WECHAT_APP_ID", true);
                    // The auth request is sent only when WeChat is installed; otherwise the fail
                    // banner is shown and no progress dialog appears.
                    if (api.isWXAppInstalled()) {
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "2339";
                        api.sendReq(req);
                        PromptUtils.showProgressDialog(EntryMemeNumLoginActivity.this, getString(R.string.doing_login));
                        // Runs after the request is sent and only shows a banner for a poor
                        // network; it does not cancel the request.
                        checkoutNetwork();
                    } else {
                        showFailText(getResources().getString(R.string.wechat_not_detected_please_choose_another_login_mode));
                    }
                    break;
                // A084b006 switches to EntryMobileLoginActivity.
                case R.id.A084b006:
                    startActivity(new Intent(EntryMemeNumLoginActivity.this, EntryMobileLoginActivity.class));
                    break;
                case R.id.A084b007:
                    if (!checkAgreement(findViewById(R.id.A084b007))) {
                        return;
                    }
                    // Network warning comes before the QQ_LOGIN command, which carries this
                    // activity and the promoter ids from EntryActivity.
                    checkoutNetwork();

                    HashMap<String, String> map1 = new HashMap<String, String>();
                    map1.put("用户登录状态", "默认操作");
                    map1.put("用户来自", UmengConfig.UserSource.QQ.getValue());
                    MobclickAgent.onEvent(EntryMemeNumLoginActivity.this, "用户登录注册状态", map1);

                    CommandCenter.getInstance().sendCommand(new Command(CommandID.QQ_LOGIN, EntryMemeNumLoginActivity.this, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
                    PromptUtils.showProgressDialog(EntryMemeNumLoginActivity.this, getString(R.string.doing_login));
                    break;
                case R.id.A084b008:
                    if (!checkAgreement(findViewById(R.id.A084b008))) {
                        return;
                    }
                    checkoutNetwork();
                    // The authorization result arrives through onActivityResult, which passes it
                    // to this handler, and then through AuthListener.
                    mSsoHandler = new SsoHandler(EntryMemeNumLoginActivity.this);
                    mSsoHandler.authorize(new AuthListener());

                    HashMap<String, String> map2 = new HashMap<String, String>();
                    map2.put("用户登录状态", "默认操作");
                    map2.put("用户来自", UmengConfig.UserSource.SINA.getValue());
                    MobclickAgent.onEvent(EntryMemeNumLoginActivity.this, "用户登录注册状态", map2);

                    break;
                // A084b009 opens the agreement page in BannerActivity using the "title" and
                // "click_url" extras.
                case R.id.A084b009:
                    Intent intent = new Intent(EntryMemeNumLoginActivity.this, BannerActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.agreement_name)).putExtra("click_url", getResources().getString(R.string.agreement_name_url));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Hands the clicked view to LoginAgreeView and returns whether the agreement is accepted; with
     * no agree view it returns false, so every guarded action is blocked.
     */
    private boolean checkAgreement(View view) {
        if (mLoginAgreeView != null) {
            mLoginAgreeView.setClickView(view);
            return mLoginAgreeView.isAgreementAccepted();
        }
        return false;
    }

    /**
     * Fills the user-name field from the device phone info: nothing happens if the map or phone is
     * null; country code "86" sets the bare number, any other non-null code is prepended, and a
     * null code leaves the field unchanged.
     */
    private void initPhoneNumber() {
        PhoneInfoUtil phoneInfoClass = new PhoneInfoUtil(this);
        Map<String, String> countryInfoMap = phoneInfoClass.getPhoneCountryInfo();
        if (countryInfoMap != null) {
            String phone = countryInfoMap.get("phone_number");
            String countryCode = countryInfoMap.get("country_code");
            if (phone == null) {
                return;
            }
            if (countryCode != null && countryCode.contentEquals("86")) {
                mUserEmailView.setText(phone);
            } else if (countryCode != null) {
                mUserEmailView.setText(countryCode + phone);
            }
        }
    }

    private void resetButtonStyle(View view) {
        String userName = mUserEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        // Enables the button only when both lengths reach their minimums; with minimums 1 and 6,
        // user "a" and password "12345" stay disabled, and "123456" enables it.
        if (userName.length() >= memeNumberMinLength && password.length() >= memePasswordMinLength) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Verification is started on every resume and paired with release in onDestroy.
        GeeVerifyUtils.getInstance().startVerify(this, this);
        // Prefill runs right away through onGranted if the permission is already granted, or later
        // through onRequestPermissionsResult with the same request code.
        PermissionUtils.requestPermissionWithCallback(this, "android.permission.READ_PHONE_STATE", 1001, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onGranted() {
                initNumberAndPassword();
            }
        });
        // Rechecked on each resume so the arrow reflects logins cached while another screen was
        // open.
        updateFastLoginArrow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this screen's request code is handled; a denial shows a toast and leaves the fields
        // empty.
        if (requestCode == 1001) {
            if (PermissionUtils.isGranted(grantResults)) {
                initNumberAndPassword();
            } else {
                PromptUtils.showToast(R.string.please_go_to_settings_and_set_relevant_permissions_to_allow);
            }
        }
    }

    private void initNumberAndPassword() {
        // Returns if either field already has text, so a later resume or the second permission
        // path never overwrites what the user typed.
        if (mUserEmailView.length() > 0 || mPasswordView.length() > 0) {
            return;
        }
        mUserEmailView.setText("");
        mPasswordView.setText("");
        fillInputWithLocalCache();
    }

    /**
     * 填充输入框
     */
    private void fillInputWithLocalCache() {
        // Picks the cached login matching mExceptUserName, else the first entry: with infos [A,
        // B], a name equal to B's picks B, and an unmatched name picks A.
        final List<LoginInfo> infos = Cache.getLoginInfos();
        if (infos != null && infos.size() > 0) {
            LoginInfo lastInfo = null;
            if (!TextUtils.isEmpty(mExceptUserName)) {
                for (LoginInfo loginInfo : infos) {
                    if (mExceptUserName.equals(loginInfo.getUserName())) {
                        lastInfo = loginInfo;
                        break;
                    }
                }
            }
            if (lastInfo == null) {
                lastInfo = infos.get(0);
            }
            // Fields are filled only when both the user name and the stored encrypted password are
            // non-empty; the password is decrypted with SecurityUtils.RC4 before display.
            if (!StringUtils.isEmpty(lastInfo.getUserName()) && !StringUtils.isEmpty(lastInfo.getEncreptPassword())) {
                mUserEmailView.setText(lastInfo.getUserName());
                mPasswordView.setText(SecurityUtils.RC4.decrypt(lastInfo.getEncreptPassword()));
            }
        }
    }

    private void updateFastLoginArrow() {
        final List<LoginInfo> infos = Cache.getLoginInfos();
        if (mFastLoginArrow != null) {
            // Visible only for a normal login with at least one cached login; a null or empty
            // cache hides it.
            mFastLoginArrow.setVisibility((!mIsAddAccount && infos != null && infos.size() > 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handler is looked up by the name string, so renaming onLoginFinish without changing
        // this string makes the registration throw NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.LOGIN_FINISHED, "onLoginFinish");
    }

    /**
     * 登陆完成时需要的处理
     */
    @SuppressWarnings("unused")
    public void onLoginFinish(final CommonResult commResult) {
        // Results arriving after the screen started finishing are ignored.
        if (this.isFinishing()) {
            return;
        }
        // Clears a wrong-password hint from an earlier attempt before handling the new result.
        if (mPassError.getVisibility() == View.VISIBLE) {
            mPassError.setVisibility(View.GONE);
        }
        final ResultCode result = commResult.getCode();
        if (commResult.getCode() == ResultCode.SUCCESS) {
            InputMethodUtils.hideSoftInput(this);
            // A first third-party login goes to VeriyPhoneActivity instead of MainActivity; this
            // screen finishes 250 ms after starting the next one.
            if (PublicAPI.isFirstThirdPartyLogin()) {
                startActivity(new Intent(getApplicationContext(), VeriyPhoneActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EntryMemeNumLoginActivity.this.finish();
                }
            }, 250);
        } else if (commResult.getCode() == ResultCode.ERROR_CODE_1000) {
            LoginMessageDialog loginMessageDialog = new LoginMessageDialog(this);
            loginMessageDialog.setTitle(getString(R.string.account_not_exists));
            loginMessageDialog.setHint(getResources().getString(R.string.login_not_found_hint));
            loginMessageDialog.show();
        } else if (commResult.getCode() == ResultCode.ERROR_CODE_1101) {
            LoginMessageDialog loginMessageDialog = new LoginMessageDialog(this);
            loginMessageDialog.setTitle(getString(R.string.password_not_set_for_this_cell_meme_number));
            loginMessageDialog.setHint(getResources().getString(R.string.login_no_password_hint));
            loginMessageDialog.show();
        } else if (commResult.getCode() == ResultCode.ERROR_CODE_1005) {
            // ERROR_CODE_1005 shows only the inline password error, with no dialog or toast.
            mPassError.setVisibility(View.VISIBLE);
        } else if (commResult.getCode() == ResultCode.FREEZE_USER) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The 200 ms delay is followed by a check, so the freeze dialog is skipped if
                    // the screen finished or is no longer the resumed activity.
                    if (EntryMemeNumLoginActivity.this.isFinishing() || !ActivityManager.getInstance().isResumedActivity(EntryMemeNumLoginActivity.this)) {
                        return;
                    }
                    StandardDialog freezeTipDlg = new StandardDialog(EntryMemeNumLoginActivity.this);
                    freezeTipDlg.setMainContentText(R.string.your_account_be_frozen_if_you_have_any_questions_contact_official_customer_service);
                    freezeTipDlg.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowUtils.contactQqService(EntryMemeNumLoginActivity.this);
                        }
                    });
                    freezeTipDlg.setConfirmText(R.string.contact_official_customer);
                    freezeTipDlg.setCancelText(R.string.just_know_about_text);
                    freezeTipDlg.show();
                }
            }, 200);

        } else if (commResult.getCode() == ResultCode.BAD_USER_LOGIN) {
            showBadUserDlg();
        } else {
            // The first AUTH_CODE_ERROR while no verification was required switches to
            // verification and restarts it; once mNeedAuthCode is set, later errors go to the
            // generic handling below.
            if (!this.mNeedAuthCode && result == ResultCode.AUTH_CODE_ERROR) {
                if (ActivityManager.getInstance().isResumedActivity(this)) {
                    PromptUtils.showToast(R.string.login_too_frequent);
                }
                this.mNeedAuthCode = true;
                verifyType = "AUTH_ERROR";
                GeeVerifyUtils.getInstance().verify(this);
            } else if (!(commResult.getData() instanceof UserInfoResult) || !AppUtils.handleFreezeUser(commResult.getCode().getValue(),
                    ((UserInfoResult) commResult.getData()).getFreezeTime())) {
                if (!AppUtils.handleResultCode(commResult.getCode().getValue())) {
                    PromptUtils.showToast(R.string.login_fail);
                }
            }

            // After any of these failures a visible AuthLayout requests a new code for the next
            // attempt.
            if (mAuthLayout.isAuthVisible()) {
                this.mAuthLayout.requestAuthCode();
            }
        }
    }

    private void showBadUserDlg() {
        if (isFinishing()) {
            return;
        }
        BadUserTipDlg badUserTipDlg = new BadUserTipDlg(this);
        badUserTipDlg.setPositiveButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShowUtils.contactQqService(EntryMemeNumLoginActivity.this);
            }
        });
        // Touching outside does not close the dialog; it has to be dismissed through its own
        // buttons.
        badUserTipDlg.setCanceledOnTouchOutside(false);
        badUserTipDlg.show();
    }

    /**
     * 检测网络环境
     */
    private void checkoutNetwork() {
        // Shows the weak-network banner when no network is available or the network type is 1, 0
        // or -1; other types show nothing, and the caller carries on either way.
        if (!EnvironmentUtils.Network.isNetworkAvailable()) {
            showFailText(getResources().getString(R.string.network_signal_weak_please_check_the_network));
        }else{
            switch (EnvironmentUtils.Network.getNetworkType()) {
                case 1:
                    showFailText(getResources().getString(R.string.network_signal_weak_please_check_the_network));
                    break;
                case 0:
                    showFailText(getResources().getString(R.string.network_signal_weak_please_check_the_network));
                    break;
                case -1:
                    showFailText(getResources().getString(R.string.network_signal_weak_please_check_the_network));
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * 显示失败提示
     */
    private void showFailText(String text) {
        mFialText.setText(text);
        // Slides the banner down by its own height over 500 ms, e.g. from -120 px to 0 for a 120
        // px layout; a layout not yet measured has height 0 and appears without sliding.
        Animation enterAnimation = AnimationUtils.createTranslateAnimation(0, 0, -mFialLayout.getHeight(), 0, 500, false);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible as the animation starts so it does not flash at its final position
                // first.
                mFialLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mFialLayout.startAnimation(enterAnimation);
    }

    @Override
    public void geeVerifyState(boolean isSuccess) {
        // On failure this falls back to the AuthLayout: it shows the code entry only if
        // verification is required and then requests a code.
        if (!isSuccess) {
            this.mAuthLayout.setNeedAuth(mNeedAuthCode);
            if (mNeedAuthCode) {
                this.mAuthLayout.requestAuthCode();
            }
        }
    }

    @Override
    public void geeVerifySuccess(Map<String, Object> map) {
        // Reads the fields at callback time, so edits made during verification are what get sent,
        // together with the verifier's result map.
        final String userEmail = mUserEmailView.getText().toString();
        final String userPassWord = mPasswordView.getText().toString();
        PromptUtils.showProgressDialog(this, getString(R.string.requesting));
        Command command = new Command(CommandID.LOGIN_WITH_GEETEST, userEmail, userPassWord, map);
        CommandCenter.getInstance().sendCommand(command);
    }

    @Override
    public void geeVerifyFail() {

    }

    @Override
    public void userOldVerify() {
        // The null-safe check lets a verification started by AUTH_ERROR, or never started, only
        // reveal the code entry instead of sending a login.
        if (!TextUtils.isEmpty(verifyType) && verifyType.equals("LOGIN_VERIFY")) {
            final String userEmail = mUserEmailView.getText().toString();
            final String userPassWord = this.mPasswordView.getText().toString();
            // Uses the AuthLayout key and typed code as the manual alternative to the captcha
            // result.
            final String authKey = this.mAuthLayout.getAuthKey();
            final String authCode = this.mAuthLayout.getInputAuthCode();
            Command command = new Command(CommandID.LOGIN_WITH_AUTH_CODE, userEmail, userPassWord, authKey, authCode);
            CommandCenter.getInstance().sendCommand(command);
        } else {
            mAuthLayout.setNeedAuth(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with startVerify in onResume so the verifier does not outlive this screen.
        GeeVerifyUtils.getInstance().release();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_input_user_clear:
                // Clearing triggers the text watcher, which hides this clear button and disables
                // the login button.
                this.mUserEmailView.setText("");
                break;
            case R.id.login_input_pass_clear:
                this.mPasswordView.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 小米授权回调
        if (requestCode == 10001) {
            // Xiaomi results without data are ignored; success sends the token login, failure
            // shows a toast, and any other result code does nothing.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (AuthorizeActivity.RESULT_SUCCESS == resultCode) {
                processXiaoMiAuthResult(bundle);
            } else if (AuthorizeActivity.RESULT_FAIL == resultCode) {
                PromptUtils.showToast(R.string.login_fail);
            }

        } else {
            // All other request codes go to the Weibo handler, but only after a Weibo login has
            // created it.
            if (mSsoHandler != null) {
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    private void processXiaoMiAuthResult(Bundle bundle) {
        PromptUtils.showProgressDialog(this, getString(R.string.doing_login));
        // Both values are taken from the result extras and sent with the promoter ids; a missing
        // key gives null in the command.
        final String accessToken = bundle.getString("access_token");
        final String mid = bundle.getString("mac_key");
        CommandCenter.getInstance().sendCommand(new Command(CommandID.XIAOMI_USE_TOKEN_LOGIN, accessToken, mid, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
    }

    /**
     * Receives Weibo authorization results started from the Weibo button.
     */
    class AuthListener implements WbAuthListener {
        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            mAccessToken = token;
            // A token without a valid session is dropped with no message and no login command.
            if (mAccessToken.isSessionValid()) {
                CommandCenter.getInstance().sendCommand(new Command(CommandID.SINA_WEIBO_USE_TOKEN_LOGIN, mAccessToken.getToken(), mAccessToken.getUid(),
                        EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
                PromptUtils.showProgressDialog(EntryMemeNumLoginActivity.this, getString(R.string.doing_login));
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            // Shows the SDK's error message as a toast; no progress dialog was opened for Weibo,
            // so none needs closing.
            PromptUtils.showToast(errorMessage.getErrorMessage());
        }
    }

    /**
     * Handles a pick from the quick-login popup by comparing the cached account id with the
     * current user id.
     */
    private FastLoginPopWindow.OnItemSelectListener mOnItemSelectedListener = new FastLoginPopWindow.OnItemSelectListener() {

        @Override
        public void onItemSelected(LoginInfo loginInfo) {

            // 判断是否已经登陆过该账户
            if (loginInfo.getUserInfoResult().getData().getId() == UserUtils.getUserId()) {
                PromptUtils.showToast(R.string.you_have_logged_in_this_account);
            } else {
                PromptUtils.showProgressDialog(EntryMemeNumLoginActivity.this, R.string.doing_login);
                CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_BY_CACHE, loginInfo));
            }

            // Runs whichever branch was taken: if the cached entry has both a name and an
            // encrypted password, the fields are filled, and the password is decrypted with
            // SecurityUtils.RC4.
            if (!(StringUtils.isEmpty(loginInfo.getUserName()) || StringUtils.isEmpty(loginInfo.getEncreptPassword()))) {
                EntryMemeNumLoginActivity.this.mUserEmailView.setText(loginInfo.getUserName());
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -60);
                translateAnimation.setDuration(4);
                translateAnimation.setFillAfter(true);
                translateAnimation.startNow();
                EntryMemeNumLoginActivity.this.mPasswordView.setText(SecurityUtils.RC4.decrypt(loginInfo.getEncreptPassword()));
            }
        }

    };

    private FastLoginPopWindow.OnWindowDismissListener mOnWindowDismissListener = new FastLoginPopWindow.OnWindowDismissListener() {
        @Override
        public void onDismiss(boolean isDismiss) {
            // Refreshes the arrow after the popup closes, since the cached logins may have changed
            // while it was open.
            updateFastLoginArrow();
        }
    };
}
