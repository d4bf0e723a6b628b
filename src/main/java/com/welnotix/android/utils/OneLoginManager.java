/*
 * Drives a one-tap phone-number login through OneLoginHelper. It initialises the SDK and
 * pre-fetches a number, then shows a themed authorisation page with a custom title and optional
 * third-party login views. The resulting token and process id go to the app's CommandCenter as a
 * LOGIN_ONE command, and this object registers itself for LOGIN_FINISHED so that onLoginFinish can
 * route to the main screen, phone verification, third-party login or mobile login. loginStarted,
 * loginResult and agreeView are shared between the SDK callbacks and the click handlers. Call
 * initOneLogin before startLogin.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.welnotix.android.activity.EntryMobileLoginActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.ThridLoginActivity;
import com.welnotix.android.activity.user.account.VeriyPhoneActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.BindNumberGiftResult;
import com.welnotix.android.cloudapi.result.MobileBindStatusResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.widget.LoginAgreeView;
import com.elvedor.android.R;

import org.json.JSONObject;

/**
 * 一键登录管理类
 */

@Deprecated
public class OneLoginManager implements View.OnClickListener {

    public static final String LOG_TAG = "OneLogin";
    /**
     * Success value of the "status" field in the SDK's JSON results; both the pre-fetch and the
     * token results are compared against it.
     */
    public static final int STATUS_OK = 200;

    private Context context;
    private JSONObject loginResult;
    /**
     * Sent as the "id" extra to the third-party login activity in place of a clicked view id, to
     * report the BAD_USER_LOGIN result code.
     */
    public static final int BAD_USER_LOGIN_ID = -1;
    /**
     * Same use as BAD_USER_LOGIN_ID, for the FREEZE_USER result code.
     */
    public static final int FREEZE_USER_ID = -2;
    /**
     * When true, the auth page gets the bottom third-party layout and the agreement view, and
     * fallbackToMobileLogin opens mobile login; when false, that fallback does nothing.
     */
    private boolean showThirdLogin;

    /**
     * Set by startLoginFlow and cleared by initOneLogin; retryInitIfNeeded and requestLoginToken
     * only re-initialise the SDK while it is true.
     */
    public boolean loginStarted = false;

    public OneLoginManager(Context activity, boolean showThirdLogin) {
        this.context = activity;
        this.showThirdLogin = showThirdLogin;
    }

    /**
     * Resets the flow flag and starts a silent pre-fetch (doLogin false), so a failed pre-fetch
     * here never opens the mobile login page.
     */
    public void initOneLogin() {
        loginStarted = false;
        OneLoginHelper.with().init(context);
        //开始预取号
        preGetPhoneNumber(false);

    }

    public void setActivityOrientation(Activity activity) {
        //横竖屏兼容性配置，true；竖屏，false：横屏
        OneLoginHelper.with().setRequestedOrientation(activity, true);
    }

    /**
     * No-op unless SDK init has not succeeded and a login flow has been started; in that case it
     * runs the full init and silent pre-fetch again.
     */
    public void retryInitIfNeeded() {
        if (!OneLoginHelper.with().isInitSuccess() && loginStarted) {
            initOneLogin();
        }
    }

    /**
     * Cancels any pending SDK request and drops this listener, so a late LOGIN_FINISHED from an
     * earlier attempt cannot reach onLoginFinish.
     */
    public void startLoginFlow() {
        loginStarted = true;
        OneLoginHelper.with().cancel();
        //取消监听
        CommandCenter.getInstance().removeListener(this);
    }

    /**
     * The auth page opens directly only when all three hold: the pre-fetch succeeded, its access
     * code has not expired, and no token has been obtained yet. In any other case it pre-fetches
     * again with doLogin true, which opens the page once that pre-fetch succeeds.
     */
    public void startLogin() {
        PromptUtils.dismissLoadingPrompt();
        // 当预取号缓存失效则进行预取号操作，否则直接进入登陆流程
        if (OneLoginHelper.with().isPreGetTokenSuccess()
                && !OneLoginHelper.with().isAccessCodeExpired()
                && !OneLoginHelper.with().isRequestTokenSuccess()) {
            // 进入一键登录授权页
            requestLoginToken();
        } else {
            preGetPhoneNumber(true);
        }
    }


    /**
     * 开始预取号
     */
    private void preGetPhoneNumber(final boolean doLogin) {
        // The listener treats a non-200 status and a parse error the same way: it dismisses the
        // loading prompt and falls back to mobile login only when doLogin is set.
        OneLoginHelper.with().preGetToken(KeyConfig.pushApiKey, 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                try {
                    LogUtils.d(LOG_TAG, "预取号结果为：" + jsonObject.toString());
                    // getInt throws when "status" is missing, which lands in the catch and counts
                    // as a failed pre-fetch.
                    if (jsonObject.getInt("status") == STATUS_OK) {
                        //预取号成功且需要登录时进入授权页
                        if (doLogin)
                            requestLoginToken();
                    } else {
                        PromptUtils.dismissLoadingPrompt();
                        // A silent pre-fetch started by initOneLogin ends here on failure, leaving
                        // the current screen in place.
                        if (!doLogin) return;
                        fallbackToMobileLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PromptUtils.dismissLoadingPrompt();
                    if (!doLogin) return;
                    fallbackToMobileLogin();
                }
            }

            @Override
            public void onPrivacyClick(String name, String url) {
            }

        });
    }

    /**
     * A new theme is built on every requestLoginToken call. The string arguments name drawable
     * resources; the numbers are passed straight through in the builder's parameter order.
     */
    private OneLoginThemeConfig buildThemeConfig() {
        return new OneLoginThemeConfig.Builder()
                //授权页背景图
                .setAuthBGImgPath("gt_one_login_bg")
                .setDialogTheme(false, 300, 500, 0, 0, false, false)
                //状态栏配置
                .setStatusBar(Color.TRANSPARENT, Color.TRANSPARENT, false)
                //导航栏配置
                .setAuthNavLayout(0xFF3973FF, 49, true, false)
                //导航栏标题
                .setAuthNavTextView("本机号码一键安全登录", Color.WHITE, 24, false, "服务条款", Color.BLACK, 17)
                //导航栏返回按钮
                .setAuthNavReturnImgView("android_back", 16, 16, false, 31)
                //Logo图片
                .setLogoImgView("app_icon", 65, 65, false, 90, 0, 0)
                //授权号码
                .setNumberView(0xff333333, 15, 195, 0, 0)
                //设置授权界面slogan
                .setSloganView(0xff999999, 10, 0, 12, 0)
                //切换按钮
                .setSwitchView("其他手机号登录", 0xfffe5555, 14, false, 316, 0, 0)
                .setLogBtnLayout("gt_one_login_btn_normal", 220, 44, 244, 0, 0)
                .setLogBtnTextView("本机号码一键安全登录", Color.WHITE, 15)
                //配置授权页登录按钮loading
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", true, 9, 9)
                .setPrivacyLayout(0x00000100, 0, 47, 0, true)
                .setPrivacyTextView("登录表示您已同意", "", "、", "并使用本机号码登录").build();
    }

    /**
     * Created only when showThirdLogin is true and stays null otherwise. A null agreeView makes
     * isAgreementChecked return false.
     */
    private LoginAgreeView agreeView;

    /**
     * Must run before requestToken so the SDK has the custom views when it builds the page. The
     * title view is always registered; the bottom layout only when showThirdLogin is true.
     */
    private void setupAuthViews() {

        View viewTitle = LayoutInflater.from(context).inflate(R.layout.layout_one_login_title, null);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        viewTitle.setLayoutParams(lp1);
        // With third-party login hidden, the title view instead shows its liveVerif child.
        if(!showThirdLogin){
            viewTitle.findViewById(R.id.liveVerif).setVisibility(View.VISIBLE);
        }
        RelativeLayout view = null;
        if(showThirdLogin == true){
            view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_login_thrid, null);

            LinearLayout layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            agreeView = (LoginAgreeView) view.findViewById(R.id.layout_login_agree);
            agreeView.setDrawables(R.drawable.style2_agree_check, R.drawable.style2_agree_uncheck)//设置图片
                    .setAgreeTextColor("#ffa3a3a3") //设置 协议前面的文字 的颜色
                    .setContentTextColor("#ff292929");//设置协议的文字颜色
            // isAgreementChecked records which view asked for the check. A null click view means
            // the check came from the one-tap result, so continuing here finishes that login with
            // the stored loginResult. A non-null click view means the check came from a
            // third-party button.
            agreeView.setGoOnLoginListener(new LoginAgreeView.GoOnLoginLisener() {
                @Override
                public void onGoOnLogin() {
                    if (agreeView.getClickView() == null) {
                        finishLoginWithToken();
                    }
                }
            });
            // Every child of layout_item becomes a third-party button handled by onClick; the
            // child's view id is passed on as the "id" extra.
            int count = layoutItem.getChildCount();
            for(int index = 0; index < count; ++index){
                layoutItem.getChildAt(index).setOnClickListener(this);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // The fixed offset of 107 is scaled by DisplayUtils.autoSizeInt before it is used as
            // the bottom margin.
            lp.bottomMargin = DisplayUtils.autoSizeInt(107);
            view.setLayoutParams(lp);
        }

        // 设置自定义布局及添加位置
        AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder()
                .setView(viewTitle)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                }).setRootViewId(0)
                .build();

        OneLoginHelper.with().addOneLoginRegisterViewConfig("title_layout", config);
        if(view != null){
            AuthRegisterViewConfig busConfig = new AuthRegisterViewConfig.Builder()
                    .setView(view)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {
                        }
                    }).setRootViewId(0)
                    .build();
            OneLoginHelper.with().addOneLoginRegisterViewConfig("bottom_layout", busConfig);
        }

    }

    /**
     * 请求登录
     */
    public void requestLoginToken() {
        // If the SDK is not initialised during an active flow, it re-inits and pre-fetches with
        // doLogin true instead of opening the page. That pre-fetch calls this method again after
        // it succeeds.
        if (!OneLoginHelper.with().isInitSuccess() && loginStarted) {
            OneLoginHelper.with().init(context);
            preGetPhoneNumber(true);
            return;
        }
        setupAuthViews();
        // The result is always stored in loginResult first. If the agreement is not accepted, or
        // there is no agreeView, the method only stores it, and the agreement view's continue
        // callback can consume it later.
        OneLoginHelper.with().requestToken(buildThemeConfig(), new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                loginResult = jsonObject;
                if(!isAgreementChecked(null)){
                    return;
                }

                if (finishLoginWithToken()) {
                    return;
                }

                // Reached when finishLoginWithToken did not send a login command: a non-200
                // status, a missing field or a parse error.
                fallbackToMobileLogin();
            }

            @Override
            public void onPrivacyClick(String name, String url) {
            }
        });
    }

    /**
     * Returns true only when status is 200 and both process_id and token are present; otherwise it
     * returns false, with a missing field caught by the catch. The LOGIN_FINISHED listener is
     * bound by the method name string "onLoginFinish", so renaming that method or changing its
     * signature silently breaks the callback.
     */
    private boolean finishLoginWithToken() {
        try {
            if (loginResult == null) return false;
            LogUtils.d(LOG_TAG, "取号结果为：" + loginResult.optInt("status"));
            if (loginResult.getInt("status") == STATUS_OK) {
                String process_id = loginResult.getString("process_id");
                String token = loginResult.getString("token");
                //注册监听
                CommandMapBuilder.newBuilder(this).register(CommandID.LOGIN_FINISHED, "onLoginFinish").bindToCenter();
                // The command carries token and then process_id in that order, which the LOGIN_ONE
                // handler relies on.
                CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_ONE, token, process_id));
                return true;
            } else {
                // For errorCode -20301 or -20302 only the loading prompt is dismissed, and every
                // non-200 path still returns false. A missing errorCode throws into the catch.
                int errorCode = loginResult.getInt("errorCode");
                if (errorCode == -20301 || errorCode == -20302) {
                    PromptUtils.dismissLoadingPrompt();
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens mobile login and closes the SDK auth page, only when showThirdLogin is true.
     */
    private void fallbackToMobileLogin() {
        if(showThirdLogin){
            context.startActivity(new Intent(context, EntryMobileLoginActivity.class));
            OneLoginHelper.with().dismissAuthActivity();
        }
    }

    //判断是否勾选协议
    private boolean isAgreementChecked(View view){
        // Stores the asking view (null for the one-tap path) so the continue callback can tell the
        // two paths apart. The method returns the agreement state, or false when there is no
        // agreeView.
        if(agreeView != null){
            agreeView.setClickView(view);
            if(!agreeView.isAgreementAccepted()) {
                return false;
            }else {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onClick(final View v) {
        // A third-party button does nothing until the agreement is accepted.
        if(!isAgreementChecked(v)){
            return;
        }
        startThirdLogin(v.getId());
    }

    private void startThirdLogin(int id){

        // The "id" extra is a clicked view id or one of the negative account-state constants.
        Intent in = new Intent(context, ThridLoginActivity.class);
        in.putExtra("id", id);
        context.startActivity(in);
    }

    private void bindPhoneNumber(final String mobile) {
        // Binds the mobile number to the current access token. The SDK result types are cast to
        // BindNumberGiftResult in both callbacks.
        UserSystemAPI.bindMobile(UserUtils.getAccessToken(), true, mobile, null).enqueue(new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                final BindNumberGiftResult bindNumberGiftResult = (BindNumberGiftResult) baseResult;
                handleBindSuccess(bindNumberGiftResult);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                final BindNumberGiftResult bindNumberGiftResult = (BindNumberGiftResult) baseResult;
                handleBindFailure(bindNumberGiftResult);
            }

            public void handleBindSuccess(final BindNumberGiftResult bindNumberGiftResult) {
                PromptUtils.dismissLoadingPrompt();

                // The cache is given a locally built status with bind set to true, not data from
                // the server result. Other modules are then told through MOBILE_BIND_SUCCESS.
                final MobileBindStatusResult mobileBindStatusResult = new MobileBindStatusResult();
                mobileBindStatusResult.setBind(true);
                Cache.setMobileBindStatus(mobileBindStatusResult);
                UserUtils.refreshMobileBindState();
                //绑定手机号成功
                CommandCenter.getInstance().sendCommand(new Command(CommandID.MOBILE_BIND_SUCCESS), ModuleID.USER_SYSTEM);
            }

            public void handleBindFailure(final BindNumberGiftResult bindNumberGiftResult) {
                // If AppUtils.handleResultCode returns true, the code was handled there and no
                // toast is shown; otherwise the server message is shown, or a default text when it
                // is empty.
                if (!AppUtils.handleResultCode(bindNumberGiftResult.getCode())) {
                    if (!TextUtils.isEmpty(bindNumberGiftResult.getMessage())) {
                        PromptUtils.showToast(bindNumberGiftResult.getMessage());
                    } else {
                        PromptUtils.showToast("验证手机号码失败!");
                    }
                }
            }
        });
    }

    //登录结果通知
    public void onLoginFinish(final CommonResult commonResult) {
        //取消监听
        CommandCenter.getInstance().removeListener(this);
        // Called by CommandCenter through the name registered in finishLoginWithToken. The
        // listener is removed first, so each registration gets one result. Success goes to phone
        // verification on a first third-party login, otherwise to MainActivity.
        if (commonResult.getCode() == ResultCode.SUCCESS) {
            //登录成功，判断跳转
            if (PublicAPI.isFirstThirdPartyLogin()) {
                //需要验证手机号
                context.startActivity(new Intent(context, VeriyPhoneActivity.class));
            } else {
                //跳转首页
                Intent intent = new Intent(context,
                        MainActivity.class);
                context.startActivity(intent);
            }
        } else if (commonResult.getCode() == ResultCode.BAD_USER_LOGIN) {
            // Account-state failures open the third-party login screen with a negative id, not
            // mobile login.
            startThirdLogin(BAD_USER_LOGIN_ID);
        } else if (commonResult.getCode() == ResultCode.FREEZE_USER) {
            startThirdLogin(FREEZE_USER_ID);
        } else {
            // Any other code shows a retry toast and falls back to mobile login, which does
            // nothing when showThirdLogin is false.
            PromptUtils.showToast(R.string.login_failed_please_retry);
            //跳转至手机登陆
            fallbackToMobileLogin();
        }
    }
}
