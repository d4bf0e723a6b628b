// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x util/AdapterUtils (the Kotlin extension
// ViewGroup.getItemView, compiled as this static): inflates a row layout into its parent.
package com.chad.library.adapter.base.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class AdapterUtilsKt {
    private AdapterUtilsKt() {}

    @NonNull
    public static View getItemView(@NonNull ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
