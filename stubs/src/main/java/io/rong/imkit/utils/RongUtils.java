/* Stand-in for the IM UI kit (io.rong.imkit.utils): small device helpers. */
package io.rong.imkit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

public class RongUtils {
    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** True while the phone is ringing or in a call. */
    public static boolean phoneIsInUse(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return false;
        int mode = am.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_RINGTONE;
    }
}
