/*
 * Holds typed references to the root FrameLayout and the four TextViews of the dialog_net_url
 * layout, so callers do not repeat id lookups. Both inflate overloads build the view tree and then
 * call bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up tv_content,
 * tv_no_save, tv_save and tvTitle in that order and throws at the first one that is absent, so
 * every field of a constructed binding is non-null.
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

public final class DialogNetUrlBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvContent;

    public final TextView tvNoSave;

    public final TextView tvSave;

    public final TextView tvTitle;

    private DialogNetUrlBinding(
            final FrameLayout rootView,
            final TextView tvContent,
            final TextView tvNoSave,
            final TextView tvSave,
            final TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNoSave = tvNoSave;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogNetUrlBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent with attaching off, so the root gets no layout params from a
        // container and the null is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogNetUrlBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params here, and the view is attached by addView below;
        // calling with attachToParent true and a null parent fails there with a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.dialog_net_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogNetUrlBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_content;
            final TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_save;
            final TextView tvNoSave = rootView.findViewById(id);
            if (tvNoSave == null) {
                break missingId;
            }

            id = R.id.tv_save;
            final TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // a ClassCastException.
            return new DialogNetUrlBinding((FrameLayout) rootView, tvContent, tvNoSave, tvSave, tvTitle);
        }
        // Example: if tv_content is found but tv_no_save is not, id still holds R.id.tv_no_save,
        // and getResourceName turns it into a package:id/tv_no_save style name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
