/*
 * Gives typed access to the pp_item_system_setting layout, whose ConstraintLayout root holds one
 * RoundedImageView under mIVCover. inflate creates the layout and calls bind. bind looks up that
 * single view and either builds the holder or throws, naming mIVCover.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemSystemSettingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RoundedImageView mIVCover;

    private PpItemSystemSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView mIVCover) {
        this.rootView = rootView;
        this.mIVCover = mIVCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; the attaching is done by addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pp_item_system_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemSystemSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure can only ever report mIVCover.
            id = R.id.mIVCover;
            RoundedImageView mIVCover = rootView.findViewById(id);
            if (mIVCover == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after mIVCover was already
            // found.
            return new PpItemSystemSettingBinding((ConstraintLayout) rootView, mIVCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
