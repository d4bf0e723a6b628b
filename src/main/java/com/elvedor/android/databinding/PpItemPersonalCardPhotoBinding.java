/*
 * Binds the pp_item_personal_card_photo layout, whose root is a FixedAspectRatioFrameLayout, to
 * typed fields for a lock image, a cover image and a number text. inflate builds the layout and
 * delegates to bind, which finds each child by id, throws on the first one absent and otherwise
 * builds a holder of final references. The root view fills two fields, rootView and llContent, so
 * both refer to one object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;

public final class PpItemPersonalCardPhotoBinding implements ViewBinding {
    @NonNull private final FixedAspectRatioFrameLayout rootView;

    @NonNull public final ImageView imageLockTag;

    /**
     * Same object as rootView, so changing the layout through this field changes the root returned
     * by getRoot.
     */
    @NonNull public final FixedAspectRatioFrameLayout llContent;

    @NonNull public final RoundedImageView mRIVCover;

    @NonNull public final TextView tvNumber;

    private PpItemPersonalCardPhotoBinding(@NonNull FixedAspectRatioFrameLayout rootView,
            @NonNull ImageView imageLockTag, @NonNull FixedAspectRatioFrameLayout llContent,
            @NonNull RoundedImageView mRIVCover, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.imageLockTag = imageLockTag;
        this.llContent = llContent;
        this.mRIVCover = mRIVCover;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public FixedAspectRatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemPersonalCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemPersonalCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only parent's layout params are used during inflation; attaching happens in the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_personal_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemPersonalCardPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_lock_tag;
            ImageView imageLockTag = rootView.findViewById(id);
            if (imageLockTag == null) {
                break missingId;
            }

            // The root view itself serves as the content layout.
            FixedAspectRatioFrameLayout llContent = (FixedAspectRatioFrameLayout) rootView;

            // The cast above runs before this lookup, so a root of another type throws
            // ClassCastException even when mRIVCover and tv_number are present. No id is looked up
            // for llContent, so id still holds image_lock_tag at the cast.
            id = R.id.mRIVCover;
            RoundedImageView mRIVCover = rootView.findViewById(id);
            if (mRIVCover == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            return new PpItemPersonalCardPhotoBinding(llContent,
                    imageLockTag, llContent, mRIVCover, tvNumber);
        }
        // Reached only by a break, with id holding the first id not found, e.g. R.id.mRIVCover
        // when the cover view is absent but the lock tag exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
