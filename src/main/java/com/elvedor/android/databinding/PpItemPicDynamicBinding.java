/*
 * Binds the pp_item_pic_dynamic layout: a LinearLayout root with two included header layouts, a
 * MultiImageView and a bottom line view. bind checks each id in order. For the two included
 * layouts it finds the include's root and hands it to that layout's own binding class, so those
 * fields expose nested bindings rather than plain views. Any failure, here or inside a nested
 * bind, stops construction, so a returned instance always has all four parts.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.MultiImageView;

public final class PpItemPicDynamicBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * A nested binding for the view found under R.id.mIncludeDefault, not the view itself; its
     * root view is reached through that binding.
     */
    @NonNull public final PpItemDynamicHeadBinding mIncludeDefault;

    @NonNull public final PpItemDynamicPersonalHeadBinding mIncludePersonal;

    @NonNull public final MultiImageView mMultiView;

    @NonNull public final View viewLineBottom;

    private PpItemPicDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull PpItemDynamicHeadBinding mIncludeDefault,
            @NonNull PpItemDynamicPersonalHeadBinding mIncludePersonal,
            @NonNull MultiImageView mMultiView, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.mIncludeDefault = mIncludeDefault;
        this.mIncludePersonal = mIncludePersonal;
        this.mMultiView = mMultiView;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemPicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemPicDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent only shapes layout params; attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.pp_item_pic_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemPicDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mIncludeDefault;
            View mIncludeDefault = rootView.findViewById(id);
            if (mIncludeDefault == null) {
                break missingId;
            }
            // The nested bind runs before mIncludePersonal is even looked up, so an exception it
            // throws propagates from here and the later ids are never checked.
            PpItemDynamicHeadBinding binding_mIncludeDefault = PpItemDynamicHeadBinding.bind(mIncludeDefault);

            id = R.id.mIncludePersonal;
            View mIncludePersonal = rootView.findViewById(id);
            if (mIncludePersonal == null) {
                break missingId;
            }
            PpItemDynamicPersonalHeadBinding binding_mIncludePersonal = PpItemDynamicPersonalHeadBinding.bind(mIncludePersonal);

            id = R.id.mMultiView;
            MultiImageView mMultiView = rootView.findViewById(id);
            if (mMultiView == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            // A plain View lookup, so any view class under view_line_bottom is accepted.
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            return new PpItemPicDynamicBinding((LinearLayout) rootView, binding_mIncludeDefault,
                    binding_mIncludePersonal, mMultiView, viewLineBottom);
        }
        // Reached only by a break in this method; failures inside the nested bind calls never get
        // here and surface with their own exceptions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
