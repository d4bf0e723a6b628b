package com.welnotix.android.widget.common.headerviewpager;

import androidx.fragment.app.Fragment;

import com.welnotix.android.widget.common.refresh.ZrcAbsListView;

/**
 * Page fragment under a shared header; it passes its scrolling to the holder set by its pager.
 * A page itself only adjusts its scroll, so the scroll report it receives does nothing here.
 */
public abstract class ScrollTabHolderFragment extends Fragment implements ScrollTabHolder {
    protected ScrollTabHolder mScrollTabHolder;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        mScrollTabHolder = scrollTabHolder;
    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
    }
}
