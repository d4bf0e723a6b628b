package com.welnotix.android.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welnotix.android.framework.utils.InputMethodUtils;

/**
 * The keyboard detector that also reports: keyboard changes go to an OnSoftInputEventListener, and
 * every touch passing through is handed to an OnDispatchTouchEventListener first, whether or not
 * detection is on (a screen uses it to close its input panel on a tap above it).
 */
public class DetectSoftInputEventFrameLayout extends DetectSoftInputFrameLayout {

    public interface OnDispatchTouchEventListener {
        void onDispatchTouchEvent(MotionEvent event);
    }

    private InputMethodUtils.OnSoftInputEventListener softInputEventListener;
    private OnDispatchTouchEventListener dispatchTouchEventListener;
    /** The second option of InputMethodUtils.attachSoftInputDetectorFull; kept for the screen to read. */
    private boolean extraOption;

    public DetectSoftInputEventFrameLayout(Context context) {
        super(context);
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftInputEventListener(InputMethodUtils.OnSoftInputEventListener listener) {
        softInputEventListener = listener;
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        dispatchTouchEventListener = listener;
    }

    /** Whether keyboard changes are detected (the first option of attachSoftInputDetectorFull). */
    public void setDetectOption(boolean detect) {
        setDetectEnabled(detect);
    }

    public void setExtraOption(boolean extraOption) {
        this.extraOption = extraOption;
    }

    public boolean getExtraOption() {
        return extraOption;
    }

    @Override
    protected void onSoftInputChanged(boolean shown) {
        if (softInputEventListener != null) {
            if (shown) {
                softInputEventListener.onSoftInputShown();
            } else {
                softInputEventListener.onSoftInputHidden();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchEventListener != null) {
            dispatchTouchEventListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
