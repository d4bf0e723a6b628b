package com.welnotix.android.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.welnotix.android.framework.utils.InputMethodUtils;

/**
 * A transparent full-screen overlay that tells whether the soft keyboard is up: when the visible
 * part of the window is shorter than the screen by more than a quarter, the keyboard is shown.
 * The state goes to InputMethodUtils.setSoftInputVisible.
 */
public class DetectSoftInputFrameLayout extends FrameLayout {

    private final Rect visible = new Rect();
    private boolean detectEnabled = true;
    private boolean lastShown;

    public DetectSoftInputFrameLayout(Context context) {
        super(context);
    }

    public void setDetectEnabled(boolean enabled) {
        detectEnabled = enabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!detectEnabled) {
            return;
        }
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
        boolean changed = shown != lastShown;
        lastShown = shown;
        onSoftInputState(shown, changed);
    }

    /** Called on each size change while detecting; changed tells a new state from a repeat. */
    protected void onSoftInputState(boolean shown, boolean changed) {
        InputMethodUtils.setSoftInputVisible(shown);
    }
}
