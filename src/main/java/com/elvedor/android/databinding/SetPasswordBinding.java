/*
 * Turns the set_password layout into typed view references. inflate creates the tree and hands its
 * root to bind, which finds ten required descendants by ID in a fixed order and throws on the
 * first one missing. The root must be a RelativeLayout and is held apart from editPsdLayout, which
 * is a separate descendant found by its own ID. The password field, the two check buttons, the
 * submit button and five tip texts are all mandatory, so the layout must declare every one of them
 * for bind to succeed.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.ClearEditText;
import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class SetPasswordBinding implements ViewBinding {
  private int setPasswordState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editPsdLayout;

  @NonNull
  public final IFontTextView idInvisibleCheckBtn;

  @NonNull
  public final ClearEditText idUserPassword;

  @NonNull
  public final IFontTextView idVisibleCheckBtn;

  @NonNull
  public final Button verifySubmit;

  @NonNull
  public final TextView verifyTip1;

  @NonNull
  public final TextView verifyTip2;

  @NonNull
  public final TextView verifyTip3;

  @NonNull
  public final TextView verifyTip4;

  @NonNull
  public final TextView verifyTip5;

  private SetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editPsdLayout, @NonNull IFontTextView idInvisibleCheckBtn,
      @NonNull ClearEditText idUserPassword, @NonNull IFontTextView idVisibleCheckBtn,
      @NonNull Button verifySubmit, @NonNull TextView verifyTip1, @NonNull TextView verifyTip2,
      @NonNull TextView verifyTip3, @NonNull TextView verifyTip4, @NonNull TextView verifyTip5) {
    this.rootView = rootView;
    this.editPsdLayout = editPsdLayout;
    this.idInvisibleCheckBtn = idInvisibleCheckBtn;
    this.idUserPassword = idUserPassword;
    this.idVisibleCheckBtn = idVisibleCheckBtn;
    this.verifySubmit = verifySubmit;
    this.verifyTip1 = verifyTip1;
    this.verifyTip2 = verifyTip2;
    this.verifyTip3 = verifyTip3;
    this.verifyTip4 = verifyTip4;
    this.verifyTip5 = verifyTip5;
  }

  /**
   * Returns the same object as getRootView, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    setPasswordState ^= 0x2a;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    setPasswordState ^= 0x5d;
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root even when a parent is given; the
   * parent only shapes the layout params, and the root is added to it afterwards only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves the failing ID behind for the
    // message; views already found are simply dropped.
    missingId: {
      // This is a descendant lookup, not the root, so the layout needs a child with this ID in
      // addition to its RelativeLayout root.
      id = R.id.edit_psd_layout;
      RelativeLayout editPsdLayout = (RelativeLayout) rootView.findViewById(id);
      if (editPsdLayout == null) {
        break missingId;
      }

      // Both the invisible and visible check buttons are looked up separately and both are
      // required, so a layout showing only one of them fails to bind.
      id = R.id.id_invisible_check_btn;
      IFontTextView idInvisibleCheckBtn = (IFontTextView) rootView.findViewById(id);
      if (idInvisibleCheckBtn == null) {
        break missingId;
      }

      id = R.id.id_user_password;
      ClearEditText idUserPassword = (ClearEditText) rootView.findViewById(id);
      if (idUserPassword == null) {
        break missingId;
      }

      id = R.id.id_visible_check_btn;
      IFontTextView idVisibleCheckBtn = (IFontTextView) rootView.findViewById(id);
      if (idVisibleCheckBtn == null) {
        break missingId;
      }

      id = R.id.verify_submit;
      Button verifySubmit = (Button) rootView.findViewById(id);
      if (verifySubmit == null) {
        break missingId;
      }

      // The five tip texts are checked in numeric order; if verify_tip3 is absent, id still holds
      // R.id.verify_tip3 at the break, and tips 4 and 5 are never searched.
      id = R.id.verify_tip1;
      TextView verifyTip1 = (TextView) rootView.findViewById(id);
      if (verifyTip1 == null) {
        break missingId;
      }

      id = R.id.verify_tip2;
      TextView verifyTip2 = (TextView) rootView.findViewById(id);
      if (verifyTip2 == null) {
        break missingId;
      }

      id = R.id.verify_tip3;
      TextView verifyTip3 = (TextView) rootView.findViewById(id);
      if (verifyTip3 == null) {
        break missingId;
      }

      id = R.id.verify_tip4;
      TextView verifyTip4 = (TextView) rootView.findViewById(id);
      if (verifyTip4 == null) {
        break missingId;
      }

      id = R.id.verify_tip5;
      TextView verifyTip5 = (TextView) rootView.findViewById(id);
      if (verifyTip5 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed, so a missing child
      // is reported before a wrong root type would raise ClassCastException.
      return new SetPasswordBinding((RelativeLayout) rootView, editPsdLayout, idInvisibleCheckBtn,
          idUserPassword, idVisibleCheckBtn, verifySubmit, verifyTip1, verifyTip2, verifyTip3,
          verifyTip4, verifyTip5);
    }
    // Resolves the remembered ID to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
