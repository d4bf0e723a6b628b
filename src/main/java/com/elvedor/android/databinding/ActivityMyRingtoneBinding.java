/*
 * Binds the views of the activity_my_ringtone layout to typed, final fields. The inflate methods
 * build the view tree from the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up each required child by ID in a fixed order and either builds the binding or throws
 * with the first ID it could not find. A binding therefore exists only when all twelve children
 * were found, and getRoot returns the top ConstraintLayout they sit under.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ActivityMyRingtoneBinding implements ViewBinding {
    // Toggled on every root access; never read.
    private int rootAccessToggle;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBackOther;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RoundedImageView mRIVLeft;

    @NonNull
    public final RoundedImageView mRIVRight;

    @NonNull
    public final TextView mTVDescribe;

    @NonNull
    public final TextView mTVDescribeTitle;

    @NonNull
    public final TextView mTVHint;

    @NonNull
    public final TextView mTVLook;

    @NonNull
    public final TextView mTVReview;

    @NonNull
    public final TextView mTVShooting;

    @NonNull
    public final TextView tevSave;

    @NonNull
    public final TextView tevTitle;

    private ActivityMyRingtoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBackOther,
            @NonNull LinearLayout layoutTitle, @NonNull RoundedImageView mRIVLeft,
            @NonNull RoundedImageView mRIVRight, @NonNull TextView mTVDescribe,
            @NonNull TextView mTVDescribeTitle, @NonNull TextView mTVHint, @NonNull TextView mTVLook,
            @NonNull TextView mTVReview, @NonNull TextView mTVShooting, @NonNull TextView tevSave,
            @NonNull TextView tevTitle) {
        this.rootView = rootView;
        this.imgBackOther = imgBackOther;
        this.layoutTitle = layoutTitle;
        this.mRIVLeft = mRIVLeft;
        this.mRIVRight = mRIVRight;
        this.mTVDescribe = mTVDescribe;
        this.mTVDescribeTitle = mTVDescribeTitle;
        this.mTVHint = mTVHint;
        this.mTVLook = mTVLook;
        this.mTVReview = mTVReview;
        this.mTVShooting = mTVShooting;
        this.tevSave = tevSave;
        this.tevTitle = tevTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        rootAccessToggle ^= 0x60;
        return rootView;
    }

    @NonNull
    public static ActivityMyRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container and
        // the view stays detached, so the caller must attach it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the inflater returns the
        // layout's own root rather than the parent. Attaching is done separately below, which is
        // what lets bind receive that root.
        View root = inflater.inflate(R.layout.activity_my_ringtone, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRingtoneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, for the error message.
        int id;
        // Any null lookup breaks out of this block, and the only normal way out of the block is
        // the return at its end. Reaching the code after the block therefore always means a view
        // was missing.
        missingId: {
            id = R.id.img_back_other;
            // findViewById searches rootView itself and all of its descendants, so nested children
            // are found too.
            ImageView imgBackOther = rootView.findViewById(id);
            if (imgBackOther == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.mRIVLeft;
            RoundedImageView mRIVLeft = rootView.findViewById(id);
            if (mRIVLeft == null) {
                break missingId;
            }

            id = R.id.mRIVRight;
            RoundedImageView mRIVRight = rootView.findViewById(id);
            if (mRIVRight == null) {
                break missingId;
            }

            id = R.id.mTVDescribe;
            TextView mTVDescribe = rootView.findViewById(id);
            if (mTVDescribe == null) {
                break missingId;
            }

            id = R.id.mTVDescribeTitle;
            TextView mTVDescribeTitle = rootView.findViewById(id);
            if (mTVDescribeTitle == null) {
                break missingId;
            }

            id = R.id.mTVHint;
            TextView mTVHint = rootView.findViewById(id);
            if (mTVHint == null) {
                break missingId;
            }

            id = R.id.mTVLook;
            TextView mTVLook = rootView.findViewById(id);
            if (mTVLook == null) {
                break missingId;
            }

            id = R.id.mTVReview;
            TextView mTVReview = rootView.findViewById(id);
            if (mTVReview == null) {
                break missingId;
            }

            id = R.id.mTVShooting;
            TextView mTVShooting = rootView.findViewById(id);
            if (mTVShooting == null) {
                break missingId;
            }

            id = R.id.tev_save;
            TextView tevSave = rootView.findViewById(id);
            if (tevSave == null) {
                break missingId;
            }

            id = R.id.tev_title;
            TextView tevTitle = rootView.findViewById(id);
            if (tevTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMyRingtoneBinding((ConstraintLayout) rootView, imgBackOther,
                    layoutTitle, mRIVLeft, mRIVRight, mTVDescribe, mTVDescribeTitle, mTVHint,
                    mTVLook, mTVReview, mTVShooting, tevSave, tevTitle);
        }
        // getResourceName returns the qualified name, in the form package:id/entry, for the ID
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tev_save is absent, the ten lookups before it succeed and id holds
        // R.id.tev_save. The message then ends with that view's resource name, and tev_title is
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
