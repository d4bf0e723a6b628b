/*
 * Launcher screen that reads push routing data from the start intent, gets the user's agreement to
 * the privacy terms, asks for runtime permissions and then opens the main or login screen. Plain
 * extras and vendor push payloads fill the from/data fields, which are later handed to
 * MainActivity. After agreement, init creates the LauncherController, subscribes to
 * ISSUE_PREPARE_LAUNCH_COMPLETE and starts the permission step, whose branches lead to
 * prepareLaunch. The completion notice, or a LOGIN_FINISHED command, reaches toNextPage, which
 * picks the next screen and finishes this activity.
 */
package com.welnotix.android.activity;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.welnotix.android.Application;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.TimeStatisticsUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.helper.LauncherController;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.widget.AgreementPopHelper;
import com.welnotix.android.widget.LinkMovementClickMethod;
import com.welnotix.android.widget.window.FloatWindowManager;
import com.elvedor.android.R;
import com.elvedor.android.bean.HuaWeiPushInfo;
import com.elvedor.android.bean.HuaweiRcInfo;
import com.elvedor.android.bean.PPPushMessageInfo;
import com.elvedor.android.helper.PermissionHelperKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import io.rong.push.RongPushClient;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EntryActivity extends BaseActivity implements OnDataChangeObserver {

    public static final String SENSORSDATAAPI_KEY = "com.sensorsdata.analytics.android.sdk.SensorsDataAPI";
    public static String PROMOTER_USER_ID = "";
    public static String PROMOTER_ID = "";
    interface ClickSpanNotification {
        void click(View view);
    }
    private static final String TAG = "EntryActivity";
    /**
     * Created in init only after the agreement is accepted, so prepareLaunch and toNextPage rely
     * on init having run first.
     */
    private LauncherController launcherController;
    private static final int MESSAGE_DELAY_LAUNCH = 16;
    private static final int MESSAGE_DELAY_FINISH = 32;
    /**
     * Routing values forwarded to MainActivity; set from the intent extras in onCreate and then
     * overwritten by any push payload that carries them.
     */
    private String from = null;
    private String data = null;
    /**
     * Built during construction on the main thread, so toNextPage and finish run on the main
     * looper whichever thread posted the message.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (MESSAGE_DELAY_LAUNCH == msg.what) {
                toNextPage();
            } else if (MESSAGE_DELAY_FINISH == msg.what) {
                finish();
            }
        }
    };
    /**
     * The same array is used both to check the grant state and to launch the system request, so
     * both always cover the same four permissions.
     */
    private String[] wheatPermission = new String[]{
            permission.READ_PHONE_STATE,
            permission.WRITE_EXTERNAL_STORAGE,
            /*网络状态权限*/permission.ACCESS_NETWORK_STATE,
            permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private ActivityResultLauncher<String[]> requestPermissions =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Stored whatever the user chose, so on later launches getLaunchPermisstion skips
                // the system prompt and goes straight to prepareLaunch.
                Preferences.getEditor().putBoolean("LAUNCH_HAS_REQUEST_PERMISSION",true).apply();
                if (PermissionHelperKt.hasPermissions(this,wheatPermission)) {
                    prepareLaunch();
                } else {
                    showRequestDialog();
                }
            });
    /**
     * Set when the user is sent to the app settings page; onResume reads it to continue the launch
     * when the user comes back.
     */
    private volatile boolean goRequestPermissions = false;

    /**
     * Expects the "options" extra to hold JSON; its appData part is routed through covertPushData
     * and its rc part carries an id that is reported to RongPushClient. The local data shadows the
     * field of the same name.
     */
    private void getHuaWeiData(Intent intent) {
        String data = intent.getStringExtra("options");
        if (data == null) {
            return;
        }
        HuaWeiPushInfo huaWeiPushInfo = JSONUtils.fromJson(data, HuaWeiPushInfo.class);
        if (huaWeiPushInfo == null) {
            return;
        }
        String appData = huaWeiPushInfo.getAppData();
        if (appData != null) {
            covertPushData(appData);
        }
        // A failed rc parse returns early, but any appData routing above has already been applied.
        String rc = huaWeiPushInfo.getRc();
        if (rc != null) {
            HuaweiRcInfo huaweiRcInfo = JSONUtils.fromJson(rc, HuaweiRcInfo.class);
            if (huaweiRcInfo == null) {
                return;
            }
            String id = huaweiRcInfo.getId();
            if (!TextUtils.isEmpty(id)) {
                RongPushClient.recordNotificationEvent(id);
            }
        }
    }

    /**
     * 华为 角标接口
     */
    public void setBadgeNum(int badgeNumber) {
        // Asks the launcher's badge provider to set the icon count for this package and class; any
        // failure, such as a launcher without that provider, is caught and only logged.
        try {
            Bundle extra = new Bundle();
            extra.putString("package", getPackageName());
            extra.putString("class", "com.welnotix.android.activity.EntryActivity");
            extra.putInt("badgenumber", badgeNumber);

            getContentResolver().call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 获取OPPO消息中的数据
     */
    private void getOPPOPush(Intent intent) {

        String data = intent.getStringExtra("appData");
        if (data != null) {
            covertPushData(data);
        }
    }

    /**
     * 解析推送消息数据
     */
    private void covertPushData(String jsonData) {
        if (jsonData == null) {
            return;
        }
        PPPushMessageInfo pushMessageInfo = JSONUtils.fromJson(jsonData, PPPushMessageInfo.class);
        if (pushMessageInfo == null)
            return;
        // A non-empty page takes over as the type and the url as the body; for page "p" and url
        // "u" this leaves from = "p" and data = "u".
        String getPage = pushMessageInfo.getPage();
        if (!TextUtils.isEmpty(getPage)) {
            pushMessageInfo.setType(getPage);
            pushMessageInfo.setBody(pushMessageInfo.getUrl());
        }
        String getBody = pushMessageInfo.getBody();
        String getType = pushMessageInfo.getType();
        // Null values leave the fields as they were, so a payload without body or type keeps what
        // the plain extras supplied.
        if (getBody != null) {
            data = getBody;
        }
        if (getType != null) {
            from = getType;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TimeStatisticsUtils.markElapsed("EntryActivityonCreate", "onCreate");
        report = false;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Plain extras are read first so that the push parsers below can override them.
        from = intent.getStringExtra("from");
        data = intent.getStringExtra("data");
        getHuaWeiData(intent);

        getOPPOPush(intent);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setBadgeNum(0);
        /** 确保EntryActivity并未存在多个 **/
        if (!isTaskRoot()) {
            finish();
            return;
        }
        handleData();
    }

    private void handleData() {
        LogUtils.d("EntryActivity", "handleData");
        /** 判断当前{@link EntryActivity}是否通过{@link Activity#moveTaskToBack(boolean)}方法返回后台运行 **/
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        showDialog();

    }

    private void reportInfo() {
        // Runs on the IO executor; package lookup, preference writes and the analytics event stay
        // off the main thread, and any exception is only printed.
        Manager.getInstance().executeIo(new Runnable() {
            @Override
            public void run() {
                try {

                    int versionCode;//版本号
                    try {
                        versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionCode = 0;
                    }
                    // The key is per version, e.g. versionCode 120 gives
                    // "show_main_page_new_guide120", so the flag is cleared once on the first
                    // launch of each version.
                    String value = "show_main_page_new_guide" + versionCode;
                    final boolean isHighFrequencyAction = Preferences.getBoolean(value, true);
                    if (isHighFrequencyAction) {
                        Preferences.getEditor().putBoolean(value, false).commit();
                    }

                    JSONObject jsonObject = new JSONObject();
                    SharedPreferences staticPrefs = getSharedPreferences(SENSORSDATAAPI_KEY, MODE_PRIVATE);
                    // An empty or missing first_start in the SensorsData preference file is
                    // reported as a first start.
                    String first_start = staticPrefs.getString("first_start", "");
                    if (first_start.equals("")) {
                        jsonObject.put(SensorsConfig.IS_FIRST_START, SensorsConfig.ResultType.YES.getValue());
                    } else {
                        jsonObject.put(SensorsConfig.IS_FIRST_START, SensorsConfig.ResultType.NO.getValue());
                    }
                    // The user id is attached only for a logged-in user with a positive id.
                    if (UserUtils.getUserId() > 0L) {
                        jsonObject.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                    }
                    SensorsUtils.trackEvent("start_app", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void showRequestDialog() {
        StandardDialog requestDialog = new StandardDialog(this);
        requestDialog.setTitleText(getString(R.string.request_permission_title));
        requestDialog.setMainContentText(R.string.request_permission_enter);
        requestDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Opens this app's system settings page so the user can grant the permissions by
                // hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                // Marks that the user left for settings; onResume resets it and calls
                // getLaunchPermisstion, which then goes straight to prepareLaunch because the
                // request flag is already stored.
                goRequestPermissions = true;
            }
        });
        requestDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining still continues the launch without the permissions.
                prepareLaunch();
            }
        });
        requestDialog.show();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap)
            throws NoSuchMethodException {
        // Binds LOGIN_FINISHED to onLoginFinished by method name, so renaming that method breaks
        // the binding.
        CommandMapBuilder.create(this, commandMap).add(CommandID.LOGIN_FINISHED, "onLoginFinished");
    }

    private void setBackgroundSafely() {
        getLaunchPermisstion();
        LogUtils.d(TAG, "setBackgroundSafely");
    }

    private void getLaunchPermisstion() {
        // After the first permission request has finished, the launch proceeds without asking
        // again, whatever was granted.
        boolean mHasRequest = Preferences.getBoolean("LAUNCH_HAS_REQUEST_PERMISSION", false);
        LogUtils.log("Permission", "hasRequest:" + mHasRequest);
        if (mHasRequest) {
            prepareLaunch();
            return;
        }
        if (PermissionHelperKt.hasPermissions(this, wheatPermission)) {
            prepareLaunch();
        } else {
            // The result arrives in the requestPermissions callback, which either proceeds or
            // shows the explanation dialog.
            requestPermissions.launch(wheatPermission);
        }
    }

    @Override
    public void finish() {
        // Drops any queued launch message so toNextPage cannot run after this activity has started
        // finishing.
        mHandle.removeCallbacksAndMessages(null);
        CommandCenter.getInstance().unregister(this);
        super.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops completion notices from reaching this activity after it is destroyed.
        DataChangeNotification.getInstance().removeObserver(this);
        mHandle.removeCallbacksAndMessages(null);
        mHandle = null;
        // Clears the static LauncherController reference so it does not keep this activity alive.
        LauncherController.instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeStatisticsUtils.markElapsed("onResume", "EntryActivityonCreate");
        TimeStatisticsUtils.checkOverThreshold("startApp", 1500, EnvironmentUtils.Config.isDebugMode());
        // Catches the case where the activity is resumed through a relaunch that brought an
        // existing task forward.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        if(goRequestPermissions){
            goRequestPermissions = false;
            getLaunchPermisstion();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the flag checks in onResume see the newest launch.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void prepareLaunch() {
        try {
            //延迟初始化，完成后跳转到下一页
            Application.sApplication.delayInit();
            // Its completion is expected through onDataChanged with ISSUE_PREPARE_LAUNCH_COMPLETE,
            // which init subscribed to.
            launcherController.launch();
            // Handed to the calculation executor; the activity list is copied first so finishing
            // activities does not change the list being iterated.
            Manager.getInstance().executeCalculation(new Runnable() {
                @Override
                public void run() {
                    if (isTaskRoot()) {
                        // 当前界面是task的根
                        return;
                    }
                    // 如果还有多余的Activity，则全部finish掉
                    List<Activity> activities = new ArrayList<>(ActivityManager.getInstance().getActivities());
                    for (Activity activity : activities) {
                        if ((activity instanceof EntryActivity) || activity.isFinishing()) {
                            // 过滤掉本身
                            continue;
                        }
                        activity.finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the launch is treated as complete, so the user still moves on to the next
            // screen.
            onDataChanged(IssueKey.ISSUE_PREPARE_LAUNCH_COMPLETE, null);
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_PREPARE_LAUNCH_COMPLETE.equals(key)) {
            // Removing before sending keeps at most one launch message queued when several
            // completion notices arrive.
            mHandle.removeMessages(MESSAGE_DELAY_LAUNCH);
            mHandle.sendEmptyMessage(MESSAGE_DELAY_LAUNCH);
        }
    }

    private void toNextPage() {
        // Points analytics at the configured server before the next screen starts.
        SensorsDataAPI.sharedInstance().setServerUrl(APIConfig.getSaUrl());
        if (EnvironmentUtils.Config.isDebugMode()) {
            if (Preferences.getBoolean("OPEN_FLOATING_WINDOW", false)) {
                FloatWindowManager.showWhenPermitted(this);
            }

            // In debug mode a dialog still shown by the launcher controller holds back navigation
            // for this call.
            if (launcherController.isDialogShowing()) {
                return;
            }
        }
        starNextPage();
    }

    private void starNextPage() {
        Intent intent = new Intent();
        // Only a logged-in user with a valid access token goes to MainActivity with the push
        // routing; everyone else gets the login screen with the recommended-login fragment.
        if (UserUtils.isLoggedIn() && UserUtils.isAccessTokenValid()) {
            intent.setClass(this, MainActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("data", data);
            UserUtils.setLoginFlag(true);
        } else {
            intent.setClass(this, EntryLoginActivity.class);
            UserUtils.setLoginFlag(false);
            intent.putExtra("replace_fragment", LoginRecommFragment.class.getSimpleName());
        }
        // Finishing only after a successful start keeps this screen if the start throws, since the
        // exception is caught here.
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLoginFinished(CommonResult result) {
        toNextPage();
    }

    public boolean showDialog() {
        // Once the agreement is stored, later launches skip the dialog and go straight to init;
        // the return value tells whether the dialog was shown.
        boolean agreement = Preferences.getBoolean("USER_AGREE_AGREEMENT", false);
        if (agreement) {
            init();
            return false;
        }
        // The agree button stores the agreement and calls init, which starts the launch flow.
        UiAlertDialog dialog = new UiAlertDialog(this)
                .setPositiveButton("同意", (dialog1, which) -> {
                    Preferences.getEditor().putBoolean("USER_AGREE_AGREEMENT", true).apply();
                    init();
                })
                .setMessageTextSize(12)
                .setNegativeButton("拒绝", (dialog12, which) -> {
                    // Refusing ends all other app processes and then this one, so the app cannot
                    // be used without agreement.
                    ShareTinkerInternals.killAllOtherProcess(this);
                    Process.killProcess(Process.myPid());
                })
                .setTitle("个人信息保护指引");
        // Not cancelable, so back or an outside tap cannot dismiss it without a choice.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(260);
        TextView contentView = (TextView) dialog.findViewById(R.id.tvMessage);
        contentView.setText(buildMessage());
        // The clickable spans from buildMessage only react to taps when the text view has a
        // movement method that dispatches them.
        contentView.setMovementMethod(LinkMovementClickMethod.getInstance());
        contentView.setGravity(Gravity.LEFT);
        return true;
    }

    private void init() {
        // Subscribing before setBackgroundSafely ensures the completion notice triggered by
        // prepareLaunch has a listener.
        launcherController = new LauncherController(EntryActivity.this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_PREPARE_LAUNCH_COMPLETE, this);

        reportInfo();

        setBackgroundSafely();
    }

    private SpannableStringBuilder buildMessage() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The two bracketed titles become clickable spans that open the user agreement and the
        // privacy policy pages.
        sb.append("感谢您使用此APP，欢迎您点击查看")
                .append(getClickSpan("《用户协议》", "#17a6ea", view -> AgreementPopHelper.showUserAgreement(EntryActivity.this))).append("和")
                .append(getClickSpan("《隐私政策》", "#17a6ea", view -> AgreementPopHelper.showPrivacyPolicy(EntryActivity.this)))
                .append("，如您同意，请点击“同意\"并接受我们的服务，感谢您的信任！我们非常重视隐私和个人信息保护。在您使用的过程中，我们可能会对您部分个人信息进行收集、使用和共享。\n" +
                        "1、我们可能会申请系统设备权限收集设备信息、日志信息、用户信息推送和安全风控，并申请存储权限用户下载及缓存相关文件。\n" +
                        "2、我们可能会申请位置权限、用于帮助你在发布的信息中展示位置。\n" +
                        "3、上述权限以及摄像头、麦克风、相册、存储空间、GPS等敏感权限均不会默认或强制开启收集信息。\n" +
                        "4、未经您同意，我们不会出售或出租您的任何信息。\n" +
                        "5、您可以访问、更正、删除个人信息，我们也提供账号注销、投诉方式。");
        return sb;
    }

    private SpannableStringBuilder getClickSpan(String title, final String color, final ClickSpanNotification listener) {
        SpannableStringBuilder titleSpan = new SpannableStringBuilder(title);
        // The span covers the whole title, from 0 to its length, and exclusive bounds keep text
        // appended next to it out of the span.
        titleSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.click(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The color string is parsed on every draw, so it must be a valid color format
                // such as "#17a6ea" or parsing throws.
                ds.setColor(Color.parseColor(color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 0, titleSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpan;
    }

}
