/*
 * Reports whether the stickers are up to date and starts a load when they are neither up to date,
 * loading nor loaded; loadFailed records whether the last check threw.
 */
package com.welnotix.android.utils;

import com.welnotix.android.sdk.core.download.StickerLoader;

/**
 * 加载动态表情的工具类
 */

public class StickerLoaderUtils {
    private static final String TAG = "StickerLoaderUtils";
    /**
     * Cleared when a load is started and set when the check throws.
     */
    public static boolean loadFailed;

    public static boolean ensureStickersLoaded() {
        try {
            if (!StickerLoader.getInstance().isUpToDate()) {
                if (!StickerLoader.getInstance().isLoading() && !StickerLoader.getInstance().isLoaded()) {
                    loadFailed = false;
                    StickerLoader.getInstance().loadSticker();
                }
                // False while stickers are stale, whether or not a load was just started.
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            loadFailed = true;
            return false;
        }
    }
}
