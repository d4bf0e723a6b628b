/*
 * Wraps the pp_item_visitor layout, a ConstraintLayout root with eight identified children:
 * images, text views, a plain View, an ImageFilterView, a RoundImageView and a StrikeUpHomeView.
 * The inflate overloads produce the tree and call bind, which looks up each child in a fixed
 * order. bind stops at the first absent ID and throws with its resource name; otherwise it passes
 * all references to the private constructor. Because the fields are final, a binding reflects one
 * view tree for its whole lifetime.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.StrikeUpHomeView;

public final class PpItemVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageVipTag;

    @NonNull
    public final StrikeUpHomeView imgAnchorAction;

    @NonNull
    public final ImageView ivNobilityIcon;

    /**
     * Typed as TextView, so the view at R.id.mIVCallIcon must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView mIVCallIcon;

    /**
     * Declared as a plain View, so any widget type at R.id.mIVOnLine is accepted.
     */
    @NonNull
    public final View mIVOnLine;

    @NonNull
    public final ImageFilterView mRIVAvatar;

    @NonNull
    public final RoundImageView mRIVAvatarFrame;

    @NonNull
    public final TextView mTVName;

    private PpItemVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageVipTag,
            @NonNull StrikeUpHomeView imgAnchorAction, @NonNull ImageView ivNobilityIcon,
            @NonNull TextView mIVCallIcon, @NonNull View mIVOnLine,
            @NonNull ImageFilterView mRIVAvatar, @NonNull RoundImageView mRIVAvatarFrame,
            @NonNull TextView mTVName) {
        this.rootView = rootView;
        this.imageVipTag = imageVipTag;
        this.imgAnchorAction = imgAnchorAction;
        this.ivNobilityIcon = ivNobilityIcon;
        this.mIVCallIcon = mIVCallIcon;
        this.mIVOnLine = mIVOnLine;
        this.mRIVAvatar = mRIVAvatar;
        this.mRIVAvatarFrame = mRIVAvatarFrame;
        this.mTVName = mTVName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters come from no container and nothing is attached.
     */
    @NonNull
    public static PpItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the explicit addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemVisitorBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            // Order decides which ID is reported: with image_vip_tag present but both mRIVAvatar
            // and mTVName missing, the exception names mRIVAvatar.
            id = R.id.image_vip_tag;
            ImageView imageVipTag = rootView.findViewById(id);
            if (imageVipTag == null) {
                break missingId;
            }

            id = R.id.img_anchor_action;
            StrikeUpHomeView imgAnchorAction = rootView.findViewById(id);
            if (imgAnchorAction == null) {
                break missingId;
            }

            id = R.id.ivNobilityIcon;
            ImageView ivNobilityIcon = rootView.findViewById(id);
            if (ivNobilityIcon == null) {
                break missingId;
            }

            id = R.id.mIVCallIcon;
            TextView mIVCallIcon = rootView.findViewById(id);
            if (mIVCallIcon == null) {
                break missingId;
            }

            id = R.id.mIVOnLine;
            View mIVOnLine = rootView.findViewById(id);
            if (mIVOnLine == null) {
                break missingId;
            }

            id = R.id.mRIVAvatar;
            ImageFilterView mRIVAvatar = rootView.findViewById(id);
            if (mRIVAvatar == null) {
                break missingId;
            }

            id = R.id.mRIVAvatarFrame;
            RoundImageView mRIVAvatarFrame = rootView.findViewById(id);
            if (mRIVAvatarFrame == null) {
                break missingId;
            }

            id = R.id.mTVName;
            TextView mTVName = rootView.findViewById(id);
            if (mTVName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, matching the type getRoot returns.
            return new PpItemVisitorBinding((ConstraintLayout) rootView, imageVipTag,
                    imgAnchorAction, ivNobilityIcon, mIVCallIcon, mIVOnLine, mRIVAvatar,
                    mRIVAvatarFrame, mTVName);
        }
        // getResourceName renders the int ID as package:type/entry, for example
        // com.elvedor.android:id/mTVName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
