/*
 * Inflates the pp_view_anchor_bottom_control layout and binds its ConstraintLayout root, five
 * ImageViews and a message-count TextView to final fields. Both inflate overloads pass the
 * detached view to bind. bind resolves the children one at a time and either constructs the
 * binding or throws for the first absent ID. Once built, every field is non-null and never
 * reassigned, so callers can read them without checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpViewAnchorBottomControlBinding implements ViewBinding {
    private int viewState;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conRoot;

    @NonNull
    public final ImageView mIVAnchorFaceUnity;

    @NonNull
    public final ImageView mIVAnchorHangUp;

    @NonNull
    public final ImageView mIVAnchorMessage;

    @NonNull
    public final ImageView mIVAnchorNews;

    @NonNull
    public final ImageView mIVGift;

    @NonNull
    public final TextView textMessageCount;

    private PpViewAnchorBottomControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conRoot, @NonNull ImageView mIVAnchorFaceUnity,
            @NonNull ImageView mIVAnchorHangUp, @NonNull ImageView mIVAnchorMessage,
            @NonNull ImageView mIVAnchorNews, @NonNull ImageView mIVGift,
            @NonNull TextView textMessageCount) {
        this.rootView = rootView;
        this.conRoot = conRoot;
        this.mIVAnchorFaceUnity = mIVAnchorFaceUnity;
        this.mIVAnchorHangUp = mIVAnchorHangUp;
        this.mIVAnchorMessage = mIVAnchorMessage;
        this.mIVAnchorNews = mIVAnchorNews;
        this.mIVGift = mIVGift;
        this.textMessageCount = textMessageCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 94;
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        viewState ^= 8;
        return rootView;
    }

    @NonNull
    public static PpViewAnchorBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpViewAnchorBottomControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned View is the layout root and not parent.
        // Here parent only provides layout params.
        View root = inflater.inflate(R.layout.pp_view_anchor_bottom_control, parent, false);
        // parent must be non-null whenever attachToParent is true. The new root is then appended
        // as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpViewAnchorBottomControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing-ID check.
            ConstraintLayout conRoot = (ConstraintLayout) rootView;

            // id is updated before each findViewById. For example, if mIVAnchorHangUp is absent,
            // the break leaves id at R.id.mIVAnchorHangUp, and mIVAnchorMessage and the views
            // after it are never looked up.
            id = R.id.mIVAnchorFaceUnity;
            ImageView mIVAnchorFaceUnity = rootView.findViewById(id);
            if (mIVAnchorFaceUnity == null) {
                break missingId;
            }

            id = R.id.mIVAnchorHangUp;
            ImageView mIVAnchorHangUp = rootView.findViewById(id);
            if (mIVAnchorHangUp == null) {
                break missingId;
            }

            id = R.id.mIVAnchorMessage;
            ImageView mIVAnchorMessage = rootView.findViewById(id);
            if (mIVAnchorMessage == null) {
                break missingId;
            }

            id = R.id.mIVAnchorNews;
            ImageView mIVAnchorNews = rootView.findViewById(id);
            if (mIVAnchorNews == null) {
                break missingId;
            }

            id = R.id.mIVGift;
            ImageView mIVGift = rootView.findViewById(id);
            if (mIVGift == null) {
                break missingId;
            }

            // The field textMessageCount takes its value from the snake_case ID
            // text_message_count.
            id = R.id.text_message_count;
            TextView textMessageCount = rootView.findViewById(id);
            if (textMessageCount == null) {
                break missingId;
            }

            return new PpViewAnchorBottomControlBinding((ConstraintLayout) rootView, conRoot,
                    mIVAnchorFaceUnity, mIVAnchorHangUp, mIVAnchorMessage, mIVAnchorNews, mIVGift,
                    textMessageCount);
        }
        // The message uses the resource name of the failing ID. For example, a missing hang-up
        // image is reported as package:id/mIVAnchorHangUp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
