/*
 * Binds the activity_delete_account layout, exposing a RelativeLayout button and an arrow
 * ImageView beneath a LinearLayout root. inflate builds the tree and hands it to bind, which finds
 * both views or throws a NullPointerException naming the first missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRescindVip;

  @NonNull
  public final ImageView imgArrow;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRescindVip, @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.btnRescindVip = btnRescindVip;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_rescind_vip;
      RelativeLayout btnRescindVip = (RelativeLayout) rootView.findViewById(id);
      if (btnRescindVip == null) {
        break missingId;
      }

      // Checked only after btn_rescind_vip was found, so when both are absent the message names
      // btn_rescind_vip.
      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // NullPointerException used for missing views.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnRescindVip, imgArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
