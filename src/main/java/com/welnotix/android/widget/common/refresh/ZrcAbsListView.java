/*
 * Installs its own AbsListView.OnScrollListener in the constructor and reroutes every callback.
 * Scroll state changes go to the listener set here; each scroll runs the onListScrolled hook for
 * subclasses first, then that listener. setOnScrollListener with this package's interface replaces
 * only the forwarded listener and leaves the internal one in place.
 */
package com.welnotix.android.widget.common.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The list under the pull-to-refresh list: a ListView whose scroll listener is told about this
 * view's own type.
 */
public class ZrcAbsListView extends ListView {

    public interface OnScrollListener {
        /**
         * These constants copy the platform values, and states are passed through unchanged, so
         * comparisons against either set hold.
         */
        int SCROLL_STATE_IDLE = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        int SCROLL_STATE_TOUCH_SCROLL = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        int SCROLL_STATE_FLING = AbsListView.OnScrollListener.SCROLL_STATE_FLING;

        void onScrollStateChanged(ZrcAbsListView view, int scrollState);

        void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    private OnScrollListener zrcScrollListener;

    public ZrcAbsListView(Context context) {
        this(context, null);
    }

    public ZrcAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling the inherited setter later with a platform listener would replace this forwarder
        // and stop both the hook and the listener set here.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (zrcScrollListener != null) {
                    zrcScrollListener.onScrollStateChanged(ZrcAbsListView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The hook runs before the listener, so a subclass's updates are in place when the
                // listener is called.
                onListScrolled(firstVisibleItem, visibleItemCount, totalItemCount);
                if (zrcScrollListener != null) {
                    zrcScrollListener.onScroll(ZrcAbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops forwarding, while the
     * hook still runs.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        zrcScrollListener = listener;
    }

    /** Called on every scroll, before the listener. */
    protected void onListScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
