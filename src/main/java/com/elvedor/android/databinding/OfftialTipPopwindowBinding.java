/*
 * Binds the offtial_tip_popwindow layout, which needs only one looked-up child, imgTop, under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * either returns a full binding or throws, naming the missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class OfftialTipPopwindowBinding implements ViewBinding {
    private int xorState;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTop;

    /**
     * Holds no separate child. bind stores the root here as well, so any change made through this
     * field or through getRootView affects one and the same view.
     */
    @NonNull
    public final RelativeLayout popWindowWholeView;

    private OfftialTipPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
                                       @NonNull RelativeLayout popWindowWholeView) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.popWindowWholeView = popWindowWholeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 9;
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        {
            xorState ^= 31;
            return rootView;
        }
    }

    @NonNull
    public static OfftialTipPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfftialTipPopwindowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the layout's own; parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.offtial_tip_popwindow, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfftialTipPopwindowBinding bind(@NonNull View rootView) {
        int id;
        // Only imgTop is looked up, so it is the only id this block can report as missing.
        missingId:
        {
            ImageView imgTop = rootView.findViewById(R.id.imgTop);
            if (imgTop == null) {
                id = R.id.imgTop;
                break missingId;
            }

            // The root view is also the pop window's whole view.
            return new OfftialTipPopwindowBinding((RelativeLayout) rootView, imgTop,
                    (RelativeLayout) rootView);
        }
        // Resolves the numeric id to its package:type/entry name for the exception message, here
        // always the imgTop entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
