// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: the footer view of the load-more module; it
// shows the one child view that fits the current LoadMoreStatus.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {
    @NonNull public abstract View getRootView(@NonNull ViewGroup parent);

    @NonNull public abstract View getLoadingView(@NonNull BaseViewHolder holder);

    @NonNull public abstract View getLoadComplete(@NonNull BaseViewHolder holder);

    @NonNull public abstract View getLoadEndView(@NonNull BaseViewHolder holder);

    @NonNull public abstract View getLoadFailView(@NonNull BaseViewHolder holder);

    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        show(getLoadingView(holder), loadMoreStatus == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), loadMoreStatus == LoadMoreStatus.Complete);
        show(getLoadFailView(holder), loadMoreStatus == LoadMoreStatus.Fail);
        show(getLoadEndView(holder), loadMoreStatus == LoadMoreStatus.End);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
