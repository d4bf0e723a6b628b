/*
 * Holds the process-wide Application, its contexts and the session flags as statics, all filled in
 * by init. init must run first, because ActivityManager's constructor, exitAppDelayed and
 * restartApp all read what it stores. It also starts device-identifier collection, whose callback
 * stores the OAID, and sets up environment, preferences and secret-file storage from the base
 * context. exit finishes every tracked activity, closes the data store and clears ShowConfig
 * before notifying the optional ExitListener.
 */
package com.welnotix.android.framework.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.storage.abatis.AppDataManager;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.utils.MiitHelper;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.framework.utils.PromptUtils;

/**
 * 基本app类，管理应用级别的成员变量
 */

public class BaseApplication {
    /**
     * Set by init; exitAppDelayed calls exit on it.
     */
    private static BaseApplication instance;
    /**
     * The Application's base context, not the Application itself; init passes it to the device-id,
     * environment and storage setups.
     */
    public static Context appContext;
    public static Application application;
    /** The application as a Context; set by init like application. */
    public static Context mContext;
    /** The Shumei organization id, set once the device fingerprint SDK is configured. */
    public static String shumeiOrganization;
    private ExitListener exitListener;

    /**
     * Both are set together by setState; active starts true and statusCode starts at 0.
     */
    private static boolean active = true;
    private static int statusCode = 0;

    public static Application getApplication() {
        return application;
    }

    public static Application getInstance() {
        return application;
    }

    public static Context getContext() {
        return mContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Never returns null: an unset organization id reads as the empty string.
     */
    public static String getSmOrganizationId() {
        return shumeiOrganization == null ? "" : shumeiOrganization;
    }

    /** The device id the risk-control SDK identifies this install by. */
    public static String getIdentifier() {
        return EnvironmentUtils.GeneralParameters.getDeviceId();
    }

    /** Starts the launcher activity afresh in a new task after delayMillis, ending this process. */
    public static void restartApp(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                if (intent != null) {
                    // CLEAR_TASK together with NEW_TASK replaces the existing task, so the
                    // launcher activity starts on an empty back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                }
                // The process is killed even when no launch intent exists, in which case the app
                // ends without restarting.
                Process.killProcess(Process.myPid());
            }
        }, delayMillis);
    }

    public void init(final Application application) {
        instance = this;
        BaseApplication.application = application;
        BaseApplication.mContext = application;
        BaseApplication.appContext = application.getBaseContext();
        PromptUtils.setContext(application);
        // oaidUpdater is an instance field, so it already exists here; getOaid returns the empty
        // string until its callback has stored the ids.
        MiitHelper miitHelper = new MiitHelper(oaidUpdater);
        miitHelper.initDeviceIds(appContext);
        EnvironmentUtils.init(appContext);
        // 初始化数据
        Preferences.initEditor(appContext);
        SecretFileUtil.init(appContext);
    }

    /**
     * Stores and logs whatever ids string MiitHelper reports, as the OAID.
     */
    private MiitHelper.AppIdsUpdater oaidUpdater = new MiitHelper.AppIdsUpdater() {

        @Override
        public void onAppIdsUpdated(@NonNull String ids) {
            LogUtils.info("oaid","ids:" + ids);
            oaid = ids;
        }
    };

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public interface ExitListener {
        void onExit();
    }

    public static void exitAppDelayed(long delay) {
        // new Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread, and instance must already be set by init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                instance.exit();
            }
        }, delay);
    }

    public void exit() {
        //退出程序，清理缓存
        ActivityManager.getInstance().finishAll();
        AppDataManager.getInstance(appContext).close();
        ShowConfig.clear();
        // The listener runs last, after shared state is cleared; with no listener set, exit ends
        // here.
        if (exitListener != null) {
            exitListener.onExit();
        }
    }

    private static String oaid;

    public static String getOaid() {
        // Null and empty both normalize to the empty string, so callers never get null.
        if (TextUtils.isEmpty(oaid)){
            oaid = "";
        }
        return oaid;
    }

    /**
     * 获取用户状态码
     */
    public static String getStatusCode() {
        // Decimal text of the last statusCode passed to setState; for example, 403 becomes "403".
        return String.valueOf(statusCode);
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean active) {
        BaseApplication.active = active;
    }

    public static void setState(boolean active,int statusCode,String reason){
        BaseApplication.active = active;
        BaseApplication.statusCode = statusCode;
    }
}
