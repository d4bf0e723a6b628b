/* Stand-in for the IM push library (io.rong.push): push start-up; no vendor channel exists, so it only notes that init ran. */
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    private static Context context;

    public static void init(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

}
