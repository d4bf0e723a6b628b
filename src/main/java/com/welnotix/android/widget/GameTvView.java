/*
 * Text view whose visibility requests go through VisibleViewQueue under key 101 instead of
 * setVisibility.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welnotix.android.helper.VisibleViewQueue;

public class GameTvView extends AppCompatTextView {
    public GameTvView(Context context) {
        super(context);
    }

    public GameTvView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameTvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewVisibility(int visible) {
        if (visible == View.VISIBLE) {
            VisibleViewQueue.getInstance().addView(101, this);
        } else {
            VisibleViewQueue.getInstance().removeView(101, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes itself from the queue on detach, so a view leaving the window is not kept under
        // key 101 even if setViewVisibility was never called with a hidden state.
        VisibleViewQueue.getInstance().removeView(101, this);
    }
}
