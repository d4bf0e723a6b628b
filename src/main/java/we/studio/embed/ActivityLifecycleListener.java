/*
 * Application lifecycle callbacks that drive app reporting. Every activity start and stop asks
 * CheckAppStatusHelper to re-check foreground state. A started activity whose intent has the
 * launcher category also triggers, through EmbedImpl, a first-install report, the user app id
 * check, an emulator report, a remote config fetch and IP and offset reports. The first start that
 * finds no stored install timestamp records one.
 */
package we.studio.embed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 可以适用前后台判定
        CheckAppStatusHelper.instance.checkAppStatus();
        // Only activities launched with a launcher-category intent run these reports; any other
        // started activity skips them.
        if (activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // The first-install report is sent on every launcher start for as long as this key is
            // missing from storage.
            if (!EmbedSPUtil.contains("first_install")) {
                EmbedImpl.getInstance().sendFirstInstall(activity);
            }
            EmbedImpl.getInstance().ensureUserAppId(activity);
            // 是否已经上报
            boolean isRoot = EmbedSPUtil.contains("is_root");
            // The emulator result goes out as "1" or "0" only while the "is_root" key is missing
            // from storage.
            if (!isRoot) {
                boolean isSimEmulator = EmbedHelper.isSimEmulator();
                EmbedImpl.getInstance().sendJudge(activity, "1", isSimEmulator ? "1" : "0");
            }
            RemoteConfigManager.fetchConfig();
            EmbedImpl.getInstance().setFireBaseIp(activity);
            EmbedImpl.getInstance().sendOffsetAcquire(activity, EmbedHelper.getOffset());
        }
        // In this method the in-memory install time is set only on the start that first writes the
        // stored key.
        if (!EmbedSPUtil.contains("first_install_timestamp")) {
            EmbedSPUtil.put("first_install_timestamp", System.currentTimeMillis());
            EmbedConstant.firstInstallTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Checking on stop picks up the move to background at once instead of at the next
        // 10-second poll.
        CheckAppStatusHelper.instance.checkAppStatus();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
