/*
 * Creates Toasts whose internal handler is wrapped so that an exception while a queued message is
 * dispatched is logged instead of crashing, on API levels below P only. makeToast builds the Toast
 * and calls hookToast. hookToast first resolves the two reflective fields through
 * initReflectionFields, then reads the Toast's mTN object and its mHandler, and swaps in a
 * HookHandler that wraps the original.
 */
package com.welnotix.android.framework.utils.hook;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.reflect.Field;

/**
 * <p>
 * 防止Android 9.0以下Toast崩溃工具类
 * 使用方法：HookToastUtils.makeToast(context)
 *
 */
public class HookToastUtils {
    private final static String TAG = "HookToastUtils";
    /**
     * These fields are reassigned by initReflectionFields on every hookToast call and stay null on
     * P and above, so both are read only after that method returns true.
     */
    private static Field toastTnField;
    private static Field handlerField;

    /**
     * Android 9.0以下通过反射找到Toast的mTN属性
     * 再找到mTN类型中的mHandler属性
     *
     * @return 反射成功返回true
     */
    private static boolean initReflectionFields() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false;
        }
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            handlerField = toastTnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            return true;
        } catch (Exception e) {
            LogUtils.error(TAG, Log.getStackTraceString(e));
        }
        return false;
    }


    /**
     * 用HookHandler替换Toast内部的Handler
     */
    private static void hookToast(Toast toast) {
        if (!initReflectionFields()) {
            return;
        }
        try {
            Object tn = toastTnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            // The new handler takes the calling thread's Looper through Handler's no-argument
            // constructor; any failure in this block is logged and the Toast keeps its original
            // handler.
            handlerField.set(tn, new HookHandler(originHandler));
        } catch (Exception e) {
            LogUtils.error(TAG, Log.getStackTraceString(e));
        }
    }

    public static Toast makeToast(Context context) {
        if (context == null) {
            context = BaseApplication.getApplication();
        }
        Toast toast = new Toast(context);
        hookToast(toast);
        return toast;
    }

    private static class HookHandler extends Handler {
        private Handler delegate;

        public HookHandler(Handler handler) {
            delegate = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Standard dispatch runs a message's own callback if it has one, and otherwise
                // reaches handleMessage below, which forwards to the original handler; an
                // Exception from either path is caught here.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                //捕获分发异常，避免崩溃
                LogUtils.error(TAG, Log.getStackTraceString(e));
            }
        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);
        }

    }

}
