/*
 * Binds the pp_item_unify_pay layout: a FrameLayout root with an image, a LinearLayout, three text
 * views and a plain view under mViewSelect. inflate creates the layout and passes its root to
 * bind, which resolves the six ids in order. bind either returns a holder whose final fields never
 * change or throws a NullPointerException naming the first id it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemUnifyPayBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView mIVHot;

    /**
     * Typed as LinearLayout; a view of another class under mLLContent makes bind throw
     * ClassCastException.
     */
    @NonNull public final LinearLayout mLLContent;

    @NonNull public final TextView mTVContent;

    @NonNull public final TextView mTVLemon;

    @NonNull public final TextView mTVMoney;

    /**
     * A plain View, so any view class under mViewSelect satisfies bind.
     */
    @NonNull public final View mViewSelect;

    private PpItemUnifyPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIVHot,
            @NonNull LinearLayout mLLContent, @NonNull TextView mTVContent,
            @NonNull TextView mTVLemon, @NonNull TextView mTVMoney, @NonNull View mViewSelect) {
        this.rootView = rootView;
        this.mIVHot = mIVHot;
        this.mLLContent = mLLContent;
        this.mTVContent = mTVContent;
        this.mTVLemon = mTVLemon;
        this.mTVMoney = mTVMoney;
        this.mViewSelect = mViewSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemUnifyPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemUnifyPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_unify_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemUnifyPayBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; e.g. if mTVMoney alone is absent, four lookups pass, id
        // becomes R.id.mTVMoney, and the break carries that value to the message.
        missingId: {
            id = R.id.mIVHot;
            ImageView mIVHot = rootView.findViewById(id);
            if (mIVHot == null) {
                break missingId;
            }

            id = R.id.mLLContent;
            LinearLayout mLLContent = rootView.findViewById(id);
            if (mLLContent == null) {
                break missingId;
            }

            id = R.id.mTVContent;
            TextView mTVContent = rootView.findViewById(id);
            if (mTVContent == null) {
                break missingId;
            }

            id = R.id.mTVLemon;
            TextView mTVLemon = rootView.findViewById(id);
            if (mTVLemon == null) {
                break missingId;
            }

            id = R.id.mTVMoney;
            TextView mTVMoney = rootView.findViewById(id);
            if (mTVMoney == null) {
                break missingId;
            }

            id = R.id.mViewSelect;
            View mViewSelect = rootView.findViewById(id);
            if (mViewSelect == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found.
            return new PpItemUnifyPayBinding((FrameLayout) rootView, mIVHot, mLLContent, mTVContent,
                    mTVLemon, mTVMoney, mViewSelect);
        }
        // Reached solely through a break, so id always names a view that was not found under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
