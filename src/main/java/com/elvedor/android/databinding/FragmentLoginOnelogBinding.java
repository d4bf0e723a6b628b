/*
 * Holds typed references to the views of the fragment_login_onelog layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an already inflated tree straight to bind. bind looks up every required child by
 * id and only then calls the private constructor, so each instance carries all fifteen child views
 * and a ConstraintLayout root. The fields are final and set once, which ties a binding to the tree
 * it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class FragmentLoginOnelogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns this same object on every call; it is
   * the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemMeme;

  @NonNull
  public final LinearLayout itemMi;

  @NonNull
  public final LinearLayout itemQQ;

  @NonNull
  public final RoundRelativeLayout itemWechat;

  @NonNull
  public final LinearLayout itemWeiBo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneBack;

  @NonNull
  public final ImageView ivSlogin;

  @NonNull
  public final AppCompatImageView ivWechatLogo;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLoginItem;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LoginAgreeView mLoginAgreeView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private FragmentLoginOnelogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemMeme, @NonNull LinearLayout itemMi, @NonNull LinearLayout itemQQ,
      @NonNull RoundRelativeLayout itemWechat, @NonNull LinearLayout itemWeiBo,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhoneBack, @NonNull ImageView ivSlogin,
      @NonNull AppCompatImageView ivWechatLogo, @NonNull RelativeLayout layoutLogin,
      @NonNull LinearLayout layoutLoginItem, @NonNull LinearLayout layoutOther,
      @NonNull LoginAgreeView mLoginAgreeView, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.itemMeme = itemMeme;
    this.itemMi = itemMi;
    this.itemQQ = itemQQ;
    this.itemWechat = itemWechat;
    this.itemWeiBo = itemWeiBo;
    this.ivClose = ivClose;
    this.ivPhoneBack = ivPhoneBack;
    this.ivSlogin = ivSlogin;
    this.ivWechatLogo = ivWechatLogo;
    this.layoutLogin = layoutLogin;
    this.layoutLoginItem = layoutLoginItem;
    this.layoutOther = layoutOther;
    this.mLoginAgreeView = mLoginAgreeView;
    this.tvLogin = tvLogin;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOnelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOnelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching stays false here and is done by addView below, so root is always the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login_onelog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in a fixed order and returns a binding only if all are
   * found. The local types must match the layout's view classes, or the assignment from
   * findViewById fails with ClassCastException.
   */
  @NonNull
  public static FragmentLoginOnelogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.itemMeme;
      LinearLayout itemMeme = rootView.findViewById(id);
      if (itemMeme == null) {
        break missingId;
      }

      id = R.id.itemMi;
      LinearLayout itemMi = rootView.findViewById(id);
      if (itemMi == null) {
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

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_loginItem;
      LinearLayout layoutLoginItem = rootView.findViewById(id);
      if (layoutLoginItem == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.mLoginAgreeView;
      LoginAgreeView mLoginAgreeView = rootView.findViewById(id);
      if (mLoginAgreeView == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view throws
      // ClassCastException even when every child exists.
      return new FragmentLoginOnelogBinding((ConstraintLayout) rootView, itemMeme, itemMi, itemQQ,
          itemWechat, itemWeiBo, ivClose, ivPhoneBack, ivSlogin, ivWechatLogo, layoutLogin,
          layoutLoginItem, layoutOther, mLoginAgreeView, tvLogin, tvPhoneNum);
    }
    // Example: if itemMeme is found but itemMi is not, id still holds R.id.itemMi, so the message
    // names itemMi's resource entry and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
