/*
 * Gives callers typed, final references to the views of R.layout.layout_settings_account_security,
 * so they need no lookups of their own. Either inflate method builds the tree and passes its root
 * to bind. bind finds every required view by id and wraps the five included rows in
 * ItemAccountSettingBinding objects. It then hands everything to the private constructor. bind can
 * also be used on a tree inflated elsewhere, and each instance keeps the root it was built from
 * for getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutSettingsAccountSecurityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Wraps the included row found under R.id.deleteAccount; itemAccount, itemBindWx, itemPhone and
   * itemVeried use the same binding type for their own ids.
   */
  public final ItemAccountSettingBinding deleteAccount;

  public final ImageView imgMark;

  public final ImageView imgMarkBg;

  public final ItemAccountSettingBinding itemAccount;

  public final ItemAccountSettingBinding itemBindWx;

  public final ItemAccountSettingBinding itemPhone;

  public final ItemAccountSettingBinding itemVeried;

  public final TextView tvPhoneTips;

  public final TextView tvTips;

  public final TextView txtAccountogout;

  private LayoutSettingsAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAccountSettingBinding deleteAccount, @NonNull ImageView imgMark,
      @NonNull ImageView imgMarkBg, @NonNull ItemAccountSettingBinding itemAccount,
      @NonNull ItemAccountSettingBinding itemBindWx, @NonNull ItemAccountSettingBinding itemPhone,
      @NonNull ItemAccountSettingBinding itemVeried, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvTips, @NonNull TextView txtAccountogout) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.imgMark = imgMark;
    this.imgMarkBg = imgMarkBg;
    this.itemAccount = itemAccount;
    this.itemBindWx = itemBindWx;
    this.itemPhone = itemPhone;
    this.itemVeried = itemVeried;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTips = tvTips;
    this.txtAccountogout = txtAccountogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params; attaching happens
    // below through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsAccountSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // Lookups run in field order and id always holds the one just tried. When several views are
    // missing, only the first is named: with deleteAccount present and imgMark absent, the report
    // is for R.id.imgMark.
    missingId: {
      id = R.id.deleteAccount;
      View deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }
      // Each include is bound right after its own null check, so a missing include is reported
      // under this layout's id and never reaches ItemAccountSettingBinding.bind.
      ItemAccountSettingBinding binding_deleteAccount = ItemAccountSettingBinding.bind(deleteAccount);

      id = R.id.imgMark;
      ImageView imgMark = rootView.findViewById(id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.imgMarkBg;
      ImageView imgMarkBg = rootView.findViewById(id);
      if (imgMarkBg == null) {
        break missingId;
      }

      id = R.id.itemAccount;
      View itemAccount = rootView.findViewById(id);
      if (itemAccount == null) {
        break missingId;
      }
      ItemAccountSettingBinding binding_itemAccount = ItemAccountSettingBinding.bind(itemAccount);

      id = R.id.itemBindWx;
      View itemBindWx = rootView.findViewById(id);
      if (itemBindWx == null) {
        break missingId;
      }
      ItemAccountSettingBinding binding_itemBindWx = ItemAccountSettingBinding.bind(itemBindWx);

      id = R.id.itemPhone;
      View itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }
      ItemAccountSettingBinding binding_itemPhone = ItemAccountSettingBinding.bind(itemPhone);

      id = R.id.itemVeried;
      View itemVeried = rootView.findViewById(id);
      if (itemVeried == null) {
        break missingId;
      }
      ItemAccountSettingBinding binding_itemVeried = ItemAccountSettingBinding.bind(itemVeried);

      id = R.id.tvPhoneTips;
      TextView tvPhoneTips = rootView.findViewById(id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.txtAccountogout;
      TextView txtAccountogout = rootView.findViewById(id);
      if (txtAccountogout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      return new LayoutSettingsAccountSecurityBinding((LinearLayout) rootView,
          binding_deleteAccount, imgMark, imgMarkBg, binding_itemAccount, binding_itemBindWx,
          binding_itemPhone, binding_itemVeried, tvPhoneTips, tvTips, txtAccountogout);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the entry of
    // the view that was not found, such as id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
