/*
 * Binds the hint_view_not_data layout, whose views are inflated straight into a parent supplied by
 * the caller rather than kept under a root of their own. The binding's root is that parent, and
 * bind finds the single TextView anywhere beneath it.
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
 * 占位页-暂无数据
 */
public final class HintViewNotDataBinding implements ViewBinding {
    private final View rootView;

    public final TextView tvHintViewNoData;

    private HintViewNotDataBinding(final View rootView, final TextView tvHintViewNoData) {
        this.rootView = rootView;
        this.tvHintViewNoData = tvHintViewNoData;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HintViewNotDataBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Only this two-argument inflate exists, so a parent is always required; the explicit
        // check throws a NullPointerException named parent before any inflating happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call attaches the layout's views to parent, and
        // bind then searches parent, so parent becomes the binding's root.
        inflater.inflate(R.layout.hint_view_not_data, parent);
        return bind(parent);
    }

    public static @NonNull HintViewNotDataBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the missing view.
        int id;
        missingId: {
            id = R.id.tv_hint_view_no_data;
            // findViewById searches the whole parent, so if parent already held another view with
            // this id, that view may be returned instead.
            final TextView tvHintViewNoData = rootView.findViewById(id);
            if (tvHintViewNoData == null) {
                break missingId;
            }

            // No cast is applied; the root is kept as the plain View that was passed in.
            return new HintViewNotDataBinding(rootView, tvHintViewNoData);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
