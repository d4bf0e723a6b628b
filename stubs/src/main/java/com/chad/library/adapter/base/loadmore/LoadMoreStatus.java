// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: the states of the load-more footer.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
