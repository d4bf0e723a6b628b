/*
 * Holds direct references to the views of the pp_item_pay layout, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass the root to bind, or they call bind on a root they already inflated. bind
 * resolves six child views by id and fails on the first one that is absent. Every field is final
 * and set once by the private constructor, so only bind creates instances and a binding never
 * changes which views it points to.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemPayBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout,
     * so a root of another type throws ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView mIVHot;

    @NonNull public final ImageView mIVIcon;

    @NonNull public final TextView mTVCoin;

    @NonNull public final TextView mTVLemon;

    @NonNull public final TextView mTVSubHead;

    @NonNull public final TextView tvGive;

    private PpItemPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIVHot,
            @NonNull ImageView mIVIcon, @NonNull TextView mTVCoin, @NonNull TextView mTVLemon,
            @NonNull TextView mTVSubHead, @NonNull TextView tvGive) {
        this.rootView = rootView;
        this.mIVHot = mIVHot;
        this.mIVIcon = mIVIcon;
        this.mTVCoin = mTVCoin;
        this.mTVLemon = mTVLemon;
        this.mTVSubHead = mTVSubHead;
        this.tvGive = tvGive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater only uses parent to build layout
        // params; attaching is done by the explicit addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemPayBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still names the view that was
        // not found; e.g. if mTVCoin and tvGive are both absent, the block stops at mTVCoin and
        // the message names mTVCoin. The lookup order therefore decides which id is reported.
        missingId: {
            id = R.id.mIVHot;
            ImageView mIVHot = rootView.findViewById(id);
            if (mIVHot == null) {
                break missingId;
            }

            id = R.id.mIVIcon;
            ImageView mIVIcon = rootView.findViewById(id);
            if (mIVIcon == null) {
                break missingId;
            }

            id = R.id.mTVCoin;
            TextView mTVCoin = rootView.findViewById(id);
            if (mTVCoin == null) {
                break missingId;
            }

            id = R.id.mTVLemon;
            TextView mTVLemon = rootView.findViewById(id);
            if (mTVLemon == null) {
                break missingId;
            }

            id = R.id.mTVSubHead;
            TextView mTVSubHead = rootView.findViewById(id);
            if (mTVSubHead == null) {
                break missingId;
            }

            id = R.id.tv_give;
            TextView tvGive = rootView.findViewById(id);
            if (tvGive == null) {
                break missingId;
            }

            return new PpItemPayBinding((FrameLayout) rootView, mIVHot, mIVIcon, mTVCoin,
                    mTVLemon, mTVSubHead, tvGive);
        }
        // Reached only through a break; getResourceName turns the numeric id into readable text
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
