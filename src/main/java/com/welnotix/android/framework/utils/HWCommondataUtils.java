/*
 * Reads a referrer string from a content provider at COMMON_DATA_URI, but only on devices whose
 * Build.BRAND matches one of the two brand constants, ignoring case. The query passes APP_PACKAGE
 * as the only selection argument and reads the first column of the first row.
 */
package com.welnotix.android.framework.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.util.Arrays;

/**
 * 从华为应用商店下载后可以获取渠道来源
 */
public class HWCommondataUtils {
    private static final String COMMON_DATA_URI = "content://com.huawei.appmarket.commondata/item/5";
    private static final String APP_PACKAGE = "com.elvedor.android";
    private static final String TAG = "HWCommondataUtils";
    private static final int COLUMN_INDEX = 0;
    public static final String BRAND_HUAWEI = "Huawei";
    public static final String BRAND_HONOR = "HONOR";

    /**
     * Returns null for any other brand, a null context, a null cursor or an exception during the
     * query, and the cursor is closed in every case. An empty result makes getString throw, which
     * is caught, so it also returns null.
     */
    public static String getReferrer(Context context) {
        if (BRAND_HUAWEI.equalsIgnoreCase(Build.BRAND) || BRAND_HONOR.equalsIgnoreCase(Build.BRAND)) {
            if(context == null) {
                return null;
            }
            String referrer = null;
            Uri uri = Uri.parse(HWCommondataUtils.COMMON_DATA_URI);
            ContentResolver contentResolver = context.getContentResolver();
            String[] packageNames = new String[]{HWCommondataUtils.APP_PACKAGE};
            Cursor cursor = null;
            try {
                // No projection, selection or sort order; the package name is the only selection
                // argument.
                cursor = contentResolver.query(uri, null, null, packageNames, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    LogUtils.info(TAG, "packageName=" + Arrays.toString(packageNames));
                    // Column COLUMN_INDEX, which is 0, of the row that moveToFirst selected.
                    referrer = cursor.getString(HWCommondataUtils.COLUMN_INDEX);
                    LogUtils.info(TAG, "referrer=" + referrer + "---" + Build.BRAND);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return referrer;
        }
        return null;
    }
}
