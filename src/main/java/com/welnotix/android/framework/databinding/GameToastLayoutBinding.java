/*
 * Binds the game_toast_layout view tree: a FrameLayout root with a single TextView. bind reaches
 * the TextView through one id lookup, either after an inflate overload builds the tree or on a
 * tree passed in directly.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class GameToastLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView textViewMessage;

    private GameToastLayoutBinding(final FrameLayout rootView, final TextView textViewMessage) {
        this.rootView = rootView;
        this.textViewMessage = textViewMessage;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    public static @NonNull GameToastLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and no attaching, so no container layout params apply to the root.
        return inflate(inflater, null, false);
    }

    public static @NonNull GameToastLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; the explicit addView needs a non-null parent
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.game_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull GameToastLayoutBinding bind(@NonNull final View rootView) {
        // With only one view to find, bind checks it directly without a labelled block, so id can
        // be final.
        final int id = R.id.textView_message;
        final TextView textViewMessage = rootView.findViewById(id);
        if (textViewMessage == null) {
            // getResourceName turns the int id into a readable package:id/textView_message style
            // name for the message.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout; any other type throws a
        // ClassCastException.
        return new GameToastLayoutBinding((FrameLayout) rootView, textViewMessage);
    }
}
