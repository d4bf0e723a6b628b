// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: the load-more footer of an adapter. It asks its
// OnLoadMoreListener for the next page when the footer is bound (or clicked after a failure) and
// shows the loading / complete / fail / end state the caller reports.
package com.chad.library.adapter.base.module;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean nextLoadEnable = true;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean loadEndMoreGone;
    private BaseLoadMoreView loadMoreView = new SimpleLoadMoreView();
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;
    private boolean enableLoadMoreEndClick;
    private int preLoadNumber = 1;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        setEnableLoadMore(true);
    }

    @NonNull public BaseLoadMoreView getLoadMoreView() { return loadMoreView; }

    public void setLoadMoreView(@NonNull BaseLoadMoreView view) { this.loadMoreView = view; }

    @NonNull public LoadMoreStatus getLoadMoreStatus() { return loadMoreStatus; }

    public boolean isLoading() { return loadMoreStatus == LoadMoreStatus.Loading; }

    public boolean isLoadEndMoreGone() { return loadEndMoreGone; }

    public boolean isEnableLoadMore() { return enableLoadMore; }

    public void setEnableLoadMore(boolean value) {
        boolean oldHas = hasLoadMoreView();
        enableLoadMore = value;
        boolean newHas = hasLoadMoreView();
        if (oldHas) {
            if (!newHas) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (newHas) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isAutoLoadMore() { return autoLoadMore; }

    public void setAutoLoadMore(boolean value) { autoLoadMore = value; }

    public boolean isEnableLoadMoreIfNotFullPage() { return enableLoadMoreIfNotFullPage; }

    public void setEnableLoadMoreIfNotFullPage(boolean value) { enableLoadMoreIfNotFullPage = value; }

    public boolean getEnableLoadMoreEndClick() { return enableLoadMoreEndClick; }

    public void setEnableLoadMoreEndClick(boolean value) { enableLoadMoreEndClick = value; }

    public int getPreLoadNumber() { return preLoadNumber; }

    public void setPreLoadNumber(int value) { if (value > 1) preLoadNumber = value; }

    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) return false;
        if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) return false;
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        if (adapter.hasEmptyView()) return -1;
        return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount();
    }

    /** The footer's click: retry after a failure, or load again from the end state when enabled. */
    public void setupViewHolder(@NonNull BaseViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail) {
                loadMoreToLoading();
            } else if (loadMoreStatus == LoadMoreStatus.Complete) {
                loadMoreToLoading();
            } else if (enableLoadMoreEndClick && loadMoreStatus == LoadMoreStatus.End) {
                loadMoreToLoading();
            }
        });
    }

    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /** Called as rows are bound: near the end of a complete list, asks for the next page. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView()) return;
        if (position < adapter.getItemCount() - preLoadNumber) return;
        if (loadMoreStatus != LoadMoreStatus.Complete || !nextLoadEnable) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        invokeLoadMoreListener();
    }

    private void invokeLoadMoreListener() {
        RecyclerView rv = adapter.getRecyclerViewOrNull();
        if (rv != null) {
            rv.post(() -> { if (loadMoreListener != null) loadMoreListener.onLoadMore(); });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void loadMoreEnd() { loadMoreEnd(false); }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        nextLoadEnable = false;
        loadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** After new data is set: loading may start again. */
    public void reset() {
        if (loadMoreListener != null) {
            setEnableLoadMore(true);
            loadMoreStatus = LoadMoreStatus.Complete;
        }
        nextLoadEnable = true;
    }

    /** Without "load more if not full page", a list shorter than the screen stops asking for pages. */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (enableLoadMoreIfNotFullPage) return;
        nextLoadEnable = false;
        final RecyclerView rv = adapter.getRecyclerViewOrNull();
        if (rv == null) return;
        final RecyclerView.LayoutManager manager = rv.getLayoutManager();
        // Only a LinearLayoutManager is checked here; with a StaggeredGridLayoutManager this stub
        // leaves nextLoadEnable false for good, while the library also checks that layout for a
        // full page.
        if (!(manager instanceof LinearLayoutManager)) return;
        rv.postDelayed(() -> {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            boolean full = lm.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()
                    || lm.findFirstCompletelyVisibleItemPosition() != 0;
            if (full) nextLoadEnable = true;
        }, 50);
    }
}
