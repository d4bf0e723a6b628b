// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: marker an adapter implements to get a
// BaseLoadMoreModule (adapter.getLoadMoreModule()).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
