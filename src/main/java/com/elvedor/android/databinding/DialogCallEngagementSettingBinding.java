/*
 * Wraps the dialog_call_engagement_setting layout so callers reach its camera, microphone, effect
 * and camera-switch controls through typed fields instead of repeated lookups. Both inflate
 * methods end in bind, and callers holding an already inflated tree can call bind directly. bind
 * finds every required child by id and throws if any is absent. The object only keeps references,
 * so each field points into the same tree that getRoot returns.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.elvedor.android.R;

public final class DialogCallEngagementSettingBinding implements ViewBinding {
  /**
   * bind casts the passed view to ShapeLinearLayout, so the layout's top element must be of that
   * type or a ClassCastException follows.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeImageView imageBottomCameraState;

  @NonNull
  public final ShapeImageView imageBottomMicState;

  @NonNull
  public final LinearLayout llBottomCamera;

  @NonNull
  public final LinearLayout llBottomMic;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final TextView textBottomCameraState;

  @NonNull
  public final TextView textBottomMicState;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DialogCallEngagementSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeImageView imageBottomCameraState, @NonNull ShapeImageView imageBottomMicState,
      @NonNull LinearLayout llBottomCamera, @NonNull LinearLayout llBottomMic,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llSwitchCamera,
      @NonNull TextView textBottomCameraState, @NonNull TextView textBottomMicState) {
    this.rootView = rootView;
    this.imageBottomCameraState = imageBottomCameraState;
    this.imageBottomMicState = imageBottomMicState;
    this.llBottomCamera = llBottomCamera;
    this.llBottomMic = llBottomMic;
    this.llEffect = llEffect;
    this.llSwitchCamera = llSwitchCamera;
    this.textBottomCameraState = textBottomCameraState;
    this.textBottomMicState = textBottomMicState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogCallEngagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallEngagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the inflated root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_call_engagement_setting, parent, false);
    // Attaching happens by hand after inflation, which needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallEngagementSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view. For example, if llEffect is absent, the lookups stop there and only llEffect
    // is reported, even if later ids are also absent.
    missingId: {
      id = R.id.imageBottomCameraState;
      ShapeImageView imageBottomCameraState = rootView.findViewById(id);
      if (imageBottomCameraState == null) {
        break missingId;
      }

      id = R.id.imageBottomMicState;
      ShapeImageView imageBottomMicState = rootView.findViewById(id);
      if (imageBottomMicState == null) {
        break missingId;
      }

      id = R.id.llBottomCamera;
      LinearLayout llBottomCamera = rootView.findViewById(id);
      if (llBottomCamera == null) {
        break missingId;
      }

      id = R.id.llBottomMic;
      LinearLayout llBottomMic = rootView.findViewById(id);
      if (llBottomMic == null) {
        break missingId;
      }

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

      id = R.id.textBottomCameraState;
      TextView textBottomCameraState = rootView.findViewById(id);
      if (textBottomCameraState == null) {
        break missingId;
      }

      id = R.id.textBottomMicState;
      TextView textBottomMicState = rootView.findViewById(id);
      if (textBottomMicState == null) {
        break missingId;
      }

      return new DialogCallEngagementSettingBinding((ShapeLinearLayout) rootView,
          imageBottomCameraState, imageBottomMicState, llBottomCamera, llBottomMic, llEffect,
          llSwitchCamera, textBottomCameraState, textBottomMicState);
    }
    // getResourceName turns the numeric id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
