/*
 * Creates home-screen shortcuts that start a given activity and checks the launcher database for
 * an existing one. The app entry uses the bundled icon, and the live-room entry uses a cropped
 * bitmap and carries room extras. Both add paths build a launch Intent and pass it through the
 * addShortcut overloads into installShortcut, which wraps it in an install-shortcut broadcast.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.elvedor.android.R;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

/**
 * 快捷启动管理类
 */
public class ShortCutUtils {

    private static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    private static final String LAUNCHER_FAVORITES_URI = "content://com.android.launcher.settings/favorites?notify=true";
    private static final String LAUNCHER2_FAVORITES_URI = "content://com.android.launcher2.settings/favorites?notify=true";
    /**
     * Icon edge in dp. It is converted to pixels with the screen density before cropping.
     */
    private static final float ICON_SIZE_DP = 48.0f;

    /**
     * 判断应用快捷方式是否添加到桌面
     * 
     * 在launcher程序的Favorites表中查询是否存在对应纪录
     */
    public static boolean hasShortcut(Context context) {
        // Devices below Froyo query the original launcher's favorites table, and newer ones query
        // the launcher2 table.
        String url = LAUNCHER2_FAVORITES_URI;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            url = LAUNCHER_FAVORITES_URI;
        }
        final Uri CONTENT_URI = Uri.parse(url);
        // Any favorites row titled with the app name counts, whatever activity it opens.
        final Cursor cursor = context
                .getContentResolver()
                .query(CONTENT_URI, null, "title=?",
                        new String[] { context.getString(R.string.app_name) },
                        null);
        if (cursor == null) {
            return false;
        }
        try {
            // True when at least one matching row exists. The finally block closes the cursor on
            // both outcomes.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * 添加桌面快捷图标
     */
    public static void addLauncherShortcut(Context context,
                                           Class<?> activityClass) {
        String shortCutName = context.getString(R.string.app_name);
        Intent sIntent = new Intent(Intent.ACTION_MAIN);
        // 从桌面启动应用。如果指定类有指定任务，并且已有应用正在运行，则返回相应的任务。
        sIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        sIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        sIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        sIntent.setClass(context.getApplicationContext(), activityClass);
        // Passed as a resource id, so the launcher loads the drawable from this app's package.
        int iconId = com.elvedor.android.R.drawable.app_icon;
        addShortcut(context, shortCutName, iconId, sIntent);
    }

    /**
     * 添加直播快捷方式
     */
    public static boolean addLiveShortcut(Context context, Bitmap iconBitmap,
                                          Class<?> activityClass, String name) {
        // E.g. a density of 3.0 gives 144 px; the cast drops any fraction.
        int iconSizePx = (int) (DisplayUtils.getDensity() * ICON_SIZE_DP);
        Bitmap squareIcon = ImageUtils.cropSquareBitmap(iconBitmap, iconSizePx);

        // If cropping gives no bitmap, the method returns false before any broadcast is sent.
        if (squareIcon == null) {
            return false;
        }

        String shortcutName = name;
        // A null or empty name falls back to the current anchor's name, which also becomes the
        // star_nick_name extra.
        if (StringUtils.isEmpty(shortcutName)) {
            shortcutName = LiveCommonData.getAnchorName();
        }

        Intent sIntent = new Intent(Intent.ACTION_MAIN);
        sIntent.setClass(context.getApplicationContext(), activityClass);
        // star_id and room_id are both filled with the same current user id.
        sIntent.putExtra("star_id",
                LiveCommonData.getCurrentUserId());
        sIntent.putExtra("room_id",
                LiveCommonData.getCurrentUserId());
        sIntent.putExtra("is_live", true);
        sIntent.putExtra("star_nick_name", shortcutName);
        sIntent.putExtra("star_pic",
                LiveCommonData.getDefaultPicUrl());
        sIntent.putExtra("room_cover",
                LiveCommonData.getStreamPic());
        sIntent.putExtra("star_level",
                LiveCommonData.getStarLevel());
        sIntent.putExtra("visitor_count_key",
                LiveCommonData.getApiType());

        addShortcut(context, shortcutName, squareIcon, sIntent);
        return true;
    }

    /**
     * 添加快捷方式
     */
    public static void addShortcut(Context context, String shortCutName,
                                   Bitmap iconBitmap, Intent sIntent) {
        // The icon id is 0 because installShortcut uses the bitmap whenever it is non-null.
        installShortcut(context, shortCutName, iconBitmap, 0, sIntent);

    }

    /**
     * 添加快捷方式
     */
    public static void addShortcut(Context context, String shortCutName,
                                   int iconId, Intent sIntent) {
        installShortcut(context, shortCutName, null, iconId, sIntent);

    }

    private static void installShortcut(Context context, String shortCutName,
                                        Bitmap iconBitmap, int iconId, Intent sIntent) {
        Intent intent = new Intent(ACTION_INSTALL_SHORTCUT);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortCutName);

        // A bitmap takes precedence. Only when it is null is iconId turned into an icon resource,
        // so the id must name a drawable in this package.
        if (iconBitmap != null) {
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBitmap);
        } else {
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context, iconId));
        }

        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, sIntent);
        // Asks the launcher not to create a duplicate of this shortcut.
        intent.putExtra("duplicate", false);
        // Sent as an ordinary broadcast, so the method returns without knowing whether any
        // launcher handled it.
        context.sendBroadcast(intent);
    }
}
