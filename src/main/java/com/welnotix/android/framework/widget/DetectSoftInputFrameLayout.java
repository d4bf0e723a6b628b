package com.welnotix.android.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welnotix.android.framework.utils.InputMethodUtils;

/**
 * Full-size overlay that watches whether the soft keyboard is up: after each layout it compares
 * the window's visible frame with the root view; a covered bottom of more than a quarter of the
 * root counts as the keyboard. Each change is stored in InputMethodUtils.setSoftInputVisible and
 * passed to onSoftInputChanged.
 */
public class DetectSoftInputFrameLayout extends FrameLayout {

    private boolean detectEnabled = true;
    private boolean softInputShown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!detectEnabled) {
                return;
            }
            Rect visible = new Rect();
            getWindowVisibleDisplayFrame(visible);
            int rootHeight = getRootView().getHeight();
            boolean shown = rootHeight > 0 && rootHeight - visible.bottom > rootHeight / 4;
            if (shown != softInputShown) {
                softInputShown = shown;
                InputMethodUtils.setSoftInputVisible(shown);
                onSoftInputChanged(shown);
            }
        }
    };

    public DetectSoftInputFrameLayout(Context context) {
        super(context);
    }

    public DetectSoftInputFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectSoftInputFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDetectEnabled(boolean enabled) {
        detectEnabled = enabled;
    }

    public boolean isSoftInputShown() {
        return softInputShown;
    }

    protected void onSoftInputChanged(boolean shown) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
