/*
 * Wraps the download_list_group_header layout, whose root is itself a TextView, so the binding
 * holds only that root and bind has no child views to look up.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class DownloadListGroupHeaderBinding implements ViewBinding {
    private final TextView rootView;

    private DownloadListGroupHeaderBinding(final TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull TextView getRoot() {
        return rootView;
    }

    public static @NonNull DownloadListGroupHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DownloadListGroupHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; when attachToParent is true the view is added
        // explicitly, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.download_list_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DownloadListGroupHeaderBinding bind(@NonNull final View rootView) {
        // With no children to find, the only check is on rootView itself; a null throws a
        // NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with a ClassCastException.
        return new DownloadListGroupHeaderBinding((TextView) rootView);
    }
}
