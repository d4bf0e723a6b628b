/*
 * Reserves room for section headers and paints them over a list whose adapter supplies header ids
 * and header view holders. getItemOffsets leaves a header's height free above each row that opens
 * a group, and onDrawOver paints headers on top of the rows after they are drawn. Both use
 * hasNewHeader to find group starts and getHeader to fetch a cached, measured header view. Both
 * convert child positions with dataPosition first. The headers map is the shared state: a view
 * made for an id is reused until invalidateHeaders empties it.
 */
package com.welnotix.android.widget.refresh.headers;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the adapter's header view above the first row of each header id (ids below 0 have no
 * header) and keeps the header of the top row stuck to the top of the list, pushed up by the
 * next one. Header views are made once per id; invalidateHeaders makes them again.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final UltimateRecyclerViewAdapter adapter;
    /**
     * Keyed by header id, so all rows of a group share one holder. It is bound once, to the
     * position that first asked for it, and is not rebound, so changed header content shows only
     * after invalidateHeaders.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(UltimateRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Call this after header ids or content change; the next getHeader for each id then creates,
     * binds and measures a new holder.
     */
    public void invalidateHeaders() {
        headers.clear();
    }

    /**
     * A position opens a group when its id is 0 or more and either it is row 0 or the row before
     * it has a different id. For example, ids 3, 3, 5 give true, false, true. Out-of-range
     * positions return false, which covers NO_POSITION and the custom header row, which
     * dataPosition turns into -1.
     */
    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getAdapterItemCount()) {
            return false;
        }
        long id = adapter.getHeaderId(position);
        if (id < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != id;
    }

    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        // On a miss, the header is created, bound and then measured and laid out by hand. The view
        // is never attached to the RecyclerView, so without this it would have no size.
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            // With no holder there is no header: callers skip both the offset and the drawing.
            // Nothing is cached, so creation is tried again on the next call.
            if (holder == null) {
                return null;
            }
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The width is the list's exact width minus its padding for MATCH_PARENT. The height
            // is left unconstrained so that WRAP_CONTENT takes the header's natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    /** The row's adapter position counted among the subclass's rows, without the custom header. */
    private int dataPosition(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position != RecyclerView.NO_POSITION && adapter.hasHeaderView()) {
            position--;
        }
        return position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = dataPosition(parent, view);
        if (hasNewHeader(position)) {
            View header = getHeader(parent, position);
            if (header != null) {
                // Space is reserved only above a group's first row; onDrawOver paints that row's
                // header into this gap.
                outRect.top = header.getHeight();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // While stickyBottom is 0, no header has been drawn yet, and the next row that has a
        // header id is treated as the top, stuck row.
        float stickyBottom = 0;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = dataPosition(parent, child);
            if (position < 0 || position >= adapter.getAdapterItemCount() || adapter.getHeaderId(position) < 0) {
                continue;
            }
            // The first such row gets a header even in the middle of its group, and that header is
            // the stuck one. Rows after it get a header only when they open a group.
            boolean first = i == 0 || stickyBottom == 0;
            if (!first && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            if (header == null) {
                continue;
            }
            float top = child.getTop() - header.getHeight();
            if (first) {
                // Clamping to 0 keeps the stuck header at the top edge while the first row of its
                // group scrolls away.
                top = Math.max(0, top);
                // The next group's header pushes the stuck one up.
                for (int j = i + 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = dataPosition(parent, next);
                    if (hasNewHeader(nextPosition)) {
                        float nextTop = next.getTop() - header.getHeight();
                        // nextTop is where the next group's header begins, and the stuck header
                        // must end there. For example, with header height 40 and the next row's
                        // top at 100, nextTop is 60, top becomes at most 20, and the stuck header
                        // covers 20 to 60.
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            }
            // save and restore keep this translation from carrying over to the next header drawn
            // on the same canvas.
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
            stickyBottom = top + header.getHeight();
        }
    }
}
