package com.welnotix.android.widget.refresh.managers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter;

/**
 * Grid of the given span count in which the adapter's header and load-more rows take a whole row.
 */
public class BasicGridLayoutManager extends GridLayoutManager {

    public BasicGridLayoutManager(Context context, int spanCount, final UltimateRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.isHeaderOrFooter(position) ? getSpanCount() : 1;
            }
        });
    }
}
