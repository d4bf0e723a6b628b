/*
 * Wraps the pp_item_tags layout, a FrameLayout root with one text view under mTVContent; inflate
 * creates it, and bind returns the holder or throws if that view is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemTagsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView mTVContent;

    private PpItemTagsBinding(@NonNull FrameLayout rootView, @NonNull TextView mTVContent) {
        this.rootView = rootView;
        this.mTVContent = mTVContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching relies on addView and a non-null
        // parent.
        View root = inflater.inflate(R.layout.pp_item_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemTagsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mTVContent;
            TextView mTVContent = rootView.findViewById(id);
            if (mTVContent == null) {
                break missingId;
            }

            // The cast follows the lookup; a root that is not a FrameLayout throws
            // ClassCastException.
            return new PpItemTagsBinding((FrameLayout) rootView, mTVContent);
        }
        // With one lookup, id can only be R.id.mTVContent here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
