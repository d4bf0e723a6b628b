/*
 * Wraps the fragment_login_recomm layout in an object whose fields point at its twelve required
 * child views and its ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind, while bind alone can also wrap a tree inflated elsewhere. bind resolves every child before
 * the private constructor runs, so an instance either has all its fields set or is never created.
 * Each instance stays tied to one tree because every field is final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class FragmentLoginRecommBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemLocalPhone;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemQQ;

  @NonNull
  public final LinearLayout itemWechat;

  @NonNull
  public final LinearLayout itemWeiBo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLoginItem;

  @NonNull
  public final LinearLayout layoutOtherAccount;

  @NonNull
  public final LoginAgreeView mLoginAgreeView;

  @NonNull
  public final RoundImageView rivUserHead;

  @NonNull
  public final TextView tvClickLogin;

  @NonNull
  public final TextView tvNickname;

  /**
   * Reachable only from bind, which guarantees that none of these arguments is null.
   */
  private FragmentLoginRecommBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemLocalPhone, @NonNull LinearLayout itemPhone,
      @NonNull LinearLayout itemQQ, @NonNull LinearLayout itemWechat, @NonNull LinearLayout itemWeiBo,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutLoginItem,
      @NonNull LinearLayout layoutOtherAccount, @NonNull LoginAgreeView mLoginAgreeView,
      @NonNull RoundImageView rivUserHead, @NonNull TextView tvClickLogin,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.itemLocalPhone = itemLocalPhone;
    this.itemPhone = itemPhone;
    this.itemQQ = itemQQ;
    this.itemWechat = itemWechat;
    this.itemWeiBo = itemWeiBo;
    this.ivClose = ivClose;
    this.layoutLoginItem = layoutLoginItem;
    this.layoutOtherAccount = layoutOtherAccount;
    this.mLoginAgreeView = mLoginAgreeView;
    this.rivUserHead = rivUserHead;
    this.tvClickLogin = tvClickLogin;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // while still returning the layout's own root; the optional attach happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.fragment_login_recomm, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and stops at the first one not found, so at most
   * one missing id is ever reported. Each lookup is typed, so a view of another class under the
   * same id fails with ClassCastException.
   */
  @NonNull
  public static FragmentLoginRecommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.itemLocalPhone;
      LinearLayout itemLocalPhone = rootView.findViewById(id);
      if (itemLocalPhone == null) {
        break missingId;
      }

      id = R.id.itemPhone;
      LinearLayout itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.itemQQ;
      LinearLayout itemQQ = rootView.findViewById(id);
      if (itemQQ == null) {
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

      id = R.id.layout_loginItem;
      LinearLayout layoutLoginItem = rootView.findViewById(id);
      if (layoutLoginItem == null) {
        break missingId;
      }

      id = R.id.layout_OtherAccount;
      LinearLayout layoutOtherAccount = rootView.findViewById(id);
      if (layoutOtherAccount == null) {
        break missingId;
      }

      id = R.id.mLoginAgreeView;
      LoginAgreeView mLoginAgreeView = rootView.findViewById(id);
      if (mLoginAgreeView == null) {
        break missingId;
      }

      id = R.id.rivUserHead;
      RoundImageView rivUserHead = rootView.findViewById(id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = R.id.tvClickLogin;
      TextView tvClickLogin = rootView.findViewById(id);
      if (tvClickLogin == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the child
      // lookups have already passed.
      return new FragmentLoginRecommBinding((ConstraintLayout) rootView, itemLocalPhone, itemPhone,
          itemQQ, itemWechat, itemWeiBo, ivClose, layoutLoginItem, layoutOtherAccount,
          mLoginAgreeView, rivUserHead, tvClickLogin, tvNickname);
    }
    // Example: if every view up to layoutOtherAccount is found but mLoginAgreeView is missing, id
    // holds R.id.mLoginAgreeView and that entry's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
