/*
 * Counts touch-down events on a view and calls a listener once a given number is reached, keeping
 * the running count in the view's own tag under the R.string.app_name key.
 */
package com.welnotix.android.framework.utils;

import android.view.MotionEvent;
import android.view.View;

import com.welnotix.android.framework.R;

/**
 * 功 能: 触发事件监听工具类
 * 例 如: 触发n次事件
 */
public class TouchListenerCountHelper {

    public static void setTapCountListener(View v, final int triggerMaxCount, final EventListener listener) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Keeping the count on the view gives each view its own count.
                    // setOnTouchListener replaces any earlier touch listener on the view.
                    Object tag = v.getTag(R.string.app_name);
                    int tapCount = (tag == null ? 0 : ((Integer) tag).intValue());
                    tapCount++;
                    v.setTag(R.string.app_name,tapCount);
                    // With triggerMaxCount 3, the third down event fires the listener and resets
                    // the count to 0, while a value of 1 or less fires on every down. Returning
                    // false otherwise lets the event continue to the view.
                    if (tapCount >= triggerMaxCount) {
                        v.setTag(R.string.app_name, Integer.valueOf(0));
                        if (listener != null) {
                            return listener.onTriggered();
                        }
                    }
                }
                return false;
            }
        });
    }

    public interface EventListener {
        boolean onTriggered();
    }

}
