/*
 * Binds the hint_view_unlogin layout by inflating it into a caller-supplied parent, which then
 * acts as the binding's root. bind fetches the one TextView by id beneath that root.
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
 * 占位页-未登录
 */
public final class HintViewUnloginBinding implements ViewBinding {
    private final View rootView;

    public final TextView txtHintViewUnlogin;

    private HintViewUnloginBinding(final View rootView, final TextView txtHintViewUnlogin) {
        this.rootView = rootView;
        this.txtHintViewUnlogin = txtHintViewUnlogin;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HintViewUnloginBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // A parent is always required here; a null throws a NullPointerException named parent
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the views to it, and bind searches parent, so
        // parent is the root the binding reports.
        inflater.inflate(R.layout.hint_view_unlogin, parent);
        return bind(parent);
    }

    public static @NonNull HintViewUnloginBinding bind(@NonNull final View rootView) {
        // Only one view is looked up, so the id is final and the check is done inline without a
        // labelled block.
        final int id = R.id.txt_hint_view_unlogin;
        final TextView txtHintViewUnlogin = rootView.findViewById(id);
        if (txtHintViewUnlogin == null) {
            // getResourceName turns the int id into a readable package:id/txt_hint_view_unlogin
            // style name for the message.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No cast is applied, so any View given as the root is accepted.
        return new HintViewUnloginBinding(rootView, txtHintViewUnlogin);
    }
}
