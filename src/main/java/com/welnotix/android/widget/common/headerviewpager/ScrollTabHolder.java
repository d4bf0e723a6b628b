package com.welnotix.android.widget.common.headerviewpager;

import com.welnotix.android.widget.common.refresh.ZrcAbsListView;

/**
 * A page under a shared, collapsing header: it scrolls itself to match the header and reports
 * its own scrolling with its page position.
 */
public interface ScrollTabHolder {
    void adjustScroll(int scrollHeight, int headerHeight);

    void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);
}
