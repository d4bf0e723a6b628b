/*
 * Detects whether the soft keyboard is showing by comparing the root view's height with the
 * window's visible display frame. A difference above a scaled threshold counts as open.
 * addKeyboardListener registers a global-layout callback that keeps its own open/closed state and
 * reports only changes. isKeyboardOpen runs the same measurement once, with no stored state.
 */
package com.welnotix.android.widget.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.welnotix.android.framework.utils.DisplayUtils;

///////////////////////////////////////////////////////////////////////////
// 描    述: 键盘高度
///////////////////////////////////////////////////////////////////////////
public class KeyboardVisibilityEvent {

    /**
     * Base value for the open/closed cutoff. It is always passed through DisplayUtils.autoSizeInt
     * before it is compared with pixel heights.
     */
    private static final int keyboardThresholdDp = 100;

    //回调接口
    public interface KeyboardVisibilityEventListener {
        //返回键盘打开或关闭，以及键盘的高度
        void onVisibilityChanged(boolean keyboardVisible, int keyboardHeight);
    }

    /**
     * 添加键盘监听器
     */
    public static void addKeyboardListener(@NonNull final Activity activity, @NonNull KeyboardVisibilityEventListener listener) {
        // The content view must already hold a child, which means the layout has been set;
        // otherwise this is null and the next line throws.
        final View contentView = getContentView(activity);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect rect = new Rect();
            // rect, threshold and keyboardOpen belong to this one registration, so each call to
            // addKeyboardListener keeps its own state.
            private final int threshold = Math.round(DisplayUtils.autoSizeInt(keyboardThresholdDp));
            private boolean keyboardOpen = false;

            @Override
            public void onGlobalLayout() {

                // test screen size change
                contentView.getWindowVisibleDisplayFrame(rect);
                final int screenHeight = contentView.getRootView().getHeight();
                // Example: a root height of 2000 and a visible frame of 1200 give a difference of
                // 800, which is above the threshold, so the keyboard counts as visible and 800 is
                // reported as its height.
                final int heightDiff = screenHeight - rect.height();
                final boolean isVisible = heightDiff > threshold;

                // Only transitions are reported. A first layout with the keyboard closed matches
                // the initial false and fires nothing.
                if (isVisible == keyboardOpen) return;

                keyboardOpen = isVisible;

                // The height passed is the whole difference, so anything else that shrinks the
                // visible frame is counted in it too.
                listener.onVisibilityChanged(keyboardOpen, heightDiff);
            }
        });
    }

    /**
     * 获取键盘状态
     */
    public static boolean isKeyboardOpen(Activity activity) {
        final Rect rect = new Rect();
        final View contentView = getContentView(activity);
        final int threshold = Math.round(DisplayUtils.autoSizeInt(keyboardThresholdDp));

        contentView.getWindowVisibleDisplayFrame(rect);

        final int screenHeight = contentView.getRootView().getHeight();
        final int heightDiff = screenHeight - rect.height();
        // Same test as the listener, but it reads the current layout with no memory of earlier
        // state.
        return heightDiff > threshold;
    }

    private static View getContentView(Activity activity) {
        // Takes the first child of the android.R.id.content frame, that is, the root of the
        // activity's own layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

}
