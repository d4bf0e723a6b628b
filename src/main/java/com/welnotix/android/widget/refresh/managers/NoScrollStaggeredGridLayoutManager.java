/*
 * A staggered grid layout manager whose vertical scrolling can be switched off at runtime, and
 * whose layout pass catches any exception from the parent layout and prints it instead of
 * crashing.
 */
package com.welnotix.android.widget.refresh.managers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NoScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    /**
     * 是否可以滚动
     */
    private boolean scrollEnabled = true;

    public NoScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }


    /**
     * Takes effect the next time RecyclerView asks canScrollVertically; horizontal scrolling keeps
     * the inherited behaviour.
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    /**
     * 是否允许竖向滑动由scrollEnabled决定
     */
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //布局异常时只打印，不崩溃
        try {
            // On an exception the pass ends with whatever the superclass had laid out before it
            // failed.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
