/*
 * Binds the not_support_dialog layout, a RelativeLayout root holding three TextViews: tvCancel,
 * tvContinue and tvTip. inflate builds the tree and passes its root to bind, which looks each view
 * up by id. bind either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class NotSupportDialogBinding implements ViewBinding {
    private int xorState;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so an instance exists only after bind has found all three text views.
     */
    private NotSupportDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
                                    @NonNull TextView tvContinue, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 0x3a;
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        {
            xorState ^= 59;
            return rootView;
        }
    }

    @NonNull
    public static NotSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back even when a parent is given; parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.not_support_dialog, parent, false);
        // parent must be non-null here, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotSupportDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvCancel, tvContinue, tvTip; the first null one breaks out, and its id is
        // reported.
        missingId:
        {
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                id = R.id.tvCancel;
                break missingId;
            }

            TextView tvContinue = rootView.findViewById(R.id.tvContinue);
            if (tvContinue == null) {
                id = R.id.tvContinue;
                break missingId;
            }

            TextView tvTip = rootView.findViewById(R.id.tvTip);
            if (tvTip == null) {
                id = R.id.tvTip;
                break missingId;
            }

            // Expects the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new NotSupportDialogBinding((RelativeLayout) rootView, tvCancel, tvContinue, tvTip);
        }
        // getResourceName yields the package:type/entry form of the id, so the message names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
