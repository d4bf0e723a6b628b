/*
 * Binds the refresh_recycler_view layout, whose root is an UltimateRecyclerView and is its only
 * bound view. bind rejects null, casts the root, and stores it both as rootView and as
 * recyclerView, so the two always refer to the same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

/**
 * With no child lookups, building this binding cannot fail for a missing ID; only a null or
 * wrongly typed root can stop it.
 */
public final class RefreshRecyclerViewBinding implements ViewBinding {

    private final UltimateRecyclerView rootView;

    public final UltimateRecyclerView recyclerView;

    private RefreshRecyclerViewBinding(UltimateRecyclerView rootView,
                                       UltimateRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public UltimateRecyclerView getRoot() {
        return rootView;
    }

    public static RefreshRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.refresh_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshRecyclerViewBinding bind(View rootView) {
        // This explicit check rejects a null root because no findViewById runs here that would
        // fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root is cast twice; either cast throws ClassCastException if the layout root is
        // another type.
        UltimateRecyclerView recyclerView = (UltimateRecyclerView) rootView;

        return new RefreshRecyclerViewBinding((UltimateRecyclerView) rootView, recyclerView);
    }
}
