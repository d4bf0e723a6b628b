/* Stand-in for the IM UI kit (io.rong.imkit.widget.refresh.listener): called on pull-up-to-load-more. */
package io.rong.imkit.widget.refresh.listener;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
