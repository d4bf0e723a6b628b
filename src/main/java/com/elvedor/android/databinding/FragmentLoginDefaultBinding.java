/*
 * Binds the fragment_login_default layout to typed fields, so callers can reach its views directly
 * instead of searching the tree each time. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up each required id in a fixed order, then either throws on the first
 * view that is absent or hands all of them to the private constructor. Every field of a built
 * object is therefore non-null and final, and getRoot returns the ConstraintLayout at the top of
 * that same tree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class FragmentLoginDefaultBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemMeme;

    @NonNull
    public final LinearLayout itemMi;

    @NonNull
    public final TextView itemPhone;

    @NonNull
    public final LinearLayout itemQQ;

    @NonNull
    public final RoundRelativeLayout itemWechat;

    @NonNull
    public final LinearLayout itemWeiBo;

    /**
     * Found under R.id.iv_slogin, which differs from the field name, so search the layout by that
     * id.
     */
    @NonNull
    public final ImageView ivSlogin;

    @NonNull
    public final AppCompatImageView ivWechatLogo;

    /**
     * Found under R.id.layout_loginItem, which differs from the field name.
     */
    @NonNull
    public final LinearLayout layoutLoginItem;

    @NonNull
    public final LoginAgreeView mLoginAgreeView;

    /**
     * Private, so instances come only from bind, which has already rejected null for every
     * argument; no check is repeated here.
     */
    private FragmentLoginDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemMeme, @NonNull LinearLayout itemMi, @NonNull TextView itemPhone,
            @NonNull LinearLayout itemQQ, @NonNull RoundRelativeLayout itemWechat,
            @NonNull LinearLayout itemWeiBo, @NonNull ImageView ivSlogin,
            @NonNull AppCompatImageView ivWechatLogo, @NonNull LinearLayout layoutLoginItem,
            @NonNull LoginAgreeView mLoginAgreeView) {
        this.rootView = rootView;
        this.itemMeme = itemMeme;
        this.itemMi = itemMi;
        this.itemPhone = itemPhone;
        this.itemQQ = itemQQ;
        this.itemWechat = itemWechat;
        this.itemWeiBo = itemWeiBo;
        this.ivSlogin = ivSlogin;
        this.ivWechatLogo = ivWechatLogo;
        this.layoutLoginItem = layoutLoginItem;
        this.mLoginAgreeView = mLoginAgreeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add getRoot() to a
     * container itself; with no parent the inflater also cannot build layout params for the root
     * from its layout_ attributes.
     */
    @NonNull
    public static FragmentLoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true the inflater returns the parent rather
        // than the new root, and bind needs the root. The parent is still passed so the root gets
        // layout params of the parent's type.
        View root = inflater.inflate(R.layout.fragment_login_default, parent, false);
        // When attachToParent is true, parent must be non-null, since it is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, not only one from inflate, but the root itself
     * must be a ConstraintLayout or the cast before the constructor throws ClassCastException.
     */
    @NonNull
    public static FragmentLoginDefaultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so after a break it still names the view that
        // failed. The checks run in this order, so if itemMi and itemQQ are both absent, only
        // itemMi is reported.
        missingId: {
            id = R.id.itemMeme;
            // findViewById searches rootView and all its descendants and casts the result to the
            // variable's type, so a view with this id but another class throws ClassCastException
            // instead of failing the null check.
            LinearLayout itemMeme = rootView.findViewById(id);
            if (itemMeme == null) {
                break missingId;
            }

            id = R.id.itemMi;
            LinearLayout itemMi = rootView.findViewById(id);
            if (itemMi == null) {
                break missingId;
            }

            id = R.id.itemPhone;
            TextView itemPhone = rootView.findViewById(id);
            if (itemPhone == null) {
                break missingId;
            }

            id = R.id.itemQQ;
            LinearLayout itemQQ = rootView.findViewById(id);
            if (itemQQ == null) {
                break missingId;
            }

            id = R.id.itemWechat;
            RoundRelativeLayout itemWechat = rootView.findViewById(id);
            if (itemWechat == null) {
                break missingId;
            }

            id = R.id.itemWeiBo;
            LinearLayout itemWeiBo = rootView.findViewById(id);
            if (itemWeiBo == null) {
                break missingId;
            }

            id = R.id.iv_slogin;
            ImageView ivSlogin = rootView.findViewById(id);
            if (ivSlogin == null) {
                break missingId;
            }

            id = R.id.ivWechatLogo;
            AppCompatImageView ivWechatLogo = rootView.findViewById(id);
            if (ivWechatLogo == null) {
                break missingId;
            }

            id = R.id.layout_loginItem;
            LinearLayout layoutLoginItem = rootView.findViewById(id);
            if (layoutLoginItem == null) {
                break missingId;
            }

            id = R.id.mLoginAgreeView;
            LoginAgreeView mLoginAgreeView = rootView.findViewById(id);
            if (mLoginAgreeView == null) {
                break missingId;
            }

            return new FragmentLoginDefaultBinding((ConstraintLayout) rootView, itemMeme, itemMi,
                    itemPhone, itemQQ, itemWechat, itemWeiBo, ivSlogin, ivWechatLogo,
                    layoutLoginItem, mLoginAgreeView);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full
        // package:id/name form, so the message ends in id/itemQQ when itemQQ is the first view
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
