/*
 * Lays the list out, section by section in order, as one header row followed by getCountForSection
 * items. getCount sums these rows, and locate walks them to turn a list position into a section
 * and an index within it. getItem, getItemId, getItemViewType and getView all go through locate,
 * which marks a header row with index -1. Each lookup walks the sections from the start, so its
 * cost grows with the number of sections.
 */
package com.welnotix.android.widget.common.pinned;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter made of sections: each section is its header row followed by its items.
 * Subclasses give the section and item counts and views; list positions are mapped to them here.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    /**
     * Headers and items use separate view types, so convertView only ever holds a view of the same
     * kind.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        // Example: sections of 3 and 2 items give 4 + 3 = 7 rows.
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    /** {section, position in section}; the position is -1 for the section's header row. */
    private int[] locate(int listPosition) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            // Example with counts 3 and 2: position 0 gives {0, -1}, position 2 gives {0, 1} and
            // position 5 gives {1, 0}.
            if (listPosition < start + size) {
                return new int[]{section, listPosition - start - 1};
            }
            start += size;
        }
        // Positions past the last row give {-1, -1}.
        return new int[]{-1, -1};
    }

    @Override
    public final Object getItem(int position) {
        int[] at = locate(position);
        // Header rows and out-of-range positions have no item, so this returns null.
        return at[0] < 0 || at[1] < 0 ? null : getItem(at[0], at[1]);
    }

    @Override
    public final long getItemId(int position) {
        int[] at = locate(position);
        // Header rows and out-of-range positions use their list position as id.
        return at[0] < 0 || at[1] < 0 ? position : getItemId(at[0], at[1]);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two distinct values getItemViewType returns, header and item.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return getSectionHeaderView(at[0], convertView, parent);
        }
        return getItemView(at[0], at[1], convertView, parent);
    }
}
