/*
 * Gives typed access to the views of the pay_choose_edit_item layout, so callers read fields
 * instead of repeating findViewById. Either inflate builds the layout and passes its root to bind,
 * or bind is called on a view that already holds that layout. bind looks up every required child
 * by id, reuses the root itself as rootLayout, and only then runs the private constructor. An
 * instance therefore exists only when all eleven references are non-null. If any child is absent,
 * bind throws and no partial binding is returned.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumEditTextView;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class PayChooseEditItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the exact view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RoundRelativeLayout layoutEdit;

    /**
     * Not found by id: bind stores the root here, so rootLayout and getRoot() are the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final DinNumEditTextView tvEdit;

    @NonNull
    public final TextView tvEqual;

    @NonNull
    public final RoundTextView tvHint;

    @NonNull
    public final TextView tvLemonCoin;

    @NonNull
    public final DinNumTextView tvLemonNumEdit;

    @NonNull
    public final TextView tvOutOfMax;

    @NonNull
    public final TextView tvYuanEdit;

    /**
     * Private, so bind is the only way to get an instance; it copies the already checked views
     * into the final fields.
     */
    private PayChooseEditItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
                                     @NonNull RoundRelativeLayout layoutEdit, @NonNull RelativeLayout rootLayout,
                                     @NonNull DinNumEditTextView tvEdit, @NonNull TextView tvEqual,
                                     @NonNull RoundTextView tvHint, @NonNull TextView tvLemonCoin,
                                     @NonNull DinNumTextView tvLemonNumEdit, @NonNull TextView tvOutOfMax,
                                     @NonNull TextView tvYuanEdit) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.layoutEdit = layoutEdit;
        this.rootLayout = rootLayout;
        this.tvEdit = tvEdit;
        this.tvEqual = tvEqual;
        this.tvHint = tvHint;
        this.tvLemonCoin = tvLemonCoin;
        this.tvLemonNumEdit = tvLemonNumEdit;
        this.tvOutOfMax = tvOutOfMax;
        this.tvYuanEdit = tvYuanEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChooseEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChooseEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent lets the root get layout params suited to it, while false keeps inflate
        // returning the layout root rather than the parent; attaching, if wanted, is done by
        // addView below.
        View root = inflater.inflate(R.layout.pay_choose_edit_item, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayChooseEditItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layoutEdit;
            RoundRelativeLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; because it
            // comes after the ivRight and layoutEdit checks, a view missing either of those fails
            // with the missing-id error first.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tvEdit;
            DinNumEditTextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvEqual;
            TextView tvEqual = rootView.findViewById(id);
            if (tvEqual == null) {
                break missingId;
            }

            id = R.id.tvHint;
            RoundTextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvLemonCoin;
            TextView tvLemonCoin = rootView.findViewById(id);
            if (tvLemonCoin == null) {
                break missingId;
            }

            id = R.id.tvLemonNumEdit;
            DinNumTextView tvLemonNumEdit = rootView.findViewById(id);
            if (tvLemonNumEdit == null) {
                break missingId;
            }

            id = R.id.tvOutOfMax;
            TextView tvOutOfMax = rootView.findViewById(id);
            if (tvOutOfMax == null) {
                break missingId;
            }

            id = R.id.tvYuanEdit;
            TextView tvYuanEdit = rootView.findViewById(id);
            if (tvYuanEdit == null) {
                break missingId;
            }

            return new PayChooseEditItemBinding((RelativeLayout) rootView, ivRight, layoutEdit, rootLayout, tvEdit,
                    tvEqual, tvHint, tvLemonCoin, tvLemonNumEdit, tvOutOfMax, tvYuanEdit);
        }
        // id still holds the value set just before the break, which is the lookup that failed; for
        // example, if only tvEqual is absent, getResourceName gives its full name ending in
        // id/tvEqual and that text goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
