/*
 * Holds the views of the pp_item_provider_anchor layout: a ConstraintLayout root with a
 * LottieAnimationView, a RoundImageView cover and four text views. Callers either inflate through
 * inflate, which delegates to bind, or bind an existing root directly. bind resolves six ids in a
 * fixed order and throws on the first absent one. Fields are final and assigned only in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class PpItemProviderAnchorBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * bind's findViewById result is cast to this type, so a view of another class under mIVStatus
     * throws ClassCastException in bind.
     */
    @NonNull public final LottieAnimationView mIVStatus;

    @NonNull public final RoundImageView mRIVCover;

    @NonNull public final TextView mTVAttention;

    @NonNull public final TextView mTVLocation;

    @NonNull public final TextView mTVName;

    @NonNull public final TextView mTVVerify;

    private PpItemProviderAnchorBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView mIVStatus, @NonNull RoundImageView mRIVCover,
            @NonNull TextView mTVAttention, @NonNull TextView mTVLocation, @NonNull TextView mTVName,
            @NonNull TextView mTVVerify) {
        this.rootView = rootView;
        this.mIVStatus = mIVStatus;
        this.mRIVCover = mRIVCover;
        this.mTVAttention = mTVAttention;
        this.mTVLocation = mTVLocation;
        this.mTVName = mTVName;
        this.mTVVerify = mTVVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemProviderAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemProviderAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done by addView, so a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.pp_item_provider_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemProviderAnchorBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so the message after the block names the one that
        // failed; e.g. with only mTVName absent, the first four lookups pass, id becomes
        // R.id.mTVName and the break leaves it there.
        missingId: {
            id = R.id.mIVStatus;
            LottieAnimationView mIVStatus = rootView.findViewById(id);
            if (mIVStatus == null) {
                break missingId;
            }

            id = R.id.mRIVCover;
            RoundImageView mRIVCover = rootView.findViewById(id);
            if (mRIVCover == null) {
                break missingId;
            }

            id = R.id.mTVAttention;
            TextView mTVAttention = rootView.findViewById(id);
            if (mTVAttention == null) {
                break missingId;
            }

            id = R.id.mTVLocation;
            TextView mTVLocation = rootView.findViewById(id);
            if (mTVLocation == null) {
                break missingId;
            }

            id = R.id.mTVName;
            TextView mTVName = rootView.findViewById(id);
            if (mTVName == null) {
                break missingId;
            }

            id = R.id.mTVVerify;
            TextView mTVVerify = rootView.findViewById(id);
            if (mTVVerify == null) {
                break missingId;
            }

            // The root is cast after all six lookups, so a missing child is reported before a
            // wrong root type.
            return new PpItemProviderAnchorBinding((ConstraintLayout) rootView, mIVStatus, mRIVCover,
                    mTVAttention, mTVLocation, mTVName, mTVVerify);
        }
        // getResourceName resolves the stored id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
