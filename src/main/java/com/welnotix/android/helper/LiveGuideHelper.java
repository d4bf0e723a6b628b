/*
 * Decides whether to show one-off live-room guides and a limited beauty hint, remembering in
 * Preferences what was shown. The PC and mobile guide flags are keyed by the app's version code,
 * so each new version offers the guides again. Showing a guide writes its flag to false. Only
 * GUIDE_TYPE_SOFA opens a dialog; other types just use up the flag.
 */
package com.welnotix.android.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.widget.dialog.OpenTitleSofaMobileGuideDialog;

/**
 * 直播间引导类
 */

public class LiveGuideHelper {

    /**
     * Guide type values accepted by showPcGuide and showMobileGuide; only GUIDE_TYPE_SOFA changes
     * what is shown.
     */
    public static int GUIDE_TYPE_DEFAULT = 0;
    public static int GUIDE_TYPE_BASIC = 1;
    public static int GUIDE_TYPE_SOFA = 2;

    private Activity activity;

    private String pcGuideKey;
    private String mobileGuideKey;

    private static final String BEAUTY_GUIDE_HINT_COUNT_KEY = "beauty_guide_hint_count";

    public LiveGuideHelper(Activity activity) {
        this.activity = activity;

        // If the package lookup fails, versionCode stays 0 and both keys fall back to version 0.
        int versionCode = 0;
        try {
            versionCode = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Example: version code 57 gives the keys show_live_page_new_guide57 and
        // show_live_page_new_guide57_mobile.
        pcGuideKey = "show_live_page_new_guide" + versionCode;
        mobileGuideKey = "show_live_page_new_guide" + versionCode + "_mobile";

    }
    /**
     * 显示PC直播引导页面
     */
    public boolean showPcGuide(int guideType) {
        // Flags default to true, so the guide stays pending until onPcGuideShown stores false for
        // this version.
        if (Preferences.getBoolean(pcGuideKey, true)) {
            onPcGuideShown(guideType);
            return true;
        }
        return false;
    }

    /**
     * 显示移动直播引导页面
     */
    public boolean showMobileGuide(int guideType) {
        // The mobile guide is also held back while recording. The flag is left unchanged in that
        // case, so a later call can still show it.
        if (Preferences.getBoolean(mobileGuideKey, true)
                && !LiveCommonData.isRecording()) {
            onMobileGuideShown(guideType);
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule as showMobileGuide without showing anything or changing the flag. It
     * recomputes the key from the given activity's version code.
     */
    public static boolean shouldShowMobileGuide(Activity activity) {
        int versionCode = 0;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (Preferences.getBoolean("show_live_page_new_guide" + versionCode + "_mobile", true)) {
            return !LiveCommonData.isRecording();
        } else {
            return false;
        }
    }

    public void onPcGuideShown(int guideType) {
        showSofaGuideDialog(guideType);
        // The flag is cleared after showSofaGuideDialog, whatever the guide type, so each guide is
        // offered once per version.
        Preferences.getEditor().putBoolean(pcGuideKey, false).apply();
    }

    public void onMobileGuideShown(int guideType) {
        showSofaGuideDialog(guideType);
        Preferences.getEditor().putBoolean(mobileGuideKey, false).apply();
    }

    private void showSofaGuideDialog(int guideType) {
        // Other guide types show nothing, yet the callers still clear the flag.
        if (guideType == GUIDE_TYPE_SOFA) {
            OpenTitleSofaMobileGuideDialog openTitleSofaMobileGuideDialog = new OpenTitleSofaMobileGuideDialog(activity);
            openTitleSofaMobileGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            openTitleSofaMobileGuideDialog.show();
        }
    }

    public interface OnCloseLiveRequestedListener {
        void onCloseRequested(boolean excuseCosumeList);
    }

    public static void showBeautyHint(Context context) {
        int beautyHintCount = Preferences.getInt(BEAUTY_GUIDE_HINT_COUNT_KEY, 0);
        // The count is read, the prompt shown, and the count stored incremented. Counts 0 and 1
        // show the hint, and from 2 on it is skipped, so it appears on the first two calls only.
        if (beautyHintCount < 2) {
            final StandardPromptDialog standardPromptDialog = new StandardPromptDialog(context, new StandardPromptDialog.OnPositiveButtonClickListener() {
                @Override
                public void onClick() {

                }
            });
            standardPromptDialog.setPositiveButtonVisible(true);
            standardPromptDialog.setCanceledOnTouchOutside(false);
            standardPromptDialog.setCancelable(false);
            standardPromptDialog.setPromptText("点击美颜按钮，试试装扮一下自己吧。");
            standardPromptDialog.setPositiveButtonText("知道了");
            standardPromptDialog.show();
            Preferences.getEditor().putInt(BEAUTY_GUIDE_HINT_COUNT_KEY, ++beautyHintCount).apply();
        }
    }

}
