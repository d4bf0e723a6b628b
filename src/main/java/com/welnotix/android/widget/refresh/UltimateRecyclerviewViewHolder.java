package com.welnotix.android.widget.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder of the refresh list's adapters; T names the kind of item a subclass binds.
 */
public class UltimateRecyclerviewViewHolder<T> extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
