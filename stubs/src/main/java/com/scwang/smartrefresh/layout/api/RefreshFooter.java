// Stand-in for SmartRefreshLayout 1.1.x: a footer (shown when pulled up); it can show "no more data".
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
