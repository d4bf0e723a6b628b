package com.welnotix.android.widget.refresh;

import android.content.Context;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder of the refresh list's adapters; T names the kind of item a subclass binds.
 */
public class UltimateRecyclerviewViewHolder<T> extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }

    /** The row view. */
    public View getView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
