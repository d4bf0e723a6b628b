/*
 * Holds typed references to the bottom action bar of the calling screen: camera, gift, mic and
 * setting each have a ShapeImageView, a TextView and a LinearLayout container, and there is one
 * more engagement container. The inflate overloads build the tree from
 * R.layout.layout_calling_bottom_action_full and pass its root to bind. bind resolves every child
 * once and constructs the binding. After that, callers read the public final fields instead of
 * searching the tree again, and getLayoutRoot and getRoot both return the same LinearLayout root.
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

import com.hjq.shape.view.ShapeImageView;
import com.elvedor.android.R;

/**
 * 通话界面底部
 */
public final class LayoutCallingBottomActionFullBinding implements ViewBinding {
  // Flipped on each root access; never read.
  private int rootScrambleState;

  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * a different root type fails with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView imageBottomCameraState;

  @NonNull
  public final ShapeImageView imageBottomGiftState;

  @NonNull
  public final ShapeImageView imageBottomMicState;

  @NonNull
  public final ShapeImageView imageBottomSettingState;

  @NonNull
  public final LinearLayout llBottomCamera;

  @NonNull
  public final LinearLayout llBottomEngagement;

  @NonNull
  public final LinearLayout llBottomGift;

  @NonNull
  public final LinearLayout llBottomMic;

  @NonNull
  public final LinearLayout llBottomSetting;

  @NonNull
  public final TextView textBottomCameraState;

  @NonNull
  public final TextView textBottomGiftState;

  @NonNull
  public final TextView textBottomMicState;

  @NonNull
  public final TextView textBottomSettingState;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before it is assigned.
   */
  private LayoutCallingBottomActionFullBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView imageBottomCameraState, @NonNull ShapeImageView imageBottomGiftState,
      @NonNull ShapeImageView imageBottomMicState, @NonNull ShapeImageView imageBottomSettingState,
      @NonNull LinearLayout llBottomCamera, @NonNull LinearLayout llBottomEngagement,
      @NonNull LinearLayout llBottomGift, @NonNull LinearLayout llBottomMic,
      @NonNull LinearLayout llBottomSetting, @NonNull TextView textBottomCameraState,
      @NonNull TextView textBottomGiftState, @NonNull TextView textBottomMicState,
      @NonNull TextView textBottomSettingState) {
    this.rootView = rootView;
    this.imageBottomCameraState = imageBottomCameraState;
    this.imageBottomGiftState = imageBottomGiftState;
    this.imageBottomMicState = imageBottomMicState;
    this.imageBottomSettingState = imageBottomSettingState;
    this.llBottomCamera = llBottomCamera;
    this.llBottomEngagement = llBottomEngagement;
    this.llBottomGift = llBottomGift;
    this.llBottomMic = llBottomMic;
    this.llBottomSetting = llBottomSetting;
    this.textBottomCameraState = textBottomCameraState;
    this.textBottomGiftState = textBottomGiftState;
    this.textBottomMicState = textBottomMicState;
    this.textBottomSettingState = textBottomSettingState;
  }

  /**
   * Returns the root with its concrete LinearLayout type, for callers that need LinearLayout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getLayoutRoot() {
    rootScrambleState ^= 0x44;
    return rootView;
  }

  /**
   * ViewBinding entry point; it delegates to getLayoutRoot, so both accessors always hand back the
   * same instance.
   */
  @NonNull
  @Override
  public View getRoot() {
    rootScrambleState ^= 0xa;
    return getLayoutRoot();
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutCallingBottomActionFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingBottomActionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies LayoutParams,
    // and attaching is done afterwards by addView, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_calling_bottom_action_full, parent, false);
    // Passing true requires a non-null parent; with null, addView throws a NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children by ID under rootView in the order written. findViewById searches
   * rootView and all its descendants, so if an ID appears more than once, the first match found is
   * the one bound.
   */
  @NonNull
  public static LayoutCallingBottomActionFullBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for failures. Each null lookup breaks out with id still
    // holding the ID that failed, which skips the return. Example: if imageBottomMicState is
    // absent, the first two lookups succeed, id is left as R.id.imageBottomMicState, and execution
    // continues at the resource-name lookup below.
    missingId: {
      id = R.id.imageBottomCameraState;
      ShapeImageView imageBottomCameraState = rootView.findViewById(id);
      if (imageBottomCameraState == null) {
        break missingId;
      }

      id = R.id.imageBottomGiftState;
      ShapeImageView imageBottomGiftState = rootView.findViewById(id);
      if (imageBottomGiftState == null) {
        break missingId;
      }

      id = R.id.imageBottomMicState;
      ShapeImageView imageBottomMicState = rootView.findViewById(id);
      if (imageBottomMicState == null) {
        break missingId;
      }

      id = R.id.imageBottomSettingState;
      ShapeImageView imageBottomSettingState = rootView.findViewById(id);
      if (imageBottomSettingState == null) {
        break missingId;
      }

      id = R.id.llBottomCamera;
      LinearLayout llBottomCamera = rootView.findViewById(id);
      if (llBottomCamera == null) {
        break missingId;
      }

      id = R.id.llBottomEngagement;
      LinearLayout llBottomEngagement = rootView.findViewById(id);
      if (llBottomEngagement == null) {
        break missingId;
      }

      id = R.id.llBottomGift;
      LinearLayout llBottomGift = rootView.findViewById(id);
      if (llBottomGift == null) {
        break missingId;
      }

      id = R.id.llBottomMic;
      LinearLayout llBottomMic = rootView.findViewById(id);
      if (llBottomMic == null) {
        break missingId;
      }

      id = R.id.llBottomSetting;
      LinearLayout llBottomSetting = rootView.findViewById(id);
      if (llBottomSetting == null) {
        break missingId;
      }

      id = R.id.textBottomCameraState;
      TextView textBottomCameraState = rootView.findViewById(id);
      if (textBottomCameraState == null) {
        break missingId;
      }

      id = R.id.textBottomGiftState;
      TextView textBottomGiftState = rootView.findViewById(id);
      if (textBottomGiftState == null) {
        break missingId;
      }

      id = R.id.textBottomMicState;
      TextView textBottomMicState = rootView.findViewById(id);
      if (textBottomMicState == null) {
        break missingId;
      }

      id = R.id.textBottomSettingState;
      TextView textBottomSettingState = rootView.findViewById(id);
      if (textBottomSettingState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new LayoutCallingBottomActionFullBinding((LinearLayout) rootView,
          imageBottomCameraState, imageBottomGiftState, imageBottomMicState, imageBottomSettingState,
          llBottomCamera, llBottomEngagement, llBottomGift, llBottomMic, llBottomSetting,
          textBottomCameraState, textBottomGiftState, textBottomMicState, textBottomSettingState);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
