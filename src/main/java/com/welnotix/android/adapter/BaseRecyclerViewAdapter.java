package com.welnotix.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;

/**
 * Adapter for the refresh lists whose subclasses only build and bind their own rows
 * (onExtendCreateView / onExtendBindView, with the adapter position). Header and load-more rows
 * get plain holders; those rows, and the rows the subclass calls full items, span the whole width
 * of a staggered grid.
 */
public abstract class BaseRecyclerViewAdapter extends UltimateRecyclerViewAdapter {

    /** The page result the subclass's rows come from, when it keeps one here. */
    protected DataListResult mResult;

    protected abstract RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType);

    protected abstract void onExtendBindView(RecyclerView.ViewHolder holder, int position);

    protected abstract boolean isFullItem(int position);

    public void setResult(DataListResult result) {
        mResult = result;
    }

    public DataListResult getResult() {
        return mResult;
    }

    /** The rows of the kept page result; subclasses with rows of their own override this. */
    @Override
    public int getAdapterItemCount() {
        return mResult == null || mResult.getDataList() == null ? 0 : mResult.getDataList().size();
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder<Object>(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder<Object>(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return onExtendCreateView(parent, viewType);
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean extra = isHeaderOrFooter(position);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(extra || isFullItem(position));
        }
        if (!extra) {
            onExtendBindView(holder, position);
        }
    }
}
