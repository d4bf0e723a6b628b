/*
 * Binds a two-button hint layout: two title texts plus cancel and positive buttons under a
 * LinearLayout root. Callers inflate it or bind an existing root; bind checks the four children in
 * order, cancel button first, and throws naming the first one missing. The binding only holds
 * references, leaving click handling and text to the caller.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class LayoutCommHintBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 10;
    return getRootView();
  }

  private final LinearLayout rootView;

  public final Button idCancelButton;

  public final Button idPositiveButton;

  public final TextView idTitle1;

  public final TextView idTitle2;

  /**
   * Private; every argument reaching it has already been checked non-null by bind.
   */
  private LayoutCommHintBinding(LinearLayout rootView, Button idCancelButton, Button idPositiveButton,
      TextView idTitle1, TextView idTitle2) {
    this.rootView = rootView;
    this.idCancelButton = idCancelButton;
    this.idPositiveButton = idPositiveButton;
    this.idTitle1 = idTitle1;
    this.idTitle2 = idTitle2;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 68;
    return rootView;
  }

  @NonNull
  public static LayoutCommHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is the layout itself; when attachToParent is true it
    // is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comm_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommHintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if both buttons are absent, the cancel button's id is
      // the one reported.
      id = R.id.id_cancel_button;
      Button idCancelButton = rootView.findViewById(id);
      if (idCancelButton == null) {
        break missingId;
      }

      id = R.id.id_positive_button;
      Button idPositiveButton = rootView.findViewById(id);
      if (idPositiveButton == null) {
        break missingId;
      }

      id = R.id.id_title1;
      TextView idTitle1 = rootView.findViewById(id);
      if (idTitle1 == null) {
        break missingId;
      }

      id = R.id.id_title2;
      TextView idTitle2 = rootView.findViewById(id);
      if (idTitle2 == null) {
        break missingId;
      }

      return new LayoutCommHintBinding((LinearLayout) rootView, idCancelButton, idPositiveButton,
          idTitle1, idTitle2);
    }
    // Only reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
