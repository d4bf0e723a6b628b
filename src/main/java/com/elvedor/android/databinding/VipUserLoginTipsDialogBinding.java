/*
 * Binds the vip_user_login_tips_dialog layout, a RelativeLayout root holding three ShapeButtons,
 * expiry text and layouts, and a nickname field, to typed public fields. inflate creates the view
 * tree and passes it to bind. bind resolves the ten children in field order and throws on the
 * first one that is absent, so a binding never carries a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.elvedor.android.R;

public final class VipUserLoginTipsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final LinearLayout btnOkLayout;

  @NonNull
  public final ShapeButton cancelButVip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expireInfo;

  @NonNull
  public final LinearLayout expireLayout;

  @NonNull
  public final LinearLayout expireTipsLayout;

  @NonNull
  public final ShapeButton goBuyVip;

  @NonNull
  public final TextView nickName;

  /**
   * Only bind calls this, after each child has been found, so no argument checks are repeated
   * here.
   */
  private VipUserLoginTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnOk, @NonNull LinearLayout btnOkLayout,
      @NonNull ShapeButton cancelButVip, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView expireInfo, @NonNull LinearLayout expireLayout,
      @NonNull LinearLayout expireTipsLayout, @NonNull ShapeButton goBuyVip,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOkLayout = btnOkLayout;
    this.cancelButVip = cancelButVip;
    this.content = content;
    this.date = date;
    this.expireInfo = expireInfo;
    this.expireLayout = expireLayout;
    this.expireTipsLayout = expireTipsLayout;
    this.goBuyVip = goBuyVip;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUserLoginTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so root layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUserLoginTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false when parent is null, since the branch below calls addView on
    // parent.
    View root = inflater.inflate(R.layout.vip_user_login_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUserLoginTipsDialogBinding bind(@NonNull View rootView) {
    // Each step stores the id before the lookup. For example, if btnOk and btnOkLayout resolve but
    // cancelButVip does not, the break leaves id at R.id.cancelButVip and the exception names that
    // view; later ids are never looked up.
    int id;
    missingId: {
      id = R.id.btnOk;
      ShapeButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOkLayout;
      LinearLayout btnOkLayout = rootView.findViewById(id);
      if (btnOkLayout == null) {
        break missingId;
      }

      id = R.id.cancelButVip;
      ShapeButton cancelButVip = rootView.findViewById(id);
      if (cancelButVip == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expireInfo;
      TextView expireInfo = rootView.findViewById(id);
      if (expireInfo == null) {
        break missingId;
      }

      id = R.id.expireLayout;
      LinearLayout expireLayout = rootView.findViewById(id);
      if (expireLayout == null) {
        break missingId;
      }

      id = R.id.expireTipsLayout;
      LinearLayout expireTipsLayout = rootView.findViewById(id);
      if (expireTipsLayout == null) {
        break missingId;
      }

      id = R.id.goBuyVip;
      ShapeButton goBuyVip = rootView.findViewById(id);
      if (goBuyVip == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new VipUserLoginTipsDialogBinding((RelativeLayout) rootView, btnOk, btnOkLayout,
          cancelButVip, content, date, expireInfo, expireLayout, expireTipsLayout, goBuyVip,
          nickName);
    }
    // Thrown as NullPointerException with the resource name attached, instead of returning a
    // binding with a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
