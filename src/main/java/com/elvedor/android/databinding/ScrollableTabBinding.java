/*
 * Binds the scrollable_tab layout but exposes only its LinearLayout root, with no child fields.
 * Callers must find or add any child views themselves through getRoot.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ScrollableTabBinding implements ViewBinding {

    /**
     * The only state; it is set once in the constructor, which bind alone calls.
     */
    private final LinearLayout rootView;

    private ScrollableTabBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScrollableTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollableTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.scrollable_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollableTabBinding bind(View rootView) {
        // No lookup runs here that would fail on null, so this check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ScrollableTabBinding((LinearLayout) rootView);
    }
}
