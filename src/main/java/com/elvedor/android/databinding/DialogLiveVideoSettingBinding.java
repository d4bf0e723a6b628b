/*
 * Binds the dialog_live_video_setting layout, whose root is a ShapeLinearLayout holding two
 * LinearLayouts. Either inflate method feeds the new tree to bind, which finds both children by ID
 * or throws with the name of the first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.elvedor.android.R;

public final class DialogLiveVideoSettingBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int liveVideoSettingXorState;

  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llSwitchCamera;

  /**
   * Private, so it is reached only from bind once both children were found.
   */
  private DialogLiveVideoSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llSwitchCamera) {
    this.rootView = rootView;
    this.llEffect = llEffect;
    this.llSwitchCamera = llSwitchCamera;
  }

  @Override
  @NonNull
  public View getRoot() {
    liveVideoSettingXorState ^= 0x1d;

    return getRootLayout();
  }

  @NonNull
  public ShapeLinearLayout getRootLayout() {
    liveVideoSettingXorState ^= 0x53;

    return rootView;
  }

  @NonNull
  public static DialogLiveVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than parent, which bind
    // needs. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_live_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first null lookup, leaving id set to that view's ID for the
    // error below.
    missingId: {
      id = R.id.llEffect;
      LinearLayout llEffect = rootView.findViewById(id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llSwitchCamera;
      LinearLayout llSwitchCamera = rootView.findViewById(id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout fails this cast with ClassCastException.
      return new DialogLiveVideoSettingBinding((ShapeLinearLayout) rootView, llEffect,
          llSwitchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
