/*
 * Reports a click on a RecyclerView item with its position and view holder.
 */
package com.welnotix.android.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(int position, RecyclerView.ViewHolder viewHolder);
}
