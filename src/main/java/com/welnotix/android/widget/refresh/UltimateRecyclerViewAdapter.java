/*
 * Lays out adapter positions as an optional header at 0, then the subclass's data rows, then an
 * optional footer at the end. getItemCount and getItemViewType work this out from
 * customHeaderView, customLoadMoreView and loadMoreEnabled. onCreateViewHolder hands the stored
 * header and footer views to the subclass's holder factories. The list helpers turn a data index
 * into an adapter position by adding one when a header is shown, then notify.
 */
package com.welnotix.android.widget.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter of {@link UltimateRecyclerView}: the subclass's rows, preceded by the custom header
 * view when one is set and followed by the load-more view while loading more is enabled.
 * Subclasses give the data count, the row holders and the header/footer holders.
 */
public abstract class UltimateRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPES_NORMAL = 0;
    public static final int VIEW_TYPES_HEADER = 1;
    public static final int VIEW_TYPES_FOOTER = 2;

    public View customHeaderView;
    public View customLoadMoreView;
    protected boolean loadMoreEnabled;

    public abstract RecyclerView.ViewHolder newFooterHolder(View view);

    public abstract RecyclerView.ViewHolder newHeaderHolder(View view);

    public abstract RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public long getHeaderId(int position) {
        return generateHeaderId(position);
    }

    public boolean hasHeaderView() {
        return customHeaderView != null;
    }

    /**
     * The footer needs both a view and loading more enabled.
     */
    protected boolean hasLoadMoreView() {
        return customLoadMoreView != null && loadMoreEnabled;
    }

    public void enableLoadMore(boolean enable) {
        // Notifies only on an actual change, because the footer row appears or disappears with it.
        if (loadMoreEnabled != enable) {
            loadMoreEnabled = enable;
            notifyDataSetChanged();
        }
    }

    /** The data index of an adapter position (the header takes position 0). */
    protected int getDataPosition(int position) {
        return hasHeaderView() ? position - 1 : position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPES_HEADER) {
            // Header and footer holders wrap the single stored view, and parent is not used for
            // them.
            return newHeaderHolder(customHeaderView);
        }
        if (viewType == VIEW_TYPES_FOOTER) {
            return newFooterHolder(customLoadMoreView);
        }
        return onCreateView(parent, viewType);
    }

    /**
     * Binds nothing here; subclasses override it to fill their rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // E.g. 10 data rows with a header and an enabled footer gives 12.
        return getAdapterItemCount() + (hasHeaderView() ? 1 : 0) + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeaderView() && position == 0) {
            return VIEW_TYPES_HEADER;
        }
        // With that example the footer is at position 11.
        if (hasLoadMoreView() && position == getItemCount() - 1) {
            return VIEW_TYPES_FOOTER;
        }
        return VIEW_TYPES_NORMAL;
    }

    /** Whether the row at this adapter position is the header or the load-more footer. */
    public boolean isHeaderOrFooter(int position) {
        int type = getItemViewType(position);
        return type == VIEW_TYPES_HEADER || type == VIEW_TYPES_FOOTER;
    }

    protected <T> void clearInternal(List<T> list) {
        int size = list.size();
        list.clear();
        // Notifies from the first data row, past any header, for as many rows as the list had.
        notifyItemRangeRemoved(hasHeaderView() ? 1 : 0, size);
    }

    protected <T> void removeInternal(List<T> list, int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            // Shifted by one past a header; an out-of-range position changes nothing.
            notifyItemRemoved(hasHeaderView() ? position + 1 : position);
        }
    }

    protected <T> void swapPositions(List<T> list, int from, int to) {
        if (from >= 0 && to >= 0 && from < list.size() && to < list.size()) {
            Collections.swap(list, from, to);
            int offset = hasHeaderView() ? 1 : 0;
            int low = Math.min(from, to);
            int high = Math.max(from, to);
            // A swap is sent as two moves. For rows a,b,c,d,e, swapping 1 and 4 first moves row 1
            // to 4 (a,c,d,e,b), then moves the row now at 3 back to 1 (a,e,c,d,b). Adjacent rows
            // need only the first move.
            notifyItemMoved(low + offset, high + offset);
            if (high - low > 1) {
                notifyItemMoved(high - 1 + offset, low + offset);
            }
        }
    }

    /**
     * Takes adapter positions as given, with no header offset.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The position is an adapter position, so a header is not offset for.
     */
    public void onItemDismiss(int position) {
        notifyItemRemoved(position);
    }
}
