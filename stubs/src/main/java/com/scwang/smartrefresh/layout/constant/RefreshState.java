// Stand-in for SmartRefreshLayout 1.1.x: the states of the refresh layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh,
    ReleaseToLoad, RefreshReleased, LoadReleased, Refreshing, Loading, RefreshFinish, LoadFinish;

    public boolean isOpening() { return this == Refreshing || this == Loading; }

    public boolean isFinishing() { return this == RefreshFinish || this == LoadFinish; }
}
