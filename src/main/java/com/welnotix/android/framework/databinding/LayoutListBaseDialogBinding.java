/*
 * Binds a dialog layout whose RelativeLayout root holds one required LinearLayout child,
 * llContent, created through inflate or bind.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class LayoutListBaseDialogBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 10;
    return getRootView();
  }

  private final RelativeLayout rootView;

  public final LinearLayout llContent;

  private LayoutListBaseDialogBinding(RelativeLayout rootView, LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @NonNull
  public RelativeLayout getRootView() {
    xorMask ^= 96;
    return rootView;
  }

  @NonNull
  public static LayoutListBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument inflate always
    // passes false.
    View root = inflater.inflate(R.layout.layout_list_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBaseDialogBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block, so a missing llContent throws at
    // once with its resource name in the message.
    int id = R.id.llContent;
    LinearLayout llContent = rootView.findViewById(id);
    if (llContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout; the cast runs after the lookup, so the missing-view error
    // takes precedence over a wrong root type.
    return new LayoutListBaseDialogBinding((RelativeLayout) rootView, llContent);
  }
}
