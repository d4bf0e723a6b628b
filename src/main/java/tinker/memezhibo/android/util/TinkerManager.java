/*
 * Static helper for Tinker hot patching. It installs Tinker once and decides from a cached JSON
 * config, keyed by base version, whether this install should take the offered patch. It then
 * drives the download that hands the patch file to TinkerInstaller. A typical flow is
 * isTinkerUpdateAllowed, which loads the config and sets patchVersion, then handlePatchConfig or
 * startPatchDownload, after which MemeTinkerResultService reports the outcome. patchVersion,
 * showPrompt and the download error count are static state shared with the download callbacks and
 * the result service, so the check must run before a download for them to refer to the right
 * patch. Download failures and failed installs are kept in preferences so later checks can skip a
 * bad version.
 */
package tinker.memezhibo.android.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.Application;
import com.welnotix.android.activity.VersionUpdateActivity;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.TinkerPatchDownloadUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.VersionUtils;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import java.util.List;
import java.util.Map;

import tinker.welnotix.android.BuildInfo;
import tinker.memezhibo.android.crash.MemeTinkerUncaughtExceptionHandler;
import tinker.memezhibo.android.reporter.MemeTinkerLoadReporter;
import tinker.memezhibo.android.reporter.MemeTinkerPatchListener;
import tinker.memezhibo.android.reporter.MemeTinkerPatchReporter;
import tinker.memezhibo.android.reporter.MemeTinkerReport;
import tinker.memezhibo.android.service.MemeTinkerResultService;

/**
 * Util class for installing tinker and handling patch updates
 */
public class TinkerManager {

    private static final String TAG = "Tinker.TinkerManager";

    /**
     * Empty until shouldUpdate runs, then the offered version; tracking calls, the download error
     * record and the result service's failure record all use it.
     */
    public static String patchVersion = ""; // 最新补丁版本号
    private static final int STATE_NONE = 0;
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;

    private static ApplicationLike applicationLike;
    private static MemeTinkerUncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Shared by install and installWithReporters, so whichever runs first takes effect and later
     * calls to either are ignored.
     */
    private static boolean installed = false;
    private static MemeTinkerReport report;
    private static String baseTinkerId;
    /**
     * Mirrors the isAuto argument of the latest startPatchDownload call and decides whether toasts
     * appear there and in MemeTinkerResultService.
     */
    public static boolean showPrompt;
    /**
     * Download failures for patchVersion; loaded from the tinker_down_error preference by
     * hasDownloadError and incremented in onFailed.
     */
    private static int downErrorCount;
    /**
     * Makes a second startPatchDownload return early while a download is running; onFailed clears
     * it so a later call can try again.
     */
    private static boolean downloading;

    public static void setApplicationLike(ApplicationLike applicationLike) {
        TinkerManager.applicationLike = applicationLike;
    }

    public static ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    /**
     * Sets the handler as the default for all threads on the first call only; later calls change
     * nothing.
     */
    public static void installExceptionHandler() {
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = new MemeTinkerUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    /**
     * enables or disables retrying of upgrade patches
     */
    public static void setRetryEnabled(boolean enabled) {
        // setApplicationLike must have been called first, since applicationLike is dereferenced
        // here.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enabled);
    }

    /**
     * all use default class, simply Tinker install
     */
    public static void install(ApplicationLike applicationLike) {
        if (installed) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        TinkerInstaller.install(applicationLike);

        installed = true;
    }

    /**
     * installs Tinker with custom reporters, listener and result service
     */
    public static void installWithReporters(ApplicationLike applicationLike) {
        if (installed) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        // Wires in the app's reporters, patch listener and MemeTinkerResultService, so patch
        // results reach its onPatchResult.
        TinkerInstaller.install(applicationLike,
                new MemeTinkerLoadReporter(applicationLike.getApplication()),
                new MemeTinkerPatchReporter(applicationLike.getApplication()),
                new MemeTinkerPatchListener(applicationLike.getApplication()),
                MemeTinkerResultService.class,
                new UpgradePatch());

        report = new MemeTinkerReport();
        // Sends Tinker report callbacks to analytics, tagged with the base id and the current
        // patchVersion; message reports go out with code 0 and error codes with an empty message.
        report.setReporter(new MemeTinkerReport.Reporter() {

            @Override
            public void onReportInt(int code) {
                Log.e("TinkerReport", "onReport int " + code);
            }

            @Override
            public void onReportError(int code) {
                Log.e("TinkerReport", "TinkerReport Error code " + code);

                SensorsUtils.getInstance().trackTinkerPatchError(code, "", getBaseTinkerId(), patchVersion);
            }

            @Override
            public void onReportMessage(String msg) {
                Log.e("TinkerReport", "onReport message " + msg);

                SensorsUtils.getInstance().trackTinkerPatchError(0, msg, getBaseTinkerId(), patchVersion);
            }
        });

        installed = true;
    }

    public static String getBaseTinkerId() {
        // Computed once and cached. With a patch loaded, it takes the TINKER_ID package config and
        // strips its prefix, so "tinker_id_512" becomes "512"; otherwise it falls back to
        // BuildInfo.buildVersion. The value is the key of the cached patch config map.
        if (StringUtils.isEmpty(baseTinkerId)) {
            Tinker tinker = Tinker.with(Application.mContext);
            if (tinker.isTinkerLoaded()) {
                baseTinkerId = tinker.getTinkerLoadResultIfPresent().getPackageConfigByName("TINKER_ID");
                baseTinkerId = baseTinkerId.replace("tinker_id_", "");
            } else {
                baseTinkerId = BuildInfo.buildVersion;
            }
        }
        Log.d(TAG, "getBaseTinkerId  :" + baseTinkerId);
        return baseTinkerId;
    }

    public static boolean isTinkerUpdateAllowed(Context context, Boolean showToast) {
        PatchConfigModel config = getPatchConfig();
        return shouldUpdate(context, config, showToast);
    }

    /**
     * Returns a new empty model when the cache map is absent, has no entry for this base id, or
     * its JSON fails to parse.
     */
    public static PatchConfigModel getPatchConfig() {
        PatchConfigModel model = new PatchConfigModel();

        Map map = Cache.getTinkerPropertiesList();
        if (map != null) {
            // 从缓存中读取补丁配置信息
            String configJson = (String) map.get(getBaseTinkerId()); // 得到对应基准包的补丁信息
            if (!StringUtils.isEmpty(configJson)) {
                try {
                    model = (PatchConfigModel) JSONUtils.fromJson2(configJson, new TypeToken<PatchConfigModel>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "fromJson error");
                }
            }
        }
        return model;
    }

    /**
     * Checks run in a fixed order, and the first that decides returns. No newer version gives
     * false. A rollback flag cleans the patch and gives false. More than one recorded download
     * failure gives false. A grey patch is decided by the whitelist alone. A version that failed
     * to install before is skipped. Otherwise the UpdateLimit rule decides, and an unknown model
     * leaves false.
     */
    private static boolean shouldUpdate(Context context, PatchConfigModel config, Boolean showToast) {
        boolean result = false;
        PatchConfigModel.UpdateInfo info = config.getUpdateInfo();
        String updateVersion = info.getVersion();
        // Stored before any check, so even a refused or rolled-back patch becomes the shared
        // version used by tracking and error records.
        patchVersion = updateVersion; // 得到当次补丁版本
        Log.d(TAG, "isTinkerUpdate updateVersion :" + updateVersion);
        if (!StringUtils.isEmpty(updateVersion) && VersionUtils.isUpdateNewer(context, updateVersion)) {
            Log.d(TAG, "isTinkerUpdate 插件版本 > 当前版本");
            // Rollback values 1 and 2 both remove an installed patch when its info file exists;
            // only 1 also restarts the process.
            if (info.getRollback() > 0) {
                if (Tinker.with(context).getPatchInfoFile() != null
                        && Tinker.with(context).getPatchInfoFile().exists()) {
                    Log.e(TAG, "isRollback = " + info.getRollback() + "-----开始执行清除补丁操作------");
                    Tinker.with(context).cleanPatch();
                    Log.e(TAG, "isRollback = " + info.getRollback() + "-----补丁清除完成------");
                }
                if (info.getRollback() == 1) {
                    Log.e(TAG, "isRollback = " + info.getRollback() + "-----开始清除进程------");
                    Application.restartProcess();
                }
                return result;
            }
            // 判断是否下载失败
            if (hasDownloadError()) {
                Log.d(TAG, "isTinkerUpdate checkDownError return");
                return result;
            }
            Log.e(TAG, "补丁 灰度标记 = " + info.isGrey());
            if (info.isGrey()) {
                // 灰度更新
                List<String> userList = config.getUserList();
                // The current user id is compared as a decimal string; a null list means no user
                // is hit. A grey patch bypasses the failed-install and limit checks.
                boolean isHit = userList != null && userList.contains(String.valueOf(UserUtils.getUserId()));
                if (isHit) {
                    MemeReporter.Companion.getInstance().tinekrReport("isHit", MemeReportEventKt.getTinker_checked());
                }
                return isHit;
            }
            // 跳过之前安装失败的补丁版本
            String tinkerError = Preferences.getString("tinker_error_id", "");
            // Compares against the version MemeTinkerResultService saved after a failed install; a
            // different version string passes.
            if (StringUtils.isEqual(updateVersion, tinkerError)) {
                Log.e(TAG, "isTinkerUpdate tinkerError return");
                return result;
            }
            PatchConfigModel.UpdateLimit limit = config.getUpdateLimit();
            if (limit.getLimit() == 0) {
                Log.d(TAG, "isTinkerUpdate updateLimit == 0");
                result = true;
            } else if (StringUtils.isEqual(limit.getModel(), "userId")) {
                Log.d(TAG, "isTinkerUpdate updateLimit  : userId");
                long userId = UserUtils.getUserId();
                try {
                    String value1 = limit.getValue1();
                    if (userId > 0 && !StringUtils.isEmpty(value1)) {
                        int mValue1 = Integer.valueOf(value1);
                        // Parity split: value1 "1" takes odd ids (1001 % 2 = 1) and "0" takes even
                        // ids; ids of 0 or less never qualify. A non-numeric value1 makes
                        // Integer.valueOf throw, which is caught and leaves false.
                        if (userId % 2 == mValue1) result = true;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "isTinkerUpdate updateLimit  userId Exception");
                    e.printStackTrace();
                }
            } else if (StringUtils.isEqual(limit.getModel(), "limitId")) {
                Log.d(TAG, "isTinkerUpdate updateLimit  : limitId");
                long userId = UserUtils.getUserId();
                try {
                    String value1 = limit.getValue1();
                    String value2 = limit.getValue2();
                    if (userId > 0 && !StringUtils.isEmpty(value1) && !StringUtils.isEmpty(value2)) {
                        int mValue1 = Integer.valueOf(value1);
                        int mValue2 = Integer.valueOf(value2);
                        // Both bounds are exclusive: with value1 100 and value2 200, user 150
                        // qualifies but 100 and 200 do not.
                        if (mValue1 < userId && userId < mValue2) {
                            Log.d(TAG, "isTinkerUpdate updateLimit limitId true");
                            result = true;
                        }

                    }
                } catch (Exception e) {
                    Log.e(TAG, "isTinkerUpdate updateLimit  limitId Exception");
                    e.printStackTrace();
                }
            } else if (StringUtils.isEqual(limit.getModel(), "version_name")) {
                Log.d(TAG, "isTinkerUpdate updateLimit  : version_name");
                if (StringUtils.isEqual(limit.getValue1(), EnvironmentUtils.Config.getVersionName())) {
                    Log.d(TAG, "isTinkerUpdate updateLimit version_name true");
                    Log.d(TAG, "isTinkerUpdate updateLimit version_name true");
                    result = true;
                }
            } else if (StringUtils.isEqual(limit.getModel(), "channel_id")) {
                Log.d(TAG, "isTinkerUpdate updateLimit  : channel_id");
                if (StringUtils.isEqual(limit.getValue1(), EnvironmentUtils.Config.getChannelId())) {
                    Log.d(TAG, "isTinkerUpdate updateLimit channel_id true");
                    result = true;
                }
            } else if (StringUtils.isEqual(limit.getModel(), "level")) {
                Log.d(TAG, "isTinkerUpdate updateLimit  : level");
                try {
                    String value1 = limit.getValue1();
                    String value2 = limit.getValue2();
                    if (UserUtils.isLoggedIn() && !StringUtils.isEmpty(value1) && !StringUtils.isEmpty(value2)) {

                        int mValue1 = Integer.valueOf(value1);
                        int mValue2 = Integer.valueOf(value2);

                        // The level is derived from the user's total coin spend; any exception
                        // from this chain or from parsing the bounds is caught and leaves false.
                        // As with limitId, both bounds are exclusive.
                        int level = (int) LevelUtils.getUserLevel(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
                        if (mValue1 < level && level < mValue2) {
                            Log.d(TAG, "isTinkerUpdate updateLimit level true");
                            result = true;
                        }

                    }
                } catch (Exception e) {
                    Log.e(TAG, "isTinkerUpdate updateLimit  level Exception");
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "isTinkerUpdate updateLimit error : " + limit.getModel());
            }
        }
        return result;
    }

    // 触发补丁升级
    public static void handlePatchConfig(Context context, PatchConfigModel config) {
        // Model 0 downloads without toasts; any other value opens VersionUpdateActivity with the
        // whole model as a Serializable extra.
        if (config.getUpdateModel() == STATE_NONE) {
            //默认下载补丁
            // PatchConfigModel.UpdateInfo.buildDownloadUrl，用于拼条件下载的url
            startPatchDownload(config.getUpdateInfo().buildDownloadUrl(), false);

        } else {
            Intent intent = new Intent(context, VersionUpdateActivity.class);
            intent.putExtra("INTENT_SHOW_INFO", "tinker");
            intent.putExtra("INTENT_KEY_TINKER_INFO", config);
            context.startActivity(intent);
        }
    }

    public static void startPatchDownload(String downloadUrl, boolean isAuto) {
        // showPrompt is set before the in-flight check, so a repeated call still changes whether
        // the running download's callbacks show toasts.
        showPrompt = isAuto;
        if (showPrompt) {
            PromptUtils.showToast("下载插件中...");
        }
        Log.d(TAG, "startTinkerUpdate 下载插件中...");

        if (downloading) {
            return;
        }
        downloading = true;
        String tinkerId = getBaseTinkerId();
        TinkerPatchDownloadUtils.getInstance().download(downloadUrl, new TinkerPatchDownloadUtils.PatchCallback() {
            @Override
            public void onSuccess(String patchFilePath) {
                if (showPrompt) {
                    PromptUtils.showLongToast("插件升级中，请勿退出APP...");
                }
                Log.d(TAG, "startTinkerUpdate TinkerInstaller onReceiveUpgradePatch");
                // Hands the file to Tinker's patch process; the outcome arrives later in
                // MemeTinkerResultService.onPatchResult.
                TinkerInstaller.onReceiveUpgradePatch(Application.mContext, patchFilePath);

                SensorsUtils.getInstance().trackTinkerPatchDown(true, isAuto, tinkerId, patchVersion, downloadUrl);
            }

            @Override
            public void onFailed() {
                downloading = false;
                if (showPrompt) {
                    PromptUtils.showToast("下载插件失败");
                }
                Log.e(TAG, "下载插件失败:" + downloadUrl);

                // The record is stored as "version,count", and a record for another version resets
                // the count. Failures for version "3" go "3,1" then "3,2", and a later failure for
                // "4" restarts at "4,1". The in-memory count continues from whatever
                // hasDownloadError last loaded.
                if (!Preferences.getString("tinker_down_error", "").startsWith(patchVersion + ",")) {
                    downErrorCount = 0;
                }
                downErrorCount++;
                String errorRecord = patchVersion + "," + downErrorCount;
                Preferences.getEditor().putString("tinker_down_error", errorRecord).apply();

                SensorsUtils.getInstance().trackTinkerPatchDown(false, isAuto, tinkerId, patchVersion, downloadUrl);
            }
        });
    }

    /**
     * Reads the "version,count" record and returns true only when it belongs to patchVersion and
     * the count is above 1, so "3,1" still allows one retry while "3,2" blocks. It also loads that
     * count into downErrorCount for onFailed to continue from. A malformed count is caught and
     * treated as no error.
     */
    private static boolean hasDownloadError() {
        try {
            String errorRecord = Preferences.getString("tinker_down_error", "");
            if (!StringUtils.isEmpty(errorRecord)) {
                String[] dataArr = errorRecord.split(",");
                if (dataArr != null && dataArr.length == 2 && StringUtils.isEqual(patchVersion, dataArr[0])) {
                    downErrorCount = Integer.parseInt(dataArr[1]);
                    // 只有下载错误次数 > 1时才跳过此次下载
                    if (downErrorCount > 1) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Last count loaded by hasDownloadError or updated by onFailed in this process.
     */
    public static int getDownErrorCount() {
        return downErrorCount;
    }

    public static void doNothing() {
    }
}
