package com.welnotix.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

import com.elvedor.android.base.ActivityBackgroundManager;
import com.elvedor.android.manager.GroupVoiceFloatLifecycle;
import com.elvedor.android.manager.TaskFinishDialogManager;
import com.tencent.mmkv.MMKV;
import com.welnotix.android.activity.im.RongPushEventListener;
import com.welnotix.android.activity.im.provider.ImProviderManager;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.receiver.HeartbeatReceiver;

import java.util.List;

/**
 * The program's Application (named in the manifest). Keeps the process-wide instance and context
 * and sets up the framework (MMKV, BaseApplication, the object cache) at start; SDKs that need the
 * user's consent (the IM service with its push events) are set up later, in {@link #delayInit()}.
 */
public class Application extends android.app.Application {
    /** The tools process runs the web pages (the hybrid bridge checks it). */
    private static final String TOOLS_PROCESS_SUFFIX = ":tools";

    public static Application sApplication;
    public static Context mContext;

    private static boolean exitKillProcess;
    private boolean delayInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mContext = getApplicationContext();
        MMKV.initialize(this);
        new BaseApplication().init(this);
        // Tracks activities from the first one on, so prompts and dialogs find the top activity.
        com.welnotix.android.framework.base.ActivityManager.getInstance();
        Cache.init(this);
        PromptUtils.setContext(this);
        // the foreground count starts and stops the online heartbeat through its receiver
        registerActivityLifecycleCallbacks(ActivityBackgroundManager.getInstance());
        // a family voice room that is open shows its float card over the other screens
        registerActivityLifecycleCallbacks(new GroupVoiceFloatLifecycle());
        // a task the server tells finished (MM:TaskFinish) offers its reward over the current screen
        TaskFinishDialogManager.getInstance().register(this);
        IntentFilter heartbeat = new IntentFilter(HeartbeatReceiver.HEARTBEAT_START_ACTION);
        heartbeat.addAction(HeartbeatReceiver.HEARTBEAT_STOP_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new HeartbeatReceiver(), heartbeat, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new HeartbeatReceiver(), heartbeat);
        }
    }

    /** Set-up that waits for the privacy agreement; runs once per process. */
    public void delayInit() {
        if (delayInitDone) {
            return;
        }
        delayInitDone = true;
        ImHelper.Companion.init(this, APIConfig.getRongAppKey(true), ImProviderManager.getConversationProviders(),
                ImProviderManager.getMessageProviders(), RongPushEventListener.getInstance());
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Application getInstance() {
        return sApplication;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /** True in the tools process, where the web pages run. */
    public static boolean shouldToolsInit(Context context) {
        String name = getCurrentProcessName(context);
        return name != null && name.endsWith(TOOLS_PROCESS_SUFFIX);
    }

    /** Starts the launcher activity in a new task and ends this process, so a patch loads. */
    public static void restartProcess() {
        Intent intent = sApplication.getPackageManager().getLaunchIntentForPackage(sApplication.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            sApplication.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }

    /** The process is killed when the app exits, so a newly installed patch takes effect. */
    public static void setExitKillProcess() {
        exitKillProcess = true;
    }

    /** Whether the launcher icon is hidden: it never is in this build. */
    public static boolean isHideLauncher() {
        return false;
    }
}
