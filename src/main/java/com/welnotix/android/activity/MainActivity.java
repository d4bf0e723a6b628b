/*
 * Hosts the app's five-tab home screen and acts as the hub for login results, push launches,
 * app-wide data-change events and back presses. onCreate builds the ViewPager2 and TabLayout pair,
 * registers observers and starts a chain of server checks. Most checks end by queueing a dialog in
 * DialogQueueManager under this class's simple name with a numeric level, and each dialog's
 * dismiss listener releases its config so the queue can advance. Launch extras and the static
 * linkmeMap are consumed once and then cleared. Events arrive three ways: DataChangeNotification
 * keys handled in onDataChanged, LiveEventBus channels bound to this activity's lifecycle, and
 * command IDs mapped to method names in onLoadCommandMap.
 */
package com.welnotix.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ishumei.smantifraud.SmAntiFraud;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welnotix.android.Application;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.im.provider.ImAppNotificationManager;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.mobile.show.ApplyStarActivity;
import com.welnotix.android.activity.verified.VerifiedActivity;
import com.welnotix.android.activity.youngthMode.YoungthModeEntryActivity;
import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.PPLiveUser;
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint;
import com.welnotix.android.cloudapi.data.PPSexStateResult;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.cloudapi.data.PersonInfoResult;
import com.welnotix.android.cloudapi.data.PickInviteData;
import com.welnotix.android.cloudapi.data.PickParamsData;
import com.welnotix.android.cloudapi.data.PickParamsResult;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.DialogLevelConfig;
import com.welnotix.android.cloudapi.result.QueryCouponRemindResult;
import com.welnotix.android.cloudapi.result.StarLoveGroupResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.cloudapi.result.UpdateAppResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveRoomConfigKt;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.storage.abatis.AppDataManager;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.im.ChatInfoManager;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.BundleUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.VibratorHelper;
import com.welnotix.android.framework.utils.WebContentGetUtil;
import com.welnotix.android.framework.utils.cache.H5ResourceManager;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.utils.retrofit.NetCallBack;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.receiver.RedPacketJinLiReceiver;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.InviteCodeManager;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.service.ToolsPreloadingervice;
import com.welnotix.android.thread.ThreadHook;
import com.welnotix.android.utils.DialogQueueManager;
import com.welnotix.android.utils.EmotionLoader;
import com.welnotix.android.utils.KefuUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.utils.YoungModeShowUtil;
import com.welnotix.android.utils.ZegoApiManager;
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel;
import com.welnotix.android.widget.AgreementPopHelper;
import com.welnotix.android.widget.dialog.CouponDialog;
import com.welnotix.android.widget.dialog.MentorReceiveDialog;
import com.welnotix.android.widget.dialog.PPUpdateDialog;
import com.welnotix.android.widget.live.H5JsActivityComWindow;
import com.opensource.svgaplayer.SVGACache;
import com.elvedor.android.PPAPIService;
import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.activity.CommonWebActivity;
import com.elvedor.android.activity.PPLiveActivity;
import com.elvedor.android.activity.SelectSexActivity;
import com.elvedor.android.adapter.PPMainAdapter;
import com.elvedor.android.base.LockManager;
import com.elvedor.android.base.PPMainWorker;
import com.elvedor.android.bean.CheckPickInfo;
import com.elvedor.android.bean.CheckPickStatusInfo;
import com.elvedor.android.bean.H5Type;
import com.elvedor.android.bean.MAINROM;
import com.elvedor.android.bean.PLATFORMROLEKt;
import com.elvedor.android.bean.PPAppInfoResult;
import com.elvedor.android.bean.PPLiveCommend;
import com.elvedor.android.bean.PPOneKeyAccostDataInfo;
import com.elvedor.android.bean.PPOneKeyAccostListInfo;
import com.elvedor.android.bean.TextNotificationData;
import com.elvedor.android.dialog.MainControlPanelDialog;
import com.elvedor.android.dialog.PPNewUserGuideDialog;
import com.elvedor.android.dialog.PPOneKeyAccostDialog;
import com.elvedor.android.dialog.PPTipDialog;
import com.elvedor.android.dialog.SocialCreditScoreChangeDialog;
import com.elvedor.android.dialog.SocialCreditScoreDialog;
import com.elvedor.android.fragment.PPDynamicFragment;
import com.elvedor.android.fragment.PPFamilyFragment;
import com.elvedor.android.fragment.PPMessageFragment;
import com.elvedor.android.fragment.PPMineFragment;
import com.elvedor.android.fragment.PPPalFragment;
import com.elvedor.android.helper.NotificationUtil;
import com.welnotix.android.utils.NotificationUtils;
import com.elvedor.android.manager.PPFloatManager;
import com.elvedor.android.manager.PPGiftManager;
import com.elvedor.android.manager.PPUIManager;
import com.elvedor.android.notification.GlobalNotificationBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnTabSelectedListener so tab changes drive the pager and the Lottie tab icons, and
 * OnDataChangeObserver so the keys registered in addDataChangeObserver reach onDataChanged.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class MainActivity extends ActionBarActivity implements TabLayout.OnTabSelectedListener, OnDataChangeObserver {

    /**
     * Used both as the log tag and as the Retrofit request tag, so onDestroy can cancel requests
     * built with setTag(TAG) through RetrofitManager.unregister.
     */
    public static final String TAG = "MainActivity";


    /**
     * Action set on the intent of the ongoing notification built in generateTextStyleNotification,
     * whose tap opens EntryActivity.
     */
    public static final String ACTION_DRINK = "com.drinkmoney.android.ACTION.DRINK";
    public final static String TAB_POSITION = "tab_position";
    /**
     * Tab positions, in the order initFragments adds the fragments: 0 plaza, 1 dynamic, 2 family,
     * 3 message, 4 mine. getTabTitle, getAnimation and getTabUnSelectIcon switch on the same
     * values.
     */
    public static final int PAGE_DYNAMIC = 1;
    public static final int PAGE_FAMILY = 2;
    public static final int PAGE_MESSAGE = 3;
    public static final int PAGE_MY = 4;
    private static final int PAGE_PLAZA = 0;

    /**
     * Request codes matched in onRequestPermissionsResult, each tied to the permission set it
     * re-checks and the action it runs on grant.
     */
    public static final int REQUEST_CODE_LIVE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_LOCATION_PERMISSIONS = 3;
    public static final int REQUEST_CODE_APPLY_STAR_PERMISSIONS = 4;
    public static final int REQUEST_CODE_KEFU_PERMISSIONS = 5;
    public static final int REQUEST_CODE_KEFU_PERMISSIONS_GONGHUI = 6;

    /**
     * Index of the most recently selected tab, written in onTabSelected; being public and static,
     * it can be read without a reference to this activity.
     */
    public static int PageSelected = 0;
    /** Set by the conversation list when it sends the user back to the message tab of this screen. */
    public static boolean backConversationList = false;

    private boolean mIsImageClear = false;
    /**
     * Set at the end of onCreate; onLoginFinish ignores login results that arrive before then.
     */
    private boolean isOnCreated = false;

    /**
     * Set on ISSUE_GAME_FIGHT_START; while true, handleMasterInvite drops invites that would be
     * shown over another activity.
     */
    private boolean isGameStart = false;

    /**
     * Tab index from the last onTabSelected; onTabSelected compares against it to decide whether
     * to replay the icon animation, and setLastTabSelect and setLaseTabUnSelect act on it.
     */
    private int lastPosition = 0;

    private PPMainAdapter mAdapter;

    /**
     * Role flag cached at construction; dismissFloat and switchTab refresh it and
     * checkPeiPeiShowNotification reads it, so between those refreshes it can lag the current
     * role.
     */
    boolean peiPei = PLATFORMROLEKt.isPeiPei();

    /**
     * Launch extras read in onCreate; checkPushMessage nulls from as soon as a branch matches, so
     * a later socket reconnect does not replay the same push.
     */
    private String from = null;
    private String data = null;
    /**
     * When true, onCreate posts PP_SEX_SELECT_SUCCEED after 2 s instead of running
     * checkOneKeyAccost directly, then clears the flag.
     */
    private boolean checkPackage = false;
    /**
     * Push origin of the pick being handled: checkUserStatus sets 1 for a pending invite,
     * onInviteAck sends it to the server, and both pick cases in onDataChanged reset it to 0
     * afterwards.
     */
    private int receive_type = 0;
    /**
     * One-shot guard for checkOneKeyAccost: set before the request starts and never cleared, so
     * the accost list is requested at most once per activity instance although onCreate, switchTab
     * and the new-user guide fallbacks all call it.
     */
    private boolean showOneKeyAccostDialog = false;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. It is launched from the new user guide's permission-denied
     * listener; the callback opens the matching web page whatever the user chose, warns by toast
     * if camera or microphone is still missing, and then dismisses the guide dialog.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {

        CommonWebActivity.startCommonWebActivity(this, PPConstant.fateUrl + "?from=new", H5Type.LOT_MATCHING);

        // Either permission missing triggers the toast; both display names are looked up so the
        // message names each of them.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA) ||
                !PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            String cameraPermissionName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA);
            String micPermissionName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO);
            PromptUtils.showToast("我们需要" + cameraPermissionName + "和" + micPermissionName + "权限才能进行" + cameraPermissionName + "和" + micPermissionName + "的开关");
        }

        if (this.ppNewUserGuideDialog != null) {
            this.ppNewUserGuideDialog.dismiss();
        }

    });

    /**
     * Fixed ID of the ongoing notification; posting again with the same ID through
     * NotificationManagerCompat replaces the earlier notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 888;

    private NotificationManagerCompat mNotificationManagerCompat;

    private ViewPager2 mViewPager;
    private TabLayout tabLayout;

    /**
     * Fragment behind the current tab, refreshed in onResume and onTabSelected from the adapter's
     * list at the pager's position.
     */
    private Fragment mCurFragment;

    private AgreementPopHelper mAgreementHelper;

    /**
     * Login-check config; its agreement_version is what ISSUE_JS_CLOSE_WEBVIEW_UPDATE stores as
     * accepted, with 1.0 used when this is null.
     */
    private PPLoginCheckFlint mLoginCheckFlint;

    /**
     * Created on the first non-empty accost list and reused after that.
     */
    private PPOneKeyAccostDialog ppOneKeyAccostDialog;

    /**
     * Created on the first showControlPanel call and reused for later calls.
     */
    private MainControlPanelDialog mMainControlPanelDialog;

    H5JsActivityComWindow mActivityH5Windows = null;

    /**
     * Set by the make-money dialog's confirm button so its dismiss listener can tell a confirm
     * from a close; the listener resets it.
     */
    private boolean closeMakeMoneu = false;

    /**
     * Activity-scoped ViewModel; this class writes loadMoreEvent, circleIds and the selected tab
     * index into it.
     */
    private RefreshMMCircleViewModel mRefreshMMCircleViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState so no saved fragment state is restored;
        // onSaveInstanceState also empties the bundle, so the screen is always built fresh.
        super.onCreate(null);

        Log.i(TAG, "TT_onCreateStar:" + System.currentTimeMillis());

        // Read before any dialog check: showNewUserGuideDialog and the system-pick branch of
        // onDataChanged both return early while UserUtils.isPushEnabled is true.
        UserUtils.isPushEnabled = PropertiesUtils.isPpAddMemeChannel();

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        data = intent.getStringExtra("data");
        checkPackage = intent.getBooleanExtra("checkPackage", false);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .statusBarColor(com.elvedor.android.R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
        // Must precede addDataChangeObserver, which registers IM_NOTIFY_ACCOUNT_RED_POINT into
        // ObserverGroup.getMainActivityGroup(); finish unregisters mObserverGroup as a whole.
        mObserverGroup = ObserverGroup.createMainActivityGroup();
        // Registers this screen's name with the dialog queue; every DialogLevelConfig here carries
        // the same simple name, and onDestroy clears it.
        DialogQueueManager.getInstance().registerActivity(MainActivity.class.getSimpleName());

        // setContentView has to come before initSlidingTab, which looks up the pager and tab
        // layout by ID.
        setContentView(R.layout.activity_main_layout);

        // Hands the start-up work that no view depends on to handleNonEssentialData.
        handleNonEssentialData();

        // The ViewModel must exist before initSlidingTab, because selecting a tab writes the
        // selected index into it.
        initViewModel();

        initSlidingTab();
        initActionItems();

        // Subscribes before the first checkPushMessage call so a launch push is handled both now
        // and on each later socket connect.
        socketConnectSucceed();

        ZegoApiManager.getInstance().applyServerMode();

        // Observers are registered before isOnCreated is set and before the linkmeMap dispatch, so
        // the ISSUE_NOTIFY_HANDLE_LINKME_PARAM sent next reaches this activity.
        addDataChangeObserver();
        isOnCreated = true;
        // A deep-link map stored before this activity existed is forwarded once and then cleared
        // so it is not handled again.
        if (linkmeMap != null) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_HANDLE_LINKME_PARAM, linkmeMap);
            linkmeMap = null;
        }

        Preferences.getEditor().putBoolean("user_first_has_login", true).apply();

        judgeJump2Youngth();

        ImAppNotificationManager.register();

        InviteCodeManager.INSTANCE.onAppForeground(this);

        registerLock();

        // Starts the sex-state check, which leads either to SelectSexActivity or to the real-name
        // check in checkFemaleRealNameAuth.
        getSexState();

        // Wrapped so a failure while building the notification cannot abort the rest of onCreate.
        try {
            generateTextStyleNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }

        starWorkerManager();
        // Handles a launch push immediately; the socket subscription above re-runs the same check
        // on each connect.
        checkPushMessage();

        Preferences.getEditor().remove("SHARE_USER_ID").commit();

        // When the launch asked for a package check, the new-user flow starts 2 s later through
        // PP_SEX_SELECT_SUCCEED, which onDataChanged routes to onCheckoutNewUserGuide; otherwise
        // only the one-key accost check runs.
        if (checkPackage) {
            mManHandler.postDelayed(() -> {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_SEX_SELECT_SUCCEED);
            }, 2000);
            checkPackage = false;
        } else {
            checkOneKeyAccost(null);
        }

        PPGiftManager.getInstance().requestGiftPacketData(1);

        Log.i(TAG, "TT_onCreateEnd:" + System.currentTimeMillis());
    }

    /**
     * Shows or hides the order-taking float: non-peiPei users get it hidden without a request,
     * while for peiPei users the profile's receiving_orders flag decides. Called on every onResume
     * and from switchTab.
     */
    private void checkTakeOrder() {
        if (!dismissFloat()) {
            return;
        }

        // Tagged with TAG, so onDestroy cancels it if it is still pending.
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).setTag(TAG).setClass(PersonInfoResult.class).enqueue(new RequestCallback<PersonInfoResult>() {
            @Override
            public void onRequestFailure(PersonInfoResult personInfoResult) {

            }

            @Override
            public void onRequestSuccess(PersonInfoResult personInfoResult) {

                if (personInfoResult == null) {
                    return;
                }

                PersonInfoData personInfoData = personInfoResult.getData();
                if (personInfoData == null) {
                    return;
                }

                boolean receive_orders = personInfoData.getReceiving_orders();
                if (receive_orders) {
                    PPFloatManager.INSTANCE.showFloat(MainActivity.this, null);
                } else {
                    PPFloatManager.INSTANCE.hideFloat();
                }
            }
        });
    }

    /**
     * Refreshes the cached peiPei flag, hides the float for other roles, and returns whether
     * checkTakeOrder should go on to query the server.
     */
    private boolean dismissFloat() {
        peiPei = PLATFORMROLEKt.isPeiPei();
        if (!peiPei) {
            PPFloatManager.INSTANCE.hideFloat();
        }
        return peiPei;
    }

    public static final int DialogIndexCoupon = 1;
    public static final int DialogIndexSign = 2;

    /**
     * Runs through MainHandler message 1001: the charm float stays hidden only when both stored
     * flags, personal data and charm, are true; any missing flag shows it.
     */
    private void checkMakeMoney() {
        boolean isPersonalData = Preferences.getBoolean("PP_MAKE_MONEY_PERSONAL_DATA", false);
        boolean isCharm = Preferences.getBoolean("PP_MAKE_MONEY_CHARM", false);
        if (isPersonalData && isCharm) {
            PPFloatManager.INSTANCE.hideCharmFloat();
        } else {
            PPFloatManager.INSTANCE.showCharmFloat(this);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper; closeApp and finish remove all its pending messages and callbacks.
     */
    private MainHandler mManHandler = new MainHandler();

    /**
     * Only peiPei users with sex 0 get the charm-float check. Removing a pending 1001 before
     * sending a new one collapses rapid resumes into a single check one second after the last;
     * everyone else has the float hidden.
     */
    private void onRefreshMakeMoney() {

        if (PLATFORMROLEKt.isPeiPei() && UserUtils.getSex() == 0) {
            mManHandler.removeMessages(1001);

            mManHandler.sendEmptyMessageDelayed(1001, 1000);
        } else {
            PPFloatManager.INSTANCE.hideCharmFloat();
        }
    }

    /**
     * Launches youth mode entry when the cached user info reports youth status 1; missing data or
     * missing youth info does nothing.
     */
    private void judgeJump2Youngth() {
        UserInfo data = UserUtils.getUserInfoResult().getData();
        if (data == null || data.getYouth() == null) {
            return;
        }
        if (data.getYouth() != null) {
            if (data.getYouth().getStatus() == 1) {
                YoungthModeEntryActivity.Companion.launch(this);
            }
        }
    }

    /**
     * Kept so the permission launcher can dismiss it and so showNewUserGuideDialog reuses one
     * instance.
     */
    private PPNewUserGuideDialog ppNewUserGuideDialog;

    /**
     * Queues the notification-permission prompt at level 13 with no extra duration; cancel shows a
     * reminder toast only when isShowToast is true, and confirm opens the system notification
     * settings.
     */
    private void showNotification(boolean isShowToast) {

        PPTipDialog stepDialog = PPTipDialog.DialogStepBuilder.Companion.createSteps()
                .createStepsForContext(this)
                .createStepsForTitle("么么交友请求开启通知权限")
                .createStepsFromText("开启权限后在后台也能接收到消息通知")
                .setCancelListener(it -> {
                    if (isShowToast) {
                        PromptUtils.showToast("请尽快开启权限，否则无法后台接受消息通知");
                    }
                    return null;
                }).setConfirmListener(it -> {
                    NotificationUtils.openNotificationSettings(this);
                    return null;
                })
                .build();

        DialogLevelConfig config = new DialogLevelConfig()
                .setActivityName(MainActivity.class.getSimpleName())
                .setLevel(13)
                .setDuration(0)
                .setView(getRootView());
        // Releasing the config on dismiss lets the dialog queue move on to its next entry.
        stepDialog.setOnDismissListener(dialog -> DialogQueueManager.getInstance().dismissConfig(config));
        DialogQueueManager.getInstance().addDialog(stepDialog, config);
    }

    /**
     * Observes the socket-connected channel for this activity's lifecycle; each connect re-runs
     * checkPushMessage, which matches nothing once from has been cleared.
     */
    private void socketConnectSucceed() {
        LiveEventBus
                .get(IssueKey.PP_ISSUE_SOCKET_CONNECT_SUCCEED.name())
                .observe(this, o -> {
                    checkPushMessage();
                });
    }

    /**
     * Routes a push that launched this activity by its from extra: PICK_INVITE parses data as
     * PickInviteData and checks the pick, webView treats data as a page URL, and imPage reads data
     * as JSON with a required user_id and optional nickName to open a private chat. from is
     * cleared first in each branch, so an early return still prevents a second run.
     */
    private void checkPushMessage() {
        if (MAINROM.PICK_INVITE.name().equals(from)) {
            from = null;
            if (data == null) {
                return;
            }
            PickInviteData pickInviteData = JSONUtils.fromJson(data, PickInviteData.class);
            if (pickInviteData == null) {
                return;
            }
            checkUserStatus(pickInviteData);
            data = null;
        } else if (MAINROM.webView.name().equals(from)) {
            from = null;
            CommonWebActivity.Companion.startWebActivity(this, data, H5Type.DEFAULT);
            data = null;
        } else if (MAINROM.imPage.name().equals(from)) {
            from = null;
            try {
                // JSONObject throws on a null or malformed data string and getString throws when
                // user_id is missing; both are caught, so the chat simply does not open.
                org.json.JSONObject sender = new org.json.JSONObject(data);
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                        sender.getString("user_id"), sender.optString("nickName"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            data = null;
        }
    }

    /**
     * Asks the server for the pick's state. A PENDING pick is treated as an incoming call:
     * receive_type becomes 1 and ISSUE_RECIVE_PP_PICK is raised, which onDataChanged turns into
     * PPLiveActivity. A failure, a missing status or any other status opens a private chat with
     * the inviter instead.
     */
    private void checkUserStatus(PickInviteData pickInviteData) {
        RetrofitManager.INSTANCE
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .checkPick(pickInviteData.getPick_id())
                .setTag(TAG)
                .setClass(CheckPickInfo.class)
                .enqueue(new RequestCallback<CheckPickInfo>() {
                    @Override
                    public void onRequestFailure(CheckPickInfo checkPickInfo) {
                        SensorsAutoTrackUtils.getInstance().trackElementClick("Af000b001");
                        startRongIM(pickInviteData);
                    }

                    @Override
                    public void onRequestSuccess(CheckPickInfo checkPickInfo) {
                        CheckPickStatusInfo data = checkPickInfo.getData();
                        if (data == null || data.getPick_status() == null) {
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Af000b001");
                            startRongIM(pickInviteData);
                        } else {
                            if ("PENDING".equals(data.getPick_status())) {
                                MainActivity.this.receive_type = 1;
                                SensorsAutoTrackUtils.getInstance().trackElementClick("Af000b002");
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_PICK, pickInviteData);
                            } else {
                                SensorsAutoTrackUtils.getInstance().trackElementClick("Af000b001");
                                startRongIM(pickInviteData);
                            }
                        }
                    }
                });
    }

    /**
     * Reports the pick receipt with is_pop_up 0 and is_push 1; the user_type label depends only on
     * the peiPei role, and exceptions from building or sending the event are swallowed.
     */
    private void trackSens(Long userId, String pickId) {
        try {
            String user_type;
            if (!PLATFORMROLEKt.isPeiPei()) {
                user_type = "用户";
            } else {
                user_type = "陪陪";
            }
            SensorsReportHelper reportHelper = new SensorsReportHelper();
            reportHelper.put("is_pop_up", 0).put("active_id", userId).put("pick_id", pickId).put("user_type", user_type)
                    .put("is_push", 1);
            reportHelper.track2("jy_video_receive_log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chat only when the inviter has both an ID and a nickname; the receipt is tracked
     * only when the chat was opened.
     */
    private void startRongIM(PickInviteData pickInviteData) {
        PPLiveUser user = pickInviteData.getUser();
        if (user != null) {
            Long user_id = user.getUser_id();
            String nickname = user.getNickname();
            if (user_id != null && nickname != null) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, user_id.toString(), nickname);
                trackSens(user_id, pickInviteData.getPick_id());
            }
        }
    }

    /**
     * Decides whether a back press may continue to the exit flow, returning false when it shows
     * the notification prompt instead. With notifications off, the prompt appears when more than
     * 12 hours have passed since the stored time or when it has never been shown; the default is
     * now, so a missing time alone never exceeds the window. Example: shown at 08:00, a press at
     * 21:00 is 13 h later, so it shows again and the press is consumed; at 15:00, already shown,
     * it returns true.
     */
    private boolean cheShowNotice() {
        if (!NotificationUtils.isNotificationEnabled(this)) {
            long currentShowTime = Preferences.getLong(PPConstant.notificationTimeKey, System.currentTimeMillis());
            long timeLimit = TimeUnit.HOURS.toMillis(12);
            long systemTime = System.currentTimeMillis();
            if (systemTime - currentShowTime > timeLimit) {
                showNotification(false);
                Preferences.getEditor().putLong(PPConstant.notificationTimeKey, systemTime).putBoolean(PPConstant.notificationTimeShownKey, true).apply();
                return false;
            } else {
                if (!Preferences.getBoolean(PPConstant.notificationTimeShownKey, false)) {
                    showNotification(false);
                    Preferences.getEditor().putLong(PPConstant.notificationTimeKey, systemTime).putBoolean(PPConstant.notificationTimeShownKey, true).apply();
                    return false;
                }
                return true;
            }
        }
        return true;
    }


    /**
     * Thread stack hooking is switched on only when the remote config flag allows it.
     */
    private void startThreadHook() {
        if (PropertiesUtils.isHookStackSizeEnabled()) {
            ThreadHook.enableThreadHook();
        }
    }

    /**
     * Registers the lock listener and maps the screen actions it forwards on ACTION_USER_PRESENT:
     * screen off drops a pending message 1000, user present replaces it with a fresh one, and
     * other actions are ignored.
     */
    private void registerLock() {
        LockManager.Companion.getInstance().setContext(this).register();
        LiveEventBus
                .get("ACTION_USER_PRESENT", String.class)
                .observe(this, action -> {
                    switch (action) {
                        case "ACTION_SCREEN_OFF":
                            mManHandler.removeMessages(1000);
                            break;

                        case "ACTION_USER_PRESENT":
                            mManHandler.removeMessages(1000);
                            mManHandler.sendEmptyMessage(1000);
                            break;

                        default:
                            break;
                    }
                });

    }

    /**
     * Only message 1001 has a case; every other message falls through to the default.
     */
    private class MainHandler extends Handler {

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    checkMakeMoney();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Start-up work that no view depends on, gathered in one Runnable handed to Manager's
     * main-thread poster: delayed SDK init, emotion loading, server selection, the red packet
     * check, the first dialog pass, and cache maintenance.
     */
    private void handleNonEssentialData() {
        Manager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                Application.sApplication.delayInit();
                checkVersion();
                checkEmotionLoad();
                initRtmpIpBakup();
                initRedPacketJinLi();
                checkMainDialogLevel(false);
                ChatInfoManager.INSTANCE.requestRecommendPhrases();
                // Today's start is given in seconds, so it is scaled to milliseconds before
                // private room messages older than it are deleted.
                long startTime = TimeUtils.getTodayStartSeconds() * 1000L;
                AppDataManager.getInstance(Application.mContext).deleteRoomPrivateMessagesForTime(startTime);
                ImHelper.instance.checkConnection();
                String serverType = PropertiesUtils.getServerType();
                // An empty server type falls back to "rongyun" for message parsing.
                LiveMessageParseUtils.serverType = TextUtils.isEmpty(serverType) ? "rongyun" : serverType;
                startThreadHook();
                EnvironmentUtils.checkDeviceEnvironment();
                SVGACache.INSTANCE.onCreate(MainActivity.this);
                MobclickAgent.onEvent(MainActivity.this, "应用启动计数");
                RemoteBinderPool.obtain(getApplication()).bindService(ToolsPreloadingervice.class);
                // Without the webview cache switch the H5 cache is reset
                if (!PropertiesUtils.isWebviewCacheEnabled()) {
                    H5ResourceManager.INSTANCE.resetCache(getApplication());
                }
            }
        });
    }

    /**
     * Runs the update check 200 ms later on the main handler. post is true only from
     * onLoginFinish; then the peiPei notification prompt also runs, and the update check's
     * completion goes on to the new-user guide.
     */
    private void checkMainDialogLevel(boolean post) {
        Handler handler = Manager.getInstance().getMainHandler();
        handler.postDelayed(() -> {
            checkPPUpdateDialog(post);
            if (post) checkPeiPeiShowNotification();
        }, 200);
    }

    /**
     * Uses the cached peiPei field rather than re-reading the role; the prompt's cancel toast is
     * enabled here.
     */
    private void checkPeiPeiShowNotification() {
        if (!NotificationUtils.isNotificationEnabled(this) && peiPei) {
            showNotification(true);
        }
    }

    /**
     * Asks the server for update info with the version name, platform, channel, OAID and device
     * ID. A dialog is queued at level 2 only when data exists, force_update is non-null and
     * update_url is not empty.
     */
    private void checkPPUpdateDialog(boolean post) {
        String version = MemeReporter.Companion.getInstance().getAppVersionName(this);
        RetrofitManager.INSTANCE
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .getAppVersionInfo(version,
                        "ANDROID",
                        EnvironmentUtils.Config.getChannelId(),
                        BaseApplication.getOaid(),
                        EnvironmentUtils.GeneralParameters.getDeviceId())
                .setClass(PPAppInfoResult.class)
                .setClass(PPAppInfoResult.class)
                .enqueue(new NetCallBack<PPAppInfoResult>() {
                    @Override
                    public void onRequestFailure(PPAppInfoResult result) {

                    }

                    @Override
                    public void onRequestSuccess(PPAppInfoResult result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        if (result.getData().getForce_update() == null || TextUtils.isEmpty(result.getData().getUpdate_url())) {
                            return;
                        }

                        DialogLevelConfig config = new DialogLevelConfig()
                                .setActivityName(MainActivity.class.getSimpleName())
                                .setLevel(2)
                                .setDuration(0);
                        PPUpdateDialog ppUpdateDialog = new PPUpdateDialog(MainActivity.this);
                        ppUpdateDialog.bindUpdateInfo(result);
                        ppUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                DialogQueueManager.getInstance().dismissConfig(config);
                            }
                        });
                        DialogQueueManager.getInstance().addDialog(ppUpdateDialog, config);
                    }

                    // Runs when the request finishes: the youth mode dialog is offered, and after
                    // login the chain continues to onCheckoutNewUserGuide. Order after login:
                    // onLoginFinish, 200 ms delay, update check, this callback, client params,
                    // then the guide or the accost check.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        YoungModeShowUtil.showYoungModeDialog(MainActivity.this);
                        if (post) {
                            onCheckoutNewUserGuide();
                        }
                    }
                });
    }

    /**
     * 检查和显示新用户引导弹窗
     */
    private void onCheckoutNewUserGuide() {
        // Every failure or missing-data path falls back to checkOneKeyAccost with the same result,
        // possibly null. The guide is skipped only when have_new_user_activity is explicitly
        // false; a null flag still shows it, and peiPei users additionally go through
        // checkWhitePeiPei.
        RetrofitManager
                .INSTANCE.getApiService(APIConfig.getPPAPIHost(),
                PPAPIService.class).getClientParams(UserUtils.getAccessToken(), String.valueOf(UserUtils.getUserId()))
                .setTag(TAG)
                .setClass(PickParamsResult.class)
                .enqueue(new RequestCallback<PickParamsResult>() {
                    @Override
                    public void onRequestFailure(PickParamsResult pickParamsResult) {
                        checkOneKeyAccost(pickParamsResult);
                    }

                    @Override
                    public void onRequestSuccess(PickParamsResult pickParamsResult) {
                        if (pickParamsResult == null) {
                            checkOneKeyAccost(pickParamsResult);
                            return;
                        }

                        PickParamsData data = pickParamsResult.getData();
                        if (data == null) {
                            checkOneKeyAccost(pickParamsResult);
                            return;
                        }

                        if (data.getHave_new_user_activity() != null && !data.getHave_new_user_activity()) {
                            checkOneKeyAccost(pickParamsResult);
                            return;
                        }

                        showNewUserGuideDialog(pickParamsResult);
                        if (PLATFORMROLEKt.isPeiPei()) {
                            checkWhitePeiPei(pickParamsResult);
                        }
                    }
                });
    }

    private void showNewUserGuideDialog(PickParamsResult pickParamsResult) {

        // Skipped entirely while pushes are enabled.
        if (UserUtils.isPushEnabled) {
            return;
        }

        // The dialog is built once, so a later call reuses the params from the first call.
        if (ppNewUserGuideDialog == null) {
            ppNewUserGuideDialog = new PPNewUserGuideDialog(this, pickParamsResult);
        }

        // postValue delivers the load-more signal to observers on the main thread whatever thread
        // this runs on.
        mRefreshMMCircleViewModel.loadMoreEvent.postValue(null);

        // Level 14 with a 1000 ms duration; the dialog cannot be cancelled by back or an outside
        // touch, so it closes only through its own controls or the permission callback.
        DialogLevelConfig config = new DialogLevelConfig()
                .setActivityName(MainActivity.class.getSimpleName())
                .setLevel(14)
                .setDuration(1000);

        ppNewUserGuideDialog.setOnDismissListener(dialogInterface -> DialogQueueManager.getInstance().dismissConfig(config));
        // A camera or microphone refusal inside the guide starts the permission launcher, whose
        // callback also dismisses this dialog.
        ppNewUserGuideDialog.setOnPermissionDeniedListener(() -> {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
            return null;
        });
        ppNewUserGuideDialog.setCancelable(false);
        ppNewUserGuideDialog.setCanceledOnTouchOutside(false);
        DialogQueueManager.getInstance().addDialog(ppNewUserGuideDialog, config);
    }

    private void checkUpdateDialog(NetCallBack<UpdateAppResult> netCallBack) {
        String accesstoken = UserUtils.getAccessToken();
        accesstoken = TextUtils.isEmpty(accesstoken) ? "" : accesstoken;
        RetrofitManager.INSTANCE.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice.class)
                .updateApp(accesstoken, MemeReporter.Companion.getInstance().getAppVersionCode(this), EnvironmentUtils.Config.getChannelId(), android.os.Build.VERSION.RELEASE, Build.BRAND, SmAntiFraud.getDeviceId())
                .retry(3)
                .setClass(UpdateAppResult.class)
                .enqueue(netCallBack);
    }

    private void checkAgreementUpdate() {
        mLoginCheckFlint = PropertiesUtils.getPpLoginCheck();
        float aVersion = Preferences.getFloat("agreement_Version" + UserUtils.getUserId(), 1.0f);
        if (mLoginCheckFlint != null && mLoginCheckFlint.getAgreement_version() > aVersion && UserUtils.loginFlag) {
            if (mAgreementHelper == null) {
                mAgreementHelper = new AgreementPopHelper(this, true);
            }
            DialogLevelConfig config = new DialogLevelConfig()
                    .setActivityName(MainActivity.class.getSimpleName())
                    .setLevel(1)
                    .setDuration(0)
                    .setView(getRootView());
            DialogQueueManager.getInstance().addDialog(mAgreementHelper, config);
        }
    }

    private void checkBank() {
        if (UserUtils.isRegisteredWithinDay()) {
            return;
        }
        UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
        if ((UserUtils.isStar() || UserUtils.isProxy()) && (userInfoResult != null && userInfoResult.getData() != null && userInfoResult.getData().getBank_info_verify() != 1)) {
            mActivityH5Windows = new H5JsActivityComWindow(this, PropertiesUtils.getAct2339Config().getStar_apply_check());
            mActivityH5Windows.resetBackground();
            mActivityH5Windows.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            mActivityH5Windows.setHeight(-1);
            mActivityH5Windows.setWidth(-1);
            if (!isFinishing()) {
                DialogLevelConfig config = new DialogLevelConfig()
                        .setActivityName(MainActivity.class.getSimpleName())
                        .setLevel(4)
                        .setView(getRootView())
                        .setGravity(Gravity.BOTTOM)
                        .setX(0)
                        .setY(0)
                        .setInvokeShowMethod("showAtLocation(View parent, int gravity, int x, int y)");
                DialogQueueManager.getInstance().addDialog(mActivityH5Windows, config);
                mActivityH5Windows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (!mActivityH5Windows.isInDialogQueue()) {
                            DialogQueueManager.getInstance().addDialog(mActivityH5Windows, config);
                        } else {
                            DialogQueueManager.getInstance().sendDismiss(MainActivity.class.getSimpleName(), 4);
                        }
                    }
                });
                mActivityH5Windows.getWebView().setPadding(DisplayUtils.autoSizeInt(29), 0, DisplayUtils.autoSizeInt(29), 0);
            }
        }

    }

    /**
     * Red packet flow for logged-in users not registered within the last day, with the remote
     * switch on: the countdown is reset, then the red packet screen opens at once inside the
     * window, otherwise an alarm is set for the window start.
     */
    private void initRedPacketJinLi() {
        if (UserUtils.isRegisteredWithinDay()) {
            return;
        }
        if (PropertiesUtils.isRedPacketJinliEnabled()) {
            if (UserUtils.isLoggedIn()) {
                TimeUtils.resetCountdown(true);

                if (TimeUtils.isInCountdownWindow()) {
                    startActivity(new Intent(MainActivity.this, JinLiActivity.class));
                } else {
                    setRedPacketJinLiAlarm();
                }
            }
        }
    }

    /**
     * Schedules a wake-up broadcast to RedPacketJinLiReceiver at TimeUtils.countdownStartTime;
     * FLAG_CANCEL_CURRENT with request code 0 cancels any earlier PendingIntent for this intent
     * before the new one is created.
     */
    private void setRedPacketJinLiAlarm() {
        Intent intent = new Intent(this, RedPacketJinLiReceiver.class);
        intent.setAction("android.alarm.redpacket.jinli.action");
        PendingIntent sender =
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.countdownStartTime);
        // Schedule the alarm!
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        LogUtils.debug("jinli", "设置闹钟在" + DateUtils.format(calendar.getTime().getTime(), 7, "."));
    }

    private void initViewModel() {
        mRefreshMMCircleViewModel = new ViewModelProvider(this).get(RefreshMMCircleViewModel.class);
    }

    /**
     * Code 1000 refreshes network info on grant and 1004 is ignored; this class's own request
     * codes each re-check their permission set through PermissionUtils, and unknown codes go to
     * super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1000: {
                if (PermissionUtils.isGranted(grantResults)) {
                    EnvironmentUtils.Network.refresh();
                } else {
                    PromptUtils.showToast("请到设置中将相关权限设为允许");
                }
                break;
            }

            case 1004:
                break;

            case REQUEST_CODE_LIVE_PERMISSIONS: {
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        gotoLiveSelf();
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(MainActivity.this);
                    }
                });
                break;
            }
            case REQUEST_CODE_LOCATION_PERMISSIONS: {
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.LOCATION_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        CommandCenter.getInstance().execute(new Command(CommandID.UPLOAD_USER_LOCATION));
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        PromptUtils.showToast("要开启定位才能帮你发现离你最近的主播哦");
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("要开启定位才能帮你发现离你最近的主播哦");
                        PermissionUtils.showOpenSettingsDialog(MainActivity.this);
                    }
                });
                break;
            }
            case REQUEST_CODE_APPLY_STAR_PERMISSIONS: {
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.PHONE_STORAGE_CAMERA_MIC_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        gotoApplyStar();
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(MainActivity.this);
                    }
                });
                break;
            }
            // For customer service the rationale path still opens the chat; only a denial stops it
            // and points to settings. The GONGHUI code below does the same with the second
            // session.
            case REQUEST_CODE_KEFU_PERMISSIONS: {
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        KefuUtil.startChat2(MainActivity.this, KeyConfig.customerServiceSessionOne);
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        KefuUtil.startChat2(MainActivity.this, KeyConfig.customerServiceSessionOne);
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(MainActivity.this);
                    }
                });
                break;
            }
            case REQUEST_CODE_KEFU_PERMISSIONS_GONGHUI: {
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        KefuUtil.startChat2(MainActivity.this, KeyConfig.customerServiceSessionTwo);
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        KefuUtil.startChat2(MainActivity.this, KeyConfig.customerServiceSessionTwo);
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" +
                                PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(MainActivity.this);
                    }
                });
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Starts the user's own broadcast room. In mobile room mode the room ID comes from the big
     * room item; otherwise the room is keyed by the user's own ID in the STAR role. Both cases
     * pass is_live false and the room mode.
     */
    private void gotoLiveSelf() {
        Intent intent = new Intent(this, BroadCastRoomActivity.class);
        if (LiveRoomConfigKt.getCurrentRoomMode() == LiveCommonData.mobileRoomType) {
            intent.putExtra("room_id", LiveRoomConfigKt.getBigrRoomItem().getRoom_id());// 房间ID
        } else {
            intent.putExtra("broadcast_role", UserRole.STAR);// 房间角色
            intent.putExtra("room_id", UserUtils.getUserId());// 房间ID
        }
        intent.putExtra("extension_type", LiveRoomConfigKt.getCurrentRoomMode());// 房间类型
        intent.putExtra("is_live", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.v5_dialog_enter, 0);
        MobclickAgent.onEvent(this, "进行手机直播", "开始直播");
    }

    /**
     * Opens the apply-star screen and counts the apply-begin event.
     */
    private void gotoApplyStar() {
        Intent intent = new Intent(this, ApplyStarActivity.class);
        startActivity(intent);
        MobclickAgent.onEvent(this, "申请手机开播", UmengConfig.AnchorModeType.APPLY_BEGIN.getValue());
    }

    /**
     * Keys registered here are the ones onDataChanged switches on; only
     * IM_NOTIFY_ACCOUNT_RED_POINT goes into the observer group. onDestroy calls
     * unregisterObserver(this) and finish unregisters the group.
     */
    private void addDataChangeObserver() {
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.IM_NOTIFY_ACCOUNT_RED_POINT, this, ObserverGroup.getMainActivityGroup());
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_BOTTOM_TABBAR, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SWITCH_MAIN_TAB, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_UPDATE_HOME_BUTTON, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.LOAD_STICKER_COMPLETED, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_HANDLE_LINKME_PARAM, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SCROLL_HEAD_MOVE_PRECENT, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_UPDATE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_DISAGREE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MASTER_INVITE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_START, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_END, this);

        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_UNREADCOUNT, this);

        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_RECEIVE_MSG, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_SEX_SELECT_SUCCEED, this);

        //充值成功
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY,this);

        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_REFRESH_USER_INFO, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MM_CREDIT_SCORE_RELEASE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MM_CREDIT_SCORE_CHANGE, this);
    }

    /**
     * 初始化底部Fragment
     */
    private ArrayList<Fragment> initFragments() {
        // This order defines the tab positions and must match the PAGE_ constants and the three
        // switch helpers at the end of the class.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PPPalFragment.newInstance());
        fragments.add(PPDynamicFragment.newInstance());
        fragments.add(PPFamilyFragment.newInstance());
        fragments.add(PPMessageFragment.newInstance());
        fragments.add(new PPMineFragment());
        return fragments;
    }

    private void checkVersion() {
        Application.isHideLauncher();
    }

    /**
     * Starts loading emotions only when no load is running and none has finished, so repeated
     * start-ups do not load twice.
     */
    private void checkEmotionLoad() {
        if(!EmotionLoader.getInstance().isLoading() && !EmotionLoader.getInstance().isLoaded()) {
            EmotionLoader.getInstance().loadEmotions();
        }
    }

    private void initRtmpIpBakup() {
        WebContentGetUtil.selectFastestServer();
    }

    private void initActionItems() {
        hideActionBar();
    }

    /**
     * Builds the pager and tabs. All five pages stay alive because the offscreen limit equals the
     * fragment count, and swiping is disabled so tabs are the only way to switch. The listener is
     * added after the mediator attaches, so tab population does not reach onTabSelected; the final
     * selectTab of tab 0 reaches onTabReselected if tab 0 is already selected, which plays its
     * first animation.
     */
    private void initSlidingTab() {
        ArrayList<Fragment> fragments = initFragments();
        mViewPager = findViewById(R.id.main_viewpager);
        tabLayout = findViewById(R.id.sliding_tab);

        mAdapter = new PPMainAdapter(getSupportFragmentManager(), getLifecycle());
        mViewPager.setAdapter(mAdapter);
        mAdapter.replaceFragments(fragments);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setUserInputEnabled(false);

        // Each tab gets the custom layout with its title and the static unselected icon;
        // clipChildren false lets the icon animation draw beyond the tab bounds.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, mViewPager, (tab, position) -> {
            View layoutView = View.inflate(MainActivity.this, R.layout.pp_custom_tab, null);
            TextView tabTitle = layoutView.findViewById(R.id.tv_tab_title);
            LottieAnimationView lottieAnimationView = layoutView.findViewById(R.id.lottie_animation);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutView.setLayoutParams(layoutParams);
            tabTitle.setText(getTabTitle(position));
            lottieAnimationView.setImageResource(getTabUnSelectIcon(position));
            tab.view.setClipChildren(false);
            tab.setCustomView(layoutView);
        });
        tabLayoutMediator.attach();

        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    /**
     * Maps command IDs to method names that are resolved to Method objects, so the public methods
     * named here must keep their names and signatures; a missing one raises NoSuchMethodException.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> methodMap) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, methodMap)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout")
                // 请求用户信息
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onRequestUserInfo")
                .register(CommandID.REQUEST_COUPON_STATUS_FINISH, "onRequestCouponFinish")
                //跳转到登录页面
                .register(CommandID.SKIP_LOGIN_ACTIVITY, "onSkipLogin");
    }


    /**
     * Reacts to a successful login only after onCreate has finished: runs the dialog chain in post
     * mode and, when PPConstant.notificationShown is already set (it is also set on every tab
     * selection), rebuilds the tabs through switchTab. The flag is then set so later logins
     * rebuild too.
     */
    public void onLoginFinish(CommonResult result) {
        if (isOnCreated && result.getCode() == ResultCode.SUCCESS) {
            checkMainDialogLevel(true);
            if (PPConstant.notificationShown) {
                switchTab();
            }
            PPConstant.notificationShown = true;
        }
    }

    /**
     * Rebuilds all tab fragments for the current role: the list from mAdapter.getData() is cleared
     * and refilled with fresh instances, the adapter is notified, and tab 0 is selected. The float
     * and accost checks run again; the accost request is skipped if already made.
     */
    private void switchTab() {
        peiPei = PLATFORMROLEKt.isPeiPei();

        ArrayList<Fragment> fragments = mAdapter.getData();
        fragments.clear();
        fragments.addAll(initFragments());

        mAdapter.notifyDataSetChanged();

        tabLayout.selectTab(tabLayout.getTabAt(0));

        checkTakeOrder();
        checkOneKeyAccost(null);
    }

    /**
     * peiPei users never see the accost dialog; they go on to checkWhitePeiPei only when a params
     * result was passed. For other users the list is fetched once, a non-empty list is queued at
     * level 15 for 800 ms, and chosen circle IDs are written into the shared ViewModel.
     */
    private void checkOneKeyAccost(PickParamsResult entireResult) {
        if (PLATFORMROLEKt.isPeiPei()) {
            if (entireResult != null) checkWhitePeiPei(entireResult);
            return;
        }

        if (showOneKeyAccostDialog) {
            return;
        } else {
            showOneKeyAccostDialog = true;
        }

        RetrofitManager.INSTANCE
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .getOneKeyChatUp()
                .enqueue(new RequestCallback<PPOneKeyAccostDataInfo>() {
                    @Override
                    public void onRequestFailure(PPOneKeyAccostDataInfo ppOneKeyAccostDataInfo) {

                    }

                    @Override
                    public void onRequestSuccess(PPOneKeyAccostDataInfo ppOneKeyAccostDataInfo) {
                        if (ppOneKeyAccostDataInfo == null) {
                            return;
                        }
                        PPOneKeyAccostListInfo data = ppOneKeyAccostDataInfo.getData();
                        if (data == null) {
                            return;
                        }
                        List list = data.getList();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        if (ppOneKeyAccostDialog == null) {
                            ppOneKeyAccostDialog = new PPOneKeyAccostDialog(list, MainActivity.this, circleIds -> {
                                mRefreshMMCircleViewModel.circleIds.setValue(circleIds);
                                return null;
                            });
                        }

                        DialogLevelConfig config = new DialogLevelConfig()
                                .setActivityName(MainActivity.class.getSimpleName())
                                .setLevel(15)
                                .setDuration(800);

                        ppOneKeyAccostDialog.setOnDismissListener(dialog -> DialogQueueManager.getInstance().dismissConfig(config));

                        DialogQueueManager.getInstance().addDialog(ppOneKeyAccostDialog, config);

                        mRefreshMMCircleViewModel.loadMoreEvent.setValue(null);
                    }
                });


    }

    /**
     * Continues to getUserInfo only for a FRESHMAN charm level; any other or missing level stops
     * here.
     */
    private void checkWhitePeiPei(PickParamsResult pickParamsResult) {
        PickParamsData data = pickParamsResult.getData();
        if (data == null) {
            return;
        }

        String current_charm_level = data.getCurrent_charm_level();
        if (!"FRESHMAN".equals(current_charm_level)) {
            return;
        }

        getUserInfo();

    }

    /**
     * Shows the make-money dialog when the profile timestamp, in milliseconds, is less than seven
     * days old: a timestamp three days back gives 259,200,000 ms, below 604,800,000, so it shows.
     * The nobility, family and join fields are then cached and the family list refresh is
     * announced, whether or not the dialog shows.
     */
    private void getUserInfo() {
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).setClass(PersonInfoResult.class).enqueue(new RequestCallback<PersonInfoResult>() {
            @Override
            public void onRequestFailure(PersonInfoResult personInfoResult) {

            }

            @Override
            public void onRequestSuccess(PersonInfoResult personInfoResult) {

                PersonInfoData personInfoData = personInfoResult.getData();
                if (personInfoData != null) {
                    Long timestamp = personInfoData.getTimestamp();
                    if (timestamp != null) {
                        if (System.currentTimeMillis() - timestamp < TimeUnit.DAYS.toMillis(7)) {
                            showMakeMoneyDialog();
                        }
                    }
                    UserUtils.setNobilityLevel(personInfoData.getNo_bility());
                    UserUtils.setFamilyId(personInfoData.getFamily_id());
                    UserUtils.setFamilyRole(personInfoData.getFamily_role());
                    UserUtils.setJoinTime(personInfoData.getJoin_time());
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST);
                }

            }
        });
    }

    /**
     * Queues a level 16 prompt for 200 ms; characters 12 to 17 of the text (end index 18 is
     * exclusive) are drawn red.
     */
    private void showMakeMoneyDialog() {
        SensorsUtils.getInstance().trackScreenStart("Aftc010");
        SpannableStringBuilder ssb = new SpannableStringBuilder("现在完善个人资料立即解锁6大高级权限，异性曝光提升6倍");
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5454")), 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        PPTipDialog stepDialog = PPTipDialog.DialogStepBuilder.Companion.createSteps()
                .createStepsForContext(this)
                .createStepsFromText(ssb)
                .setConfirmText("立即完善资料")
                .createStepsForTitle("开启交友之旅，边脱单边赚钱")
                .setShowClose(true)
                .setConfirmListener(it -> {
                    closeMakeMoneu = true;
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc010b001");
                    PPUIManager.INSTANCE.openNewUserGuide(this);
                    return null;
                }).build();

        DialogLevelConfig config = new DialogLevelConfig()
                .setActivityName(MainActivity.class.getSimpleName())
                .setLevel(16)
                .setDuration(200);
        // closeMakeMoneu is read before being reset, so only a close without confirm is tracked as
        // a cancel; the screen-end event is tracked either way.
        stepDialog.setOnDismissListener(dialogInterface -> {
            if (closeMakeMoneu) {
                //跳转了不再触发取消逻辑
            } else {
                SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc010b002");
            }
            closeMakeMoneu = false;
            DialogQueueManager.getInstance().dismissConfig(config);
            SensorsUtils.getInstance().trackScreenEnd("Aftc010");
        });
        DialogQueueManager.getInstance().addDialog(stepDialog, config);
    }

    /**
     * 优惠券查询逻辑
     */
    public void onRequestCouponFinish(Object result) {
        // Called through the command map with the coupon query result. Nothing shows for users
        // registered within a day, for other result types, or when this activity is not resumed or
        // is finishing; otherwise a coupon dialog is queued at level 7 and releases its config on
        // dismiss.
        if (UserUtils.isRegisteredWithinDay()) {
            return;
        }
        if (!(result instanceof QueryCouponRemindResult)) {
            return;
        }
        if (!ActivityManager.getInstance().isResumedActivity(this) || isFinishing()) {
            return;
        }
        QueryCouponRemindResult remindResult = (QueryCouponRemindResult) result;
        if (remindResult == null) {
            return;
        }

        DialogLevelConfig config = new DialogLevelConfig()
                .setActivityName(MainActivity.class.getSimpleName())
                .setLevel(7);

        CouponDialog dialog = new CouponDialog(
                this,
                remindResult,
                dialogInterface -> DialogQueueManager.getInstance().dismissConfig(config)
        );

        DialogQueueManager.getInstance().addDialog(dialog, config);
    }

    /**
     * Polls with PPMainWorker every 15 minutes, the shortest period WorkManager allows for
     * periodic work, and only while a network connection is available.
     */
    private void starWorkerManager() {
        Constraints.Builder constraints = new Constraints.Builder();
        constraints.setRequiredNetworkType(NetworkType.CONNECTED);

        PeriodicWorkRequest mainPolling = new PeriodicWorkRequest.Builder(PPMainWorker.class, 15, TimeUnit.MINUTES).setConstraints(constraints.build()).build();
        WorkManager.getInstance(this).enqueue(mainPolling);
    }

    /**
     * setIntent makes getIntent return the newest intent before its SWITCH_PAGE extra is used to
     * select a tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        checkSwitchPage(intent);
    }

    /**
     * -1 when the extra is absent; TabLayout.getTabAt returns null for an index outside the tabs,
     * so nothing changes. SWITCH_PAGE 3, for example, selects the message tab.
     */
    private void checkSwitchPage(Intent intent) {
        int extra = intent.getIntExtra("SWITCH_PAGE", -1);

        TabLayout.Tab tab = tabLayout.getTabAt(extra);
        if (tab != null) {
            tabLayout.selectTab(tab);
        }
    }

    /**
     * Called through the command map after user info loads; for stars it fetches the love group
     * and saves its state, name and description when the response code is 1.
     */
    public void onRequestUserInfo() {
        if (UserUtils.isStar()) {
            LoveGroupApi.fetchStarLoveGroup(new RequestCallback<StarLoveGroupResult>() {

                @Override
                public void onRequestFailure(StarLoveGroupResult starUserTopResult) {

                }

                @Override
                public void onRequestSuccess(StarLoveGroupResult starLoveGroupResult) {
                    if (starLoveGroupResult.getCode() == 1) {
                        LoveGroupApi.saveGroupState(starLoveGroupResult.getStatus());
                        LoveGroupApi.saveGroupInfo(starLoveGroupResult.getGroupName(), starLoveGroupResult.getGroupDesc());
                    }
                }
            });
        }
    }

    /**
     * Removes this observer, drops this screen's queued dialogs and cancels pending requests
     * tagged TAG; requests sent without setTag(TAG) are not covered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);

        DialogQueueManager.getInstance().clearActivity(MainActivity.class.getSimpleName());
        RetrofitManager.INSTANCE.unregister(TAG);
    }

    /**
     * value's type depends on the key: an Integer for tab switching and unread counts, a HashMap
     * for deep links, PickInviteData for picks, Message.MasterInvite for invites, and an IM
     * Message for credit-score events.
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        switch (key) {
            case ISSUE_SWITCH_MAIN_TAB: {
                if (tabLayout != null) {
                    // value must be an Integer tab index.
                    TabLayout.Tab selectTab = tabLayout.getTabAt((Integer) value);
                    tabLayout.selectTab(selectTab);
                }
                break;
            }
            case ISSUE_NOTIFY_HANDLE_LINKME_PARAM: {
                HashMap<String, String> map = (HashMap<String, String>) value;
                if (map != null) {
                    handleLinkeParam(map);
                }
                break;
            }
            case ISSUE_JS_CLOSE_WEBVIEW_UPDATE: {
                // Stores the accepted agreement version per user ID, using 1.0 without login-check
                // config, then toggles the helper and releases its level 1 slot.
                float aVersion = mLoginCheckFlint != null ? mLoginCheckFlint.getAgreement_version() : 1.0f;
                Preferences.getEditor().putFloat("agreement_Version" + UserUtils.getUserId(), aVersion).commit();
                if (mAgreementHelper != null) {
                    mAgreementHelper.toggle();
                    mAgreementHelper.trackAgreementClick();
                    DialogLevelConfig config = new DialogLevelConfig()
                            .setActivityName(MainActivity.class.getSimpleName())
                            .setLevel(1);
                    DialogQueueManager.getInstance().dismissConfig(config);
                }
                break;
            }
            case ISSUE_JS_CLOSE_WEBVIEW_DISAGREE: {
                // A disagreement re-shows the agreement helper over the root view and opens the
                // user agreement.
                if (mAgreementHelper != null) {
                    mAgreementHelper.trackPrivacyClick();
                    mAgreementHelper.show(getRootView());
                    AgreementPopHelper.showUserAgreement(this);
                }
                break;
            }
            case ISSUE_GAME_FIGHT_START:
                isGameStart = true;
                break;
            case ISSUE_MASTER_INVITE:
                if (value != null) {
                    handleMasterInvite((Message.MasterInvite) value);
                }
                break;
            // Launches PPLiveActivity for an incoming pick unless the broadcast room is on top.
            // The ack goes first so it carries the current receive_type, and the extras mark the
            // pick as neither user-initiated nor a system proxy. Any exception, including a
            // missing top activity, is logged.
            case ISSUE_RECIVE_PP_PICK:
                try {
                    String className = ActivityManager.getInstance().getTopActivity().getComponentName().getClassName();
                    LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_PICK, main, " + className);
                    if (className.contains("BroadCastRoomActivity")) {
                        return;
                    }

                    PickInviteData pickInviteData = (PickInviteData) value;
                    String pickId = pickInviteData.getPick_id();

                    onInviteAck(pickId);
                    Intent starIntent = new Intent(this, PPLiveActivity.class);
                    starIntent.putExtra("EXTRA_INVITE_DATA", pickInviteData);
                    starIntent.putExtra("EXTRA_USER_ACTIVE", false);
                    starIntent.putExtra("EXTRA_SYSTEM_PROXY", false);
                    starIntent.putExtra("EXTRA_PUSH_TYPE", receive_type);
                    LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_PICK, main, start");
                    startActivity(starIntent);
                    VibratorHelper.INSTANCE.vibrate(2000L);
                } catch (Exception e) {
                    LogUtils.error("PPLive", "receive ISSUE_RECIVE_PP_PICK, star PPLiveActivity error");
                    LogUtils.logStackTrace(e);
                }
                // Resetting here means the next pick starts from 0 unless checkUserStatus sets 1
                // again.
                receive_type = 0;
                break;
            // System-proxy picks are dropped while pushes are enabled, when the broadcast room is
            // on top, or when the web activity on top is showing LOT_MATCHING. Otherwise the same
            // ack and launch follow, with the inviter's user ID and EXTRA_SYSTEM_PROXY true.
            case ISSUE_RECIVE_PP_SYSTEM_PICK:

                LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_SYSTEM_PICK, main, " + UserUtils.isPushEnabled);

                if (UserUtils.isPushEnabled) {
                    return;
                }

                try {
                    String className = ActivityManager.getInstance().getTopActivity().getComponentName().getClassName();

                    LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_SYSTEM_PICK, main, c:" + className);
                    if (className.contains("BroadCastRoomActivity")) {
                        return;
                    }
                    if (className.contains("CommonWebActivity")) {
                        String h5Type = PPLiveCommend.INSTANCE.getH5Type();
                        if (H5Type.LOT_MATCHING.name().equals(h5Type)) {
                            return;
                        }
                    }
                    PickInviteData pickInviteData = (PickInviteData) value;
                    if (pickInviteData != null) {
                        LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_SYSTEM_PICK data:" + pickInviteData);
                        // getUser() is dereferenced directly, so a pick without a user throws and
                        // is logged by the catch below.
                        long userId = pickInviteData.getUser().getUser_id();
                        String pickId = pickInviteData.getPick_id();

                        onInviteAck(pickId);
                        Intent starIntent = new Intent(this, PPLiveActivity.class);
                        starIntent.putExtra("EXTRA_INVITE_DATA", pickInviteData);
                        starIntent.putExtra("EXTRA_USER_ACTIVE", false);
                        starIntent.putExtra("EXTRA_INVITE_ID", userId);
                        starIntent.putExtra("EXTRA_SYSTEM_PROXY", true);
                        starIntent.putExtra("EXTRA_PUSH_TYPE", receive_type);
                        LogUtils.info("PPLive", "receive ISSUE_RECIVE_PP_SYSTEM_PICK, main, start");
                        startActivity(starIntent);
                        VibratorHelper.INSTANCE.vibrate(2000L);
                    }
                } catch (Exception e) {
                    LogUtils.error("PPLive", "receive ISSUE_RECIVE_PP_SYSTEM_PICK error");
                    LogUtils.logStackTrace(e);
                }
                receive_type = 0;
                break;
            case ISSUE_CHAT_UNREADCOUNT:
                if (value instanceof Integer) {
                    Integer count = (Integer) value;
                    showMessageDot(count);
                }
                break;
            // A finished sex selection starts the new-user guide check.
            case PP_SEX_SELECT_SUCCEED:
                onCheckoutNewUserGuide();
                break;
            // Both credit-score dialogs are shown on whichever activity is on top, outside the
            // dialog queue, and expect an IM Message as value.
            case ISSUE_MM_CREDIT_SCORE_RELEASE:
                new SocialCreditScoreDialog(ActivityManager.getInstance().getTopActivity(), (io.rong.imlib.model.Message) value).show();
                break;
            case ISSUE_MM_CREDIT_SCORE_CHANGE:
                new SocialCreditScoreChangeDialog(ActivityManager.getInstance().getTopActivity(), (io.rong.imlib.model.Message) value).show();
                break;
            // A user info refresh and a successful payment both reload the profile, update cached
            // nobility and family fields, announce the family list refresh, rebind the IM user
            // info and update the family conversation.
            case PP_REFRESH_USER_INFO:
            case ISSUE_PAY_SUCCESS_NOTIFY:
                RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).setTag(TAG).setClass(PersonInfoResult.class).enqueue(new RequestCallback<PersonInfoResult>() {
                    @Override
                    public void onRequestFailure(PersonInfoResult personInfoResult) {

                    }

                    @Override
                    public void onRequestSuccess(PersonInfoResult personInfoResult) {
                        if (personInfoResult == null) {
                            return;
                        }

                        PersonInfoData personInfoData = personInfoResult.getData();
                        if (personInfoData == null) {
                            return;
                        }

                        UserUtils.setNobilityLevel(personInfoData.getNo_bility());
                        UserUtils.setFamilyId(personInfoData.getFamily_id());
                        UserUtils.setFamilyRole(personInfoData.getFamily_role());
                        UserUtils.setJoinTime(personInfoData.getJoin_time());
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST);
                        ZoneUserInfoResult userInfoResult = ZoneUserInfoResult.from(personInfoResult);
                        if (userInfoResult != null) {
                            String uid = String.valueOf(userInfoResult.getData().getId());
                            ImHelper.instance.bindUserInfo(uid, userInfoResult.getData().getNick_name(), userInfoResult.getData().getPic(), userInfoResult);
                        }
                        ImHelper.instance.updateFamilyConversation(personInfoData);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Badge on the message tab: counts above 99 read "99+", 1 to 99 show the number, and zero or
     * less hides it; 150 shows "99+" and 7 shows "7".
     */
    private void showMessageDot(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(PAGE_MESSAGE);
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView tevMsg = customView.findViewById(R.id.tev_msg);
        if (count > 0) {
            tevMsg.setVisibility(View.VISIBLE);
            if (count > 99) {
                tevMsg.setText("99+");
            } else {
                tevMsg.setText(count + "");
            }
        } else {
            tevMsg.setVisibility(View.GONE);
        }

    }

    /**
     * 处理徒弟邀请
     */
    private void handleMasterInvite(Message.MasterInvite invite) {
        // When this activity is current, the invite dialog is queued at level 10; on any other
        // activity it is shown at once unless a game fight has started. A null invite or no
        // current activity does nothing.
        if (invite == null) {
            return;
        }
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        MentorReceiveDialog.Companion.ApprenTice apprenTice = new MentorReceiveDialog.Companion.ApprenTice();
        apprenTice.setData(invite);
        MentorReceiveDialog mentorReceiveDialog = new MentorReceiveDialog(currentActivity, apprenTice);

        if (currentActivity == this) {

            DialogLevelConfig config = new DialogLevelConfig()
                    .setActivityName(MainActivity.class.getSimpleName())
                    .setLevel(10);
            mentorReceiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    DialogQueueManager.getInstance().dismissConfig(config);
                }
            });
            DialogQueueManager.getInstance().addDialog(mentorReceiveDialog, config);
        } else {
            if (isGameStart) {
                return;
            }
            mentorReceiveDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsImageClear = true;
        // Sends ISSUE_PREVIEW_SWITCH false on pause; onTabSelected sends true only when the plaza
        // tab is selected.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_PREVIEW_SWITCH, false);

    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i(TAG, "TT_onResumeStar:" + System.currentTimeMillis());

        // Each resume refreshes the current fragment and user info, then runs the throttled config
        // check, the order float check and the charm float check.
        mCurFragment = mAdapter.getData().get(mViewPager.getCurrentItem());
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
        checkConfig();
        checkTakeOrder();
        onRefreshMakeMoney();

        Log.i(TAG, "TT_onResumeEnd:" + System.currentTimeMillis());
    }

    private long checkTime = 0;

    /**
     * Requests the flint config at most once a minute: checkTime starts at 0 so the first resume
     * always requests; resumes 10 s and 50 s later do not, and one 70 s later does.
     */
    private void checkConfig() {
        if (System.currentTimeMillis() - checkTime > 60 * 1000) {
            checkTime = System.currentTimeMillis();
            CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_FLINT_CONFIG));
        }
    }

    /**
     * Handles a deep-link map: the logged-in user ID is added before the analytics event, then the
     * page value opens a live room, a web page, the pay screen (login first when logged out) or a
     * category list. Other page values only log the event.
     */
    private void handleLinkeParam(HashMap<String, String> data) {
        long userId = UserUtils.getUserId();
        if (-1 != userId) {
            data.put("link_user_id", String.valueOf(userId));
        }
        MobclickAgent.onEvent(this, "linkme_channel_add", data);

        String pageStr = data.get("page");
        if ("live".equals(pageStr)) {
            // 直播间
            final String roomId = data.get("room_id");
            final Long roomIdValue;
            try {
                // Long.valueOf throws NumberFormatException for both a missing and a malformed
                // room_id, so either ends the handling.
                roomIdValue = Long.valueOf(roomId);
            } catch (NumberFormatException e) {
                return;
            }
            // The room opens one second later from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is needed.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(BaseApplication.getApplication(), BroadCastRoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("room_id", roomIdValue);
                    BaseApplication.getApplication().startActivity(intent);
                    LogUtils.info("Linkme", "live");
                }
            }, 1000);
        } else if ("h5".equals(pageStr)) {
            // h5
            final String url = data.get("url");
            String title = data.get("title");
            // A missing title falls back to the default app title.
            if (title == null) {
                title = "么么交友";
            }
            Intent intent = new Intent(BaseApplication.getApplication(), BannerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", title);
            intent.putExtra("click_url", url);
            BaseApplication.getApplication().startActivity(intent);
            LogUtils.info("Linkme", "h5url = " + url);
        } else if ("pay".equals(pageStr)) {
            // pay
            if (UserUtils.isLoggedIn()) {
                // 已登录
                AppUtils.startPayActivity(this);
            } else {
                // 未登录
                AppUtils.startLoginActivity(this);
            }
            LogUtils.info("Linkme", "pay");
        } else if ("category".equals(pageStr)) {
            // 标签
            final String category = data.get("category");
            final String category_id = data.get("category_id");
            final Long categoryIdValue;
            try {
                // As with room_id, a missing or malformed category_id ends the handling without
                // opening the list.
                categoryIdValue = Long.valueOf(category_id);
            } catch (NumberFormatException e) {
                return;
            }
            Intent intent = new Intent(BaseApplication.getApplication(), StarListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_room_type", RoomListType.HOME_LABLE);
            intent.putExtra("intent_star_tag", category);
            intent.putExtra("intent_data", categoryIdValue);
            BaseApplication.getApplication().startActivity(intent);
            LogUtils.info("Linkme", "category=" + category);
        }
    }

    /**
     * Deep-link parameters stored before this activity is created; onCreate forwards them once
     * through ISSUE_NOTIFY_HANDLE_LINKME_PARAM and sets this back to null.
     */
    public static HashMap<String, String> linkmeMap;

    protected void enterLiveRoom(long roomId) {
        StarRoomInfo item = new StarRoomInfo(true, roomId, roomId, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);
        ShowUtils.startRoomActivity(this, item, BroadCastRoomActivity.class);
    }

    /**
     * Time of the last counted first back press; a second press within 2.5 s closes the app.
     */
    private long exitTime = 0;

    /**
     * Double-press exit. If a first press shows the notification prompt, exitTime is left
     * unchanged so the next press is again a first press; otherwise getPackageInfo chooses between
     * the red packet dialog and the exit toast. Presses at 0 s and 1.8 s close the app; at 0 s and
     * 3 s the second counts as a new first press.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2500) {
            if (cheShowNotice()) {
                getPackageInfo();
                exitTime = System.currentTimeMillis();
            }
        } else {
            closeApp();
        }
    }

    /**
     * Exits with no delay and tears down the handler and lock listener as finish does, without
     * unregistering the observer group.
     */
    private void closeApp() {
        BaseApplication.exitAppDelayed(0L);

        mManHandler.removeCallbacksAndMessages(null);
        LockManager.Companion.getInstance().unregister();
        LockManager.Companion.getInstance().setContext(null);
    }

    /**
     * Shows the press-again toast and restarts the 2.5 s window.
     */
    private void quitApp() {
        PromptUtils.showLongToast("再按一次退出程序");
        exitTime = System.currentTimeMillis();
    }

    /**
     * Guards getPackageInfo against a second request while one is pending; both callbacks clear
     * it.
     */
    private boolean loadBackGround = false;

    /**
     * peiPei users go straight to the toast. For others the profile is fetched: at least one
     * finished task and no risk flag show the red packet dialog, and a failure or any other case
     * shows the toast.
     */
    private void getPackageInfo() {
        if (PLATFORMROLEKt.isPeiPei()) {
            quitApp();
            return;
        }

        if (loadBackGround) {
            return;
        } else {
            loadBackGround = true;
        }
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).setClass(PersonInfoResult.class).enqueue(new RequestCallback<PersonInfoResult>() {
            @Override
            public void onRequestFailure(PersonInfoResult personInfoResult) {
                loadBackGround = false;
                quitApp();
            }

            @Override
            public void onRequestSuccess(PersonInfoResult personInfoResult) {
                loadBackGround = false;

                PersonInfoData personInfoData = personInfoResult.getData();
                if (personInfoData == null) {
                    quitApp();
                    return;
                }

                int finish_task_count = personInfoData.getFinish_task_count();
                boolean riskUser = personInfoData.getRisk_user();
                if (finish_task_count > 0 && !riskUser) {
                    showPackagerDialog();
                } else {
                    quitApp();
                }
            }
        });
    }

    /**
     * Shown directly rather than through the dialog queue. Characters 2 to 6 (end index 7 is
     * exclusive) are drawn red; cancel closes the app and confirm opens the welfare page.
     */
    private void showPackagerDialog() {
        SensorsUtils.getInstance().trackScreenStart("Aftc011");
        SpannableStringBuilder ssb = new SpannableStringBuilder("您有红包未领取，是否立即去开红包？");
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5454")), 2, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        PPTipDialog stepDialog = PPTipDialog.DialogStepBuilder.Companion.createSteps()
                .createStepsForContext(this)
                .createStepsFromText(ssb)
                .setCancelListener(it -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc011b002");
                    closeApp();
                    return null;
                }).setConfirmListener(it -> {
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc011b001");
                    CommonWebActivity.Companion.startWebActivity(this, PPConstant.welfareUrl, H5Type.DEFAULT);
                    return null;
                }).build();
        stepDialog.setOnDismissListener(it -> SensorsUtils.getInstance().trackScreenEnd("Aftc011"));
        stepDialog.show();
    }

    @Override
    public void finish() {
        // Removes this screen's observer group, pending handler work and the lock listener before
        // finishing; onLogout goes through here.
        DataChangeNotification.getInstance().unregisterGroup(mObserverGroup);
        mManHandler.removeCallbacksAndMessages(null);
        LockManager.Companion.getInstance().unregister();
        LockManager.Companion.getInstance().setContext(null);
        super.finish();
    }

    /**
     * 退出登录
     */
    public void onLogout() {
        finish();
    }

    /**
     * 跳转到登录页面
     */
    public void onSkipLogin() {
        startActivity(new Intent(this, EntryLoginActivity.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super leaves nothing to restore, matching the null passed to
        // super.onCreate; the contents are logged first.
        clear(outState);
    }

    private void clear(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LogUtils.debug("main", BundleUtils.bundleToString(savedInstanceState));
            savedInstanceState.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        clear(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // lastPosition is compared before it is updated, so the icon animation and click tracking
        // run only when the tab actually changes. The pager then jumps without smooth scrolling,
        // the message tab raises its notice, the shared index and preview switch are updated, and
        // a visible RefreshDelayWithoutData fragment is refreshed.
        LogUtils.debug("main", "tabSelected:" + tab.getPosition());

        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        int position = tab.getPosition();
        LottieAnimationView lottieAnimationView = customView.findViewById(R.id.lottie_animation);
        TextView textView = customView.findViewById(R.id.tv_tab_title);
        playTabAnim(lottieAnimationView, textView, position, lastPosition != position);

        mViewPager.setCurrentItem(position, false);
        lastPosition = position;

        if (position == PAGE_MESSAGE) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ISSUE_MAIN_SELECT_MESSAGE);
        }
        PageSelected = position;
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_PREVIEW_SWITCH, position == PAGE_PLAZA);
        mCurFragment = mAdapter.getData().get(position);
        if (mCurFragment instanceof RefreshDelayWithoutData && mCurFragment.isVisible()) {
            ((RefreshDelayWithoutData) mCurFragment).refreshDelayWithoutData();
        }
        PPConstant.notificationShown = true;
        mRefreshMMCircleViewModel.setSelectedIndex(Integer.valueOf(position));
    }

    /**
     * Tracks one click event per tab; the family tab has no case, so selecting it tracks nothing.
     */
    private void onSensorsTrack(int position) {
        switch (position) {
            case PAGE_PLAZA:
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b006");
                break;
            case PAGE_DYNAMIC:
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b014");
                break;
            case PAGE_MESSAGE:
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b008");
                break;
            case PAGE_MY:
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b009");
                break;
            default:
                break;
        }
    }

    /**
     * One panel instance is kept, and calls while it is showing do nothing; dismissing it
     * re-selects the tab at lastPosition.
     */
    public void showControlPanel() {

        if (mMainControlPanelDialog != null && mMainControlPanelDialog.isShowing()) {
            return;
        }

        if (mMainControlPanelDialog == null) {
            mMainControlPanelDialog = new MainControlPanelDialog(MainActivity.this);
        }
        mMainControlPanelDialog.setOnDismissListener(dialog -> setLastTabSelect());
        mMainControlPanelDialog.show();
    }

    /**
     * Loads the tab's Lottie assets from "<name>/images" and "<name>/<name>.json", so position 3
     * gives "pp_tab_message/images" and "pp_tab_message/pp_tab_message.json", and plays once.
     * isFirst is true when the tab changed; only then is the click tracked and playback posted to
     * the view's queue. The title is bolded either way.
     */
    private void playTabAnim(LottieAnimationView lottieAnimationView, TextView textView, int position, boolean isFirst) {
        lottieAnimationView.clearAnimation();
        String animation = getAnimation(position);
        lottieAnimationView.setImageAssetsFolder(animation + "/images");
        lottieAnimationView.setAnimation(animation + "/" + animation + ".json");
        lottieAnimationView.setRepeatCount(0);
        if (isFirst) {
            onSensorsTrack(position);
            lottieAnimationView.post(() ->
                    lottieAnimationView.playAnimation()
            );
        }
        textView.setSelected(true);
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * Restores the selection saved in lastPosition.
     */
    private void setLastTabSelect() {
        tabLayout.selectTab(tabLayout.getTabAt(lastPosition));
    }

    /**
     * Resets the tab at lastPosition; when called from onTabUnselected, lastPosition still holds
     * the previous index because onTabSelected updates it afterwards.
     */
    private void setLaseTabUnSelect() {
        TabLayout.Tab tab = tabLayout.getTabAt(lastPosition);
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        LottieAnimationView lottieAnimationView = customView.findViewById(R.id.lottie_animation);
        TextView textView = customView.findViewById(R.id.tv_tab_title);
        cancelTabPlayAnimal(lottieAnimationView, textView, lastPosition);
    }

    /**
     * Restores the static icon and plain title on the tab losing selection, then also resets the
     * tab at lastPosition.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        int position = tab.getPosition();
        LottieAnimationView lottieAnimationView = customView.findViewById(R.id.lottie_animation);
        TextView textView = customView.findViewById(R.id.tv_tab_title);
        cancelTabPlayAnimal(lottieAnimationView, textView, position);

        setLaseTabUnSelect();
    }

    /**
     * Replaces any animation with the static unselected drawable and clears the title's selected
     * and bold state.
     */
    private void cancelTabPlayAnimal(LottieAnimationView lottieAnimationView, TextView textView, int position) {
        lottieAnimationView.clearAnimation();
        lottieAnimationView.setImageResource(getTabUnSelectIcon(position));
        textView.setVisibility(View.VISIBLE);
        textView.setSelected(false);
        textView.getPaint().setFakeBoldText(false);
    }

    /**
     * Only the first reselection does anything: it gives the plaza tab its first animation after
     * initSlidingTab selects tab 0, which may already be selected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View customView = tab.getCustomView();
        LottieAnimationView view = customView.findViewById(R.id.lottie_animation);
        TextView textView = customView.findViewById(R.id.tv_tab_title);
        if (firstInto) {
            initLazyTab(view, textView, position);
        }

        firstInto = false;
    }

    /**
     * One-shot flag cleared on the first onTabReselected.
     */
    boolean firstInto = true;

    /**
     * Applies the selected look only for the plaza tab, matching the start-up selection of tab 0.
     */
    private void initLazyTab(LottieAnimationView lottieAnimationView, TextView textView, int position) {
        if (position == PAGE_PLAZA) {
            String animation = getAnimation(position);
            lottieAnimationView.setImageAssetsFolder(animation + "/images");
            lottieAnimationView.setAnimation(animation + "/" + animation + ".json");
            lottieAnimationView.setRepeatCount(0);
            if (lottieAnimationView != null) {
                lottieAnimationView.post(() ->
                        lottieAnimationView.playAnimation()
                );
            }
            textView.setSelected(true);
            textView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Acknowledges the pick with the current receive_type, with no callback, so the outcome is not
     * checked.
     */
    private void onInviteAck(String pickId) {
        RetrofitManager.INSTANCE
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .ackInvite(pickId, receive_type, null)
                .enqueue(null);
    }

    /**
     * Only peiPei users get this ongoing notification. It uses the channel built from
     * TextNotificationData, a custom layout, and that data's text, priority and lock-screen
     * visibility; tapping it opens EntryActivity with ACTION_DRINK. It is posted under
     * NOTIFICATION_ID, so each start-up replaces the previous one.
     */
    private void generateTextStyleNotification() {
        if (!PLATFORMROLEKt.isPeiPei()) {
            return;
        }

        mNotificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());

        TextNotificationData textNotificationData = TextNotificationData.getInstance();

        String channelId = NotificationUtil.createNotificationChannel(this, textNotificationData);

        Intent intent = new Intent(this, EntryActivity.class);
        intent.setAction(ACTION_DRINK);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // The builder is handed to GlobalNotificationBuilder before it is configured and built.
        GlobalNotificationBuilder.setBuilder(builder);
        Notification notification = builder.setCustomContentView(new RemoteViews(getPackageName(), R.layout.layout_notification)).setContentText(textNotificationData.getContentText()).setSmallIcon(R.drawable.icon_small).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_notify)).setDefaults(Notification.DEFAULT_ALL).setColor(ContextCompat.getColor(getApplicationContext(), R.color.black)).setCategory(Notification.CATEGORY_REMINDER).setPriority(textNotificationData.getPriority()).setOngoing(true).setContentIntent(pendingIntent).setVisibility(textNotificationData.getChannelLockscreenVisibility()).build();

        mNotificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Reloads the profile, caches nobility and family fields and announces the family refresh.
     * With sex 0 and identity_auth false it opens VerifiedActivity with CAN_BACK_TAG false;
     * through Objects.equals a null sex or auth skips that launch.
     */
    private void checkFemaleRealNameAuth() {
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(),
                PPAPIService.class).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
                .setTag(TAG)
                .setClass(PersonInfoResult.class)
                .enqueue(new RequestCallback<PersonInfoResult>() {
                    @Override
                    public void onRequestFailure(PersonInfoResult result) {

                    }

                    @Override
                    public void onRequestSuccess(PersonInfoResult result) {
                        if (result == null) return;

                        PersonInfoData data = result.getData();
                        if (data == null) return;

                        UserUtils.setNobilityLevel(data.getNo_bility());
                        UserUtils.setFamilyId(data.getFamily_id());
                        UserUtils.setFamilyRole(data.getFamily_role());
                        UserUtils.setJoinTime(data.getJoin_time());
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST);

                        LogUtils.debug(TAG, "checkFemaleRealNameAuth: sex->" + data.getSex() + ", auth->" + data.getIdentity_auth());
                        if (Objects.equals(data.getSex(), 0) && Objects.equals(data.getIdentity_auth(), false)) {
                            Intent intent = new Intent(MainActivity.this, VerifiedActivity.class);
                            intent.putExtra("CAN_BACK_TAG", false);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * A failed or empty response, or update true, goes on to the real-name check; update false
     * opens SelectSexActivity with NEED_JUMP false instead.
     */
    private void getSexState() {
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .getUpdateSexState(UserUtils.getAccessToken())
                .enqueue(new RequestCallback<PPSexStateResult>() {
                    @Override
                    public void onRequestFailure(PPSexStateResult result) {
                        checkFemaleRealNameAuth();
                    }

                    @Override
                    public void onRequestSuccess(PPSexStateResult result) {
                        if (result == null
                                || result.getData() == null
                                || result.getData().getUpdate()) {
                            checkFemaleRealNameAuth();
                        } else {
                            Intent intent = new Intent(MainActivity.this, SelectSexActivity.class);
                            intent.putExtra("NEED_JUMP", false);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Lottie asset folder per tab; unknown positions fall back to the plaza entry, as they also do
     * in getTabTitle and getTabUnSelectIcon.
     */
    private String getAnimation(int position) {
        String title;
        switch (position) {
            case PAGE_PLAZA:
                title = "pp_tab_friends";
                break;
            case PAGE_DYNAMIC:
                title = "pp_tab_live";
                break;
            case PAGE_FAMILY:
                title = "pp_tab_family";
                break;
            case PAGE_MESSAGE:
                title = "pp_tab_message";
                break;
            case PAGE_MY:
                title = "pp_tab_mine";
                break;
            default:
                title = "pp_tab_friends";
        }
        return title;
    }

    private String getTabTitle(int position) {
        String title;
        switch (position) {
            case PAGE_PLAZA:
                title = "交友";
                break;
            case PAGE_DYNAMIC:
                title = "动态";
                break;
            case PAGE_FAMILY:
                title = "家族";
                break;
            case PAGE_MESSAGE:
                title = "消息";
                break;
            case PAGE_MY:
                title = "我的";
                break;
            default:
                title = "交友";
        }
        return title;
    }

    private int getTabUnSelectIcon(int position) {
        int icon;
        switch (position) {
            case PAGE_PLAZA:
                icon = R.drawable.pp_tab_friends_unsel;
                break;
            case PAGE_DYNAMIC:
                icon = R.drawable.pp_tab_live_unsel;
                break;
            case PAGE_FAMILY:
                icon = R.drawable.pp_icon_home_tab_family_common;
                break;
            case PAGE_MESSAGE:
                icon = R.drawable.pp_tab_message_unsel;
                break;
            case PAGE_MY:
                icon = R.drawable.pp_tab_mine_unsel;
                break;
            default:
                icon = R.drawable.pp_tab_friends_unsel;
        }
        return icon;
    }
}
