/*
 * Binds the hint_view_recharge_list_no_data layout, whose Button and TextView are inflated
 * directly into a caller-supplied parent. That parent then serves as the binding's root. bind
 * finds btn_go_to_recharge and then txt_recharge_no_data_hint anywhere beneath the root, and it
 * throws at the first one that is missing.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class HintViewRechargeListNoDataBinding implements ViewBinding {
    private final View rootView;

    public final Button btnGoToRecharge;

    public final TextView txtRechargeNoDataHint;

    private HintViewRechargeListNoDataBinding(
            final View rootView,
            final Button btnGoToRecharge,
            final TextView txtRechargeNoDataHint
    ) {
        this.rootView = rootView;
        this.btnGoToRecharge = btnGoToRecharge;
        this.txtRechargeNoDataHint = txtRechargeNoDataHint;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HintViewRechargeListNoDataBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Only the two-argument inflate exists, so a parent is required; a null throws a
        // NullPointerException named parent before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null parent attaches the inflated views to it, and bind searches parent,
        // so the binding's root is the parent, not a view of this layout.
        inflater.inflate(R.layout.hint_view_recharge_list_no_data, parent);
        return bind(parent);
    }

    public static @NonNull HintViewRechargeListNoDataBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_go_to_recharge;
            // Lookups cover the whole parent, so a view with the same id that was already in
            // parent may be found instead of the one just inflated.
            final Button btnGoToRecharge = rootView.findViewById(id);
            if (btnGoToRecharge == null) {
                break missingId;
            }

            id = R.id.txt_recharge_no_data_hint;
            final TextView txtRechargeNoDataHint = rootView.findViewById(id);
            if (txtRechargeNoDataHint == null) {
                break missingId;
            }

            // The root stays an uncast View, so any parent type is accepted.
            return new HintViewRechargeListNoDataBinding(rootView, btnGoToRecharge, txtRechargeNoDataHint);
        }
        // Example: if the button is found but txt_recharge_no_data_hint is not, id holds that
        // TextView's id, and the message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
