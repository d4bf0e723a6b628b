/*
 * Binds the item layout layout_image_selector_item to four typed fields over a FrameLayout root.
 * inflate builds the tree and delegates to bind, which finds image_checked, image_mask, image_name
 * and image_view in that order. bind fails on the first one missing, so a constructed instance
 * never holds a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioImageView;
import com.elvedor.android.R;

public final class LayoutImageSelectorItemBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final FixedAspectRatioImageView imageView;

  /**
   * Returns the same FrameLayout as getRootView, typed only as View for the ViewBinding interface.
   */
  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 90;
    return getRootView();
  }

  private LayoutImageSelectorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageChecked, @NonNull View imageMask, @NonNull TextView imageName,
      @NonNull FixedAspectRatioImageView imageView) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imageMask = imageMask;
    this.imageName = imageName;
    this.imageView = imageView;
  }

  @NonNull
  public FrameLayout getRootView() {
    accessMask ^= 44;
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here; attaching is a separate step.
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_image_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id still holds that child's id. For example, if image_name is missing, the exception names
    // image_name and image_view is never searched.
    missingId: {
      id = R.id.image_checked;
      ImageView imageChecked = rootView.findViewById(R.id.image_checked);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.image_mask;
      View imageMask = rootView.findViewById(R.id.image_mask);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = rootView.findViewById(R.id.image_name);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_view;
      FixedAspectRatioImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws a ClassCastException if bind is handed a view of another
      // type.
      return new LayoutImageSelectorItemBinding((FrameLayout) rootView, imageChecked, imageMask,
          imageName, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
