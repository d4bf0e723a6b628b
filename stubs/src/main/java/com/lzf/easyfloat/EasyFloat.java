// Stand-in for EasyFloat 2.x (com.lzf.easyfloat): shows a layout as a floating view, by tag.
// CURRENT_ACTIVITY floats sit on the activity's content view; the other patterns use a system
// overlay window (needs the overlay permission) shown while the app is in the foreground
// (FOREGROUND), in the background (BACKGROUND) or always (ALL_TIME), and hidden on filtered
// activities. Floats can be dragged and stick to a side by their SidePattern.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> FLOATS = new LinkedHashMap<>();
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static int startedCount;
    private static boolean tracking;

    private EasyFloat() {}

    @NonNull
    public static Builder with(@NonNull Context context) {
        track(context);
        return new Builder(context);
    }

    public static boolean isShow() { return isShow(null); }

    public static boolean isShow(@Nullable String tag) {
        FloatWindow w = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        return w != null && w.shown;
    }

    public static void dismiss() { dismiss(null, false); }

    public static void dismiss(@Nullable String tag) { dismiss(tag, false); }

    /**
     * The force flag is ignored, since this stub plays no enter or exit animation; in EasyFloat it
     * closes the float at once, skipping the exit animation.
     */
    public static void dismiss(@Nullable String tag, boolean force) {
        FloatWindow w = FLOATS.remove(tag == null ? DEFAULT_TAG : tag);
        if (w != null) w.remove();
    }

    public static void hide(@Nullable String tag) {
        FloatWindow w = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        if (w != null) w.setVisible(false);
    }

    public static void show(@Nullable String tag) {
        FloatWindow w = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        if (w != null) w.setVisible(true);
    }

    @Nullable
    public static View getFloatView(@Nullable String tag) {
        FloatWindow w = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        return w == null ? null : w.content;
    }

    private static void track(Context context) {
        if (tracking) return;
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) return;
        tracking = true;
        if (context instanceof Activity) resumed = new WeakReference<>((Activity) context);
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(@NonNull Activity a) { resumed = new WeakReference<>(a); refreshAll(); }

            @Override public void onActivityStarted(@NonNull Activity a) { startedCount++; refreshAll(); }

            @Override public void onActivityStopped(@NonNull Activity a) { startedCount = Math.max(0, startedCount - 1); refreshAll(); }

            @Override public void onActivityDestroyed(@NonNull Activity a) {
                for (String tag : new ArrayList<>(FLOATS.keySet())) {
                    FloatWindow w = FLOATS.get(tag);
                    if (w != null && w.host == a) dismiss(tag, true);
                }
            }

            @Override public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) {}

            @Override public void onActivityPaused(@NonNull Activity a) {}

            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {}
        });
    }

    private static void refreshAll() {
        for (FloatWindow w : FLOATS.values()) w.refresh();
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX, offsetY;
        private int[] location;
        private boolean dragEnable = true;
        private final Set<Class<?>> filter = new HashSet<>();
        private final FloatCallbacks.Builder callbacks = new FloatCallbacks.Builder();

        Builder(Context context) { this.context = context; }

        public Builder setLayout(int layoutId, @Nullable OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setLayout(int layoutId) { return setLayout(layoutId, null); }

        public Builder setShowPattern(@NonNull ShowPattern pattern) { showPattern = pattern; return this; }

        public Builder setSidePattern(@NonNull SidePattern pattern) { sidePattern = pattern; return this; }

        public Builder setTag(@Nullable String tag) { this.tag = tag; return this; }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setGravity(int gravity) { return setGravity(gravity, 0, 0); }

        public Builder setLocation(int x, int y) { location = new int[]{x, y}; return this; }

        public Builder setDragEnable(boolean enable) { dragEnable = enable; return this; }

        public Builder setFilter(@NonNull Class<?>... activities) { filter.addAll(Arrays.asList(activities)); return this; }

        public Builder registerCallback(@NonNull Function1<? super FloatCallbacks.Builder, Unit> builder) {
            builder.invoke(callbacks);
            return this;
        }

        public void show() {
            String key = tag == null ? DEFAULT_TAG : tag;
            if (FLOATS.containsKey(key)) {
                callbacks.onCreateResult(false, "Tag exception: a float with this tag is shown", null);
                return;
            }
            if (layoutId == 0) {
                callbacks.onCreateResult(false, "No layout exception: setLayout first", null);
                return;
            }
            if (showPattern == ShowPattern.CURRENT_ACTIVITY) {
                Activity activity = context instanceof Activity ? (Activity) context : resumed.get();
                if (activity == null) {
                    callbacks.onCreateResult(false, "Context exception: needs an activity", null);
                    return;
                }
                FloatWindow w = new FloatWindow(this, activity);
                FLOATS.put(key, w);
                w.attach();
            } else {
                // Without the overlay permission this stub only reports a failed creation through
                // createResult; EasyFloat instead asks for the permission itself and creates the
                // float once it is granted.
                if (!PermissionUtils.checkPermission(context)) {
                    callbacks.onCreateResult(false, "No permission exception: overlay permission not granted", null);
                    return;
                }
                FloatWindow w = new FloatWindow(this, null);
                FLOATS.put(key, w);
                w.attach();
            }
        }
    }

    /** One float: its content inside a drag frame, on an activity or in an overlay window. */
    private static final class FloatWindow {
        final Builder b;
        final Activity host;
        final DragFrame frame;
        View content;
        boolean shown;
        boolean userVisible = true;
        WindowManager.LayoutParams wlp;

        FloatWindow(Builder b, @Nullable Activity host) {
            this.b = b;
            this.host = host;
            Context ctx = host != null ? host : b.context.getApplicationContext();
            frame = new DragFrame(ctx, this);
        }

        Context ctx() { return frame.getContext(); }

        void attach() {
            content = LayoutInflater.from(ctx()).inflate(b.layoutId, frame, false);
            frame.addView(content);
            if (b.invokeView != null) b.invokeView.invoke(content);
            if (host != null) {
                ViewGroup root = host.findViewById(android.R.id.content);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (b.location != null) {
                    lp.gravity = Gravity.TOP | Gravity.START;
                    frame.setTranslationX(b.location[0]);
                    frame.setTranslationY(b.location[1]);
                } else {
                    lp.gravity = b.gravity;
                    frame.setTranslationX(b.offsetX);
                    frame.setTranslationY(b.offsetY);
                }
                root.addView(frame, lp);
                shown = true;
            } else {
                wlp = new WindowManager.LayoutParams();
                wlp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                wlp.format = PixelFormat.RGBA_8888;
                wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.gravity = Gravity.TOP | Gravity.START;
                if (b.location != null) {
                    wlp.x = b.location[0];
                    wlp.y = b.location[1];
                } else {
                    wlp.gravity = b.gravity;
                    wlp.x = b.offsetX;
                    wlp.y = b.offsetY;
                }
                wm().addView(frame, wlp);
                shown = true;
                refresh();
            }
            b.callbacks.onCreateResult(true, null, content);
            if (frame.getVisibility() == View.VISIBLE) b.callbacks.onShow(content);
        }

        WindowManager wm() { return (WindowManager) ctx().getSystemService(Context.WINDOW_SERVICE); }

        /** Overlay floats follow the show pattern and the filter. */
        void refresh() {
            if (host != null || !shown) return;
            Activity top = resumed.get();
            boolean foreground = startedCount > 0;
            boolean filtered = foreground && top != null && b.filter.contains(top.getClass());
            boolean want;
            switch (b.showPattern) {
                case FOREGROUND: want = foreground && !filtered; break;
                case BACKGROUND: want = !foreground; break;
                default: want = !filtered; break;
            }
            applyVisible(want && userVisible);
        }

        void setVisible(boolean visible) {
            userVisible = visible;
            if (host != null) applyVisible(visible); else refresh();
        }

        private void applyVisible(boolean visible) {
            int v = visible ? View.VISIBLE : View.GONE;
            if (frame.getVisibility() == v) return;
            frame.setVisibility(v);
            if (visible) b.callbacks.onShow(content); else b.callbacks.onHide(content);
        }

        void remove() {
            if (!shown) return;
            shown = false;
            if (host != null) {
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) parent.removeView(frame);
            } else {
                try { wm().removeView(frame); } catch (RuntimeException ignored) { }
            }
            b.callbacks.onDismiss();
        }

        void moveBy(float dx, float dy) {
            if (host != null) {
                frame.setTranslationX(frame.getTranslationX() + dx);
                frame.setTranslationY(frame.getTranslationY() + dy);
            } else {
                wlp.x += (int) dx;
                wlp.y += (int) dy;
                wm().updateViewLayout(frame, wlp);
            }
        }

        /** On release: sticks to a side as the SidePattern says. */
        void settle() {
            SidePattern p = b.sidePattern;
            if (p == SidePattern.DEFAULT) return;
            View parent = host != null ? (View) frame.getParent() : null;
            int pw = parent != null ? parent.getWidth() : ctx().getResources().getDisplayMetrics().widthPixels;
            int ph = parent != null ? parent.getHeight() : ctx().getResources().getDisplayMetrics().heightPixels;
            int[] loc = new int[2];
            if (host != null) {
                loc[0] = (int) (frame.getLeft() + frame.getTranslationX());
                loc[1] = (int) (frame.getTop() + frame.getTranslationY());
            } else {
                frame.getLocationOnScreen(loc);
            }
            int left = loc[0], top = loc[1], right = pw - left - frame.getWidth(), bottom = ph - top - frame.getHeight();
            float dx = 0, dy = 0;
            String name = p.name();
            // Each RESULT_ pattern takes the same path as the plain pattern with the same ending,
            // and the move happens at once; in EasyFloat the plain patterns keep the float against
            // the side while it is dragged, and the RESULT_ ones let it move freely and slide it
            // to the side with an animation on release.
            boolean horizontal = name.endsWith("LEFT") || name.endsWith("RIGHT") || name.endsWith("HORIZONTAL");
            boolean vertical = name.endsWith("TOP") || name.endsWith("BOTTOM") || name.endsWith("VERTICAL");
            boolean side = name.endsWith("SIDE");
            if (side) {
                int min = Math.min(Math.min(left, right), Math.min(top, bottom));
                horizontal = min == left || min == right;
                vertical = !horizontal;
            }
            if (horizontal) {
                if (name.endsWith("LEFT")) dx = -left;
                else if (name.endsWith("RIGHT")) dx = right;
                else dx = left <= right ? -left : right;
            }
            if (vertical) {
                if (name.endsWith("TOP")) dy = -top;
                else if (name.endsWith("BOTTOM")) dy = bottom;
                else dy = top <= bottom ? -top : bottom;
            }
            moveBy(dx, dy);
        }
    }

    @SuppressLint("ViewConstructor")
    private static final class DragFrame extends FrameLayout {
        private final FloatWindow window;
        private final int slop;
        private float lastX, lastY, downX, downY;
        private boolean dragging;

        DragFrame(Context context, FloatWindow window) {
            super(context);
            this.window = window;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!window.b.dragEnable) return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    downY = lastY = ev.getRawY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(ev.getRawX() - downX) > slop || Math.abs(ev.getRawY() - downY) > slop) dragging = true;
                    return dragging;
                default:
                    return false;
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!window.b.dragEnable) return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    downY = lastY = ev.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    window.moveBy(ev.getRawX() - lastX, ev.getRawY() - lastY);
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    window.settle();
                    return true;
                default:
                    return true;
            }
        }
    }
}
