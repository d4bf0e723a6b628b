/*
 * Replaces the Instrumentation held by the process's current ActivityThread with an
 * InstrumentationProxy built around the original instance. It uses reflection on hidden fields:
 * first the static sCurrentActivityThread, then that instance's mInstrumentation. It runs only on
 * API levels from N up to but not including P. Any reflection failure is printed and leaves the
 * original in place.
 */
package com.welnotix.android.utils;

import android.app.Instrumentation;
import android.os.Build;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.reflect.Field;

public class HookActivityThreadInstrumentationUtils {
    private static final String TAG = "HookActivityThreadInstrumentationUtils";

    public static void hookInstrumentation() {
        //用代理替换ActivityThread中的Instrumentation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                LogUtils.debug(TAG, "-------------hook start--------------");
                Class<?> clz = Class.forName("android.app.ActivityThread");
                Field field = clz.getDeclaredField("sCurrentActivityThread");
                field.setAccessible(true);
                // The field is static, so it is read with a null receiver.
                Object obj = field.get(null);
                Field mInstrumentationField = clz.getDeclaredField("mInstrumentation");
                mInstrumentationField.setAccessible(true);
                Instrumentation mInstrumentation = (Instrumentation) mInstrumentationField.get(obj);
                InstrumentationProxy proxy = new InstrumentationProxy(mInstrumentation);
                // The proxy is built from the existing instance before being written back, so it
                // receives the original to work with.
                mInstrumentationField.set(obj, proxy);
                LogUtils.debug(TAG, "-------------hook end--------------");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
