/*
 * Wraps the pp_item_video_dynamic layout, whose LinearLayout root holds a cover image, a
 * ShapeTextView and two included sub-layouts. bind finds each child by ID in order. For each
 * include, it locates the included root view and passes it to the matching binding class's bind,
 * then stores the nested binding instead of the raw view. A missing ID stops construction with an
 * exception naming that ID, so a returned binding has all four members set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemVideoDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView mIVVideoCover;

    @NonNull
    public final PpItemDynamicHeadBinding mIncludeDefault;

    @NonNull
    public final PpItemDynamicPersonalHeadBinding mIncludePersonal;

    @NonNull
    public final ShapeTextView topic1;

    private PpItemVideoDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView mIVVideoCover,
            @NonNull PpItemDynamicHeadBinding mIncludeDefault,
            @NonNull PpItemDynamicPersonalHeadBinding mIncludePersonal,
            @NonNull ShapeTextView topic1) {
        this.rootView = rootView;
        this.mIVVideoCover = mIVVideoCover;
        this.mIncludeDefault = mIncludeDefault;
        this.mIncludePersonal = mIncludePersonal;
        this.topic1 = topic1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; the explicit addView below does, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_video_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemVideoDynamicBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            id = R.id.mIVVideoCover;
            RoundedImageView mIVVideoCover = rootView.findViewById(id);
            if (mIVVideoCover == null) {
                break missingId;
            }

            id = R.id.mIncludeDefault;
            View mIncludeDefault = rootView.findViewById(id);
            if (mIncludeDefault == null) {
                break missingId;
            }
            // The nested bind runs while id still holds R.id.mIncludeDefault, but anything it
            // throws leaves this method directly instead of going through the missing-ID report
            // below.
            PpItemDynamicHeadBinding binding_mIncludeDefault = PpItemDynamicHeadBinding.bind(mIncludeDefault);

            id = R.id.mIncludePersonal;
            View mIncludePersonal = rootView.findViewById(id);
            if (mIncludePersonal == null) {
                break missingId;
            }
            // Same delegation for the second include; because it comes after the first, a failure
            // inside the default header surfaces before the personal header is even looked up.
            PpItemDynamicPersonalHeadBinding binding_mIncludePersonal = PpItemDynamicPersonalHeadBinding.bind(mIncludePersonal);

            id = R.id.topic1;
            ShapeTextView topic1 = rootView.findViewById(id);
            if (topic1 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and happens only once all four lookups have
            // succeeded.
            return new PpItemVideoDynamicBinding((LinearLayout) rootView, mIVVideoCover,
                    binding_mIncludeDefault, binding_mIncludePersonal, topic1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
