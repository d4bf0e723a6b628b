/*
 * Wraps the inflated verify_mobile_success_dialog layout, whose root must be a
 * RoundRelativeLayout, and exposes its one required child Atc020b006 as a field. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated view
 * straight to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * 手机认证成功dialog
 */
public final class VerifyMobileSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RelativeLayout Atc020b006;

  private VerifyMobileSuccessDialogBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RelativeLayout Atc020b006) {
    this.rootView = rootView;
    this.Atc020b006 = Atc020b006;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMobileSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyMobileSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added below only when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.verify_mobile_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMobileSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Atc020b006;
      RelativeLayout Atc020b006 = rootView.findViewById(id);
      if (Atc020b006 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // RoundRelativeLayout.
      return new VerifyMobileSuccessDialogBinding((RoundRelativeLayout) rootView, Atc020b006);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
