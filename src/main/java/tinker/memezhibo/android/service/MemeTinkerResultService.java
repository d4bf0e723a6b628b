/*
 * Handles the outcome of a Tinker patch install in the app process. It kills the separate patch
 * service process and reports success or failure, through analytics and optional toasts, on the
 * main thread. On success it deletes the downloaded patch file. When the new patch is not yet the
 * loaded one, it restarts the process once the screen turns off and sets the app to kill its
 * process on exit. It reads TinkerManager.patchVersion and showPrompt, which TinkerManager sets
 * before the download. On failure it writes the version to the tinker_error_id preference, which
 * TinkerManager.shouldUpdate checks so it can skip that version.
 */
package tinker.memezhibo.android.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welnotix.android.Application;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

import tinker.memezhibo.android.util.TinkerManager;
import tinker.memezhibo.android.util.Utils;

/**
 * we can use this service to handle result of patch
 */
public class MemeTinkerResultService extends DefaultTinkerResultService {
    private static final String TAG = "MemeTinkerResultService";

    @Override
    public void onPatchResult(final PatchResult result) {
        // Returns early on a null result, since every later step reads its fields.
        if (result == null) {
            Log.e(TAG, "MemeTinkerResultService received null result!!!!");
            return;
        }
        TinkerLog.i(TAG, "MemeTinkerResultService receive result: %s", result.toString());

        //kill the patch service process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        //主线程提示
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The Runnable is posted to the main looper because it shows toasts; the isSuccess
                // branch below it runs at once on the calling thread.
                if (result.isSuccess) {
                    Log.e(TAG, "MemeTinkerResultService  版本更新成功，重启后生效");
                    SensorsUtils.getInstance().trackTinkerPatchUpdate(true, 0, TinkerManager.getBaseTinkerId(), TinkerManager.patchVersion);
                } else {
                    Log.e(TAG, "MemeTinkerResultService 热更新失败");
                    // Saving the failed version lets TinkerManager.shouldUpdate refuse that same
                    // version on later checks, even after a restart; any other version string does
                    // not match and is still allowed.
                    Preferences.getOrCreateEditor(getApplicationContext()).putString("tinker_error_id", TinkerManager.patchVersion).apply();
                    SensorsUtils.getInstance().trackTinkerPatchUpdate(false, -1, TinkerManager.getBaseTinkerId(), TinkerManager.patchVersion);
                }

                // showPrompt mirrors the isAuto argument of the last startPatchDownload call, so
                // downloads started from handlePatchConfig, which passes false, finish without
                // toasts.
                if (TinkerManager.showPrompt) {
                    if (result.isSuccess) {
                        PromptUtils.showToast("版本更新成功，重启后生效", 1);
                    } else {
                        PromptUtils.showToast("插件更新失败", 1);
                    }
                }
            }
        });

        // on success, delete the raw patch file and restart when possible
        if (result.isSuccess) {
            // Tinker has already processed the patch by the time a success result arrives, so the
            // downloaded copy is removed.
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            TinkerLog.i(TAG, "deleteRawPatchFile : " + result.rawPatchFilePath);
            //restart the process once the screen turns off
            if (checkIfNeedKill(result)) {
                // checkIfNeedKill, inherited from DefaultTinkerResultService, is true when the
                // running process has not loaded this patch version; the restart then waits for
                // the screen to go off, and the exit flag covers the user leaving the app first.
                TinkerLog.i(TAG, "tinker wait screen to restart process");

                new Utils.ScreenState(getApplicationContext(), new Utils.ScreenState.IOnScreenOff() {
                    @Override
                    public void onScreenOff() {
                        Application.restartProcess();
                    }
                });
                // 设置退出后清除APP进程,才能使新的补丁生效
                Application.setExitKillProcess();

            } else {
                TinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }
}
