/* Stand-in for the IM UI kit (io.rong.imkit.widget.refresh.listener): called on pull-down-to-refresh. */
package io.rong.imkit.widget.refresh.listener;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
