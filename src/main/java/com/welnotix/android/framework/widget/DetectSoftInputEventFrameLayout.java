package com.welnotix.android.framework.widget;

import android.content.Context;
import android.view.MotionEvent;

import com.welnotix.android.framework.utils.InputMethodUtils;

/**
 * The keyboard-detecting overlay that also reports: the listener hears when the keyboard shows or
 * hides, and a touch listener sees every touch dispatched through the overlay.
 */
public class DetectSoftInputEventFrameLayout extends DetectSoftInputFrameLayout {

    public interface OnDispatchTouchEventListener {
        void onDispatchTouchEvent(MotionEvent event);
    }

    private InputMethodUtils.OnSoftInputEventListener softInputListener;
    private OnDispatchTouchEventListener touchListener;
    /** Whether the shared keyboard state in InputMethodUtils is updated. */
    private boolean detectOption;
    /** Whether the listener also hears a state that did not change. */
    private boolean extraOption;

    public DetectSoftInputEventFrameLayout(Context context) {
        super(context);
    }

    public void setOnSoftInputEventListener(InputMethodUtils.OnSoftInputEventListener listener) {
        softInputListener = listener;
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        touchListener = listener;
    }

    public void setDetectOption(boolean detectOption) {
        this.detectOption = detectOption;
    }

    public void setExtraOption(boolean extraOption) {
        this.extraOption = extraOption;
    }

    @Override
    protected void onSoftInputState(boolean shown, boolean changed) {
        if (detectOption) {
            super.onSoftInputState(shown, changed);
        }
        if (softInputListener != null && (changed || extraOption)) {
            if (shown) {
                softInputListener.onSoftInputShown();
            } else {
                softInputListener.onSoftInputHidden();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
