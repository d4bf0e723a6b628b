package com.elvedor.android.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the scrolling of a list to work out which of its items are visible.
 */
public interface ListItemsVisibilityCalculator {

    void onScrolled(RecyclerView view, int dx, int dy);

    void onScrollStateChanged(RecyclerView view, int scrollState);
}
