// Stand-in for SmartRefreshLayout 1.1.x: what the layout asks of a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull View getView();

    void setPrimaryColors(int... colors);

    /** The drag moved: percent of the header/footer height (1 = fully out). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing or loading ended; returns how long (ms) to show the result before closing. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
