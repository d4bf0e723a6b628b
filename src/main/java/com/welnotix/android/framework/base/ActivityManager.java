/*
 * Tracks the app's activities through the platform lifecycle callbacks and answers which one is on
 * top, resumed, paused or still alive, and separately drives hidden Activity translucency methods
 * by reflection. A single lazily built instance registers itself with the Application held by
 * BaseApplication, so BaseApplication.init must run before the first getInstance or instance call.
 * The lifecycle callbacks write the shared fields that every query reads: created and resumed set
 * the current activity, paused clears the resumed one, and destroyed drops references. The static
 * translucency helpers pick a code path by SDK level and forward the platform's conversion
 * callback to a caller's listener through a dynamic proxy.
 */
package com.welnotix.android.framework.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.welnotix.android.sdk.lib.util.BaseActivityLifecycleCallbacks;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

public final class ActivityManager extends BaseActivityLifecycleCallbacks {
    /**
     * Strong references to every created activity not yet destroyed; being a HashSet, an activity
     * appears once and iteration order is unspecified.
     */
    private Set<Activity> activities;
    /**
     * Set on resume and cleared on any pause, so it is non-null only while some activity is in the
     * resumed state.
     */
    private Activity resumedActivity;
    /**
     * Last activity created or resumed; it stays set while that activity is paused or stopped and
     * is cleared only when that same activity is destroyed.
     */
    private Activity currentActivity;
    /**
     * Last activity to pause; cleared when that activity is destroyed.
     */
    private Activity pausedActivity;
    /**
     * Raised on each resume and lowered on each stop, clamped at zero.
     */
    private volatile int startedCount;

    /**
     * Initialization-on-demand holder: the JVM builds the instance once, on first access to
     * Holder, under class-initialization locking.
     */
    private static class Holder {
        private static final ActivityManager instance = new ActivityManager();
    }

    private ActivityManager() {
        this.activities = new HashSet<Activity>();
        this.resumedActivity = null;
        this.currentActivity = null;
        this.pausedActivity = null;
        this.startedCount = 0;
        // This call is why the Application must already be set: a null application throws here,
        // and the holder class then fails to initialize.
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public static ActivityManager getInstance() {
        return Holder.instance;
    }

    public static ActivityManager instance() {
        return Holder.instance;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Added on creation rather than resume, so activities still being set up count for
        // hasActivityOf and finishAll.
        this.activities.add(activity);
        this.currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        // Identity checks make a destroyed activity clear only the pointers that still refer to
        // it; if another activity has since become current, that one is kept.
        if (this.pausedActivity == activity) {
            this.pausedActivity = null;
        }
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        this.activities.remove(activity);
    }

    /**
     * Calls finish on each tracked activity, then empties the set, so the later
     * onActivityDestroyed removals find nothing left to remove.
     */
    public void finishAll() {
        for (final Activity activity : this.activities) {
            activity.finish();
        }
        this.activities.clear();
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        this.resumedActivity = activity;
        this.currentActivity = activity;
        ++this.startedCount;
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        this.resumedActivity = null;
        this.pausedActivity = activity;
    }

    public boolean hasActiveActivity() {
        final Activity activity = getInstance().getTopActivity();
        return activity != null && !activity.isFinishing();
    }

    /**
     * Prefers the resumed activity and, between a pause and the next resume, falls back to the
     * current one. Example: A is resumed and starts B; A pauses (resumed becomes null), B is
     * created (current becomes B), so B is reported before it resumes.
     */
    public Activity getTopActivity() {
        if (this.resumedActivity == null) {
            return this.getCurrentActivity();
        }
        return this.resumedActivity;
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        // Clamped at zero: a stop arriving while the count is 0 leaves it at 0.
        --this.startedCount;
        if (this.startedCount < 0) {
            this.startedCount = 0;
        }
    }

    public boolean isTopActivity(final Activity activity) {
        return activity != null && getTopActivity() == activity;
    }

    /**
     * Identity comparison; false for null input or while nothing is resumed.
     */
    public boolean isResumedActivity(final Activity activity) {
        return this.resumedActivity != null && activity != null && this.resumedActivity == activity;
    }

    public Activity getPausedActivity() {
        return this.pausedActivity;
    }

    /**
     * Returns the live set itself, so callers see later changes, and any edit they make alters the
     * tracking.
     */
    public Set<Activity> getActivities() {
        return this.activities;
    }

    /**
     * Exact class match: an instance of a subclass of cls does not count. An empty set gives
     * false.
     */
    public boolean hasActivityOf(final Class<? extends Activity> cls) {
        if (this.activities == null || this.activities.isEmpty()) {
            return false;
        }
        for (final Activity activity : this.activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActivity(final Class<? extends Activity> cls) {
        return hasActivityOf(cls);
    }


    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; a chain
     * that ends in a non-wrapper context yields null.
     */
    public static Activity getActivity(final Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity)context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }

    /**
     * Null and finishing both count as destroyed. On API 17 and up the platform's isDestroyed
     * decides; below that, any activity no longer in the tracked set is treated as destroyed.
     */
    public boolean isActivityDestroyed(final Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        }
        return this.activities == null || !this.activities.contains(activity);
    }

    /**
     * Reads the activity's options through the hidden getActivityOptions, then calls the hidden
     * two-argument convertToTranslucent with the proxy listener and those options. Any failure,
     * such as a method missing on a given platform build, is printed and swallowed.
     */
    @RequiresApi(api = 16)
    private static void setTranslucentApi21(final Activity activity, final MyTranslucentConversionListener callback) {
        Object options;
        try {
            Method mGetActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions", (Class<?>[]) new Class[0]);
            mGetActivityOptions.setAccessible(true);
            options = mGetActivityOptions.invoke(activity);
            // The listener type is a nested type of Activity found by a substring match on its
            // simple name; if several match, the last one wins.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            Object object = null;
            if (translucentConversionListenerClazz != null) {
                // The proxy implements that nested interface and routes every call to
                // TranslucentInvocationHandler, which holds the caller's listener weakly.
                object = Proxy.newProxyInstance(translucentConversionListenerClazz.getClassLoader(),
                        new Class[]{translucentConversionListenerClazz}, new TranslucentInvocationHandler(new WeakReference<MyTranslucentConversionListener>(callback)));
            }

            Method mConvertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    new Class[]{translucentConversionListenerClazz, ActivityOptions.class});
            mConvertToTranslucent.setAccessible(true);
            mConvertToTranslucent.invoke(activity, new Object[]{object, options});
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Same listener discovery as the API 21 path, but calls the single-argument
     * convertToTranslucent overload, so no ActivityOptions are passed.
     */
    public static void setTranslucentLegacy(final Activity activity, final MyTranslucentConversionListener callback) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            Object object = null;
            if (translucentConversionListenerClazz != null) {
                object = Proxy.newProxyInstance(translucentConversionListenerClazz.getClassLoader(),
                        new Class[]{translucentConversionListenerClazz}, new TranslucentInvocationHandler(new WeakReference<MyTranslucentConversionListener>(callback)));
            }

            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", new Class[]{translucentConversionListenerClazz});
            method.setAccessible(true);
            method.invoke(activity, new Object[]{object});
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void setTranslucent(final Activity activity, MyTranslucentConversionListener callback) {
        // Lollipop and up take the path that passes ActivityOptions; older levels use the legacy
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentApi21(activity, callback);
        } else {
            setTranslucentLegacy(activity, callback);
        }
    }

    /**
     * Reverts through the hidden no-argument convertFromTranslucent; any failure is printed and
     * ignored.
     */
    public static void clearTranslucent(final Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent", new Class[]{});
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The weak reference lets the callback be collected even while the platform still holds the
     * proxy; once it is gone, calls are logged and dropped.
     */
    public static class TranslucentInvocationHandler implements InvocationHandler {
        private WeakReference<MyTranslucentConversionListener> listenerRef;

        public TranslucentInvocationHandler(WeakReference<MyTranslucentConversionListener> ref) {
            this.listenerRef = ref;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            LogUtils.info("InvocationHandler", proxy.getClass().getSimpleName() + "   " + method.getName() + "被调用");
            MyTranslucentConversionListener listener = this.listenerRef.get();
            if (listener != null) {
                // Reads the first argument as a boolean and forwards it unchanged to
                // onTranslucentChanged.
                boolean opaque = (boolean) args[0];

                LogUtils.info("InvocationHandler", "translucentConversionListener被调用前");
                listener.onTranslucentChanged(opaque);
                LogUtils.info("InvocationHandler", "translucentConversionListener被调用后");
            }
            // Returns null for every proxied method, which matches the listener's void callback.
            return null;
        }
    }

    public interface MyTranslucentConversionListener {
        public void onTranslucentChanged(boolean translucent);
    }
}
