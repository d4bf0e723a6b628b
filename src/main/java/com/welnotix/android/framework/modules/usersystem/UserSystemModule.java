package com.welnotix.android.framework.modules.usersystem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.FriendAPI;
import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.PayAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.FavCallBack;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint;
import com.welnotix.android.cloudapi.result.AccessTokenResult;
import com.welnotix.android.cloudapi.result.AccountInfoResult;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.BagGiftResult;
import com.welnotix.android.cloudapi.result.CheckRenameResult;
import com.welnotix.android.cloudapi.result.FamilyCostInfoResult;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.cloudapi.result.GameStageInfoResult;
import com.welnotix.android.cloudapi.result.GuessFavoriteStarListResult;
import com.welnotix.android.cloudapi.result.HasNewUserGiftResult;
import com.welnotix.android.cloudapi.result.HeatRoomData;
import com.welnotix.android.cloudapi.result.HudongRoomListResult;
import com.welnotix.android.cloudapi.result.ImTokenResult;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.cloudapi.result.ManageStarResult;
import com.welnotix.android.cloudapi.result.MobileBindStatusResult;
import com.welnotix.android.cloudapi.result.MyFreeGiftInfoResult;
import com.welnotix.android.cloudapi.result.MyGuardStarListResult;
import com.welnotix.android.cloudapi.result.NewUserEnterInfo;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.QueryCouponRemindResult;
import com.welnotix.android.cloudapi.result.RechargeRecordListResult;
import com.welnotix.android.cloudapi.result.SendMessageInfoResult;
import com.welnotix.android.cloudapi.result.UserEditResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.WXAccessTokenResult;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveModule;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.lbs.BDLBSManager;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.NetRequestGlobalManagerKt;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.WYReportHelper;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.base.PPSocketManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩家系统模块
 */
public final class UserSystemModule extends BaseModule {

    /**
     * Simple class name of this module, used as the log tag for the push and position logs and as
     * the request tag set on the collected-room call in getMyCollectRoomList.
     */
    private static final String TAG = UserSystemModule.class.getSimpleName();

    /**
     * Minimum gap, 30 000 ms, between two non-forced favorite-list fetches; requestFavoriteStars
     * compares the time since lastFavStarRequestTime against it with a strict greater-than.
     */
    private static final long FAV_STAR_REFRESH_INTERVAL_MS = 30 * 1000;//30秒

    /**
     * Time stamp in milliseconds read by requestFavoriteStars; it is written only by the success
     * handlers of addFavoriteStar and delFavoriteStar, not by the fetch itself. It starts at 0, so
     * until a follow or unfollow succeeds, the elapsed time is the whole current epoch time and
     * the throttle never holds back a fetch.
     */
    private long lastFavStarRequestTime;

    /**
     * App id handed to Tencent.createInstance in qqLogin when the QQ login client is created.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Connection id passed to PPSocketManager.connectWebSocket in finishLoginSetup after every
     * successful login; it is public so other code can name the same socket connection.
     */
    public static final long PP_SOCKET_ID = 9001L;

    private static final String SIGN_DAILY_KEY = "sign_daily";

    /**
     * Identifies this module as USER_SYSTEM; almost every result command below is sent back with
     * this same module id as its target.
     */
    @Override
    protected ModuleID getModuleId() {
        return ModuleID.USER_SYSTEM;
    }

    /**
     * Binds each CommandID to a method of this module by its name, so renaming or changing the
     * parameters of any listed method needs the matching string here changed too; the method
     * declares NoSuchMethodException for names that do not resolve. "login" is listed under three
     * ids and "addFavoriteStar" under two, and both names are overloaded in this class (login with
     * 2, 4 and 3 parameters, addFavoriteStar with 9 and 10), so the overload that runs depends on
     * how the builder and the command dispatch match the arguments.
     */
    @Override
    protected void registerCommands(Map<CommandID, Method> commandMethods) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, commandMethods)
                .register(CommandID.LOGIN_ONE_PASS, "onePassLogin")
                .register(CommandID.LOGIN_ONE, "oneLogin")
                .register(CommandID.LOGIN_SMS_CODE, "smsCodeLogin")
                .register(CommandID.LOGIN, "login")
                .register(CommandID.LOGIN_BY_CACHE, "loginByCache")
                .register(CommandID.LOGIN_WHEN_APP_START, "loginWhenAppStart")
                .register(CommandID.REFRESH_TOKEN, "refreshToken")
                .register(CommandID.DO_DAY_LOGIN, "doDayLogin")
                .register(CommandID.QQ_LOGIN, "qqLogin")
                .register(CommandID.WX_LOGIN, "doWXLogin")
                .register(CommandID.XIAOMI_LOGIN, "xiaomiLogin")
                .register(CommandID.XIAOMI_USE_TOKEN_LOGIN, "useXiaoMiTokenLogin")
                .register(CommandID.SINA_WEIBO_USE_TOKEN_LOGIN, "useSinaWeiboTokenLogin")
                .register(CommandID.LOGIN_WITH_AUTH_CODE, "login")
                .register(CommandID.LOGIN_WITH_GEETEST, "login")
                .register(CommandID.REQUEST_USER_INFO, "updateUserInfo")
                .register(CommandID.REQUEST_USER_PROFILE, "getUserProfile")
                .register(CommandID.REQUEST_BAG_GIFTS, "requestBagGifts")
                .register(CommandID.REQUEST_FAV_STAR_LIST, "requestFavoriteStars")
                .register(CommandID.REQUEST_FAV_STAR_LIST_FORCE, "requestFavoriteStarsForce")
                .register(CommandID.ADD_FAV_STAR, "addFavoriteStar")
                .register(CommandID.ADD_FAV_STAR_WITHCALLBACK, "addFavoriteStar")
                .register(CommandID.DEL_FAV_STAR, "delFavoriteStar")
                .register(CommandID.UPLOAD_USER_LOCATION, "uploadUserLocation")
                .register(CommandID.MODIFY_NICKNAME, "modifyNickName")
                .register(CommandID.MODIFY_MOUNT_NAME, "modifyMountName")
                .register(CommandID.MODIFY_ENTER_ROOM_NICKNAME, "modifyEnterRoomName")
                .register(CommandID.MODIFY_PIC, "modifyPic")
                .register(CommandID.MODIFY_CITY, "modifyCity")
                .register(CommandID.MODIFY_GENDER, "modifyGender")
                .register(CommandID.MODIFY_CONSTELLATION, "modifyConstellation")
                .register(CommandID.REQUEST_ACCOUNT_INFO, "requestAccountInfo")
                .register(CommandID.REQUEST_RECHARGE_RECORDS, "requestRechargeRecords")
                .register(CommandID.ADD_FRIEND, "requestAddFriend")
                .register(CommandID.REQUEST_FRIEND_LIST, "requestFriendList")
                .register(CommandID.GET_MY_MANAGE_STAR_LIST, "requestMyManageStarList")
                .register(CommandID.REQUEST_MY_GUARD_STAR_LIST, "getMyGuardStarList")
                .register(CommandID.REQUEST_MY_COLLECT_STAGE_LIST, "getMyCollectRoomList")
                .register(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR, "removeMyManageStar")
                .register(CommandID.REQUEST_SET_CUTE_NUM, "requestSetCuteNum")
                .register(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, "requestStarRoomShareRecord")
                .register(CommandID.UN_SET_MOUNT, "unSetMount")
                .register(CommandID.SET_DEFAULT_MOUNT, "setDefaultMount")
                .register(CommandID.UN_LOCK_MOUNT, "unLockMount")
                .register(CommandID.REGISTER_ONPUSH_TOKEN, "requestSendPushCID")
                .register(CommandID.REQUEST_COUPON_STATUS, "requestCouponInfo")
                .register(CommandID.REQUEST_NEW_USER_GET_GIFTS, "requestNewUserGetGifts")
                .register(CommandID.REQUEST_GUESS_FAV_STAR_ROOM_LIST, "requestGuessFavStarRoomList")
                .register(CommandID.REQUEST_AUDIO_ROOM_LIST, "requestAudioRoomList")
                .register(CommandID.REQUEST_GAME_STAGE_INFO, "requestGameStagePropsInfo")
                .register(CommandID.REQUEST_USER_PAYCOUNT, "requestUserPayCount")
                .register(CommandID.REQUEST_HUDONG_ROOM_LIST, "requestHudongRoomList")
                .register(CommandID.REQUEST_IM_TOKEN, "requestImToken")
                .register(CommandID.REQUEST_GAME_STAGE_INFO, "requestGameStagePropsInfo");
    }

    /**
     * Phone-number quick login that always passes quickLogin as true and no password, unlike
     * smsCodeLogin which takes both from the caller. It stores LOCAL in referrerName rather than
     * currentPageName, so currentPageName keeps the value an earlier login left, and a fresh
     * "sign" id goes into extraInfo and is also the last argument of the server request.
     */
    public void onePassLogin(String account, String code, String accessToken) {
        SensorsConfig.referrerName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        // The UserSource built here travels through executeLoginRequest, fetchUserInfo and
        // handleLoginSuccess and ends up stored in the cached LoginInfo, so cached and startup
        // logins later report the same user type.
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.ONEPASS);
        userSource.setPhoneNum(account);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.quickLogin(account, true, null, code, accessToken, SensorsConfig.extraInfo);
        this.executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * One-tap login through an operator token; the ONELOGIN user type set here makes
     * reportLoginStatus send its tracking even though this path never sets sdkReady to true.
     */
    public void oneLogin(String token, String openid, String opToken, String operator) {
        SensorsConfig.referrerName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.ONELOGIN);
        // setPhoneNum receives the operator argument here, whereas onePassLogin and smsCodeLogin
        // pass the account.
        userSource.setPhoneNum(operator);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.oneloginLogin(token, openid, opToken, SensorsConfig.extraInfo);
        this.executeLoginRequest(accessTokenResultRequest, userSource);

    }

    /**
     * Same request as onePassLogin, but quickLogin and password come from the caller and are
     * forwarded as they are, so the server decides between a code login and a password login; the
     * user type is ONEPASS in both methods.
     */
    public void smsCodeLogin(Boolean quickLogin, String account, String password, String code, String accessToken) {
        SensorsConfig.referrerName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.ONEPASS);
        userSource.setPhoneNum(account);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.quickLogin(account, quickLogin, password, code, accessToken, SensorsConfig.extraInfo);
        this.executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * Username and password login. Unlike the third-party paths it sets sdkReady to false, which
     * makes reportLoginStatus skip its tracking and lets trackLoginEvent record a registration
     * when the server marks this as the first login. fetchUserInfo later passes null as username
     * and password to handleLoginSuccess, so the credentials given here are not written into the
     * cached LoginInfo.
     */
    public void login(String username, String password) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        SensorsConfig.sdkReady = false;
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.OFFICIAL);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.loginWithPassword(username, password, SensorsConfig.extraInfo);
        this.executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * Four-argument login that sends the account, city, unique code and SMS verification code to
     * loginWithAuthCode; the tracking fields and user type are set exactly as in the password
     * login.
     */
    public void login(String account, String city, String uniqueCode, String smsVerify) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        SensorsConfig.sdkReady = false;
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.OFFICIAL);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.loginWithAuthCode(account, city, uniqueCode, smsVerify, SensorsConfig.extraInfo);
        executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * Three-argument login that forwards the captcha verification map unchanged to
     * loginWithGeetest alongside the account and password, with the same OFFICIAL user type and
     * tracking setup as the other two login overloads.
     */
    public void login(String account, String password, Map<String, Object> data) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.LOCAL.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("sign");
        SensorsConfig.sdkReady = false;
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.OFFICIAL);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.loginWithGeetest(account, password, data, SensorsConfig.extraInfo);
        executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * Restores a session from a saved refresh token and then finishes it like a fresh login, via
     * saveAccessToken and fetchUserInfo. An empty token returns without any prompt change or
     * LOGIN_FINISHED command, and a call made while a refresh is in flight is dropped silently
     * because refreshingToken is shared with refreshToken. On failure the loading prompt is closed
     * and the code handed to AppUtils, but no LOGIN_FINISHED command is sent from here.
     */
    public void refreshTokenForLogin(String refreshToken, final LoginInfo.UserSource userSource) {
        if (!StringUtils.isEmpty(refreshToken)) {
            if (refreshingToken) {
                return;
            }
            // Set before the request starts so that any refresh requested while it runs is
            // ignored; both callbacks clear it first thing, so a later refresh can proceed
            // whatever the outcome.
            refreshingToken = true;
            UserSystemAPI.refreshToken(refreshToken)
                    .execute(new RequestCallback<AccessTokenResult>() {

                        @Override
                        public void onRequestSuccess(AccessTokenResult result) {
                            handleSuccess(result);
                        }

                        @Override
                        public void onRequestFailure(AccessTokenResult result) {
                            handleFailure(result);
                        }

                        // The new token is cached before fetchUserInfo runs, because fetchUserInfo
                        // reads the access token through UserUtils when it builds and sends its
                        // request.
                        public void handleSuccess(AccessTokenResult result) {
                            refreshingToken = false;
                            saveAccessToken(result);
                            fetchUserInfo(userSource);
                        }

                        public void handleFailure(AccessTokenResult result) {
                            refreshingToken = false;
                            PromptUtils.dismissLoadingPrompt();
                            AppUtils.handleResultCode(result.getCode());
                        }
                    });
        }
    }

    /**
     * Single in-flight guard shared by refreshTokenForLogin and refreshToken. It is cleared only
     * inside the request callbacks, so if a refresh request never calls back, the flag stays true
     * and every later refresh of either kind returns early.
     */
    private boolean refreshingToken = false;

    /**
     * Refreshes the current session in place using the refresh token UserUtils holds, and reports
     * the outcome to observers as ISSUE_KEY_TOKEN_REFRESH_COMPLETE or ISSUE_KEY_TOKEN_REFRESH_FAIL
     * rather than as a login command. A call made while another refresh is in flight returns
     * without any notification, so observers waiting for one of those keys get nothing from that
     * call.
     */
    public void refreshToken() {
        String refreshToken = UserUtils.getRefreshToken();
        if (!StringUtils.isEmpty(refreshToken)) {
            if (refreshingToken) {
                return;
            }
            refreshingToken = true;
            UserSystemAPI.refreshToken(refreshToken)
                    .execute(new RequestCallback<AccessTokenResult>() {

                        @Override
                        public void onRequestSuccess(AccessTokenResult result) {
                            handleSuccess(result);
                        }

                        @Override
                        public void onRequestFailure(AccessTokenResult result) {
                            handleFailure(result);
                        }

                        // On success only the token is saved; user info is not fetched again,
                        // unlike refreshTokenForLogin, so the cached profile stays as it was.
                        public void handleSuccess(AccessTokenResult result) {
                            refreshingToken = false;
                            saveAccessToken(result);
                            DataChangeNotification.getInstance()
                                    .notifyDataChanged(IssueKey.ISSUE_KEY_TOKEN_REFRESH_COMPLETE);
                        }

                        public void handleFailure(AccessTokenResult result) {
                            refreshingToken = false;
                            AppUtils.handleResultCode(result.getCode());
                            DataChangeNotification.getInstance()
                                    .notifyDataChanged(IssueKey.ISSUE_KEY_TOKEN_REFRESH_FAIL);
                        }
                    });
        } else {
            // With no stored refresh token there is nothing to refresh, so the login-failed dialog
            // is shown with the 1505 result code and neither refresh notification is sent.
            UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
        }

    }

    /**
     * Calls update on the server result before storing it, so the cached AccessTokenResult holds
     * whatever update fills in; both refresh paths and executeLoginRequest store tokens only
     * through here.
     */
    private void saveAccessToken(AccessTokenResult result) {
        result.update();
        Cache.setAccessTokenResult(result);
    }

    /**
     * Second step of every login: loads the profile with the freshly saved token. Success
     * continues in handleLoginSuccess with null username and password, and failure goes to
     * onLoginFailure, which closes the prompt and sends LOGIN_FINISHED with the failing code.
     */
    private void fetchUserInfo(final LoginInfo.UserSource userSource) {
        Request<UserInfoResult> request = UserSystemAPI.getUserInfo(UserUtils.getAccessToken());
        request.execute(UserUtils.getAccessToken(), new RequestCallback<UserInfoResult>() {

            @Override
            public void onRequestSuccess(UserInfoResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(UserInfoResult result) {
                handleFailure(result);
            }

            public void handleSuccess(UserInfoResult result) {
                handleLoginSuccess(result, null, null, userSource);
            }

            public void handleFailure(UserInfoResult result) {
                onLoginFailure(result, userSource);
            }
        });
    }

    // 微信登录
    public void doWXLogin(String appId, String code, String state, String inviterId, String linkId) {
        UserSystemAPI.getWeixinAccessToken(appId, code, state)
                .execute(new RequestCallback<WXAccessTokenResult>() {

                    @Override
                    public void onRequestSuccess(WXAccessTokenResult result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(WXAccessTokenResult result) {
                        handleFailure(result);
                    }

                    public void handleFailure(WXAccessTokenResult result) {
                        SensorsUtils.getInstance().trackPpThirdLoginState("wx", "ERROR_CODE_MMJY" + result.getServerMsg());
                        handleWeixinLogin(result, inviterId, linkId);
                    }

                    public void handleSuccess(WXAccessTokenResult result) {
                        handleWeixinLogin(result, inviterId, linkId);
                    }
                });
    }

    /**
     * Second step of the WeChat login. An empty access token ends the attempt with a toast and
     * LOGIN_FINISHED carrying the result's code; otherwise the open id and token are sent to the
     * server login with the inviter and link ids, and the usual token, profile and setup chain
     * follows through executeLoginRequest.
     */
    private void handleWeixinLogin(WXAccessTokenResult result, String inviterId, String linkId) {
        if (StringUtils.isEmpty(result.getAccessToken())) {
            PromptUtils.dismissLoadingPrompt();
            PromptUtils.showToast("微信登录失败，请重试!");
            CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_FINISHED, new CommonResult(
                            result.getCode())),
                    ModuleID.USER_SYSTEM);
        } else {
            String openId = result.getOpenId();
            String accessToken = result.getAccessToken();
            SensorsConfig.currentPageName = SensorsConfig.AccountType.WEIXIN.getValue();
            SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("third_login");
            // sdkReady true marks this as a third-party login: reportLoginStatus then tracks the
            // outcome, and trackLoginEvent does not record a registration for a first login.
            SensorsConfig.sdkReady = true;
            LoginInfo.UserSource userSource = new LoginInfo.UserSource();
            userSource.setUserType(UmengConfig.UserSource.WeiXin);
            Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.weixinLogin(openId, accessToken, SensorsConfig.extraInfo, inviterId, linkId);
            executeLoginRequest(accessTokenResultRequest, userSource);
        }
    }

    // QQ登录
    public void qqLogin(final Activity activity, final String inviterId, final String linkId) {
        Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity);
        // Logging out of any earlier QQ session first makes the SDK run a fresh authorization
        // instead of reusing a previous one.
        tencent.logout(activity);
        tencent.login(activity, "all", new IUiListener() {

            @Override
            public void onError(UiError error) {
                SensorsUtils.getInstance().trackPpThirdLoginState("qq", "ERROR_CODE" + error.errorMessage);
                PromptUtils.dismissLoadingPrompt();
                CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_FINISHED,
                                new CommonResult(ResultCode.ERROR_CODE_QQERROR.getCode())),
                        ModuleID.USER_SYSTEM);

            }

            @Override
            public void onComplete(Object response) {
                // A null response ends the attempt here without dismissing the loading prompt or
                // sending LOGIN_FINISHED, so a listener waiting for that command gets no reply.
                if (null != response) {
                    try {
                        JSONObject jo = new JSONObject(response.toString());
                        // optString returns an empty string for a missing key, so a response
                        // without "openid" or "access_token" still reaches the server login, with
                        // empty values.
                        String openId = jo.optString("openid");
                        String accessToken = jo.optString("access_token");
                        SensorsConfig.currentPageName = SensorsConfig.AccountType.QQ.getValue();
                        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("third_login");
                        SensorsConfig.sdkReady = true;
                        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
                        userSource.setUserType(UmengConfig.UserSource.QQ);
                        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.qqLogin(openId, accessToken, SensorsConfig.extraInfo, inviterId, linkId);
                        executeLoginRequest(accessTokenResultRequest, userSource);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SensorsUtils.getInstance().trackPpThirdLoginState("qq", "ERROR_CODE" + e.getMessage());
                    }
                }
            }

            @Override
            public void onCancel() {
                // A user who backs out of QQ authorization gets LOGIN_FINISHED with the QQ-cancel
                // code, which is distinct from the QQ-error code sent by onError.
                SensorsUtils.getInstance().trackPpThirdLoginState("qq", "ERROR_CODE取消登录");
                PromptUtils.dismissLoadingPrompt();
                CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_FINISHED,
                                new CommonResult(ResultCode.ERROR_CODE_QQCANCEL.getCode())),
                        ModuleID.USER_SYSTEM);

            }
        });
    }

    // 小米登陆
    public void xiaomiLogin(Activity activity, Long appId, String redirectURI,
                            Integer requestCode) {
        Bundle extras = new Bundle();
        XiaomiOAuthorize.startGetOAuthCode(activity, appId, redirectURI, extras, requestCode);
    }

    // 使用小米授权码登录
    public void useXiaoMiTokenLogin(String uid, String accessToken, String inviterId, String linkId) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.XIAOMI.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("third_login");
        SensorsConfig.sdkReady = true;
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.XIAOMI);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.xiaomiLogin(uid, accessToken, SensorsConfig.extraInfo, inviterId, linkId);
        executeLoginRequest(accessTokenResultRequest, userSource);
    }

    // 使用新浪微博授权码登录
    public void useSinaWeiboTokenLogin(String openId, String accessToken, String inviterId, String linkId) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.SINA_WEIBO.getValue();
        SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("third_login");
        SensorsConfig.sdkReady = true;
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        userSource.setUserType(UmengConfig.UserSource.QQ);
        Request<AccessTokenResult> accessTokenResultRequest = UserSystemAPI.weiboLogin(openId, accessToken, SensorsConfig.extraInfo, inviterId, linkId);
        executeLoginRequest(accessTokenResultRequest, userSource);
    }

    /**
     * Switches to an account picked from the cached login list. When someone else is logged in,
     * the current user's data is cleared first: with user 100 logged in, picking cached user 200
     * clears it, while picking 100 again keeps it. The chosen entry's refresh token and stored
     * source then go through refreshTokenForLogin, so the switch succeeds only if that refresh
     * token is still accepted.
     */
    public void loginByCache(LoginInfo loginInfo) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.LOCAL.getValue();
        if (UserUtils.isLoggedIn()) {
            long lastUerId = UserUtils.getUserId();
            // Needs the cached entry's profile data to be present, since its id is read without a
            // null check whenever someone is logged in.
            long  currentUserId = loginInfo.getUserInfoResult().getData().getId();
            if(lastUerId != currentUserId) {
                UserUtils.clearUserData(false);
            }
        }
        refreshTokenForLogin(loginInfo.getRefreshToken(), loginInfo.getUserSource());
    }

    /**
     * Startup login with a refresh token supplied by the caller. The user source is taken from the
     * first cached LoginInfo, which handleLoginSuccess keeps as the most recent login; with no
     * cached entries an empty UserSource is used.
     */
    public void loginWhenAppStart(String refreshToken) {
        SensorsConfig.currentPageName = SensorsConfig.AccountType.LOCAL.getValue();
        List<LoginInfo> loginInfos = Cache.getLoginInfos();
        LoginInfo.UserSource userSource = new LoginInfo.UserSource();
        if (loginInfos != null && loginInfos.size() > 0) {
            userSource = loginInfos.get(0).getUserSource();
        }
        refreshTokenForLogin(refreshToken, userSource);
    }

    /**
     * Shared tail of every credential login. Success reports the status, caches the token, loads
     * the profile through fetchUserInfo and then tracks the location, in that order, because
     * fetchUserInfo needs the saved token. Failure ends the attempt through onLoginFailure with
     * LOGIN_FINISHED before reporting the failure status.
     */
    private void executeLoginRequest(Request<AccessTokenResult> accessTokenResultRequest, LoginInfo.UserSource userSource) {
        // 上传device_id标识该设备
        accessTokenResultRequest.addParam("device_id", EnvironmentUtils.GeneralParameters.getDeviceId());
        accessTokenResultRequest.execute(new RequestCallback<AccessTokenResult>() {

            @Override
            public void onRequestSuccess(AccessTokenResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(AccessTokenResult result) {
                handleFailure(result);
            }

            public void handleFailure(AccessTokenResult result) {
                onLoginFailure(result, userSource);
                reportLoginStatus(userSource, "ERROR_CODE_MMJY" + result.getServerMsg());
            }

            public void handleSuccess(AccessTokenResult result) {
                reportLoginStatus(userSource, "SUCCESS");
                saveAccessToken(result);
                fetchUserInfo(userSource);
                SensorsUtils.getInstance().trackLongitudeLatitude();
            }
        });
    }

    /**
     * Sends login-state tracking only for third-party logins (sdkReady true) or the one-tap
     * ONELOGIN source, and picks the channel from currentPageName: WEIXIN gives "wx", QQ gives
     * "qq", anything else "mobile". The status is appended to a fixed prefix, so a success reports
     * "ERROR_CODE_MMJYSUCCESS" and a failure the prefix twice followed by the server message,
     * because the caller already prefixed it.
     */
    private void reportLoginStatus(LoginInfo.UserSource userSource, String status) {
        if (SensorsConfig.sdkReady || UmengConfig.UserSource.ONELOGIN.name()
                .equals(userSource.getUserType().name())) {
            // oneLogin never sets currentPageName, so for ONELOGIN the channel depends on what an
            // earlier login left there and is "mobile" unless that was a WeChat or QQ login.
            if (SensorsConfig.AccountType.WEIXIN.getValue()
                    .equals(SensorsConfig.currentPageName)) {
                SensorsUtils.getInstance()
                        .trackPpThirdLoginState("wx", "ERROR_CODE_MMJY" + status);
            } else if (SensorsConfig.AccountType.QQ.getValue()
                    .equals(SensorsConfig.currentPageName)) {
                SensorsUtils.getInstance()
                        .trackPpThirdLoginState("qq", "ERROR_CODE_MMJY" + status);
            } else {
                SensorsUtils.getInstance()
                        .trackPpThirdLoginState("mobile", "ERROR_CODE_MMJY" + status);
            }
        }
    }

    /**
     * Runs after the profile loads: keeps the cached account list ordered by most recent login,
     * then logs analytics and hands over to finishLoginSetup. The list is only touched when a
     * refresh token is stored; otherwise the account is logged in but not remembered for quick
     * switching.
     */
    private void handleLoginSuccess(UserInfoResult userInfoResult, String username,
                                    String password, LoginInfo.UserSource userSource) {
        // The refresh token read here is the one saveAccessToken just cached, so the remembered
        // account gets the newest token.
        final String REFRESH_TOKEN = UserUtils.getRefreshToken();

        Boolean needUnbindTag = Boolean.FALSE;
        if (UserUtils.isLoggedIn()) {
            if (UserUtils.getUserId() != userInfoResult.getData().getId()) {
                needUnbindTag = Boolean.TRUE;
            }
        }

        if (!TextUtils.isEmpty(REFRESH_TOKEN)) {
            LoginInfo loginInfo = null;
            List<LoginInfo> loginInfos = Cache.getLoginInfos();
            if (loginInfos == null) {
                loginInfos = new ArrayList<LoginInfo>();
            }
            // Moves the account to the front: a list [A, B, C] becomes [C, A, B] when C logs in,
            // and [D, A, B, C] for a new account D; the list has no size limit here.
            loginInfo = UserUtils.findLoginInfo(loginInfos, userInfoResult.getData().getId());
            if (loginInfo == null) {
                loginInfo = new LoginInfo(userInfoResult);
                loginInfos.add(0, loginInfo);
            } else {
                loginInfos.remove(loginInfo);
                loginInfos.add(0, loginInfo);
            }
            // Source, refresh token and profile are overwritten on each login, so a cached entry
            // reflects only its most recent session.
            loginInfo.setUserSource(userSource);
            loginInfo.setRefreshToken(REFRESH_TOKEN);
            loginInfo.setUserInfoResult(userInfoResult);

            // Credentials are stored only when both are non-empty, and the password is saved in
            // RC4-encrypted form; the login paths in this class pass null for both through
            // fetchUserInfo, so this branch is not reached from them.
            if (!StringUtils.isEmpty(username) && !StringUtils.isEmpty(password)) {
                loginInfo.setUserName(username);
                loginInfo.setEncryptPassword(SecurityUtils.RC4.encrypt(password));
            }
            Cache.setLoginInfos(loginInfos);
            List<LoginInfo> loginInfoss = Cache.getLoginInfos();
        }

        // A first login counts toward the new-user statistics event sent to the analytics agent.
        if (userInfoResult.getData().getFirstLogin()) {
            MobclickAgent
                    .onEvent(BaseApplication.getApplication(), "新注册用户三天内发言率", "新注册用户数");
        }
        PPLoginCheckFlint flint = PropertiesUtils.getPpLoginCheck();
        // The login scenario is tracked with 1 here and with 0 in onLoginFailure, so both outcomes
        // report the same scene type.
        SensorsUtils.getInstance().trackLoginScenarios(flint.getSceneType(),1);
        finishLoginSetup(userInfoResult, userSource);
    }

    /**
     * Completes a login. The profile is cached and the socket, crash reporting and login report
     * are tied to the user before the side requests fire; then the loading prompt closes, IM,
     * new-user and properties requests go out, and LOGIN_FINISHED and REQUEST_USER_INFO_SUCCESS
     * are sent. trackLoginEvent runs last because it reads the user id and profile back through
     * UserUtils.
     */
    private void finishLoginSetup(UserInfoResult userInfoResult, final LoginInfo.UserSource userSource) {
        // Tag combining id and nickname with a colon, for example id 12345 and nickname "nick"
        // give "12345:nick"; it becomes the crash-report user id.
        final String socketTag = String.valueOf(userInfoResult.getData().getId() + ":" + userInfoResult.getData().getNickName());
        PPSocketManager.connectWebSocket(PP_SOCKET_ID);
        CrashReport.setUserId(socketTag);
        Cache.setUserInfo(userInfoResult);
        if (userInfoResult.getData() != null) {
            long userId =  userInfoResult.getData().getId();
            // Only a positive user id is reported as a login.
            if (userId > 0)
                WYReportHelper.Companion.reportLogin(userId);
        }
        // 刷新地理位置信息
        this.uploadUserLocation();
        // Refreshes the mobile binding status, which requestMobileBindInfo caches before telling
        // UserUtils to refresh its state.
        this.requestMobileBindInfo();
        this.requestSendMessageInfo();
        // Sends the daily login request for this user id, subject to the per-user date map
        // doDayLogin keeps in Cache.
        this.doDayLogin(userInfoResult.getData().getId());
        PromptUtils.dismissLoadingPrompt();

        //请求融云token并链接服务器
        this.requestImToken();
        ImHelper.Companion.requestImLimitInfo(null);
        // New-user entry info is requested with an empty string and 0; only success matters here,
        // and it asks observers to refresh the main screen for the new-user role, while failure is
        // ignored.
        NetRequestGlobalManagerKt.requestNewUserEnterInfo("", 0, new RequestCallback<NewUserEnterInfo>() {
            @Override
            public void onRequestFailure(NewUserEnterInfo result) {

            }

            @Override
            public void onRequestSuccess(NewUserEnterInfo result) {
                handleSuccess(result);
            }

            private void handleSuccess(NewUserEnterInfo result) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NEWUSER_ROLE_REFRESHMAIN);
            }
        });
        SensorsAutoTrackUtils.getInstance()
                .trackElementClickWithContent(null, userInfoResult.getData()
                        .getId());
        // These five commands have no target module and are left for the rest of the app to
        // handle; they are fired without waiting for any result.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_PROPERTIES_PUBLIC));
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_PROPERTIES_HYBRID_LINK));
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_PROPERTIES_MEME_PUBLIC));
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REGISTER_ONPUSH_TOKEN));
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_TYROS));
        // LOGIN_FINISHED carries the profile's code and the full profile result, so listeners can
        // tell this success apart from onLoginFailure, which sends the same command with the
        // failing code.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_FINISHED,
                        new CommonResult(userInfoResult.getCode(), userInfoResult)),
                ModuleID.USER_SYSTEM);
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO_SUCCESS), ModuleID.USER_SYSTEM);
        trackLoginEvent(true, userSource, userInfoResult);
    }

    /**
     * 礼物发言记录
     */
    private void requestSendMessageInfo() {
        final String accessToken = UserUtils.getAccessToken();
        LiveAPI.fetchSpeakGiftLogs(accessToken).execute(accessToken, new RequestCallback<SendMessageInfoResult>() {
            @Override
            public void onRequestSuccess(SendMessageInfoResult sendMessageInfoResult) {
                handleSuccess(sendMessageInfoResult);
            }

            @Override
            public void onRequestFailure(SendMessageInfoResult sendMessageInfoResult) {
                handleFailure(sendMessageInfoResult);
            }

            public void handleFailure(SendMessageInfoResult sendMessageInfoResult) {

            }

            public void handleSuccess(SendMessageInfoResult sendMessageInfoResult) {
                Cache.setSendMessageGiftInfo(sendMessageInfoResult);
                CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_SEND_MESSAGE_GIFT_INFO_FINISH), ModuleID.USER_SYSTEM);
            }
        });
    }

    /**
     * 注册推送的clientID
     */
    public void requestSendPushCID() {
        String pushCid = Preferences.getString("push_client_id", null);
        if ((TextUtils.isEmpty(pushCid))) {
        }
        Log.i(TAG, "platform=6,pushCid=" + pushCid);
        if (!StringUtils.isEmpty(pushCid) && UserUtils.hasAccessToken()) {
            Request<BaseResult> request = UserSystemAPI.registerPush(UserUtils.getAccessToken(), pushCid, 6);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    Log.i(TAG, "requestSendPushCID->onRequestSuccess");
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    Log.i(TAG, "requestSendPushCID->onRequestFailure");
                }
            });
        }
    }

    /**
     * Common end of a failed login, used for both token and profile failures: closes the loading
     * prompt, tracks the scenario with 0, and sends LOGIN_FINISHED with the failing code and the
     * result itself so listeners can read its details.
     */
    private void onLoginFailure(BaseResult result, LoginInfo.UserSource userSource) {
        PromptUtils.dismissLoadingPrompt();
        PPLoginCheckFlint flint = PropertiesUtils.getPpLoginCheck();
        SensorsUtils.getInstance().trackLoginScenarios(flint.getSceneType(),0);
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN_FINISHED,
                        new CommonResult(result.getCode(), result)),
                ModuleID.USER_SYSTEM);

    }

    /**
     * 登录相关事件统计
     */
    private void trackLoginEvent(boolean isLoginSuccess, LoginInfo.UserSource userSource, UserInfoResult info) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("用户登录状态", isLoginSuccess ? "操作成功" : "操作失败");
        map.put("用户来自", userSource.getUserType().getValue());
        MobclickAgent.onEvent(BaseApplication.getApplication(), "用户登录注册状态", map);

        // With anonymous id "abc" and user 42 the anonymous id is reset and trackSignUp("42")
        // follows; with anonymous id "42" only trackSignUp runs. Any exception here is printed and
        // swallowed so it cannot stop the tracking lines after it.
        try {
            if (UserUtils.getUserId() > 0) {
                final String anonymousId = SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).getAnonymousId();
                if (StringUtils.isNotEmpty(anonymousId) && !StringUtils.isEqual(anonymousId, "" + UserUtils.getUserId())) {
                    SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).resetAnonymousId();
                }
                SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).trackSignUp("" + UserUtils.getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reads the first-login flag from the profile held by UserUtils rather than from the info
        // argument, which is passed to trackRegister.
        if (UserUtils.getUserInfoResult().getData().getFirstLogin() && !SensorsConfig.sdkReady) {
            SensorsUtils.getInstance().trackRegister(SensorsConfig.referrerName, info);
        }

        SensorsUtils.getInstance().trackLogin(SensorsConfig.currentPageName, SensorsConfig.sdkReady);

    }

    /**
     * 获取我守护的主播列表
     */
    public void getMyGuardStarList() {
        if (UserUtils.hasAccessToken()) {
            Request<MyGuardStarListResult> request = UserSystemAPI.getGuardStarList(UserUtils.getAccessToken());
            request.execute(UserUtils.getAccessToken(), new RequestCallback<MyGuardStarListResult>() {
                @Override
                public void onRequestSuccess(MyGuardStarListResult myGuardStarListResult) {
                    handleSuccess(myGuardStarListResult);
                }

                @Override
                public void onRequestFailure(MyGuardStarListResult myGuardStarListResult) {
                    handleFailure(myGuardStarListResult);
                }

                public void handleFailure(MyGuardStarListResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_GUARD_STAR_LIST_FINISH,
                            new CommonResult(result.getCode(), result)), ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(MyGuardStarListResult result) {
                    Cache.setMyGuardStars(result);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_GUARD_STAR_LIST_FINISH,
                            new CommonResult(result.getCode(), result)), ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * 获取我收藏的房间
     */
    public void getMyCollectRoomList() {
        if (UserUtils.hasAccessToken()) {
            RetrofitManager.INSTANCE.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice.class)
                    .collectStageRoomList(UserUtils.getAccessToken())
                    .setTag(TAG)
                    .enqueue(new RequestCallback<HeatRoomData.ItemsBeanX>() {
                        @Override
                        public void onRequestSuccess(HeatRoomData.ItemsBeanX itemsBeanX) {
                            handleSuccess(itemsBeanX);
                        }

                        @Override
                        public void onRequestFailure(HeatRoomData.ItemsBeanX itemsBeanX) {
                            handleFailure(itemsBeanX);
                        }

                        public void handleSuccess(HeatRoomData.ItemsBeanX itemsBeanX) {
                            Cache.setMyCollectRoom(itemsBeanX);
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_COLLECT_STAGE_LIST_FINISH,
                                    new CommonResult(200, itemsBeanX)), ModuleID.USER_SYSTEM);
                        }

                        public void handleFailure(HeatRoomData.ItemsBeanX itemsBeanX) {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_COLLECT_STAGE_LIST_FINISH,
                                    new CommonResult(400, itemsBeanX)), ModuleID.USER_SYSTEM);
                        }
                    });
        }
    }

    /**
     * 请求用户信息
     */
    public void updateUserInfo() {
        String accesstoken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accesstoken)) {
            Request<UserInfoResult> request = UserSystemAPI.getUserInfo(accesstoken);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<UserInfoResult>() {

                @Override
                public void onRequestSuccess(UserInfoResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(UserInfoResult result) {
                    handleFailure(result);
                }

                public void handleFailure(UserInfoResult result) {
                    AppUtils.handleResultCode(result.getCode());
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO_FAIL),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(UserInfoResult result) {
                    UserInfoResult oldUserInfo = UserUtils.getUserInfoResult();
                    Cache.setUserInfo(result);
                    LevelUtils.checkLevelChange(oldUserInfo, result);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO_SUCCESS),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Loads the gift bag in two steps: the bag list, then the free gift status. Once the bag list
     * has arrived it is cached and REQUEST_BAG_GIFTS_SUCCESS is sent whether or not the free gift
     * request succeeds, so only a failed bag-list request leaves listeners without a command.
     */
    public void requestBagGifts() {
        final String accesstoken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accesstoken)) {
            Request<BagGiftResult> request = GiftAPI.getBagGiftList(accesstoken);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BagGiftResult>() {

                @Override
                public void onRequestSuccess(BagGiftResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BagGiftResult result) {
                    handleFailure(result);
                }

                public void handleFailure(BagGiftResult result) {
                }

                public void handleSuccess(final BagGiftResult result) {
                    Request<MyFreeGiftInfoResult> freeRequest = LiveAPI.fetchMyFreeGiftInfo(UserUtils.getAccessToken());
                    freeRequest.execute(UserUtils.getAccessToken(), new RequestCallback<MyFreeGiftInfoResult>() {

                        @Override
                        public void onRequestSuccess(MyFreeGiftInfoResult myFreeGiftInfoResult) {
                            handleSuccess(myFreeGiftInfoResult);
                        }

                        @Override
                        public void onRequestFailure(MyFreeGiftInfoResult myFreeGiftInfoResult) {
                            handleFailure(myFreeGiftInfoResult);
                        }

                        public void handleSuccess(MyFreeGiftInfoResult myFreeGiftInfoResult) {
                            if (myFreeGiftInfoResult != null) {
                                // The free gift amount is kept in a static field of LiveModule; it
                                // is updated only when the free gift request succeeds and returns
                                // a result.
                                LiveModule.freeGiftCont = myFreeGiftInfoResult.getFreeGiftStatus().getAmount();
                            }
                            Cache.setBagGiftList(result);
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS),
                                    ModuleID.USER_SYSTEM);
                        }

                        public void handleFailure(MyFreeGiftInfoResult myFreeGiftInfoResult) {
                            Cache.setBagGiftList(result);
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS),
                                    ModuleID.USER_SYSTEM);
                        }
                    });
                }
            });
        }
    }

    /**
     * Non-forced fetch, which the 30-second throttle in requestFavoriteStars(boolean) may turn
     * into an immediate success command instead of a request.
     */
    public void requestFavoriteStars() {
        requestFavoriteStars(false);//不强制
    }

    /**
     * Forced fetch that always makes the request when there is an access token, ignoring the
     * throttle.
     */
    public void requestFavoriteStarsForce() {
        requestFavoriteStars(true);//强制
    }

    /**
     * Loads the followed stars unless a non-forced call falls within 30 000 ms of the last follow
     * or unfollow: with the stamp at 100 000 and a call at 120 000, the 20 000 ms gap is not above
     * the limit, so no request is made and REQUEST_FAV_STAR_LIST_SUCCESS is sent with the 1000
     * argument, leaving the cached list in use. With no token REQUEST_FAV_STAR_LIST_FAIL goes out
     * the same way.
     */
    public void requestFavoriteStars(boolean force) {
        String accesstoken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accesstoken)) {
            if (force || System.currentTimeMillis() - lastFavStarRequestTime > FAV_STAR_REFRESH_INTERVAL_MS) {
                final Request<FavStarListResult> request = UserSystemAPI.getFavStarList(accesstoken);
                request.execute(UserUtils.getAccessToken(), new RequestCallback<FavStarListResult>() {
                    @Override
                    public void onRequestSuccess(FavStarListResult result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(FavStarListResult result) {
                        handleFailure(result);
                    }

                    // A failure may carry a freeze state, which is passed to AppUtils with its
                    // freeze time before the fail command goes out.
                    public void handleFailure(FavStarListResult favStarListResult) {
                        AppUtils.handleFreezeUser(
                                favStarListResult.getCode(), favStarListResult.getFreezeTime());
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST_FAIL),
                                ModuleID.USER_SYSTEM);
                    }

                    public void handleSuccess(final FavStarListResult result) {
                        // A successful but null result is treated as failure; a real list goes
                        // through cacheFavStars, which sends the success command once caching is
                        // done.
                        if (result != null) {
                            // 获取了用户关注明星列表
                            cacheFavStars(result, BaseApplication.getApplication());
                        } else {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST_FAIL),
                                    ModuleID.USER_SYSTEM);
                        }
                    }
                });
            } else {
                CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS),
                        ModuleID.USER_SYSTEM, 1000);
            }
        } else {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST_FAIL),
                    ModuleID.USER_SYSTEM, 1000);
        }
    }

    /**
     * Sorts and caches the fetched list through TaskScheduler: process does the sorting and
     * caching and returns its result, which onResult receives, and onResult only sends
     * REQUEST_FAV_STAR_LIST_SUCCESS, so listeners read the list from Cache rather than from the
     * command.
     */
    private void cacheFavStars(FavStarListResult result, Context context) {
        TaskScheduler.execute2(new TaskScheduler.Task(result) {
            @Override
            protected Object process(Object params0) {
                return processFavStars(((FavStarListResult) params0));
            }

            @Override
            protected void onResult(Object result) {
                notifySuccess(((FavStarListResult) result));
            }

            protected FavStarListResult processFavStars(final FavStarListResult result) {
                // The list is sorted in place before it is cached, so Cache and the favorite id
                // cache both get the sorted order.
                result.getData().sort();
                Cache.setFavStarList(result);
                AppUtils.cacheFavStarIds(result);
                FavStarListResult tmpResult = new FavStarListResult();
                // The value returned to onResult wraps the clone of the data, not the cached
                // object itself.
                tmpResult.setData(result.getData().clone());
                return tmpResult;
            }

            protected void notifySuccess(FavStarListResult result) {
                CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS),
                        ModuleID.USER_SYSTEM);
            }
        });
    }

    /**
     * Follow without a callback action; it delegates with an empty string, which is then passed to
     * the observers.
     */
    public void addFavoriteStar(
            final Context context, final Long starId, final String nickName, final String pic, String picUrl,
            final Integer visitorCount, Long followers,
            final Boolean isLive, final Finance finance) {
        this.addFavoriteStar(context, starId, nickName, pic, picUrl
                , visitorCount, followers
                , isLive, finance, "");
    }

    /**
     * Follows a star on the server and, on success, updates the local favorites without
     * refetching: a new entry is put at the front of the cached list, the id cache is rebuilt, a
     * toast is shown, and observers and listeners are told with the star id and callback action. A
     * "notice" analytics event follows. Without an access token nothing happens and no command is
     * sent.
     */
    public void addFavoriteStar(
            final Context context, final Long starId, final String nickName, final String pic, String picUrl,
            final Integer visitorCount, final Long followers,
            final Boolean isLive, final Finance finance, final String callbackAction) {
        final String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<BaseResult> request = UserSystemAPI.addFollowing(accessToken, starId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    handleFailure(result);
                }

                // The follow-failed toast is always shown first, and a second internet-error toast
                // follows when AppUtils does not handle the code; observers get only the callback
                // action string, not a FavCallBack.
                public void handleFailure(BaseResult result) {
                    PromptUtils.showToast(R.string.focus_star_fail);
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ADD_FOLLOWING_FAIL, callbackAction);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_FAV_STAR_FAIL, starId),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(final BaseResult result) {
                    // Stamping the time makes a non-forced list fetch within the next 30 seconds
                    // return the cached list, which keeps the entry added below instead of
                    // replacing it with a server copy.
                    lastFavStarRequestTime = System.currentTimeMillis();
                    FavStarListResult cacheFavStarList = Cache.getFavStarList();
                    // With nothing cached yet, a new empty result is created so the new entry
                    // becomes the first one in it.
                    if (cacheFavStarList == null) {
                        cacheFavStarList = new FavStarListResult();
                        cacheFavStarList.setData(new FavStar());
                    }
                    FavStar.Room room = new FavStar.Room();
                    room.setNickName(nickName);
                    room.setPic(pic);
                    room.setFinance(finance);
                    room.setIsLive(isLive);
                    // The star id is used for both the star id and the room id of the new entry.
                    room.setStarId(starId);
                    room.setId(starId);
                    room.setPicUrl(picUrl);
                    room.setVisitorCount(visitorCount);
                    room.setFollowers(followers);
                    FavStar.StarInfo starInfo = new FavStar.StarInfo();
                    starInfo.setRoom(room);
                    // Inserted at index 0 with no check for an existing entry, so repeated
                    // successes for the same star add further entries.
                    cacheFavStarList.getData().getStarInfoList().add(0, starInfo);
                    Cache.setFavStarList(cacheFavStarList);
                    AppUtils.cacheFavStarIds(cacheFavStarList);
                    String space = context.getString(R.string.space);
                    String blank = space + space;
                    // blank is two spaces, so the prefix is 2 + 2 + 2 + 1 = 7 spaces before the
                    // success text.
                    String toast = blank + blank + blank + space
                            + context.getString(R.string.focus_star_success);
                    PromptUtils.showToast(toast);
                    FavCallBack favCallBack = new FavCallBack();
                    favCallBack.setStarId(starId);
                    favCallBack.setCallBackAction(callbackAction);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ADD_FOLLOWING_SUCCESS, favCallBack);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_FAV_STAR_SUCCESS, starId),
                            ModuleID.USER_SYSTEM);

                    // The analytics properties always include the client type, star name and star
                    // id, with the star id also sent as the room id; the user id is added only
                    // when it is positive, and the channel only when an earlier event name is set.
                    // Any exception is printed and ignored.
                    try {
                        JSONObject childProperties = new JSONObject();

                        if (UserUtils.getUserId() > 0) {
                            childProperties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                        }

                        childProperties.put("client_type", "Android");
                        childProperties.put("starName", nickName);
                        childProperties.put("starId", String.valueOf(starId));
                        childProperties.put("roomId", String.valueOf(starId));
                        if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {
                            childProperties.put("videoChannel", SensorsConfig.lastEventName);
                        }
                        SensorsUtils.trackEvent("notice", childProperties);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Unfollows a star on the server and, on success, removes matching entries from the cached
     * list and rebuilds the id cache before the toast, observer and command. The early return
     * covers only a null token, so an empty token still goes on to the request.
     */
    public void delFavoriteStar(final Long starId) {
        if (UserUtils.getAccessToken() == null) {
            return;
        }
        Request<BaseResult> request = UserSystemAPI.delFollowing(UserUtils.getAccessToken(), starId);
        request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleFailure(result);
            }

            // The internet-error toast is added only when AppUtils does not handle the code and
            // the result reports that the server could not be reached; the unfollow-failed toast
            // is shown in every failure.
            public void handleFailure(BaseResult result) {
                // 取消收藏失败
                PromptUtils.showToast(R.string.unfocus_star_fail);
                if (!AppUtils.handleResultCode(result.getCode()) && result.isUnableConnectServer()) {
                    PromptUtils.showToast(R.string.internet_error);
                }
                CommandCenter.getInstance().sendCommand(new Command(CommandID.DEL_FAV_STAR_FAIL, starId),
                        ModuleID.USER_SYSTEM);
            }

            public void handleSuccess(final BaseResult result) {
                // Stamping the time here keeps a non-forced fetch during the next 30 seconds from
                // replacing the locally edited list.
                lastFavStarRequestTime = System.currentTimeMillis();
                FavStarListResult cachedFavStarList = Cache.getFavStarList();
                if (cachedFavStarList != null) {
                    // Entries whose room star id matches are removed from the cached list; when
                    // nothing is cached the list step is skipped but the toast and notifications
                    // still go out.
                    for (int index = 0; index < cachedFavStarList.getData().getStarInfoList().size(); index++) {
                        FavStar.StarInfo cacheStar = cachedFavStarList.getData().getStarInfoList().get(index);
                        if (cacheStar.getRoom().getStarId() == starId) {
                            cachedFavStarList.getData().getStarInfoList().remove(index);
                        }
                    }
                    Cache.setFavStarList(cachedFavStarList);
                    AppUtils.cacheFavStarIds(cachedFavStarList);
                }
                // 取消收藏成功
                PromptUtils.showToast(R.string.unfocus_star_success);
                FavCallBack favCallBack = new FavCallBack();
                favCallBack.setStarId(starId);
                DataChangeNotification.getInstance().notifyObservers(IssueKey.DEL_FAVORITE_STAR, favCallBack);
                CommandCenter.getInstance().sendCommand(new Command(CommandID.DEL_FAV_STAR_SUCCESS, starId),
                        ModuleID.USER_SYSTEM);
            }
        });
    }

    /**
     * 获取关于用户的 家族信息
     */
    public void requestMyFamily() {
        if (UserUtils.isLoggedIn()) {
            Family family = UserUtils.getUserInfoResult().getData().getFamily();
            if (family != null) {
                // The family id comes from the cached profile, and this request is sent without an
                // access token, unlike the cost info request that follows.
                Request<FamilyInfoResult> request = FamilyAPI.getFamilyInfo(family.getFamilyId(), 1, 1);
                request.execute(new RequestCallback<FamilyInfoResult>() {

                    @Override
                    public void onRequestSuccess(FamilyInfoResult result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(FamilyInfoResult result) {
                        handleFailure(result);
                    }

                    public void handleFailure(FamilyInfoResult result) {
                    }

                    public void handleSuccess(FamilyInfoResult result) {
                        if (result != null && result.getData() != null) {
                            // 标记家族Leader
                            if (result.getData().getBigLeader() != null) {
                                result.getData().getBigLeader().setLeaderTag(1);
                            }
                            if (result.getData().getLeaders() != null) {
                                for (int index = 0; index < result.getData().getLeaders().size(); index++) {
                                    result.getData().getLeaders().get(index).setLeaderTag(2);
                                }
                            }
                            Cache.setMyFamily(result);
                            requestFamilyCostInfo();
                        }
                    }
                });
            } else {
                Cache.remove(ObjectCacheID.MY_FAMILY);
            }
        }
    }

    /**
     * Caches only the data part of the family cost info; failure keeps the earlier cached value
     * and no command is sent either way.
     */
    private void requestFamilyCostInfo() {
        if (UserUtils.hasAccessToken()) {
            Request<FamilyCostInfoResult> request = UserSystemAPI.getFamilyCostInfo(UserUtils.getAccessToken());
            request.execute(UserUtils.getAccessToken(), new RequestCallback<FamilyCostInfoResult>() {

                @Override
                public void onRequestSuccess(FamilyCostInfoResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(FamilyCostInfoResult result) {
                    handleFailure(result);
                }

                public void handleFailure(FamilyCostInfoResult result) {
                }

                public void handleSuccess(FamilyCostInfoResult result) {
                    Cache.setFamilyCostInfo(result.getData());
                }
            });
        }
    }

    /**
     * Sends the daily login request, keeping a per-user map in Cache from user id to the
     * start-of-day time of the last request. The request is made when the stored value is not
     * after the start of today, and that start of day is then written back. With no access token
     * nothing is sent or recorded, and the request's result is not handled.
     */
    public void doDayLogin(Long userId) {
        Map<Long, Long> map = Cache.getDayLogin();
        if (map == null) {
            map = new HashMap<Long, Long>();
        }
        // A user id absent from the map yields the default that ReflectUtils gives for Long,
        // instead of a null that would fail on unboxing.
        long userLastLogin = ReflectUtils.instantiateOrDefault(map.get(userId), Long.class);
        long today = DateUtils.truncateToDay(System.currentTimeMillis()).getTime();
        if (userLastLogin <= today) {
            String accessToken = UserUtils.getAccessToken();
            if (!StringUtils.isEmpty(accessToken)) {
                Request<BaseResult> request = PublicAPI.requestDayLogin(accessToken);
                request.execute(UserUtils.getAccessToken(), null);
                //  记录今日是否已登录请求
                map.put(userId, today);
                Cache.setDayLogin(map);
            }
        }
    }


    /**
     * Changes the nickname, optionally asking the server first whether the rename costs something.
     * checkIfNeedConsume is unboxed, so a null value throws here. A success with code 1 shows the
     * coin-cost dialog, while any other success code does nothing; the failure path decides
     * between a free-chance dialog, a direct submit and a server-message toast.
     */
    public void modifyNickName(final String newNickName, Boolean checkIfNeedConsume,
                               final Context context) {
        if (UserUtils.hasAccessToken()) {
            if (checkIfNeedConsume) {
                //判断昵称是否需要消耗机会卡
                Request<CheckRenameResult> checkIfNeedConsumeRequest = UserSystemAPI.checkRename(UserUtils.getAccessToken());
                checkIfNeedConsumeRequest.execute(UserUtils.getAccessToken(), new RequestCallback<CheckRenameResult>() {
                    @Override
                    public void onRequestSuccess(CheckRenameResult checkRenameResult) {
                        handleSuccess(checkRenameResult);
                    }

                    @Override
                    public void onRequestFailure(CheckRenameResult checkRenameResult) {
                        handleFailure(checkRenameResult);
                    }

                    public void handleSuccess(CheckRenameResult checkRenameResult) {
                        if (checkRenameResult != null && checkRenameResult.getCode() == 1) {
                            showNickNameConfirmDialog(checkRenameResult.getData().getCoin(), newNickName, null, context);
                        }
                    }

                    public void handleFailure(CheckRenameResult checkRenameResult) {
                        // Codes that AppUtils handles stop here. Code 0 with no data asks whether
                        // to spend a free chance; code 0 with data submits straight away; other
                        // codes show the server message if there is one.
                        if (!AppUtils.handleResultCode(checkRenameResult.getCode())) {
                            if (checkRenameResult.getCode() == 0 && checkRenameResult.getData() == null) {
                                //提示用户是否消耗一次免费机会
                                showNickNameConfirmDialog(0, newNickName, "是否消耗一次“免费机会”修改昵称？", context);
                            } else if (checkRenameResult.getCode() == 0 && checkRenameResult.getData() != null) {
                                submitNickName(newNickName);
                            } else {
                                if (!TextUtils.isEmpty(checkRenameResult.getMessage())) {
                                    PromptUtils.showToast(checkRenameResult.getMessage());
                                }
                            }
                        }
                    }
                });
            } else {
                submitNickName(newNickName);
            }
        }
    }

    /**
     * Confirmation before renaming: text, when given, is shown as is; otherwise the coin amount
     * fills the edit_username_coin_tip string. Only confirm submits the name; cancel leaves
     * everything unchanged.
     */
    private void showNickNameConfirmDialog(int coin, final String newNickName, String text, Context context) {
        StandardDialog standardDialog = new StandardDialog(context);
        standardDialog.setConfirmText(R.string.confirm);
        standardDialog.setCancelText(R.string.cancel);
        if (text != null) {
            standardDialog.setMainContentText(text);
        } else {
            standardDialog.setMainContentText(context.getString(R.string.edit_username_coin_tip, ("" + coin)));
        }
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNickName(newNickName);
            }
        });
        standardDialog.show();
    }

    /**
     * Sends the new nickname. Both outcomes fire bigrModifyName with three retries and no
     * callback. UPLOAD_USER_INFO_FINISH carries 1 as its third value, marking a nickname change,
     * while picture, gender, city and constellation use 2, 3, 4 and 5.
     */
    private void submitNickName(final String nickname) {
        Request<UserEditResult> resultRequest = UserSystemAPI.editNickName(UserUtils
                .getAccessToken(), nickname);
        resultRequest.execute(UserUtils.getAccessToken(), new RequestCallback<UserEditResult>() {

            @Override
            public void onRequestSuccess(final UserEditResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(final UserEditResult result) {
                handleFailure(result);
            }

            public void handleFailure(UserEditResult result) {
                RetrofitManager.INSTANCE.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice.class)
                        .bigrModifyName(UserUtils.getAccessToken())
                        .retry(3)
                        .enqueue(null);
                // A failure with code 0 is decided by the nickname flag: 0 or 1 update the local
                // name, change the code to 1 and send the finish command; 2 shows the
                // rename-limited toast; 3 shows the manual-review toast; any other flag shows and
                // sends nothing.
                if (result.getCode() == 0) {
                    if (result.getNicknameFlag() == 0 || result.getNicknameFlag() == 1) {
                        if (UserUtils.isLoggedIn()) {
                            UserUtils.getUserInfoResult().getData().setNickName(nickname);
                        }
                        Cache.refreshUserInfo();
                        Cache.updateLoginNickName(nickname);
                        result.setCode(1);

                        CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                new CommonResult(result.getCode(), result, 1)), ModuleID.USER_SYSTEM);
                    } else if (result.getNicknameFlag() == 2) {
                        PromptUtils.showToast(R.string.edit_username_limited);
                    } else if (result.getNicknameFlag() == 3) {
                        PromptUtils.showToast(R.string.edit_username_manual_review);
                    }
                } else {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                            new CommonResult(result.getCode(), result, 1)), ModuleID.USER_SYSTEM);
                }
            }

            // The local profile and the cached login entry are updated with the new name before
            // listeners are told, so they can read it at once.
            public void handleSuccess(UserEditResult result) {
                if (UserUtils.isLoggedIn()) {
                    UserUtils.getUserInfoResult().getData().setNickName(nickname);
                }
                Cache.refreshUserInfo();
                Cache.updateLoginNickName(nickname);
                RetrofitManager.INSTANCE.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice.class)
                        .bigrModifyName(UserUtils.getAccessToken())
                        .retry(3)
                        .enqueue(null);
                CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                new CommonResult(result.getCode(), result, 1)),
                        ModuleID.USER_SYSTEM);
            }
        });
    }

    /**
     * Unlocks a mount by car id. Success shows a long toast and sends UN_LOCK_MOUNT_SUCCESS with
     * the id; failure sends no command and shows the internet-error toast only when AppUtils does
     * not handle the code.
     */
    public void unLockMount(final Long carId) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = ShopAPI.unlockCar(UserUtils.getAccessToken(), carId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showLongToast("座驾开启成功");
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UN_LOCK_MOUNT_SUCCESS, carId),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                }
            });
        }
    }

    /**
     * Makes the given car the current mount; the success command carries the car id, and a failure
     * produces no command, only a toast when AppUtils leaves the code unhandled.
     */
    public void setDefaultMount(final Long carId) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = ShopAPI.setCurrentCar(UserUtils.getAccessToken(), carId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    handleFailure(result);
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showToast("已启用座驾！");
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.SET_DEFAULT_MOUNT_SUCCESS, carId),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                }
            });
        }
    }

    /**
     * Clears the current mount; its success command carries -1L where the other mount commands
     * carry a car id.
     */
    public void unSetMount() {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = ShopAPI.unsetCurrentCar(UserUtils.getAccessToken());
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    handleFailure(result);
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showToast("已停用座驾！");
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UN_SET_MOUNT_SUCCESS, -1L),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                }
            });
        }
    }

    /**
     * Renames a mount; success sends the new name as the command payload. An unhandled failure
     * shows the server message when present, otherwise a fixed failure toast, and no command is
     * sent.
     */
    public void modifyMountName(final String mountName, final Long carId) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = ShopAPI.customizeCarName(UserUtils.getAccessToken(),
                    mountName, carId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showToast("设置新座驾昵称成功！");
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MODIFY_MOUNT_NAME_SUCCESS, mountName),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        if (!TextUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg());
                        } else {
                            PromptUtils.showToast("设置新座驾昵称失败！");
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the room-entry name and its background id. isShowStatePrompt is unboxed in the
     * comparisons, so it must not be null. Only when it equals 1 are the toasts and the finish
     * command produced; any other value still updates the profile on success, but silently.
     */
    public void modifyEnterRoomName(final String name, final Integer bgId, final Integer isShowStatePrompt) {

        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = UserSystemAPI.editEnterInfo(UserUtils.getAccessToken(), name, bgId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleSuccess(BaseResult result) {
                    // The local profile is updated before the cache refresh so the refresh starts
                    // from the new name and background.
                    if (UserUtils.isLoggedIn()) {
                        UserUtils.getUserInfoResult().getData().setEnterRoomName(name);
                        UserUtils.getUserInfoResult().getData().setEnterRoomNameBg(bgId);
                    }
                    Cache.refreshUserInfo();
                    if (isShowStatePrompt == 1) {
                        PromptUtils.showToast(R.string.modify_enter_room_name_success);
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                new CommonResult(result.getCode(), result, 1)), ModuleID.USER_SYSTEM);
                    }
                }

                public void handleFailure(BaseResult result) {
                    if (isShowStatePrompt == 1) {
                        PromptUtils.showToast(R.string.modify_enter_room_name_failure);
                    }
                }
            });
        }

    }

    /**
     * Changes the profile picture. Both outcomes attach a fresh Data holding the new picture url
     * to the result before sending UPLOAD_USER_INFO_FINISH with type 2, so listeners can read the
     * url either way and tell success from failure by the code.
     */
    public void modifyPic(final String newPic) {

        if (UserUtils.hasAccessToken()) {
            Request<UserEditResult> request = UserSystemAPI.editPic(UserUtils.getAccessToken(),
                    newPic);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<UserEditResult>() {

                @Override
                public void onRequestSuccess(UserEditResult userEditResult) {
                    handleSuccess(userEditResult);
                }

                @Override
                public void onRequestFailure(UserEditResult userEditResult) {
                    handleFailure(userEditResult);
                }

                public void handleSuccess(UserEditResult result) {
                    Cache.refreshUserInfo();
                    result.setmData(new UserEditResult.Data());
                    result.getmData().setPic_url(newPic);

                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 2)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(final UserEditResult result) {
                    result.setmData(new UserEditResult.Data());
                    result.getmData().setPic_url(newPic);

                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 2)),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Changes the gender; the cached profile is refreshed on success, and both outcomes send
     * UPLOAD_USER_INFO_FINISH with type 3 and the result's code.
     */
    public void modifyGender(final Integer gender) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = UserSystemAPI.editSex(UserUtils.getAccessToken(),
                    gender);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    handleFailure(result);
                }

                public void handleSuccess(BaseResult result) {
                    Cache.refreshUserInfo();
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 3)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 3)),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Changes the city text; like gender, both outcomes report through UPLOAD_USER_INFO_FINISH,
     * here with type 4, and only success refreshes the cached profile.
     */
    public void modifyCity(final String location) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = UserSystemAPI.editLocation(UserUtils.getAccessToken(),
                    location);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleSuccess(BaseResult result) {
                    Cache.refreshUserInfo();
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 4)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 4)),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Changes the constellation value, reporting with type 5 under the same success and failure
     * rules as the other profile edits.
     */
    public void modifyConstellation(final Integer constellation) {
        if (UserUtils.hasAccessToken()) {
            Request<BaseResult> request = UserSystemAPI.editConstellation(
                    UserUtils.getAccessToken(), constellation);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleSuccess(BaseResult result) {
                    Cache.refreshUserInfo();
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 5)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleFailure(BaseResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.UPLOAD_USER_INFO_FINISH,
                                    new CommonResult(result.getCode(), result, 5)),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    //获取最新地理位置信息, 更新用户的经纬度信息
    public void uploadUserLocation() {
        final BDLBSManager bdLbsManager = BDLBSManager.getInstance(BaseApplication.getApplication());
        bdLbsManager.requestLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLbsManager.isValidLocation(bdLocation)) {
                    //如果定位成功，静默更新用户的经纬度信息
                    uploadLocationSilently(bdLocation.getLongitude(), bdLocation.getLatitude(), bdLocation.getAddrStr());
                    syncPosition(

                            bdLocation.getLongitude(),
                            bdLocation.getLatitude(),
                            bdLocation.getCity(),
                            bdLocation.getProvince()
                    );

                } else {
                    syncPosition(
                            0.0,
                            0.0,
                            "",
                            ""
                    );
                }
                // Stopping here means only the first reading is used; a later call has to start
                // location again.
                bdLbsManager.stopLocation();
            }
        });
    }

    /**
     * 静默上传用户经纬度
     */
    private void uploadLocationSilently(double latitude, double longitude, String locationName) {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            final Request<BaseResult> request = UserSystemAPI.editCoordinate(accessToken, latitude, longitude, locationName);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleSuccess(result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    handleFailure(result);
                }

                @SuppressWarnings("unused")
                public void handleFailure(BaseResult result) {
                }

                @SuppressWarnings("unused")
                public void handleSuccess(
                        final BaseResult result) {
                }

            });
        }
    }

    //同步经纬度和位置名称
    public void syncPosition(double latitude, double longitude, String province, String city) {
        try {
            RetrofitManager
                    .INSTANCE.getApiService(APIConfig.getCryoliteApiV1Url(),
                    ApiV1SerVice.class)
                    .syncPosition(city, province, latitude, longitude,
                            UserUtils.getAccessToken())
                    .enqueue(new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestFailure(BaseResult result) {

                        }

                        @Override
                        public void onRequestSuccess(BaseResult result) {

                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Loads account info; success caches it before sending REQUEST_ACCOUNT_INFO_SUCCESS, and
     * failure sends REQUEST_ACCOUNT_INFO_FAIL with the code, so listeners get exactly one of the
     * two when a token exists.
     */
    public void requestAccountInfo() {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<AccountInfoResult> request = UserSystemAPI.getAccountInfo(accessToken);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<AccountInfoResult>() {
                @Override
                public void onRequestSuccess(AccountInfoResult accountInfoResult) {
                    handleSuccess(accountInfoResult);
                }

                @Override
                public void onRequestFailure(AccountInfoResult accountInfoResult) {
                    handleFailure(accountInfoResult);
                }

                public void handleFailure(AccountInfoResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ACCOUNT_INFO_FAIL,
                                    new CommonResult(result.getCode(), result)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(AccountInfoResult result) {
                    Cache.setAccountInfo(result);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ACCOUNT_INFO_SUCCESS,
                                    new CommonResult(result.getCode(), result)),
                            ModuleID.USER_SYSTEM);
                }

            });
        }
    }

    /**
     * Loads the phone binding status; success caches it and then asks UserUtils to refresh its
     * binding state, while failure is ignored and no command is sent either way.
     */
    public void requestMobileBindInfo() {
        String accessToken = UserUtils.getAccessToken();

        if (!StringUtils.isEmpty(accessToken)) {
            Request<MobileBindStatusResult> request = UserSystemAPI.getMobileBindStatus(accessToken);
            request.execute(new RequestCallback<MobileBindStatusResult>() {

                @Override
                public void onRequestSuccess(MobileBindStatusResult mobileBindStatusResult) {
                    handleSuccess(mobileBindStatusResult);
                }

                @Override
                public void onRequestFailure(MobileBindStatusResult mobileBindStatusResult) {
                    handleFailure(mobileBindStatusResult);
                }

                public void handleFailure(MobileBindStatusResult result) {
                }

                public void handleSuccess(MobileBindStatusResult result) {
                    Cache.setMobileBindStatus(result);
                    // 通知手机绑定状态变更
                    UserUtils.refreshMobileBindState();
                }
            });
        }
    }

    /**
     * Loads one page of recharge records, passing page and pageSize through unchanged. Nothing is
     * cached; the result reaches listeners only inside the success or fail command.
     */
    public void requestRechargeRecords(
            Integer page,
            Integer pageSize) {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<RechargeRecordListResult> request = UserSystemAPI.getRechargeRecords(
                    accessToken, page, pageSize);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<RechargeRecordListResult>() {
                @Override
                public void onRequestSuccess(RechargeRecordListResult rechargeRecordListResult) {
                    handleSuccess(rechargeRecordListResult);
                }

                @Override
                public void onRequestFailure(RechargeRecordListResult rechargeRecordListResult) {
                    handleFailure(rechargeRecordListResult);
                }

                public void handleFailure(RechargeRecordListResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_RECHARGE_RECORDS_FAIL,
                                    new CommonResult(result.getCode(), result)),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(RechargeRecordListResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_RECHARGE_RECORDS_SUCCESS,
                                    new CommonResult(result.getCode(), result)),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Loads the friend list. A failure caches the failed result as well before notifying. A null
     * or empty list is cached and reported directly, with code 400 when null; a non-empty list is
     * sorted by pinyin in the first runnable, and the second caches it and sends
     * REQUEST_FRIEND_LIST_FINISHED, so the cache holds the sorted order.
     */
    public void requestFriendList() {
        if (UserUtils.hasAccessToken()) {
            Request<FriendListResult> request = FriendAPI.getFriendList(UserUtils.getAccessToken());
            request.execute(UserUtils.getAccessToken(), new RequestCallback<FriendListResult>() {
                @Override
                public void onRequestSuccess(FriendListResult friendListResult) {
                    handleSuccess(friendListResult);
                }

                @Override
                public void onRequestFailure(FriendListResult friendListResult) {
                    handleFailure(friendListResult);
                }

                public void handleFailure(FriendListResult result) {
                    Cache.setFriendList(result);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FRIEND_LIST_FINISHED,
                            new CommonResult(result.getCode(), result)), ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(final FriendListResult friendList) {
                    if (friendList == null || friendList.getData().getUsersList().isEmpty()) {
                        Cache.setFriendList(friendList);
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FRIEND_LIST_FINISHED,
                                new CommonResult(friendList == null ? 400 : friendList.getCode(), friendList)), ModuleID.USER_SYSTEM);
                    } else {
                        TaskScheduler.runWithCallback(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Ascending, case-insensitive pinyin order: "li", "Chen",
                                        // "wang" become "Chen", "li", "wang".
                                        Collections.sort(friendList.getData().getUsersList(),
                                                new Comparator<FriendListResult.User>() {
                                                    @Override
                                                    public int compare(FriendListResult.User user,
                                                                       FriendListResult.User anotherUser) {
                                                        // 升序
                                                        return user.getPinyin().compareToIgnoreCase(
                                                                anotherUser.getPinyin());
                                                    }
                                                });
                                    }
                                },
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Cache.setFriendList(friendList);
                                        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FRIEND_LIST_FINISHED,
                                                new CommonResult(friendList.getCode(), friendList)), ModuleID.USER_SYSTEM);
                                    }
                                }
                        );
                    }
                }
            });
        }
    }


    /**
     * Sends a friend request with a message. Code 30602 and code 30601 each get their own toast,
     * and the codes 30609, 30413, 30620, 30621, 30607 and 30610 all share the
     * nobody_can_add_friend toast. Other codes go to AppUtils, and the generic failure toast
     * appears only when it does not handle them. No command is sent in any case.
     */
    public void requestAddFriend(Long friendId, String msg) {
        String accessToken = UserUtils.getAccessToken();

        if (!StringUtils.isEmpty(accessToken)) {
            Request<BaseResult> request = FriendAPI.applyFriend(accessToken, friendId, msg);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleFailure(BaseResult result) {
                    if (result.getCode() == 30602) {
                        PromptUtils.showToast(R.string.already_be_friends);
                    } else if (result.getCode() == 30601) {
                        PromptUtils.showToast(R.string.only_normal_friend_can_be_add);
                    } else if (result.getCode() == 30609) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else if (result.getCode() == 30413) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else if (result.getCode() == 30620) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else if (result.getCode() == 30621) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else if (result.getCode() == 30607) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else if (result.getCode() == 30610) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend);
                    } else {
                        if (AppUtils.handleResultCode(result.getCode())) {
                        } else {
                            PromptUtils.showToast(R.string.fail_to_add_friend);
                        }
                    }
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showToast(R.string.success_to_add_friend_wait_to_check);
                }
            });
        }
    }

    /**
     * Loads the rooms the user manages; success caches them and sends the success command, while
     * failure sends the fail command without touching the cache.
     */
    public void requestMyManageStarList() {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<ManageStarResult> request = UserSystemAPI.getManagedRooms(accessToken);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<ManageStarResult>() {

                @Override
                public void onRequestSuccess(ManageStarResult manageStarResult) {
                    handleSuccess(manageStarResult);
                }

                @Override
                public void onRequestFailure(ManageStarResult manageStarResult) {
                    handleFailure(manageStarResult);
                }

                public void handleFailure(ManageStarResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_MANAGE_STAR_LIST_FAIL),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(ManageStarResult result) {
                    Cache.setMyManageStarList(result);
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_MANAGE_STAR_LIST_SUCCESS),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }

    /**
     * Removes a managed room on the server only; the cached managed list is not changed, so
     * listeners of the success command need to refetch it to see the change.
     */
    public void removeMyManageStar(Long roomId) {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<BaseResult> request = UserSystemAPI.deleteManagedRoom(accessToken, roomId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleFailure(BaseResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR_FAIL),
                            ModuleID.USER_SYSTEM);
                }

                public void handleSuccess(BaseResult result) {
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR_SUCCESS),
                            ModuleID.USER_SYSTEM);
                }
            });
        }
    }


    /**
     * 查询用户浮窗提醒
     */
    public void requestCouponInfo() {
        if (UserUtils.hasAccessToken()) {
            Request<QueryCouponRemindResult> request = PayAPI.getCouponRemind(UserUtils.getAccessToken());
            request.execute(UserUtils.getAccessToken(), new RequestCallback<QueryCouponRemindResult>() {

                @Override
                public void onRequestSuccess(QueryCouponRemindResult queryCouponRemindResult) {
                    handleSuccess(queryCouponRemindResult);
                }

                @Override
                public void onRequestFailure(QueryCouponRemindResult queryCouponRemindResult) {
                    handleFailure(queryCouponRemindResult);
                }

                public void handleFailure(QueryCouponRemindResult result) {
                }

                public void handleSuccess(QueryCouponRemindResult result) {
                    if (result != null && result.needShow()) {
                        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_COUPON_STATUS_FINISH, result),
                                ModuleID.USER_SYSTEM);
                    }
                }
            });
        }
    }

    /**
     * Sets the chosen cute number; on success the profile is reloaded through updateUserInfo, so
     * the new number reaches listeners through REQUEST_USER_INFO_SUCCESS.
     */
    public void requestSetCuteNum(Long cuteNumId) {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<BaseResult> request = UserSystemAPI.setCurrentMmno(accessToken, cuteNumId);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleFailure(BaseResult result) {
                    PromptUtils.showToast("设置靓号失败，请重试！");
                }

                public void handleSuccess(BaseResult result) {
                    PromptUtils.showToast("设置新靓号成功！");
                    UserSystemModule.this.updateUserInfo();
                }
            });

        }
    }


    /**
     * 记录用户分享直播间
     */
    public void requestStarRoomShareRecord(Long starId, Integer shareChannel) {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            Request<BaseResult> request = UserSystemAPI.recordMShare(accessToken, starId, shareChannel);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    handleSuccess(baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure(baseResult);
                }

                public void handleFailure(BaseResult result) {
                    Preferences.getEditor().putLong("star_room_id_share_record", 0L).apply();
                }

                public void handleSuccess(BaseResult result) {
                    Preferences.getEditor().putLong("star_room_id_share_record", 0L).apply();
                }
            });
        }
    }


    /**
     * Posts the newcomer room and star ids without an access token; both outcomes are ignored.
     */
    public void requestNewUserGetGifts(Long roomId, String starId) {
        Request<BaseResult> request = PublicAPI.postNewcomerRoom(roomId, starId);
        request.execute(new RequestCallback<BaseResult>() {
            @Override
            public void onRequestFailure(BaseResult result) {
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
            }
        });
    }

    /**
     * Checks whether the user has a new-user gift and keeps UserUtils' login-dialog flag in step
     * with the answer: true only when a gift exists, false otherwise and on failure.
     * REQUEST_NEW_USER_GIFT_INFO_FINISH carries the same boolean.
     */
    private void requestNewUserGiftInfo() {
        Request<HasNewUserGiftResult> request = UserManageAPI.getHasNewUserGift(UserUtils
                .getAccessToken());
        request.execute(new RequestCallback<HasNewUserGiftResult>() {
            @Override
            public void onRequestSuccess(HasNewUserGiftResult hasNewUserGiftResult) {
                handleSuccess(hasNewUserGiftResult);
            }

            @Override
            public void onRequestFailure(HasNewUserGiftResult hasNewUserGiftResult) {
                handleFailure(hasNewUserGiftResult);
            }

            public void handleFailure(HasNewUserGiftResult result) {
                UserUtils.setLoginDialogShowing(false);
                CommandCenter
                        .getInstance()
                        .sendCommand(new Command(
                                        CommandID.REQUEST_NEW_USER_GIFT_INFO_FINISH,
                                        false),
                                ModuleID.USER_SYSTEM);
            }

            public void handleSuccess(HasNewUserGiftResult result) {
                if (result.hasGift()) {
                    UserUtils.setLoginDialogShowing(true);
                    CommandCenter
                            .getInstance()
                            .sendCommand(new Command(
                                            CommandID.REQUEST_NEW_USER_GIFT_INFO_FINISH,
                                            true),
                                    ModuleID.USER_SYSTEM);
                } else {
                    UserUtils.setLoginDialogShowing(false);
                    CommandCenter
                            .getInstance()
                            .sendCommand(new Command(
                                            CommandID.REQUEST_NEW_USER_GIFT_INFO_FINISH,
                                            false),
                                    ModuleID.USER_SYSTEM);
                }
            }
        });
    }

    /**
     * Loads guessed favorite star rooms with the token the caller gives, not the stored one; only
     * success updates the cache, and no command is sent.
     */
    public void requestGuessFavStarRoomList(
            final String accessToken) {
        Request<GuessFavoriteStarListResult> request = PublicAPI.getGuessFavoriteStars
                (accessToken);
        request.execute(accessToken, new RequestCallback<GuessFavoriteStarListResult>() {

            @Override
            public void onRequestSuccess(GuessFavoriteStarListResult guessFavoriteStarListResult) {
                handleSuccess(guessFavoriteStarListResult);
            }

            @Override
            public void onRequestFailure(GuessFavoriteStarListResult guessFavoriteStarListResult) {
                handleFailure(guessFavoriteStarListResult);
            }

            public void handleFailure(GuessFavoriteStarListResult result) {
            }

            public void handleSuccess(GuessFavoriteStarListResult result) {
                Cache.setGuessFavStarRoomList(result);
            }
        });
    }


    /**
     * Loads the audio room list without a token and caches it on success; failure leaves the
     * earlier cache in place.
     */
    public void requestAudioRoomList() {
        Request<AudioRoomListResult> request = AudioRoomLiveAPI.getAudioRoomList();
        request.execute(new RequestCallback<AudioRoomListResult>() {
            @Override
            public void onRequestSuccess(AudioRoomListResult audioRoomListResult) {
                handleSuccess(audioRoomListResult);
            }

            @Override
            public void onRequestFailure(AudioRoomListResult audioRoomListResult) {
                handleFailure(audioRoomListResult);
            }

            public void handleFailure(AudioRoomListResult result) {
            }

            public void handleSuccess(AudioRoomListResult result) {
                Cache.setGuessAudioRoomList(result);
            }
        });
    }


    /**
     * Loads the hudong room list the same way as the audio list, into its own cache entry.
     */
    public void requestHudongRoomList() {
        Request<HudongRoomListResult> request = AudioRoomLiveAPI.getHudongRoomList();
        request.execute(new RequestCallback<HudongRoomListResult>() {
            @Override
            public void onRequestSuccess(HudongRoomListResult audioRoomListResult) {
                handleSuccess(audioRoomListResult);
            }

            @Override
            public void onRequestFailure(HudongRoomListResult audioRoomListResult) {
                handleFailure(audioRoomListResult);
            }

            public void handleFailure(HudongRoomListResult result) {
            }

            public void handleSuccess(HudongRoomListResult result) {
                Cache.setHudongRoomList(result);
            }
        });
    }

    /**
     * Loads game stage prop info with the caller's token and caches it, then tells observers to
     * show the tips when the total prop count is above 0 and to hide them otherwise; failure sends
     * nothing.
     */
    public void requestGameStagePropsInfo(String accessToken) {
        Request<GameStageInfoResult> request = UserSystemAPI.getGameStageInfo(accessToken);
        request.execute(accessToken, new RequestCallback<GameStageInfoResult>() {
            @Override
            public void onRequestSuccess(GameStageInfoResult gameStageInfoResult) {
                handleSuccess(gameStageInfoResult);
            }

            @Override
            public void onRequestFailure(GameStageInfoResult gameStageInfoResult) {
                handleFailure(gameStageInfoResult);
            }

            public void handleFailure(GameStageInfoResult gameStageInfoResult) {
            }

            public void handleSuccess(GameStageInfoResult gameStageInfoResult) {
                Cache.setGameStagePropsInfo(gameStageInfoResult);
                if (gameStageInfoResult.getTotal_prop_num() > 0) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS, Boolean.TRUE);
                } else {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS, Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Loads the pay count for the user id, without a token. A non-empty action is copied onto the
     * result before it is cached and sent to observers, so the observer can tell which request
     * asked for it.
     */
    public void requestUserPayCount(String action) {
        Request<PayCountResult> request = PayAPI.getPayCount(UserUtils.getUserId());
        request.execute(new RequestCallback<PayCountResult>() {
            @Override
            public void onRequestSuccess(PayCountResult payCountResult) {
                handleSuccess(payCountResult);
            }

            @Override
            public void onRequestFailure(PayCountResult payCountResult) {
                handleFailure(payCountResult);
            }

            public void handleFailure(PayCountResult payCountResult) {
            }

            public void handleSuccess(PayCountResult payCountResult) {
                if (payCountResult != null) {
                    if (!StringUtils.isEmpty(action)) {
                        payCountResult.setAction(action);
                    }
                    Cache.setPayCount(payCountResult);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, payCountResult);
                }
            }
        });
    }


    /**
     * Fetches the IM token and connects with it. With no access token the login-failed dialog is
     * shown and nothing is requested. The request is retried up to three times; a failure is
     * reported with type 2, and a success without a usable token with type 1, both including the
     * connect attempt count.
     */
    public void requestImToken() {
        if (TextUtils.isEmpty(UserUtils.getAccessToken())) {
            UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
            return;
        }
        UserSystemAPI.getImToken()
                .retry(3)
                .execute(UserUtils.getAccessToken(), new RequestCallback<ImTokenResult>() {
                    @Override
                    public void onRequestSuccess(ImTokenResult imTokenResult) {
                        handleSuccess(imTokenResult);
                    }

                    @Override
                    public void onRequestFailure(ImTokenResult imTokenResult) {
                        handleFailure(imTokenResult);
                    }

                    public void handleFailure(ImTokenResult result) {

                        EventParam eventParam = new EventParam();
                        eventParam.setEvent(MemeReportEventKt.getIm_rongyun());
                        eventParam.setEvent_type(MemeReportEventKt.getIm_connect_error());
                        String errorInfo = "onRequestFailure";
                        // A null failure result is reported with the fixed "onRequestFailure" text
                        // instead of its JSON form.
                        if (result != null) {
                            errorInfo = JSONUtils.toJson2(result);
                        }
                        eventParam.setContent("服务器融云Token获取失败:" + errorInfo + "  连接次数：" + ImHelper.Companion.getConnectAttempts());
                        MemeReporter.Companion.getInstance().reportError(eventParam);
                        SensorsUtils.getInstance().reportConnectError("server", 2, errorInfo);
                    }

                    public void handleSuccess(ImTokenResult result) {
                        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getToken())) {
                            ImHelper.Companion.connect(result.getData().getToken());
                        } else {

                            EventParam eventParam = new EventParam();
                            eventParam.setEvent(MemeReportEventKt.getIm_rongyun());
                            eventParam.setEvent_type(MemeReportEventKt.getIm_connect_error());
                            String errorInfo = "result为空";
                            if (result != null) {
                                errorInfo = JSONUtils.toJson2(result);
                            }
                            eventParam.setContent("服务器融云Token获取失败:" + errorInfo + "  连接次数：" + ImHelper.Companion.getConnectAttempts());
                            MemeReporter.Companion.getInstance().reportError(eventParam);
                            SensorsUtils.getInstance().reportConnectError("server", 1, errorInfo);
                        }
                    }
                });
    }

    /**
     * 10 800 000 ms is 3 × 60 × 60 × 1000, three hours.
     */
    @Override
    public long timeOutInMills() {
        return 10800000L;//刷新时间,3小时
    }
}
