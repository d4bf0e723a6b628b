/*
 * After the rows are drawn, dispatchDraw finds the section of the first visible adapter row and
 * gets a header view for it from the adapter. It measures and lays out that header, then draws it
 * at the top, shifted up when the next section's header row is closer to the top than the pinned
 * header's height. The pinned view and its section are cached, so the adapter is asked for a new
 * header only when the section changes; setAdapter clears both. An adapter that is not a
 * SectionedBaseAdapter turns pinning off.
 */
package com.welnotix.android.widget.common.pinned;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.welnotix.android.widget.common.refresh.ZrcListView;

/**
 * A ZrcListView for a SectionedBaseAdapter: the header of the section at the top of the list
 * stays drawn over the rows while that section scrolls, and the next section's header pushes it
 * up when it arrives.
 */
public class PinnedHeaderZrcListView extends ZrcListView {

    private SectionedBaseAdapter sectionedAdapter;
    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderZrcListView(Context context) {
        super(context);
    }

    public PinnedHeaderZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Clearing the cache forces a fresh header from the new adapter at the next draw.
        sectionedAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    public void refresh() {
        startRefresh();
    }

    /** Section of an adapter position, or -1 past the end. */
    private int sectionOf(int position) {
        // Each section spans its item count plus one header row: with counts 3 and 2, positions 0
        // to 3 are section 0 and positions 4 to 6 are section 1.
        int start = 0;
        for (int section = 0; section < sectionedAdapter.getSectionCount(); section++) {
            start += sectionedAdapter.getCountForSection(section) + 1;
            if (position < start) {
                return section;
            }
        }
        return -1;
    }

    private boolean isSectionHeader(int position) {
        int start = 0;
        // Stops once start passes position, since no later header can match; with counts 3 and 2,
        // the header rows are at 0 and 4.
        for (int section = 0; section < sectionedAdapter.getSectionCount() && start <= position; section++) {
            if (position == start) {
                return true;
            }
            start += sectionedAdapter.getCountForSection(section) + 1;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (sectionedAdapter == null || getChildCount() == 0) {
            return;
        }
        // Subtracting the list's header views gives the adapter position; a negative value means a
        // list header is at the top, so nothing is pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0 || first >= sectionedAdapter.getCount()) {
            return;
        }
        int section = sectionOf(first);
        if (section < 0) {
            return;
        }
        if (section != pinnedSection || pinnedHeader == null) {
            // The old view is passed back as convertView so the adapter can reuse it.
            pinnedHeader = sectionedAdapter.getSectionHeaderView(section, pinnedHeader, this);
            pinnedSection = section;
            // Width matches the list's content width; the height is left unspecified so the header
            // takes its natural height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedHeader.measure(widthSpec, heightSpec);
            // Laid out at the origin; its on-screen position comes from the canvas translation
            // below.
            pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        }
        int offset = 0;
        // Only a section header directly after the first visible row can push the pinned one up.
        if (getChildCount() > 1 && first + 1 < sectionedAdapter.getCount() && isSectionHeader(first + 1)) {
            // Child 1 shows position first + 1, because child 0 is the first visible row.
            int nextTop = getChildAt(1).getTop();
            if (nextTop < pinnedHeader.getHeight()) {
                // Example: header height 60 and next header top at 40 give offset -20, so the
                // pinned header slides up 20 px and meets the incoming one.
                offset = nextTop - pinnedHeader.getHeight();
            }
        }
        canvas.save();
        // The left padding shift matches the width removed when measuring.
        canvas.translate(getPaddingLeft(), offset);
        // Drawn onto the list's canvas through drawChild; the pinned view is never added to the
        // list as a child.
        drawChild(canvas, pinnedHeader, getDrawingTime());
        canvas.restore();
    }
}
