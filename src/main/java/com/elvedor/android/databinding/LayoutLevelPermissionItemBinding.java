/*
 * Binds layout_level_permission_item, whose RoundLinearLayout root holds an ImageView and two
 * TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind finds
 * image_check, text_level and text_permission in that order and throws naming the first absent
 * one, so an instance always has all three.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;

public final class LayoutLevelPermissionItemBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  /**
   * The layout's root, taken by casting bind's argument; a root of another type fails with a
   * ClassCastException in bind.
   */
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textPermission;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 12;
    return getRootView();
  }

  private LayoutLevelPermissionItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imageCheck, @NonNull TextView textLevel,
      @NonNull TextView textPermission) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textLevel = textLevel;
    this.textPermission = textPermission;
  }

  @NonNull
  public RoundLinearLayout getRootView() {
    accessMask ^= 97;
    return rootView;
  }

  @NonNull
  public static LayoutLevelPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching to a
    // non-null parent happens next when requested.
    View root = inflater.inflate(R.layout.layout_level_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view. With text_level
    // missing, text_permission is not searched.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(R.id.image_check);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = rootView.findViewById(R.id.text_level);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_permission;
      TextView textPermission = rootView.findViewById(R.id.text_permission);
      if (textPermission == null) {
        break missingId;
      }

      // textLevel and textPermission are both TextView, so their order here must match the
      // constructor's.
      return new LayoutLevelPermissionItemBinding((RoundLinearLayout) rootView, imageCheck,
          textLevel, textPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
