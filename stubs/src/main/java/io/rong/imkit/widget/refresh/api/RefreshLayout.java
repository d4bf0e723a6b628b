/* Stand-in for the IM UI kit (io.rong.imkit.widget.refresh.api): what refresh listeners get to end the refresh. */
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
