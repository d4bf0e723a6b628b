/*
 * Wraps the platform Instrumentation so that activity launches and lifecycle calls pass through
 * this object. When an intent aimed at the fixed target package carries extras, proxyStartActivity
 * keeps a copy of them in savedExtras and starts a copy of the intent without extras. newActivity
 * or callActivityOnNewIntent later puts the extras back on the arriving intent and clears the
 * field. Save, create and destroy calls are also passed to SaveBundleHelper, and create or pause
 * failures caused by a missing WebView package become a toast.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.welnotix.android.Application;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.SaveBundleHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstrumentationProxy extends Instrumentation {
    /**
     * Receives launches, newActivity, onNewIntent and state saving; the destroy, create and pause
     * overrides call the base class instead.
     */
    private Instrumentation delegate;

    /**
     * Holds at most one pending set of extras, so a second launch before the restore overwrites
     * the first.
     */
    private Bundle savedExtras;

    private final SaveBundleHelper saveHelper;

    public InstrumentationProxy(Instrumentation instrumentation) {
        delegate = instrumentation;
        // Reads Application.mContext, so that field must already be set when the proxy is built.
        saveHelper = new SaveBundleHelper(Application.mContext);
        saveHelper.init();
    }

    public ActivityResult proxyStartActivity(Context who, IBinder contextThread,
                                             IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        try {
            // 启动自己包里的Activity时先把extra保存下来，传出去的Intent不带extra，之后再放回去
            Intent i = intent;
            Bundle extras = i.getExtras();
            if (extras != null && isTargetPackage(i)) {
                savedExtras = new Bundle(extras);
                // The outgoing intent keeps only the action, data, component and flags; other
                // intent fields, such as type and categories, are not copied.
                i = new Intent();
                i.setAction(intent.getAction());
                i.setData(intent.getData());
                i.setComponent(intent.getComponent());
                i.setFlags(intent.getFlags());
            }

            // execStartActivity is looked up by reflection with exactly this parameter list; if
            // the lookup fails, the trace is printed and null is returned.
            Method method = Instrumentation.class.getDeclaredMethod("execStartActivity", Context.class,
                    IBinder.class, IBinder.class, Activity.class, Intent.class, int.class,
                    Bundle.class);

            Instrumentation.ActivityResult result = (Instrumentation.ActivityResult) method.invoke(delegate, who,
                    contextThread, token, target, i, requestCode, options);
            return result;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // A failure inside the real start drops the saved extras so that they cannot attach to
            // a later intent; a RuntimeException cause is rethrown unwrapped.
            savedExtras = null;
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After any other failure the method returns null.
        return null;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException {
        // 在load之前我们把extra给恢复回去
        restoreExtras(intent);
        return delegate.newActivity(cl, className, intent);
    }

    private void restoreExtras(Intent intent) {
        // 如果待传递的Intent是我们自己包的，就把之前的extra再放回去
        if (savedExtras != null && isTargetPackage(intent)) {
            // Only intents whose component is in the target package get the extras; for any other
            // intent, savedExtras stays pending for the next match.
            intent.putExtras(savedExtras);
            savedExtras = null;
        }
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        // 在intent传给Activity的onNewIntent之前把extra放回去
        restoreExtras(intent);
        delegate.callActivityOnNewIntent(activity, intent);
    }

    private boolean isTargetPackage(Intent intent) {
        ComponentName component = intent.getComponent();
        // An intent with no component, such as an implicit one, never matches.
        return (component != null) ? "com.elvedor.android".equals(component.getPackageName()) : false;
    }

    /**
     * 保存状态时，同时交给saveHelper保存
     */
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        delegate.callActivityOnSaveInstanceState(activity, outState);

        // The helper runs after the delegate has written the activity's state into outState.
        saveHelper.onSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        super.callActivityOnDestroy(activity);

        saveHelper.onDestroy(activity);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        // The helper sees savedInstanceState before the activity's own onCreate runs.
        saveHelper.onCreate(activity, savedInstanceState);
        try {
            super.callActivityOnCreate(activity, savedInstanceState);
        } catch (Exception e) {
            // Only the missing-WebView case is swallowed; any other exception is rethrown
            // unchanged.
            if(!handleWebViewMissing(e)) {
                throw e;
            };
        }
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        try {
            super.callActivityOnPause(activity);
        } catch (Exception e) {
            if(!handleWebViewMissing(e)) {
                throw e;
            }
        }
    }

    private boolean handleWebViewMissing(Exception e) {
        // Matches by class name, so any exception whose class name contains that text counts, with
        // no compile-time reference to the type.
        if(e.getClass().getName().contains("MissingWebViewPackageException")) {
            PromptUtils.showToast("当前系统WebView不可用，请检查WebView是否已安装");
            return true;
        }

        return false;
    }
}
