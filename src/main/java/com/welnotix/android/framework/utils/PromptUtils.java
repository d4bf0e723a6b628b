/*
 * Shows toast messages and one shared loading dialog from static methods. Most toast methods reuse
 * one static Toast built from a context that setContext must supply first. Each call inflates a
 * layout, puts the message in its textView_message, and sets gravity, duration and view before
 * showing. The loading-dialog methods all go through showLoadingDialog, which dismisses any
 * current dialog before creating a new one. The aliases at the end only forward to these methods.
 */
package com.welnotix.android.framework.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.utils.hook.HookToastUtils;
import com.welnotix.android.framework.widget.dialog.LoadingPromptDialog;
import com.welnotix.android.sdk.lib.util.LogUtils;

public class PromptUtils {
    private static Toast toast;
    private static LoadingPromptDialog loadingDialog;
    /**
     * Every toast method and the resource-id overloads use this context, so it must be set before
     * the first toast.
     */
    private static Context context;

    public static void setContext(Context context) {
        PromptUtils.context = context;
    }

    /**
     * 显示浮标Toast
     */
    public static void showToast(String msg, int duration) {
        int yOffset = DisplayUtils.autoSizeInt(25);
        showToastWithGravity(msg, duration, Gravity.CENTER, 0, yOffset);
    }

    public static void showToastWithGravity(String msg, int duration, int gravity, int xOffset, int yOffSet) {
        try {
            // The Toast is created once and reused, so each show replaces the content and position
            // of the previous one.
            if (toast == null) {
                toast = HookToastUtils.makeToast(context);
            }
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(gravity, xOffset, yOffSet);
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.toast_layout, null);
            TextView messageTxv = (TextView) v.findViewById(R.id.textView_message);
            messageTxv.setText(msg);
            // This later call is the one that decides the duration. The LENGTH_SHORT set above is
            // overwritten.
            toast.setDuration(duration);
            toast.setView(v);
            toast.show();
        } catch(Exception exception) {
            LogUtils.error("Toast", Log.getStackTraceString(exception));
        }
    }

    /**
     * 带有背景图的toast
     *
     * @param msg     要提示的文字
     * @param timeOut 时间
     * @param gravity 位置
     * @param xOffset 要修的的X坐标偏移，/0
     * @param yOffSet 要修的的Y坐标偏移，/0
     */
    public static void showLoginToast(String msg, int timeOut, int gravity, int xOffset, int yOffSet) {
        // Shares the same static Toast as showToast, so a login toast replaces any toast already
        // on screen.
        if (toast == null) {
            toast = HookToastUtils.makeToast(context);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.login_toast_layout, null);
        TextView messageTxv = (TextView) v.findViewById(R.id.textView_message);
        messageTxv.setText(msg);
        toast.setDuration(timeOut);
        toast.setView(v);
        toast.show();
    }

    public static void showLoginToast(String msg) {
        showLoginToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
    }

    /**
     * 带有背景图的toast
     *
     * @param msg     要提示的文字
     * @param timeOut 时间
     * @param gravity 位置
     * @param xOffset 要修的的X坐标偏移，/0
     * @param yOffSet 要修的的Y坐标偏移，/0
     */
    public static void showGameToast(String msg, int timeOut, int gravity, int xOffset, int yOffSet) {
        if (toast == null) {
            toast = HookToastUtils.makeToast(context);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.game_toast_layout, null);
        TextView messageTxv = (TextView) v.findViewById(R.id.textView_message);
        messageTxv.setText(msg);
        toast.setDuration(timeOut);
        toast.setView(v);
        toast.show();
    }

    public static void showGameToast(String msg) {
        showGameToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
    }

    public static void showGameToastDirect(String msg, int timeOut, int gravity, int xOffset,
                                           int yOffSet) {
        // A fresh Toast on every call, so it never reuses or replaces the shared one.
        Toast toast = HookToastUtils.makeToast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.game_toast_layout, null);
        TextView messageTxv = (TextView) v.findViewById(R.id.textView_message);
        messageTxv.setText(msg);
        toast.setDuration(timeOut);
        toast.setView(v);
        toast.show();
    }

    public static void showGameToastDirect(String msg) {
        showGameToastDirect(msg, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
    }

    public static void showToastLayout(@LayoutRes int toastLayout, int timeOut, int gravity, int xOffset,
                                       int yOffSet) {
        if (toast == null) {
            toast = HookToastUtils.makeToast(context);
        }
        // No text is set here. The inflated layout is shown exactly as defined.
        toast.setGravity(gravity, xOffset, yOffSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(toastLayout, null);

        toast.setDuration(timeOut);
        toast.setView(v);
        toast.show();
    }

    /**
     * The caller supplies the view, so the same instance must not be shown in two places at once.
     */
    public static void showToastView(View view, int timeOut, int gravity, int xOffset,
                                     int yOffSet) {
        if (toast == null) {
            toast = HookToastUtils.makeToast(context);
        }
        toast.setGravity(gravity, xOffset, yOffSet);
        toast.setDuration(timeOut);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration, int gravity) {
        showToastWithGravity(msg, duration, gravity, 0, 0);
    }

    /**
     * Resolves the id with the static context, not a caller-supplied one.
     */
    public static void showToast(int id) {
        String msg = context.getString(id);
        showToast(msg);
    }

    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int id) {
        String msg = context.getString(id);
        showLongToast(msg);
    }

    /**
     * 显示加载进度条对话框 此对话框只允许由一个实例，新的会替换老的。
     */
    public synchronized static void showLoadingPrompt(Context context, int resId) {
        // A null Resources skips the prompt. The message is shown cancelable and touchable, with
        // dimming kept.
        Resources res = context.getResources();
        if (res != null) {
            String msg = res.getString(resId);
            showLoadingPrompt(context, msg, true);
        }
    }

    public synchronized static void showLoadingPrompt(Context context, String msg) {
        showLoadingDialog(context, msg, true, true, false);
    }

    public synchronized static void showLoadingPrompt(Context context, int resid, boolean cancelable) {
        Resources res = context.getResources();
        String msg = res.getString(resid);
        showLoadingDialog(context, msg, cancelable, true, false);
    }

    public synchronized static void showLoadingPrompt(Context context, String msg, boolean cancelable) {
        showLoadingDialog(context, msg, cancelable, true, false);
    }

    public synchronized static void showLoadingPrompt(Context context, int resid, boolean cancelable, boolean touchable) {
        // Fails fast with an exception rather than returning without showing anything.
        if (context == null) {
            throw new IllegalArgumentException("context must not be null!!");
        }

        String msg = context.getString(resid);

        showLoadingDialog(context, msg, cancelable, touchable, false);
    }

    public synchronized static void showLoadingPromptNoDim(Context context, int resid) {
        if (context != null) {
            String msg = context.getResources().getString(resid);
            showLoadingDialog(context, msg, true, true, true);
        }
    }

    /**
     * Synchronized with the other show methods, so two threads can't each create a dialog and
     * leave one orphaned. The last caller's dialog wins.
     */
    public synchronized static void showLoadingDialog(Context context, String msg, boolean cancelable, boolean touchable, boolean hideDimAmount) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null!!");
        }

        try {
            // Dismissing before replacing keeps at most one dialog attached.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            loadingDialog = new LoadingPromptDialog(context);
            if (hideDimAmount) {
                // A dim amount of 0 leaves the screen behind the dialog undarkened.
                loadingDialog.getWindow().setDimAmount(0.0f);
            }
            // touchable controls cancel on touching outside. cancelable is what goes to
            // setCancelable.
            loadingDialog.setCanceledOnTouchOutside(touchable);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setContentText(msg);
            loadingDialog.show();
        } catch (Throwable t) {
            t.printStackTrace();
            // After a failure the field is cleared, so isLoadingPromptShowing reports false.
            loadingDialog = null;
        }
    }

    public static void dismissLoadingPrompt() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static boolean isLoadingPromptShowing() {
        // False both when no dialog exists and when the current one was hidden some other way.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public static void setLoadingDismissListener(DialogInterface.OnDismissListener listener) {
        // Attaches only to the dialog that exists now. The next show creates a new dialog without
        // this listener, and a null listener is ignored.
        if (loadingDialog != null && listener != null) {
            loadingDialog.setOnDismissListener(listener);
        }
    }

    public static void dismissLoadingDialogQuietly() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void updateLoadingMessage(String msg) {
        // Changes only the dialog already shown. Nothing happens if none exists.
        if (loadingDialog != null) {
            loadingDialog.setContentText(msg);
        }
    }

    // The forms below are the names other screens call the toast and loading prompt by.

    public static void showTip(String msg) { showToast(msg); }
    public static void showPrompt(String msg) { showToast(msg); }
    public static void showPrompt(int resId) { showToast(resId); }

    public static void showProgressDialog(Context context, String msg) { showLoadingPrompt(context, msg); }
    public static void showProgressDialog(Context context, int resId) { showLoadingPrompt(context, resId); }
    public static void showProgressDialog(Context context, int resId, boolean cancelable) { showLoadingPrompt(context, resId, cancelable); }
    public static void showProgressMessage(Context context, String msg) { showLoadingPrompt(context, msg); }
    public static void showProgress(Context context, int resId) { showLoadingPrompt(context, resId); }
    public static void showLoading(Context context, String msg) { showLoadingPrompt(context, msg); }
    public static void dismissLoadingDialog() { dismissLoadingPrompt(); }
}
