/*
 * Holds typed references to the item_network_action layout: a LinearLayout root and three
 * TextViews. Both inflate overloads produce the tree and hand it to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves tvAction, tvContent and tvTime in that order and throws
 * at the first missing one, so a returned binding has every field set.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ItemNetworkActionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvAction;

    public final TextView tvContent;

    public final TextView tvTime;

    private ItemNetworkActionBinding(
            final LinearLayout rootView,
            final TextView tvAction,
            final TextView tvContent,
            final TextView tvTime
    ) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemNetworkActionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is created without a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemNetworkActionBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; addView below attaches the view only when
        // attachToParent is true, and then a null parent throws a NullPointerException.
        final View root = inflater.inflate(R.layout.item_network_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemNetworkActionBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // These ids use camel-case names such as tvAction, so they must match the layout
            // exactly as spelled here.
            id = R.id.tvAction;
            final TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvContent;
            final TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            final TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another root type throws a
            // ClassCastException even when all three views exist.
            return new ItemNetworkActionBinding((LinearLayout) rootView, tvAction, tvContent, tvTime);
        }
        // Example: with tvAction and tvContent present but tvTime missing, id holds R.id.tvTime,
        // and the message carries that resource's name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
