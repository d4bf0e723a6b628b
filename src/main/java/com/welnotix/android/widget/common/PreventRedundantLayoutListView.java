/*
 * ListView whose requestLayout, once a task posted from the constructor has run, only lays out its
 * children and redraws instead of requesting a full layout pass up the hierarchy.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 首次布局完成后，requestLayout 只重新布局子项并重绘，不再触发整体重新布局
 */
public class PreventRedundantLayoutListView extends ListView {
    public PreventRedundantLayoutListView(Context context) {
        super(context);

        // Until this posted task runs, layout requests take the normal path.
        post(new Runnable() {
            @Override
            public void run() {
                laidOut = true;
            }
        });
    }

    public PreventRedundantLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        post(new Runnable() {
            @Override
            public void run() {
                laidOut = true;
            }
        });
    }

    /**
     * False until the posted task runs. Nothing sets it back to false afterwards.
     */
    private boolean laidOut = false;

    /**
     * 若列表没初始化则调用父类方法，否则只重新布局子项并重绘
     */
    @Override
    public void requestLayout() {
        if (!laidOut) {
            super.requestLayout();
        } else {
            // From this point on, parents are not asked to re-lay out when the list requests
            // layout.
            layoutChildren();
            invalidate();
        }
    }
}
