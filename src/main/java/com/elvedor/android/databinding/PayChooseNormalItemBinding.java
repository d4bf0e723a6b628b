/*
 * Gives typed access to the views of the pay_choose_normal_item layout. inflate builds the layout
 * and hands its root to bind, and bind can also wrap a view inflated elsewhere. bind finds each of
 * the eight children by id in a fixed order and constructs the binding only after all are found,
 * so every public field is non-null. The first missing child ends the search with an exception.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class PayChooseNormalItemBinding implements ViewBinding {
    /**
     * No public field holds the root; getRoot is the only way to reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView itemTip;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RoundRelativeLayout layoutItem;

    @NonNull
    public final LinearLayout layoutLemon;

    @NonNull
    public final TextView tvLemon;

    @NonNull
    public final DinNumTextView tvLemonNum;

    @NonNull
    public final DinNumTextView tvMoneyNum;

    @NonNull
    public final TextView tvYuan;

    /**
     * Private; bind supplies the arguments in field order, root first.
     */
    private PayChooseNormalItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView itemTip,
                                       @NonNull ImageView ivRight, @NonNull RoundRelativeLayout layoutItem,
                                       @NonNull LinearLayout layoutLemon, @NonNull TextView tvLemon,
                                       @NonNull DinNumTextView tvLemonNum, @NonNull DinNumTextView tvMoneyNum,
                                       @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.itemTip = itemTip;
        this.ivRight = ivRight;
        this.layoutItem = layoutItem;
        this.layoutLemon = layoutLemon;
        this.tvLemon = tvLemon;
        this.tvLemonNum = tvLemonNum;
        this.tvMoneyNum = tvMoneyNum;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChooseNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with no parent and no attach; the root then has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChooseNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches (false), so it returns the item root itself; parent only
        // shapes the layout params, and when attachToParent is true the addView below does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_choose_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayChooseNormalItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Lookups follow field order, so if several views are absent only the first, starting
            // with itemTip, is reported.
            id = R.id.itemTip;
            RoundTextView itemTip = rootView.findViewById(id);
            if (itemTip == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            RoundRelativeLayout layoutItem = rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.layoutLemon;
            LinearLayout layoutLemon = rootView.findViewById(id);
            if (layoutLemon == null) {
                break missingId;
            }

            id = R.id.tvLemon;
            TextView tvLemon = rootView.findViewById(id);
            if (tvLemon == null) {
                break missingId;
            }

            id = R.id.tvLemonNum;
            DinNumTextView tvLemonNum = rootView.findViewById(id);
            if (tvLemonNum == null) {
                break missingId;
            }

            id = R.id.tvMoneyNum;
            DinNumTextView tvMoneyNum = rootView.findViewById(id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tvYuan;
            TextView tvYuan = rootView.findViewById(id);
            if (tvYuan == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-id error.
            return new PayChooseNormalItemBinding((RelativeLayout) rootView, itemTip, ivRight, layoutItem, layoutLemon,
                    tvLemon, tvLemonNum, tvMoneyNum, tvYuan);
        }
        // getResourceName expands the failed id into package:type/entry form, for example ending
        // in id/tvYuan when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
