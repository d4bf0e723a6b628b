/* Stand-in for the IM UI kit (io.rong.imkit.widget.refresh.constant): states of the pull-to-refresh layout. */
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
