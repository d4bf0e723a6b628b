package com.welnotix.android.widget.image_selector.utils;

import android.content.ContentResolver;
import android.net.Uri;

import com.elvedor.android.R;

/**
 * File helpers of the image selector.
 */
public class FileUtils {

    /** The android.resource URI of one of the app's resources. */
    public static Uri getUriByResId(int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + R.class.getPackage().getName() + "/" + resId);
    }
}
