/*
 * Binds the views of the new_verify_mobile layout into one object of typed, final references, so
 * callers reach them without their own lookups. Callers get an instance through one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root they already inflated. bind looks up every required child by id and builds the object only
 * after all of them are found. If any is absent it throws instead of returning a partly filled
 * binding. getRoot hands back the same RelativeLayout that bind received.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * All view fields are final and are set once through the private constructor, so one instance
 * stays tied to the single view tree it was bound from.
 */
public final class NewVerifyMobileBinding implements ViewBinding {
    private int xorState;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView counterDownTip;

    /**
     * edit1 to edit6 are separate RoundTextView fields looked up under edit_1 through edit_6, and
     * bind checks them in that order.
     */
    @NonNull
    public final RoundTextView edit1;

    @NonNull
    public final RoundTextView edit2;

    @NonNull
    public final RoundTextView edit3;

    @NonNull
    public final RoundTextView edit4;

    @NonNull
    public final RoundTextView edit5;

    @NonNull
    public final RoundTextView edit6;

    @NonNull
    public final TextView errorCodeTip;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView sendNumberTip;

    @NonNull
    public final TextView sendNumberTip1;

    /**
     * The only EditText among the bound views; every other text field here is a TextView or
     * RoundTextView.
     */
    @NonNull
    public final EditText smsCodeEditText;

    @NonNull
    public final TextView smsCodeTitle;

    /**
     * Typed only as View, like viewTopBg, so a caller that needs a more specific subtype must cast
     * it.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final TextView tvInputVerifyCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTopBg;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private NewVerifyMobileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayout,
                                   @NonNull TextView counterDownTip, @NonNull RoundTextView edit1,
                                   @NonNull RoundTextView edit2, @NonNull RoundTextView edit3,
                                   @NonNull RoundTextView edit4, @NonNull RoundTextView edit5,
                                   @NonNull RoundTextView edit6, @NonNull TextView errorCodeTip,
                                   @NonNull LinearLayout inputLayout, @NonNull ImageView ivBack,
                                   @NonNull TextView sendNumberTip, @NonNull TextView sendNumberTip1,
                                   @NonNull EditText smsCodeEditText, @NonNull TextView smsCodeTitle,
                                   @NonNull View statusBarView, @NonNull RelativeLayout tipLayout,
                                   @NonNull TextView tvInputVerifyCode, @NonNull TextView tvTitle,
                                   @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.counterDownTip = counterDownTip;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.errorCodeTip = errorCodeTip;
        this.inputLayout = inputLayout;
        this.ivBack = ivBack;
        this.sendNumberTip = sendNumberTip;
        this.sendNumberTip1 = sendNumberTip1;
        this.smsCodeEditText = smsCodeEditText;
        this.smsCodeTitle = smsCodeTitle;
        this.statusBarView = statusBarView;
        this.tipLayout = tipLayout;
        this.tvInputVerifyCode = tvInputVerifyCode;
        this.tvTitle = tvTitle;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 0x57;
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        {
            xorState ^= 12;
            return rootView;
        }
    }

    @NonNull
    public static NewVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater returns the layout's own root
        // rather than the parent, while parent is still used to create matching LayoutParams.
        View root = inflater.inflate(R.layout.new_verify_mobile, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewVerifyMobileBinding bind(@NonNull View rootView) {
        // Assigned just before each break, so the code after the block knows which id failed.
        int id;
        // Every lookup sits inside this labelled block. The first null result breaks out with its
        // id, and reaching the return at the end means every view exists.
        missingId:
        {
            // Lookups run in a fixed order, so when several views are missing, only the first in
            // this order is reported.
            RelativeLayout mainLayoutId = rootView.findViewById(R.id.A083b001);
            if (mainLayoutId == null) {
                id = R.id.A083b001;
                break missingId;
            }

            TextView counterDownTip = rootView.findViewById(R.id.counter_down_tip);
            if (counterDownTip == null) {
                id = R.id.counter_down_tip;
                break missingId;
            }

            RoundTextView edit1 = rootView.findViewById(R.id.edit_1);
            if (edit1 == null) {
                id = R.id.edit_1;
                break missingId;
            }

            RoundTextView edit2 = rootView.findViewById(R.id.edit_2);
            if (edit2 == null) {
                id = R.id.edit_2;
                break missingId;
            }

            RoundTextView edit3 = rootView.findViewById(R.id.edit_3);
            if (edit3 == null) {
                id = R.id.edit_3;
                break missingId;
            }

            RoundTextView edit4 = rootView.findViewById(R.id.edit_4);
            if (edit4 == null) {
                id = R.id.edit_4;
                break missingId;
            }

            RoundTextView edit5 = rootView.findViewById(R.id.edit_5);
            if (edit5 == null) {
                id = R.id.edit_5;
                break missingId;
            }

            RoundTextView edit6 = rootView.findViewById(R.id.edit_6);
            if (edit6 == null) {
                id = R.id.edit_6;
                break missingId;
            }

            TextView errorCodeTip = rootView.findViewById(R.id.error_code_tip);
            if (errorCodeTip == null) {
                id = R.id.error_code_tip;
                break missingId;
            }

            LinearLayout inputLayout = rootView.findViewById(R.id.input_layout);
            if (inputLayout == null) {
                id = R.id.input_layout;
                break missingId;
            }

            ImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                id = R.id.ivBack;
                break missingId;
            }

            TextView sendNumberTip = rootView.findViewById(R.id.send_number_tip);
            if (sendNumberTip == null) {
                id = R.id.send_number_tip;
                break missingId;
            }

            TextView sendNumberTip1 = rootView.findViewById(R.id.send_number_tip1);
            if (sendNumberTip1 == null) {
                id = R.id.send_number_tip1;
                break missingId;
            }

            EditText smsCodeEditText = rootView.findViewById(R.id.sms_code_edit_text);
            if (smsCodeEditText == null) {
                id = R.id.sms_code_edit_text;
                break missingId;
            }

            TextView smsCodeTitle = rootView.findViewById(R.id.sms_code_title);
            if (smsCodeTitle == null) {
                id = R.id.sms_code_title;
                break missingId;
            }

            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                id = R.id.status_bar_view;
                break missingId;
            }

            RelativeLayout tipLayout = rootView.findViewById(R.id.tip_layout);
            if (tipLayout == null) {
                id = R.id.tip_layout;
                break missingId;
            }

            TextView tvInputVerifyCode = rootView.findViewById(R.id.tvInputVerifyCode);
            if (tvInputVerifyCode == null) {
                id = R.id.tvInputVerifyCode;
                break missingId;
            }

            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            View viewTopBg = rootView.findViewById(R.id.view_top_bg);
            if (viewTopBg == null) {
                id = R.id.view_top_bg;
                break missingId;
            }

            // The cast expects the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all twenty lookups have passed.
            return new NewVerifyMobileBinding((RelativeLayout) rootView, mainLayoutId, counterDownTip, edit1,
                    edit2, edit3, edit4, edit5, edit6, errorCodeTip, inputLayout, ivBack, sendNumberTip,
                    sendNumberTip1, smsCodeEditText, smsCodeTitle, statusBarView, tipLayout, tvInputVerifyCode,
                    tvTitle, viewTopBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view, for example ending in id/edit_3 when edit_3 is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null keeps the @NonNull promise of bind
        // for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
