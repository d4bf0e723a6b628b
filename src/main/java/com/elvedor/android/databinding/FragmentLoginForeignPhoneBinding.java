/*
 * Binds the fragment_login_foreign_phone layout to typed fields. inflate builds the tree and
 * passes its root to bind, bind looks up sixteen ids in a fixed order, and the private constructor
 * stores what bind found. A view missing under any of those ids ends the lookup with a
 * NullPointerException naming that id, so a built object always has every field set. rootLayout is
 * not looked up but is the root itself, so it and getRoot refer to one view.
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

public final class FragmentLoginForeignPhoneBinding implements ViewBinding {

    /**
     * Top of the tree that every lookup in bind searched; getRoot returns it, and rootLayout holds
     * the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final RelativeLayout itemLogin;

    @NonNull
    public final LinearLayout itemMi;

    @NonNull
    public final LinearLayout itemOneLogin;

    @NonNull
    public final LinearLayout itemQQ;

    @NonNull
    public final RoundRelativeLayout itemUserNumber;

    @NonNull
    public final LinearLayout itemWechat;

    @NonNull
    public final LinearLayout itemWeiBo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhoneBack;

    @NonNull
    public final LinearLayout layoutCountryPrefix;

    /**
     * Found under R.id.layout_loginItem, which differs from the field name, so search the layout
     * by that id.
     */
    @NonNull
    public final LinearLayout layoutLoginItem;

    @NonNull
    public final LinearLayout layoutTvOther;

    @NonNull
    public final LoginAgreeView mLoginAgreeView;

    /**
     * Filled in bind by casting rootView, not by a lookup, so it is never a separate child and
     * always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCountryPrefix;

    @NonNull
    public final TextView tvTrouble;

    /**
     * Private, so only bind creates instances. The call in bind must pass arguments in exactly
     * this order, and many parameters share a type, such as the eight LinearLayout ones, so
     * swapping two would still compile but put views in the wrong fields.
     */
    private FragmentLoginForeignPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etAccount, @NonNull RelativeLayout itemLogin,
            @NonNull LinearLayout itemMi, @NonNull LinearLayout itemOneLogin,
            @NonNull LinearLayout itemQQ, @NonNull RoundRelativeLayout itemUserNumber,
            @NonNull LinearLayout itemWechat, @NonNull LinearLayout itemWeiBo,
            @NonNull ImageView ivClose, @NonNull ImageView ivPhoneBack,
            @NonNull LinearLayout layoutCountryPrefix, @NonNull LinearLayout layoutLoginItem,
            @NonNull LinearLayout layoutTvOther, @NonNull LoginAgreeView mLoginAgreeView,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCountryPrefix,
            @NonNull TextView tvTrouble) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.itemLogin = itemLogin;
        this.itemMi = itemMi;
        this.itemOneLogin = itemOneLogin;
        this.itemQQ = itemQQ;
        this.itemUserNumber = itemUserNumber;
        this.itemWechat = itemWechat;
        this.itemWeiBo = itemWeiBo;
        this.ivClose = ivClose;
        this.ivPhoneBack = ivPhoneBack;
        this.layoutCountryPrefix = layoutCountryPrefix;
        this.layoutLoginItem = layoutLoginItem;
        this.layoutTvOther = layoutTvOther;
        this.mLoginAgreeView = mLoginAgreeView;
        this.rootLayout = rootLayout;
        this.tvCountryPrefix = tvCountryPrefix;
        this.tvTrouble = tvTrouble;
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
    public static FragmentLoginForeignPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginForeignPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true the inflater returns the parent rather
        // than the new root, which bind needs; the parent is still passed so the root gets layout
        // params of the parent's type.
        View root = inflater.inflate(R.layout.fragment_login_foreign_phone, parent, false);
        // When attachToParent is true, parent must be non-null, since it is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, but the root itself must be a ConstraintLayout
     * or the cast for rootLayout throws ClassCastException.
     */
    @NonNull
    public static FragmentLoginForeignPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so after a break it still names the view that
        // failed. The checks run in this order, so if etAccount and ivClose are both absent, only
        // etAccount is reported.
        missingId: {
            id = R.id.etAccount;
            // findViewById searches rootView and all its descendants and casts the result to the
            // variable's type, so a view with this id but another class throws ClassCastException
            // rather than giving null.
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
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

            id = R.id.layoutCountryPrefix;
            LinearLayout layoutCountryPrefix = rootView.findViewById(id);
            if (layoutCountryPrefix == null) {
                break missingId;
            }

            id = R.id.layout_loginItem;
            LinearLayout layoutLoginItem = rootView.findViewById(id);
            if (layoutLoginItem == null) {
                break missingId;
            }

            id = R.id.layoutTvOther;
            LinearLayout layoutTvOther = rootView.findViewById(id);
            if (layoutTvOther == null) {
                break missingId;
            }

            id = R.id.mLoginAgreeView;
            LoginAgreeView mLoginAgreeView = rootView.findViewById(id);
            if (mLoginAgreeView == null) {
                break missingId;
            }

            // Taken from rootView with no lookup and no null check, so this step can never break
            // out. If rootView is not a ConstraintLayout, the cast throws here, before
            // tvCountryPrefix and tvTrouble are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tvCountryPrefix;
            TextView tvCountryPrefix = rootView.findViewById(id);
            if (tvCountryPrefix == null) {
                break missingId;
            }

            id = R.id.tvTrouble;
            TextView tvTrouble = rootView.findViewById(id);
            if (tvTrouble == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view; the first argument casts the
            // same root that rootLayout already holds.
            return new FragmentLoginForeignPhoneBinding((ConstraintLayout) rootView, etAccount,
                    itemLogin, itemMi, itemOneLogin, itemQQ, itemUserNumber, itemWechat, itemWeiBo,
                    ivClose, ivPhoneBack, layoutCountryPrefix, layoutLoginItem, layoutTvOther,
                    mLoginAgreeView, rootLayout, tvCountryPrefix, tvTrouble);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package:id/name
        // form, so the message ends in id/etAccount when etAccount is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
