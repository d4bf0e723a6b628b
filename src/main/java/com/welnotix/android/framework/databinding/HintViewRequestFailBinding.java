/*
 * Binds the hint_view_request_fail layout by inflating its views into a caller-supplied parent and
 * then using that parent as the binding's root. bind locates the single TextView anywhere under
 * the root.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

/**
 * 占位页-请求失败
 */
public final class HintViewRequestFailBinding implements ViewBinding {
    private final View rootView;

    public final TextView txtHintViewRequestFail;

    private HintViewRequestFailBinding(final View rootView, final TextView txtHintViewRequestFail) {
        this.rootView = rootView;
        this.txtHintViewRequestFail = txtHintViewRequestFail;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HintViewRequestFailBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // This inflate requires a parent; a null is rejected with a NullPointerException named
        // parent before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the inflated views are attached to it, and bind then searches
        // parent itself, which becomes the root.
        inflater.inflate(R.layout.hint_view_request_fail, parent);
        return bind(parent);
    }

    public static @NonNull HintViewRequestFailBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the missing view.
        int id;
        missingId: {
            id = R.id.txt_hint_view_request_fail;
            // findViewById searches all of parent, so another view already there with this id may
            // be returned instead.
            final TextView txtHintViewRequestFail = rootView.findViewById(id);
            if (txtHintViewRequestFail == null) {
                break missingId;
            }

            // The root is kept as the plain View passed in; no type cast can fail here.
            return new HintViewRequestFailBinding(rootView, txtHintViewRequestFail);
        }
        // When the TextView is absent, id is R.id.txt_hint_view_request_fail, and getResourceName
        // turns it into a readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
