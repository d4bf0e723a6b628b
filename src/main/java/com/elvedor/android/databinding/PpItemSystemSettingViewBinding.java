/*
 * Binds the pp_item_system_setting_view layout: a ConstraintLayout root with a Space and three
 * text views. bind looks them up in a fixed order, throws on the first absent id and otherwise
 * returns a holder of final references. The inflate methods create the layout and route through
 * bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemSystemSettingViewBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * A Space draws nothing, but bind still requires it, so removing it from the layout makes
     * every bind throw.
     */
    @NonNull public final Space mSpace;

    @NonNull public final TextView mTVControl;

    @NonNull public final TextView mTVDescribe;

    @NonNull public final TextView mTVTitle;

    private PpItemSystemSettingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space mSpace, @NonNull TextView mTVControl, @NonNull TextView mTVDescribe,
            @NonNull TextView mTVTitle) {
        this.rootView = rootView;
        this.mSpace = mSpace;
        this.mTVControl = mTVControl;
        this.mTVDescribe = mTVDescribe;
        this.mTVTitle = mTVTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemSystemSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemSystemSettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater itself; the addView below attaches it and needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.pp_item_system_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemSystemSettingViewBinding bind(@NonNull View rootView) {
        int id;
        // Order is mSpace, mTVControl, mTVDescribe, mTVTitle; if mTVDescribe and mTVTitle are both
        // absent, id holds R.id.mTVDescribe at the break, and that name is reported.
        missingId: {
            id = R.id.mSpace;
            Space mSpace = rootView.findViewById(id);
            if (mSpace == null) {
                break missingId;
            }

            id = R.id.mTVControl;
            TextView mTVControl = rootView.findViewById(id);
            if (mTVControl == null) {
                break missingId;
            }

            id = R.id.mTVDescribe;
            TextView mTVDescribe = rootView.findViewById(id);
            if (mTVDescribe == null) {
                break missingId;
            }

            id = R.id.mTVTitle;
            TextView mTVTitle = rootView.findViewById(id);
            if (mTVTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a wrong root type surfaces only once all
            // four children are present.
            return new PpItemSystemSettingViewBinding((ConstraintLayout) rootView, mSpace,
                    mTVControl, mTVDescribe, mTVTitle);
        }
        // Only a break reaches this line, and it always throws instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
