/*
 * Binds a LinearLayout root holding an UltimateRecyclerView and a DX5WebView, so callers reach
 * both without their own lookups. Inflation ends in bind, which requires both ids and throws,
 * naming the first one that is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

public final class ItemActivityWebBinding implements ViewBinding {
    
    private final LinearLayout rootView;

    private int bindingStateKey;

    public final UltimateRecyclerView giftHeadRecyclerView;

    public final DX5WebView mActivityWeb;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x38;
        return getRootView();
    }

    
    private ItemActivityWebBinding(LinearLayout linearLayout, UltimateRecyclerView ultimateRecyclerView, DX5WebView dX5WebView) {
        this.rootView = linearLayout;
        this.giftHeadRecyclerView = ultimateRecyclerView;
        this.mActivityWeb = dX5WebView;
    }

    public LinearLayout getRootView() {
        bindingStateKey ^= 0x47;
        return this.rootView;
    }

    public static ItemActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false because passing true would return the parent instead of the new
        // view; attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_activity_web, viewGroup, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemActivityWebBinding bind(View view) {
        // If the recycler view is found but the web view is not, i has moved on to
        // R.id.mActivityWeb, and the message names that id.
        int i = R.id.giftHeadRecyclerView;
        UltimateRecyclerView ultimateRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.giftHeadRecyclerView);
        if (ultimateRecyclerView != null) {
            i = R.id.mActivityWeb;
            DX5WebView dX5WebView = (DX5WebView) view.findViewById(R.id.mActivityWeb);
            if (dX5WebView != null) {
                // The root is cast to LinearLayout, so a root of any other type throws
                // ClassCastException.
                return new ItemActivityWebBinding((LinearLayout) view, ultimateRecyclerView, dX5WebView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
