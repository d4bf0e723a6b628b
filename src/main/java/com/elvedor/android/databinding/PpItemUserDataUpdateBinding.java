/*
 * Wraps the pp_item_user_data_update layout, whose root is a LinearLayout, and exposes its two
 * identified children, mIVSelect and mTVTitle. The inflate overloads inflate the layout without
 * letting the inflater attach it, add it to the parent if asked, and then call bind. bind either
 * returns a fully populated binding or throws an exception naming the missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemUserDataUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIVSelect;

    @NonNull
    public final TextView mTVTitle;

    private PpItemUserDataUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIVSelect,
            @NonNull TextView mTVTitle) {
        this.rootView = rootView;
        this.mIVSelect = mIVSelect;
        this.mTVTitle = mTVTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemUserDataUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemUserDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, and parent then only
        // supplies layout parameters; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_user_data_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemUserDataUpdateBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            id = R.id.mIVSelect;
            ImageView mIVSelect = rootView.findViewById(id);
            if (mIVSelect == null) {
                break missingId;
            }

            // mIVSelect is checked first, so if both views are missing, only mIVSelect is named in
            // the exception.
            id = R.id.mTVTitle;
            TextView mTVTitle = rootView.findViewById(id);
            if (mTVTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; it runs only after both
            // lookups succeed.
            return new PpItemUserDataUpdateBinding((LinearLayout) rootView, mIVSelect, mTVTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
