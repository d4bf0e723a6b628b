/*
 * Inflates the pp_user_friends_empty layout and keeps typed references to its cover image, its
 * hint text and its root LinearLayout. Both inflate overloads end in bind, which looks up each
 * required child by ID. It then either builds the binding or throws, naming the first ID it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpUserFriendsEmptyBinding implements ViewBinding {
    private int viewState;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIVCover;

    @NonNull
    public final LinearLayout mLLRootView;

    @NonNull
    public final TextView mTVHint;

    private PpUserFriendsEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIVCover,
            @NonNull LinearLayout mLLRootView, @NonNull TextView mTVHint) {
        this.rootView = rootView;
        this.mIVCover = mIVCover;
        this.mLLRootView = mLLRootView;
        this.mTVHint = mTVHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 25;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        viewState ^= 5;
        return rootView;
    }

    @NonNull
    public static PpUserFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpUserFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root, which
        // bind needs. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.pp_user_friends_empty, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpUserFriendsEmptyBinding bind(@NonNull View rootView) {
        int id;
        // The code stores each ID in id before checking it, so a break out of this block leaves id
        // at the first missing view. mIVCover is checked before mTVHint.
        missingId: {
            id = R.id.mIVCover;
            ImageView mIVCover = rootView.findViewById(id);
            if (mIVCover == null) {
                break missingId;
            }

            LinearLayout mLLRootView = (LinearLayout) rootView;

            id = R.id.mTVHint;
            TextView mTVHint = rootView.findViewById(id);
            if (mTVHint == null) {
                break missingId;
            }

            return new PpUserFriendsEmptyBinding((LinearLayout) rootView, mIVCover, mLLRootView,
                    mTVHint);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // The method throws rather than return a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
