/*
 * Binds the fragment_login_meme_phone layout to thirty typed fields, so callers reach each view
 * directly. inflate builds the tree and passes the root to bind, and bind looks up twenty-nine ids
 * in a fixed order, throwing on the first that is missing. The private constructor only stores
 * results bind has checked, so every field of a built object is non-null. rootLayout is the root
 * itself, taken by a cast, so it and getRoot always refer to one ConstraintLayout. Three fields
 * are typed as plain View, so for them bind checks only that some view carries the id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class FragmentLoginMemePhoneBinding implements ViewBinding {

    /**
     * Top of the tree that every lookup in bind searched; getRoot returns it, and rootLayout holds
     * the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final RelativeLayout itemLogin;

    @NonNull
    public final LinearLayout itemMi;

    @NonNull
    public final LinearLayout itemOneLogin;

    @NonNull
    public final RoundRelativeLayout itemPwdNumber;

    @NonNull
    public final LinearLayout itemQQ;

    @NonNull
    public final RoundRelativeLayout itemUserNumber;

    @NonNull
    public final LinearLayout itemWechat;

    @NonNull
    public final LinearLayout itemWeiBo;

    @NonNull
    public final ImageView ivAccountDelete;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhoneBack;

    @NonNull
    public final ImageView ivPwdEye;

    @NonNull
    public final ImageView ivPwdLogo;

    /**
     * Found under R.id.layout_loginItem, which differs from the field name, so search the layout
     * by that id.
     */
    @NonNull
    public final LinearLayout layoutLoginItem;

    @NonNull
    public final LinearLayout layoutNotLocalPhone;

    @NonNull
    public final LinearLayout layoutTvOther;

    @NonNull
    public final TextView mAccountError;

    @NonNull
    public final LoginAgreeView mLoginAgreeView;

    @NonNull
    public final TextView mPassError;

    /**
     * Filled in bind by casting rootView rather than by a lookup, so it is never a separate child
     * and always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.status_bar_view. It is typed as plain View, so any view class with that id
     * is accepted.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvMobileLogin;

    @NonNull
    public final TextView tvMobilePrefix;

    @NonNull
    public final TextView tvNotLocalPhone;

    @NonNull
    public final TextView tvTrouble;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.vCenterLine and checks only
     * that one exists.
     */
    @NonNull
    public final View vCenterLine;

    /**
     * Found under R.id.view_top_bg, which differs from the field name, and typed as plain View
     * like statusBarView.
     */
    @NonNull
    public final View viewTopBg;

    /**
     * Private, so only bind creates instances. Its thirty-one parameters must be passed in exactly
     * this order, and many share a type, such as six ImageView, six TextView and eight
     * LinearLayout ones. Swapping two of the same type would still compile but put views in the
     * wrong fields.
     */
    private FragmentLoginMemePhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull RelativeLayout itemLogin,
            @NonNull LinearLayout itemMi, @NonNull LinearLayout itemOneLogin,
            @NonNull RoundRelativeLayout itemPwdNumber, @NonNull LinearLayout itemQQ,
            @NonNull RoundRelativeLayout itemUserNumber, @NonNull LinearLayout itemWechat,
            @NonNull LinearLayout itemWeiBo, @NonNull ImageView ivAccountDelete,
            @NonNull ImageView ivArrowDown, @NonNull ImageView ivClose,
            @NonNull ImageView ivPhoneBack, @NonNull ImageView ivPwdEye,
            @NonNull ImageView ivPwdLogo, @NonNull LinearLayout layoutLoginItem,
            @NonNull LinearLayout layoutNotLocalPhone, @NonNull LinearLayout layoutTvOther,
            @NonNull TextView mAccountError, @NonNull LoginAgreeView mLoginAgreeView,
            @NonNull TextView mPassError, @NonNull ConstraintLayout rootLayout,
            @NonNull View statusBarView, @NonNull TextView tvMobileLogin,
            @NonNull TextView tvMobilePrefix, @NonNull TextView tvNotLocalPhone,
            @NonNull TextView tvTrouble, @NonNull View vCenterLine, @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.itemLogin = itemLogin;
        this.itemMi = itemMi;
        this.itemOneLogin = itemOneLogin;
        this.itemPwdNumber = itemPwdNumber;
        this.itemQQ = itemQQ;
        this.itemUserNumber = itemUserNumber;
        this.itemWechat = itemWechat;
        this.itemWeiBo = itemWeiBo;
        this.ivAccountDelete = ivAccountDelete;
        this.ivArrowDown = ivArrowDown;
        this.ivClose = ivClose;
        this.ivPhoneBack = ivPhoneBack;
        this.ivPwdEye = ivPwdEye;
        this.ivPwdLogo = ivPwdLogo;
        this.layoutLoginItem = layoutLoginItem;
        this.layoutNotLocalPhone = layoutNotLocalPhone;
        this.layoutTvOther = layoutTvOther;
        this.mAccountError = mAccountError;
        this.mLoginAgreeView = mLoginAgreeView;
        this.mPassError = mPassError;
        this.rootLayout = rootLayout;
        this.statusBarView = statusBarView;
        this.tvMobileLogin = tvMobileLogin;
        this.tvMobilePrefix = tvMobilePrefix;
        this.tvNotLocalPhone = tvNotLocalPhone;
        this.tvTrouble = tvTrouble;
        this.vCenterLine = vCenterLine;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add getRoot() to a
     * container itself; with no parent the inflater cannot build layout params for the root from
     * its layout_ attributes.
     */
    @NonNull
    public static FragmentLoginMemePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginMemePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true the inflater returns the parent rather
        // than the new root, which bind needs; the parent is still passed so the root gets layout
        // params of the parent's type.
        View root = inflater.inflate(R.layout.fragment_login_meme_phone, parent, false);
        // When attachToParent is true, parent must be non-null, since it is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all twenty-nine ids, not only one from inflate, but the
     * root itself must be a ConstraintLayout or the cast for rootLayout throws ClassCastException.
     */
    @NonNull
    public static FragmentLoginMemePhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so after a break it still names the view that
        // failed. The checks run in this order, so if etPwd and tvTrouble are both absent, only
        // etPwd is reported, and tvTrouble surfaces only after etPwd is present.
        missingId: {
            id = R.id.etAccount;
            // findViewById searches rootView and all its descendants and casts the result to the
            // variable's type, so a view with this id but another class throws ClassCastException
            // rather than giving null.
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.itemLogin;
            RelativeLayout itemLogin = rootView.findViewById(id);
            if (itemLogin == null) {
                break missingId;
            }

            id = R.id.itemMi;
            LinearLayout itemMi = rootView.findViewById(id);
            if (itemMi == null) {
                break missingId;
            }

            id = R.id.itemOneLogin;
            LinearLayout itemOneLogin = rootView.findViewById(id);
            if (itemOneLogin == null) {
                break missingId;
            }

            id = R.id.itemPwdNumber;
            RoundRelativeLayout itemPwdNumber = rootView.findViewById(id);
            if (itemPwdNumber == null) {
                break missingId;
            }

            id = R.id.itemQQ;
            LinearLayout itemQQ = rootView.findViewById(id);
            if (itemQQ == null) {
                break missingId;
            }

            id = R.id.itemUserNumber;
            RoundRelativeLayout itemUserNumber = rootView.findViewById(id);
            if (itemUserNumber == null) {
                break missingId;
            }

            id = R.id.itemWechat;
            LinearLayout itemWechat = rootView.findViewById(id);
            if (itemWechat == null) {
                break missingId;
            }

            id = R.id.itemWeiBo;
            LinearLayout itemWeiBo = rootView.findViewById(id);
            if (itemWeiBo == null) {
                break missingId;
            }

            id = R.id.ivAccountDelete;
            ImageView ivAccountDelete = rootView.findViewById(id);
            if (ivAccountDelete == null) {
                break missingId;
            }

            id = R.id.ivArrowDown;
            ImageView ivArrowDown = rootView.findViewById(id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPhoneBack;
            ImageView ivPhoneBack = rootView.findViewById(id);
            if (ivPhoneBack == null) {
                break missingId;
            }

            id = R.id.ivPwdEye;
            ImageView ivPwdEye = rootView.findViewById(id);
            if (ivPwdEye == null) {
                break missingId;
            }

            id = R.id.ivPwdLogo;
            ImageView ivPwdLogo = rootView.findViewById(id);
            if (ivPwdLogo == null) {
                break missingId;
            }

            id = R.id.layout_loginItem;
            LinearLayout layoutLoginItem = rootView.findViewById(id);
            if (layoutLoginItem == null) {
                break missingId;
            }

            id = R.id.layoutNotLocalPhone;
            LinearLayout layoutNotLocalPhone = rootView.findViewById(id);
            if (layoutNotLocalPhone == null) {
                break missingId;
            }

            id = R.id.layoutTvOther;
            LinearLayout layoutTvOther = rootView.findViewById(id);
            if (layoutTvOther == null) {
                break missingId;
            }

            id = R.id.mAccountError;
            TextView mAccountError = rootView.findViewById(id);
            if (mAccountError == null) {
                break missingId;
            }

            id = R.id.mLoginAgreeView;
            LoginAgreeView mLoginAgreeView = rootView.findViewById(id);
            if (mLoginAgreeView == null) {
                break missingId;
            }

            id = R.id.mPassError;
            TextView mPassError = rootView.findViewById(id);
            if (mPassError == null) {
                break missingId;
            }

            // Taken from rootView with no lookup and no null check, so this step can never break
            // out. A root that is not a ConstraintLayout throws here, before the last seven ids
            // are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.status_bar_view;
            // Declared as View, so the cast cannot fail and only absence of the id triggers the
            // break.
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tvMobileLogin;
            TextView tvMobileLogin = rootView.findViewById(id);
            if (tvMobileLogin == null) {
                break missingId;
            }

            id = R.id.tvMobilePrefix;
            TextView tvMobilePrefix = rootView.findViewById(id);
            if (tvMobilePrefix == null) {
                break missingId;
            }

            id = R.id.tvNotLocalPhone;
            TextView tvNotLocalPhone = rootView.findViewById(id);
            if (tvNotLocalPhone == null) {
                break missingId;
            }

            id = R.id.tvTrouble;
            TextView tvTrouble = rootView.findViewById(id);
            if (tvTrouble == null) {
                break missingId;
            }

            id = R.id.vCenterLine;
            View vCenterLine = rootView.findViewById(id);
            if (vCenterLine == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            View viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups found a view; the first argument casts the
            // same root that rootLayout already holds.
            return new FragmentLoginMemePhoneBinding((ConstraintLayout) rootView, etAccount, etPwd,
                    itemLogin, itemMi, itemOneLogin, itemPwdNumber, itemQQ, itemUserNumber,
                    itemWechat, itemWeiBo, ivAccountDelete, ivArrowDown, ivClose, ivPhoneBack,
                    ivPwdEye, ivPwdLogo, layoutLoginItem, layoutNotLocalPhone, layoutTvOther,
                    mAccountError, mLoginAgreeView, mPassError, rootLayout, statusBarView,
                    tvMobileLogin, tvMobilePrefix, tvNotLocalPhone, tvTrouble, vCenterLine,
                    viewTopBg);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package:id/name
        // form, so the message ends in id/view_top_bg when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
