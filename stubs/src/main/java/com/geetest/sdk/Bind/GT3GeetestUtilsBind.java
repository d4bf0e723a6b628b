// Stand-in for the Geetest GT3 captcha SDK (old Bind API): there is no captcha service here, so each captcha ends with a
// dialog error ("not available") on the main thread.
package com.geetest.sdk.Bind;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GT3GeetestUtilsBind {
    private final Context context;
    private boolean dialogTouch;
    private boolean open;

    public GT3GeetestUtilsBind(Context context) {
        this.context = context;
    }

    public void getGeetest(Activity activity, String api1, String api2, String language, final GT3GeetestBindListener listener) {
        if (listener == null) return;
        open = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!open) return;
                open = false;
                listener.onDialogError("captcha not available");
            }
        });
    }

    /** Whether a touch outside the dialog closes it. */
    public void setDialogTouch(boolean touch) {
        dialogTouch = touch;
    }

    /** Shows success and closes the dialog. */
    public void showSuccessDialog() {
        open = false;
    }

    public void dismissDialog() {
        open = false;
    }

    public void cancelUtils() {
        open = false;
    }
}
