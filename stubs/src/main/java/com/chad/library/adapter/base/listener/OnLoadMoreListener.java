// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: called when the list wants its next page.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
