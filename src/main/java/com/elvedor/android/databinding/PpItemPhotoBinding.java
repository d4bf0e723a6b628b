/*
 * Wraps the pp_item_photo layout, a FixedAspectRatioFrameLayout root that holds a lock image and a
 * RoundedImageView cover. inflate creates the views and passes the root to bind. bind looks up
 * both children by id and either returns a holder with final references or throws, naming the
 * first absent id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;

public final class PpItemPhotoBinding implements ViewBinding {
    @NonNull private final FixedAspectRatioFrameLayout rootView;

    @NonNull public final ImageView imageLockTag;

    @NonNull public final RoundedImageView mRIVCover;

    private PpItemPhotoBinding(@NonNull FixedAspectRatioFrameLayout rootView,
            @NonNull ImageView imageLockTag, @NonNull RoundedImageView mRIVCover) {
        this.rootView = rootView;
        this.imageLockTag = imageLockTag;
        this.mRIVCover = mRIVCover;
    }

    @Override
    @NonNull
    public FixedAspectRatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the addView below does the attaching, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.pp_item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Checks run image_lock_tag first, then mRIVCover; id is set before each lookup, so if
        // both are absent the message names image_lock_tag.
        missingId: {
            id = R.id.image_lock_tag;
            ImageView imageLockTag = rootView.findViewById(id);
            if (imageLockTag == null) {
                break missingId;
            }

            id = R.id.mRIVCover;
            RoundedImageView mRIVCover = rootView.findViewById(id);
            if (mRIVCover == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // FixedAspectRatioFrameLayout throws ClassCastException here.
            return new PpItemPhotoBinding((FixedAspectRatioFrameLayout) rootView, imageLockTag,
                    mRIVCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
