/*
 * Watches a RecyclerView paged by a PagerSnapHelper and reports when the snapped item changes.
 * Each time scrolling settles to idle, it asks the helper for the current snap view, compares it
 * with the last one reported, and calls the listener with the new view and the previous one.
 */
package com.elvedor.android.widget;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollerDetection implements ListItemsVisibilityCalculator {

    private PagerSnapHelper snapHelper;
    private View currentView;
    private OnSnapHelperCurrentListener currentListener;

    /**
     * A null argument is ignored, so any helper set earlier stays in place.
     */
    public void setSnapHelper(PagerSnapHelper snapHelper){
        if (snapHelper == null)
            return;
        this.snapHelper = snapHelper;
    }

    public interface OnSnapHelperCurrentListener {
        /**
         * currentView is the previously reported view, and it is null on the first report.
         */
        void onSnapViewChanged(View view, View currentView);
    }
    public void setOnSnapHelperCurrentListener(OnSnapHelperCurrentListener listener){
        this.currentListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        boolean needReport;
        switch (scrollState){
            case RecyclerView.SCROLL_STATE_IDLE:
                needReport = true;
                break;
            default:
                needReport = false;
        }

        if (needReport) {
            // The helper is read without a null check, so setSnapHelper must be given a helper
            // before the list first comes to rest.
            final View snapView = snapHelper.findSnapView(view.getLayoutManager());
            // Identity comparison suppresses repeat reports when the list settles on the same item
            // again.
            if (currentView == snapView)
                return;

            if (currentListener != null)
                currentListener.onSnapViewChanged(snapView, currentView);
            currentView = snapView;
        }
    }


}
